// Stand-in for the framework class hr.fer.zpm.common.PropertyManager.
package hr.fer.zpm.common;

/** Reads the JVM's system properties (those given with -D and the standard ones such as file.separator). */
public class PropertyManager {


    /** The system property's value, or null when it is not set. */
    public static String getSystemProperty(String key) {
        return System.getProperty(key);
    }
}
