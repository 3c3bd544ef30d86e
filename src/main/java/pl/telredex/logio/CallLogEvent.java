/*
 * Immutable record of one method call (class name, method name and duration) that
 * LogEventsObserver receives as a CDI event and writes at debug level.
 */
package pl.telredex.logio;

public class CallLogEvent {

    private final String className;

    private final String methodName;

    /**
     * The observer prints this value with a milliseconds label.
     */
    private final long durationTime;

    public CallLogEvent(String className, String methodName, long durationTime) {
        this.className = className;
        this.methodName = methodName;
        this.durationTime = durationTime;
    }

    public String getClassName() {
        return className;
    }

    public String getMethodName() {
        return methodName;
    }

    public long getDurationTime() {
        return durationTime;
    }
    
}
