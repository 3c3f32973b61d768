// Stand-in for the framework class hr.fer.zpm.app.standalone.AppPropertyManager.
package hr.fer.zpm.app.standalone;

import java.io.File;

/** Locations of the application's own files (the installation directory is the working directory). */
public class AppPropertyManager {


    /** Path of the named file in the application's directory (the directory the program was started in). */
    public static String getApplicationPath(String fileName) {
        return new File(System.getProperty("user.dir"), fileName).getPath();
    }
}
