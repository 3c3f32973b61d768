// Stand-in for the framework class hr.fer.zpm.db.wrapper.ConversionException: a value that does not fit its field.
package hr.fer.zpm.db.wrapper;

/** Thrown (unchecked) when a value cannot be converted into a field's type, e.g. letters into an IntegerField. */
public class ConversionException extends RuntimeException {
    public ConversionException(String message) { super(message); }
}
