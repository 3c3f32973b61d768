// Stand-in for the framework class hr.fer.zpm.app.standalone.db.NodeConfigManager.
package hr.fer.zpm.app.standalone.db;

import hr.fer.zpm.common.CustomException;

import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the connection settings of this node (host, port, database) from the settings file
 * bridelix-node.properties that ships with the main code.
 */
public class NodeConfigManager {

    private static final String SETTINGS = "/bridelix-node.properties";
    private static Properties settings;

    public static void init() throws CustomException {
        Properties p = new Properties();
        try (InputStream in = NodeConfigManager.class.getResourceAsStream(SETTINGS)) {
            if (in == null) throw new CustomException("Nema datoteke postavki " + SETTINGS);
            p.load(in);
        } catch (java.io.IOException e) {
            throw new CustomException("Ne mogu pročitati " + SETTINGS, e);
        }
        settings = p;
    }

    /** JDBC URL of the database from the node settings file (after init()). */
    public static String getJdbcUrl() {
        return "jdbc:postgresql://" + settings.getProperty("host") + ":" + settings.getProperty("port")
                + "/" + settings.getProperty("database");
    }

    /** A further setting of the node settings file (e.g. projectWeb), or null when it is not given. */
    public static String getSetting(String key) {
        String value = settings == null ? null : settings.getProperty(key);
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }
}
