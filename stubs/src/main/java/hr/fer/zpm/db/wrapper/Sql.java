// Part of the stand-in for the framework package hr.fer.zpm.db.wrapper (no original counterpart): runs statements on the one connection.
package hr.fer.zpm.db.wrapper;

import hr.fer.zpm.db.provider.informix.standalone.InformixDialect;
import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.util.DbManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Every statement of the stand-ins goes through here: translated by the toolkit's dialect
 * (Informix ⇒ PostgreSQL), run on the given or default connection, results read fully into
 * memory, JDBC objects closed, errors wrapped with Informix-style codes. Set the system property
 * {@code bridelix.sql.debug=true} to print each statement.
 */
final class Sql {
    private static final boolean DEBUG = Boolean.getBoolean("bridelix.sql.debug");

    private Sql() { }

    static Connection connection(Connection c) throws SQLException {
        if (c == null) c = DbManager.getDefaultConnection();
        if (c == null) throw new SQLException("Nema veze s bazom podataka", "08003", -908);
        return c;
    }

    static String translate(DatabaseToolkit tk, String sql) {
        if (tk == null) tk = DbManager.getDefaultToolkit();
        return tk != null ? tk.translateSql(sql) : InformixDialect.translate(sql);
    }

    /** Runs a query (parameters are the values of the given fields) and returns all rows. */
    static List<Object[]> query(DatabaseToolkit tk, Connection c, String sql, List<WrapperField> params) throws SQLException {
        String t = translate(tk, sql);
        if (DEBUG) System.err.println("SQL> " + t);
        try (PreparedStatement ps = connection(c).prepareStatement(t)) {
            bind(ps, params);
            List<Object[]> rows = new ArrayList<>();
            boolean isResult = ps.execute();
            while (!isResult && ps.getUpdateCount() != -1) isResult = ps.getMoreResults();
            if (!isResult) return rows;
            try (ResultSet rs = ps.getResultSet()) {
                int n = rs.getMetaData().getColumnCount();
                while (rs.next()) {
                    Object[] row = new Object[n];
                    for (int i = 0; i < n; i++) row[i] = rs.getObject(i + 1);
                    rows.add(row);
                }
            }
            return rows;
        } catch (SQLException e) {
            throw fail(e, t);
        }
    }

    /** Runs a statement; returns the update count, or 1 for a statement returning rows (a procedure call). */
    static int update(DatabaseToolkit tk, Connection c, String sql, List<WrapperField> params) throws SQLException {
        String t = translate(tk, sql);
        if (DEBUG) System.err.println("SQL> " + t);
        try (PreparedStatement ps = connection(c).prepareStatement(t)) {
            bind(ps, params);
            if (ps.execute()) return 1;
            return Math.max(ps.getUpdateCount(), 0);
        } catch (SQLException e) {
            throw fail(e, t);
        }
    }

    private static void bind(PreparedStatement ps, List<WrapperField> params) throws SQLException {
        if (params == null) return;
        for (int i = 0; i < params.size(); i++) params.get(i).bindParameter(ps, i + 1);
    }

    private static SQLException fail(SQLException e, String sql) {
        if (DEBUG) System.err.println("SQL failed: " + e.getMessage());
        return InformixDialect.wrap(e);
    }

    /** Copies a row into the targets by position (surplus columns ignored), then runs the owners' fill hooks. */
    static void copyRow(Object[] row, List<WrapperField> targets) throws SQLException {
        for (int i = 0; i < targets.size(); i++) targets.get(i).loadValue(row != null && i < row.length ? row[i] : null);
        Set<RowWrapper> owners = Collections.newSetFromMap(new IdentityHashMap<>());
        for (WrapperField f : targets) {
            RowWrapper o = f.getOwner();
            if (o != null && owners.add(o)) o.fillUnboundWrapperFields();
        }
    }
}
