/*
 * Times every intercepted method call and fires a CDI event carrying the declaring class's simple
 * name, the method name and the elapsed milliseconds, so an observer elsewhere can log it.
 */
package pl.telredex.logio;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import javax.enterprise.event.Event;
import javax.inject.Inject;
import javax.interceptor.AroundInvoke;
import javax.interceptor.InvocationContext;

public class LoggingCallInterceptor {

    @Inject
    private Event<CallLogEvent> callLogEvent;

    @AroundInvoke
    public Object logCall(InvocationContext invocationContext) throws Exception {
        final Method callingMethod = invocationContext.getMethod();
        // System.nanoTime gives elapsed time that wall-clock changes cannot skew; toMillis
        // truncates, so 50.9 ms is reported as 50.
        final long startTime = System.nanoTime();
        try {
            return invocationContext.proceed();
        } finally {
            // Fired in finally, so a call that throws is timed too.
            final long durationTime = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime);
            callLogEvent.fire(new CallLogEvent(callingMethod.getDeclaringClass().getSimpleName(),
                    callingMethod.getName(), durationTime));
        }
    }

}
