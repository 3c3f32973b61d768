// Stand-in for the framework class hr.fer.zpm.db.wrapper.DbCursor: a scrollable query result bound to fields.
package hr.fer.zpm.db.wrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * {@link #openAndRelease} runs the query, reads all rows into memory and closes the JDBC objects.
 * The targets are bound by position: a WrapperField takes one column, a RowWrapper its selectable
 * fields (see {@link RowWrapper#getFetchFieldList}); surplus columns are ignored. The fetch methods
 * copy a row into the targets; the cursor starts before the first row.
 */
public class DbCursor {
    private final DatabaseToolkit toolkit;
    private final Connection connection;
    private List<Object[]> rows = new ArrayList<>();
    private List<WrapperField> targets = new ArrayList<>();
    private int position;

    public DbCursor() { this(null, null); }

    /** Null toolkit/connection mean the defaults of DbManager. */
    public DbCursor(DatabaseToolkit toolkit, Connection connection) {
        this.toolkit = toolkit;
        this.connection = connection;
    }

    public void openAndRelease(String sql, Object[] into) throws SQLException {
        clear();
        targets = java.util.Arrays.asList(RowWrapper.getFetchFieldList(into));
        rows = Sql.query(toolkit, connection, sql, null);
    }

    public int getRowCount() { return rows.size(); }

    /** 1-based number of the current row (0 = before the first). */
    public int getPosition() { return position; }

    public boolean fetchNext() throws SQLException { return fetchAbsolute(position + 1); }

    public boolean fetchFirst() throws SQLException { return fetchAbsolute(1); }

    /** Copies row n (1-based) into the targets; false when there is no such row. */
    public boolean fetchAbsolute(int n) throws SQLException {
        if (n < 1 || n > rows.size()) return false;
        position = n;
        Sql.copyRow(rows.get(n - 1), targets);
        return true;
    }

    public void clear() {
        rows = new ArrayList<>();
        position = 0;
    }
}
