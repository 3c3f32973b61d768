// Stand-in for the framework class hr.fer.zpm.xml.fop.FOPServices.
package hr.fer.zpm.xml.fop;

/**
 * XSL-FO services. Nothing in the program renders through FOP, so only the user configuration
 * file's path is remembered (the file need not exist).
 */
public class FOPServices {

    private static String userConfig;


    public static void init(String userConfigPath) {
        userConfig = userConfigPath;
    }
}
