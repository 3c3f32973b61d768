// Stand-in for the framework class hr.fer.zpm.db.app.standalone.ConnectionManager: registry of connection managers.
package hr.fer.zpm.db.app.standalone;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.IdentityHashMap;
import java.util.Map;

/** Knows which manager opened which connection; subclasses open connections. */
public class ConnectionManager {
    private static final Map<Connection, ConnectionManager> MANAGERS = new IdentityHashMap<>();


    public static void addConnectionManager(Connection connection, ConnectionManager manager) {
        synchronized (MANAGERS) { MANAGERS.put(connection, manager); }
    }

    public static ConnectionManager getConnectionManager(Connection connection) {
        synchronized (MANAGERS) { return MANAGERS.get(connection); }
    }

    /** Opens the one database connection as this user and makes it the default one (DbManager). */
    public Connection openConnection(String user, String password) throws SQLException {
        throw new SQLException("No database behind this connection manager");
    }
}
