// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.report.ReportGroupBlock.
package hr.fer.zpm.app.standalone.gui.report;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import hr.fer.zpm.db.wrapper.WrapperField;

/**
 * Group of a FreeReport's rows. The group breaks when the value of its first added field changes
 * (the other added fields are the group's data); beforeGroup() prints the group header, afterGroup()
 * its end. Deliberately declares no drawing method: the subclass's print/setFont calls must
 * resolve to the enclosing report.
 */
public class ReportGroupBlock {

    final List<WrapperField> fields = new ArrayList<>();
    /** Key value of the current group. */
    private Object key;

    public ReportGroupBlock() { }

    protected void add(WrapperField field) { fields.add(field); }

    /** Adds the group's fields (hook). */
    protected void initGroupBlock() { }

    protected void beforeGroup() { }

    protected void afterGroup() { }

    /** Whether the current row starts a new group (first row, or another key). */
    boolean changed(boolean firstRow) {
        Object k = fields.isEmpty() ? null : fields.get(0).getValue();
        boolean c = firstRow || !Objects.equals(k, key);
        key = k;
        return c;
    }
}
