/*
 * Supplies each @ClassLogger injection point with an SLF4J logger named after the class that
 * declares the injected member.
 */
package pl.telredex.logio;

import java.io.Serializable;

import javax.enterprise.inject.Produces;
import javax.enterprise.inject.spi.InjectionPoint;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoggerProducer implements Serializable {

    private static final long serialVersionUID = 6285442159458235845L;

    @Produces
    @ClassLogger
    public Logger getLogger(InjectionPoint ip) {
        return LoggerFactory.getLogger(ip.getMember().getDeclaringClass());
    }

}
