// Stand-in for the framework class hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixConnectionManager.
package hr.fer.zpm.db.provider.informix.standalone;

import hr.fer.zpm.app.standalone.db.NodeConfigManager;
import hr.fer.zpm.db.app.standalone.ConnectionManager;
import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.util.DbManager;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Opens the program's one connection, to PostgreSQL at {@code NodeConfigManager.getJdbcUrl()}.
 * {@code autosave=always} puts a savepoint before every statement, so a failing statement inside
 * a transaction does not abort the rest, as on Informix.
 */
public class StandaloneInformixConnectionManager extends ConnectionManager {
    private final DatabaseToolkit toolkit;

    protected StandaloneInformixConnectionManager() { this(null); }

    public StandaloneInformixConnectionManager(DatabaseToolkit toolkit) { this.toolkit = toolkit; }

    public DatabaseToolkit getToolkit() { return toolkit; }

    /** Opens the connection as this database user, makes it (and the toolkit) the default and registers it. */
    @Override
    public Connection openConnection(String user, String password) throws SQLException {
        Properties p = new Properties();
        p.setProperty("user", user);
        if (password != null) p.setProperty("password", password);
        p.setProperty("autosave", "always");
        p.setProperty("ApplicationName", "bridelix");
        Connection c;
        try {
            c = DriverManager.getConnection(NodeConfigManager.getJdbcUrl(), p);
        } catch (SQLException e) {
            throw InformixDialect.wrap(e);
        }
        c.setAutoCommit(true);
        DbManager.setDefaultConnection(c);
        if (toolkit != null) DbManager.setDefaultToolkit(toolkit);
        addConnectionManager(c, this);
        return c;
    }
}
