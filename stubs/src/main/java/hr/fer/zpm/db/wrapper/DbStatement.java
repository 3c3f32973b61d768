// Stand-in for the framework class hr.fer.zpm.db.wrapper.DbStatement: one-shot statements.
package hr.fer.zpm.db.wrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

/** Runs one statement on the default (or given) connection and closes it. */
public class DbStatement {

    /** First row into the fields by position; no row sets all fields null; further rows are ignored. */
    public static void executeSelectIntoAndRelease(String sql, WrapperField[] into) throws SQLException {
        executeSelectIntoAndRelease(sql, into, null, null);
    }

    public static void executeSelectIntoAndRelease(String sql, WrapperField[] into, DatabaseToolkit toolkit,
                                                   Connection connection) throws SQLException {
        List<Object[]> rows = Sql.query(toolkit, connection, sql, null);
        Sql.copyRow(rows.isEmpty() ? null : rows.get(0), Arrays.asList(into));
    }

    /** DDL, DML or a procedure call; returns the row count (1 for a procedure call). */
    public static int executeUpdateAndRelease(String sql) throws SQLException {
        return Sql.update(null, null, sql, null);
    }
}
