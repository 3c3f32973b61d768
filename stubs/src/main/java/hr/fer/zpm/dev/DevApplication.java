// Stand-in for the framework class hr.fer.zpm.dev.DevApplication.
package hr.fer.zpm.dev;

/** Whether this run is the development build (-DisDev=true); unknown (null) counts as no. */
public class DevApplication {

    private static Boolean devApp;


    public static void setDevApp(Boolean dev) { devApp = dev; }

    public static boolean isDevApp() { return Boolean.TRUE.equals(devApp); }
}
