// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory.
package hr.fer.zpm.app.standalone.gui.control;

import javax.swing.Icon;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;

/** Builds combo boxes over fixed value lists. */
public class ComboBoxFormFieldFactory {


    public static ComboBoxFormField createComboBoxFormField(String name, String preLabel, String postLabel, int length,
            String[] values, String[] displayValues, String defaultValue, boolean nullable, ClassicForm form) {
        return new ComboBoxFormField(name, preLabel, postLabel, length, values, displayValues, null,
            defaultValue, nullable, form);
    }

    /** The second boolean has no effect here. */
    public static ComboBoxFormField createComboBoxFormField(String name, String preLabel, String postLabel, int length,
            String[] values, String[] displayValues, Icon[] icons, String defaultValue, boolean nullable,
            boolean unused, ClassicForm form) {
        return new ComboBoxFormField(name, preLabel, postLabel, length, values, displayValues, icons,
            defaultValue, nullable, form);
    }
}
