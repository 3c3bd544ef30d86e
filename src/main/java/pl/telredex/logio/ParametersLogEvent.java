/*
 * A mutable record that is filled through its setters and addParameter, then read back through its
 * getters.
 */
package pl.telredex.logio;

import java.util.ArrayList;
import java.util.List;

/**
 * Record of one intercepted call's parameters, in call order.
 */
public class ParametersLogEvent {

    private String className;

    private String methodName;

    private final List<Object> parameters = new ArrayList<>();

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void addParameter(Object parameter) {
        parameters.add(parameter);
    }

    /**
     * Returns the backing list itself, not a copy, so any change a caller makes shows up in this
     * event.
     */
    public List<Object> getParameters() {
        return parameters;
    }

}
