// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper.
package hr.fer.zpm.app.standalone.gui.control;

import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.WrapperField;

/**
 * Combo boxes whose list is read from a catalogue table: the value and display fields are fields of
 * the joined catalogue wrapper; the list is SELECT value, display FROM catalogue [WHERE value IN
 * (filter) AND parent condition] ORDER BY the order fields.
 */
public class CatalogComboBoxFormFieldHelper {


    public static ComboBoxFormField createComboBoxFormField(String name, String preLabel, String postLabel, int length,
            WrapperField valueField, WrapperField displayField, boolean nullable, boolean b2,
            WrapperField[] orderBy, String[] orderDir, String inFilter, ClassicForm form) {
        return create(name, preLabel, postLabel, length, valueField, displayField, nullable, orderBy, orderDir,
            inFilter, form, null, null);
    }

    /** The icon field is not shown. */
    public static ComboBoxFormField createComboBoxFormField(String name, String preLabel, String postLabel, int length,
            WrapperField valueField, WrapperField displayField, WrapperField iconField, boolean nullable, boolean b2,
            WrapperField[] orderBy, String[] orderDir, String inFilter, ClassicForm form) {
        return create(name, preLabel, postLabel, length, valueField, displayField, nullable, orderBy, orderDir,
            inFilter, form, null, null);
    }

    /** Dependent list: "--value--" in parentCondition is the parent field's current value. */
    public static ComboBoxFormField createComboBoxFormField(String name, String preLabel, String postLabel, int length,
            WrapperField valueField, WrapperField displayField, boolean nullable, boolean b2,
            WrapperField[] orderBy, String[] orderDir, String inFilter, ClassicForm form,
            FormField parentField, String parentCondition) {
        return create(name, preLabel, postLabel, length, valueField, displayField, nullable, orderBy, orderDir,
            inFilter, form, parentField, parentCondition);
    }

    private static ComboBoxFormField create(String name, String preLabel, String postLabel, int length,
            WrapperField valueField, WrapperField displayField, boolean nullable, WrapperField[] orderBy,
            String[] orderDir, String inFilter, ClassicForm form, FormField parentField, String parentCondition) {
        CatalogCombo cb = new CatalogCombo(name, preLabel, postLabel, length, nullable, form);
        RowWrapper owner = findOwner(form == null ? null : form.getWrapper(), displayField);
        if (owner == null) return cb;
        String table = owner.getTableSelectName();
        String v = owner.nameOf(valueField), d = owner.nameOf(displayField);
        StringBuilder order = new StringBuilder();
        if (orderBy != null)
            for (int i = 0; i < orderBy.length; i++) {
                order.append(order.length() == 0 ? " ORDER BY " : ", ").append(owner.nameOf(orderBy[i]));
                if (orderDir != null && i < orderDir.length && orderDir[i] != null) order.append(' ').append(orderDir[i]);
            }
        cb.baseSql = "SELECT " + v + ", " + d + " FROM " + table;
        cb.filter = inFilter == null || inFilter.trim().isEmpty() ? null : v + " IN (" + inFilter + ")";
        cb.order = order.toString();
        cb.parentField = parentField;
        cb.parentCondition = parentCondition;
        cb.valueField = valueField;
        cb.displayField = displayField;
        cb.allLabels.putAll(cb.read(cb.baseSql + cb.order));
        cb.reload();
        if (parentField != null)
            cb.combo.addPopupMenuListener(new PopupMenuListener() {
                public void popupMenuWillBecomeVisible(PopupMenuEvent e) { cb.reload(); }
                public void popupMenuWillBecomeInvisible(PopupMenuEvent e) { }
                public void popupMenuCanceled(PopupMenuEvent e) { }
            });
        return cb;
    }

    /** The wrapper of the tree that holds the field. */
    static RowWrapper findOwner(RowWrapper w, WrapperField wf) {
        if (w == null || wf == null) return null;
        if (w.getWrapperFields() != null)
            for (int i = 0; i < w.getWrapperFields().size(); i++)
                if (w.getWrapperFields().get(i) == wf) return w;
        List parents = w.getParentWrappers();
        if (parents != null)
            for (Object p : parents) {
                RowWrapper o = findOwner((RowWrapper) p, wf);
                if (o != null) return o;
            }
        return null;
    }

    /** Catalogue combo: list read from the database. */
    static class CatalogCombo extends ComboBoxFormField {
        String baseSql, filter, order, parentCondition;
        FormField parentField;
        WrapperField valueField, displayField;

        CatalogCombo(String name, String preLabel, String postLabel, int length, boolean nullable, ClassicForm form) {
            super(name, preLabel, postLabel, length, null, null, null, null, nullable, form);
        }

        /** Label of the catalogue row read with the form's row (by the row's own full key); null when
         *  the form does not read it with each row. A code may repeat under other parents, so the
         *  list's label may be another's. */
        private String rowLabel() {
            return valueField == null || displayField == null || valueField.isNull() || displayField.isNull()
                || java.util.Arrays.stream(RowWrapper.getFetchFieldList(form.getFetchObjects())).noneMatch(f -> f == displayField)
                    ? null : displayField.getString().trim();
        }

        @Override
        public String displayOf(String valueText) {
            String l = rowLabel();
            return l != null && valueText != null && valueText.trim().equals(valueField.getString().trim()) ? l
                : super.displayOf(valueText);
        }

        @Override
        public String valueOf(String display) {
            String l = rowLabel();
            return l != null && l.equals(display) ? valueField.getString().trim() : super.valueOf(display);
        }

        /** Reads the list for the current parent value. */
        void reload() {
            if (baseSql == null) return;
            String where = filter;
            if (parentField != null && parentCondition != null) {
                WrapperField pw = parentField.getWrapperField();
                String val = pw == null || pw.isNull() ? "NULL" : pw.getQuotedFormatted();
                String c = parentCondition.replace("--value--", val);
                where = where == null ? c : where + " AND " + c;
            }
            setItems(read(baseSql + (where == null ? "" : " WHERE " + where) + order));
        }

        Map<String, String> read(String sql) {
            Map<String, String> m = new LinkedHashMap<>();
            CharField v = new CharField(), d = new CharField();
            try {
                DbCursor c = new DbCursor();
                c.openAndRelease(sql, new WrapperField[] { v, d });
                while (c.fetchNext()) {
                    if (v.isNull()) continue;
                    String key = v.getString().trim();
                    m.putIfAbsent(key, d.isNull() ? key : d.getString().trim());
                }
            } catch (SQLException | RuntimeException e) {
                System.err.println("Catalogue list not read (" + sql + "): " + e.getMessage());
            }
            return m;
        }
    }
}
