// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.form.FocusMovingException.
package hr.fer.zpm.app.standalone.gui.form;

import hr.fer.zpm.app.standalone.gui.control.FormField;

/** Thrown from field-exit processing to keep the focus on the given field. */
public class FocusMovingException extends RuntimeException {
    private FormField formField;
    public FocusMovingException(FormField ff) { super(ff == null ? null : ff.getName()); formField = ff; }
    /** The field that keeps the focus. */
    public FormField getFormField() { return formField; }
}
