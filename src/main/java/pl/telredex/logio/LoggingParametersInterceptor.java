/*
 * Around-invoke interceptor that collects the method's simple class name, method name and
 * arguments into a ParametersLogEvent, fires it for the observer to log at trace level, then
 * continues the call.
 */
package pl.telredex.logio;

import java.lang.reflect.Method;

import javax.enterprise.event.Event;
import javax.inject.Inject;
import javax.interceptor.AroundInvoke;
import javax.interceptor.InvocationContext;

public class LoggingParametersInterceptor {

    @Inject
    private Event<ParametersLogEvent> parametersLogEvent;

    @AroundInvoke
    public Object logParameters(InvocationContext invocationContext) throws Exception {
        final Method callingMethod = invocationContext.getMethod();
        final ParametersLogEvent logEvent = new ParametersLogEvent();
        // Simple name only, so same-named classes in different packages log identically.
        logEvent.setClassName(callingMethod.getDeclaringClass().getSimpleName());
        logEvent.setMethodName(callingMethod.getName());
        for (Object parameter : invocationContext.getParameters()) {
            logEvent.addParameter(parameter);
        }
        parametersLogEvent.fire(logEvent);
        // The event fires before proceeding, so the arguments are logged even if the call throws.
        return invocationContext.proceed();
    }

}
