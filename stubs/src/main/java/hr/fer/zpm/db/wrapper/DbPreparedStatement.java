// Stand-in for the framework class hr.fer.zpm.db.wrapper.DbPreparedStatement: a statement prepared first, run later.
package hr.fer.zpm.db.wrapper;

import java.sql.SQLException;

/** Keeps the statement text; {@link #executeSelectInto} runs it on the default connection and releases it. */
public class DbPreparedStatement {
    private String sql;

    public DbPreparedStatement() { }

    public void prepareStatement(String sql) throws SQLException { this.sql = sql; }

    /** First row into the fields by position (no row: all null). */
    public void executeSelectInto(WrapperField[] into) throws SQLException {
        if (sql == null) throw new SQLException("Statement not prepared");
        DbStatement.executeSelectIntoAndRelease(sql, into);
    }
}
