// Stand-in for the framework class hr.fer.zpm.db.util.DatabaseToolkit: dialect plus error interpretation.
package hr.fer.zpm.db.util;

import java.sql.SQLException;

/** Carries the dialect (every statement passes {@link #translateSql}) and the error interpreter. */
public class DatabaseToolkit {
    private final DatabaseProvider provider;
    private final SQLExceptionInterpreter interpreter;

    public DatabaseToolkit(DatabaseProvider provider, SQLExceptionInterpreter interpreter) {
        this.provider = provider;
        this.interpreter = interpreter;
    }

    public DatabaseProvider getProvider() { return provider; }

    public SQLExceptionInterpreter getInterpreter() { return interpreter; }

    public String translateSql(String sql) { return provider == null ? sql : provider.translateSql(sql); }

    /** User message for an error (the raw message when there is no interpreter). */
    public String getMessage(SQLException e) { return interpreter == null ? e.getMessage() : interpreter.getMessage(e); }
}
