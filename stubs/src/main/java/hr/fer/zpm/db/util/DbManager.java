// Stand-in for the framework class hr.fer.zpm.db.util.DbManager: holder of the default toolkit and connection.
package hr.fer.zpm.db.util;

import java.sql.Connection;

/** The one connection and toolkit used wherever the program passes null. */
public class DbManager {
    private static Connection defaultConnection;
    private static DatabaseToolkit defaultToolkit;


    public static Connection getDefaultConnection() { return defaultConnection; }

    public static void setDefaultConnection(Connection connection) { defaultConnection = connection; }

    public static DatabaseToolkit getDefaultToolkit() { return defaultToolkit; }

    public static void setDefaultToolkit(DatabaseToolkit toolkit) { defaultToolkit = toolkit; }
}
