// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.control.TextFormField.
package hr.fer.zpm.app.standalone.gui.control;

import javax.swing.JTextField;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;

/** One-line text field; length is the display width in characters. */
public class TextFormField extends FormField {

    private String regEx;


    public TextFormField(String name, String preLabel, String postLabel, int length, ClassicForm form) {
        super(name, preLabel, postLabel, length, form);
        JTextField tf = new JTextField();
        valueComponent = tf;
        sizeToChars(tf, length);
    }

    /** Non-empty input must match the expression (checked when the value is stored). */
    public void setVerificationRegEx(String regEx) { this.regEx = regEx; }

    @Override
    public void storeText(String text) {
        if (regEx != null && text != null && !text.trim().isEmpty() && !text.trim().matches(regEx))
            throw new IllegalArgumentException("Neispravan unos u polju " + getPreLabel().getText());
        super.storeText(text);
    }
}
