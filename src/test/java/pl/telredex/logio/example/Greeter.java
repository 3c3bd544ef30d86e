/*
 * Shows both interceptors and the injected class logger working together: each greet call logs at
 * info and returns a greeting, while the interceptors record its parameters and its duration.
 */
package pl.telredex.logio.example;

import javax.inject.Inject;
import javax.interceptor.Interceptors;

import org.jboss.weld.environment.se.Weld;
import org.jboss.weld.environment.se.WeldContainer;
import org.slf4j.Logger;

import pl.telredex.logio.ClassLogger;
import pl.telredex.logio.LoggingCallInterceptor;
import pl.telredex.logio.LoggingParametersInterceptor;

/**
 * Example: starts Weld SE, calls this intercepted bean a few times and shuts the container down.
 */
@Interceptors({LoggingParametersInterceptor.class, LoggingCallInterceptor.class})
public class Greeter {

    @Inject
    @ClassLogger
    private Logger logger;

    public String greet(String name, int times) {
        logger.info("Greeting {} {} times", name, times);
        return "Hello " + name;
    }

    public static void main(String[] args) {
        // Try-with-resources shuts the container down even if one of the calls throws.
        try (WeldContainer container = new Weld().initialize()) {
            final Greeter greeter = container.select(Greeter.class).get();
            greeter.greet("Ann", 2);
            greeter.greet("Bob", 1);
            // A null name and a zero count pass straight through; the concatenation returns "Hello
            // null".
            greeter.greet(null, 0);
        }
    }

}
