// Stand-in for the framework class hr.fer.zpm.common.CustomException.
package hr.fer.zpm.common;

/** A failure of the application's own services (settings, reports) that the caller reports. */
public class CustomException extends Exception {
    public CustomException(String message) { super(message); }
    public CustomException(String message, Throwable cause) { super(message, cause); }
}
