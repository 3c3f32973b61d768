// Stand-in for the framework class hr.fer.zpm.app.standalone.UserPropertyManager.
package hr.fer.zpm.app.standalone;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * The user's own settings (last folders, visible columns, ...), kept per application in
 * ~/.&lt;application name&gt;/user.properties and written on every change.
 */
public class UserPropertyManager {

    private static final Logger log = Logger.getLogger(UserPropertyManager.class);
    private static final Properties properties = new Properties();
    private static File file;


    /** Reads the user's settings file of the application named in ApplicationContext, if there is one. */
    public static void init() {
        String app = ApplicationContext.getApplicationName();
        file = new File(new File(System.getProperty("user.home"), "." + (app == null ? "bridelix" : app)),
                "user.properties");
        properties.clear();
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                properties.load(in);
            } catch (IOException e) {
                log.warn("Ne mogu pročitati " + file, e);
            }
        }
    }

    /** The stored value, or "" when the key has none. */
    public static String getUserProperty(String key) {
        return properties.getProperty(key, "");
    }

    /** Stores the value and writes the settings file. */
    public static void setUserProperty(String key, String value) {
        if (file == null) init();
        properties.setProperty(key, value == null ? "" : value);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            properties.store(out, "Bridelix user settings");
        } catch (IOException e) {
            log.warn("Ne mogu spremiti " + file, e);
        }
    }
}
