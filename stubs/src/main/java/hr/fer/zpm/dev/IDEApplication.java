// Stand-in for the framework class hr.fer.zpm.dev.IDEApplication.
package hr.fer.zpm.dev;

/** Whether the program runs from a development environment, given as the VM argument -DisIDE=true. */
public class IDEApplication {

    private static boolean ideApp;


    public static void readVMArgumentAndSetIdeApp() {
        ideApp = "true".equals(System.getProperty("isIDE"));
    }
}
