// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.frame.FormFrame.
package hr.fer.zpm.app.standalone.gui.frame;

import java.util.ArrayList;
import java.util.List;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;

/** Frame holding forms: the first added is the default form; the focused one is lastFocusedForm. */
public class FormFrame extends BasicInternalFrame {

    protected final List<ClassicForm> forms = new ArrayList<>();
    protected ClassicForm lastFocusedForm;


    public ClassicForm getDefaultForm() { return forms.isEmpty() ? null : forms.get(0); }

    /** First form of that name, null when none. */
    public ClassicForm getForm(String name) {
        for (ClassicForm f : forms) if (name != null && name.equals(f.getName())) return f;
        return null;
    }

    /** The forms in add order. */
    public List<ClassicForm> getForms() { return forms; }

    // --- what the forms tell the frame (stand-in's own) ---
    /** A form's state or current row changed. */
    public void formStateChanged(ClassicForm form) { }
    /** The focus entered a form. */
    public void formFocused(ClassicForm form) { lastFocusedForm = form; }
    /** Shows a message in the status line. */
    public void showMessage(String text, int kind) { }
    /** The frame's own rule for an action. */
    public boolean permitsAction(String action) { return true; }
    /** The user chose a row in a lookup child's form. */
    public void chooseLookupRow(ClassicForm form) { }
}
