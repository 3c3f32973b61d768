// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.form.Fsa.
package hr.fer.zpm.app.standalone.gui.form;

/**
 * State of a form: 0 = empty (nothing fetched), 1 = rows shown and nothing in progress,
 * 2 = query entry, 3 = update, 4 = insert. The disabled flag marks a form that cannot be used now.
 */
public class Fsa {
    public static final int EMPTY = 0, DATA = 1, QUERY = 2, UPDATE = 3, INSERT = 4;

    private int state = EMPTY;
    private boolean disabled;


    public int getState() { return state; }
    /** A current row exists. */
    public boolean isDataState() { return state == DATA || state == UPDATE; }
    public boolean isDisabled() { return disabled; }
    /** No edit or query entry in progress. */
    public boolean isStableState() { return state == EMPTY || state == DATA; }

    void setState(int s) { state = s; }
    void setDisabled(boolean d) { disabled = d; }
}
