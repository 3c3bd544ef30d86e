/*
 * Receives method-call CDI events and writes them through an injected SLF4J logger: call durations
 * at debug level and parameter lists at trace level.
 */
package pl.telredex.logio;

import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.slf4j.Logger;

public class LogEventsObserver {

    private static final String PARAMETERS_LOG_MESSAGE = "{}#{} parameters = {}";

    private static final String CALL_LOG_MESSAGE = "{}#{} [{} milis]";

    /**
     * LoggerProducer names this logger after the class that declares the field, so every entry
     * appears under this observer's name rather than the logged class.
     */
    @Inject
    @ClassLogger
    private Logger logger;

    public void onCallLogEvent(@Observes CallLogEvent logEvent) {
        logger.debug(CALL_LOG_MESSAGE, logEvent.getClassName(), logEvent.getMethodName(), logEvent.getDurationTime());
    }

    public void onParametersLogEvent(@Observes ParametersLogEvent logEvent) {
        logger.trace(PARAMETERS_LOG_MESSAGE, logEvent.getClassName(), logEvent.getMethodName(), logEvent.getParameters());
    }

}
