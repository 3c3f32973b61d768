// Stand-in for the framework class hr.fer.zpm.app.standalone.ApplicationContext.
package hr.fer.zpm.app.standalone;

/** Names of the running application and the check of the Java version it needs. */
public class ApplicationContext {

    private static String applicationName;
    private static String applicationDisplayName;


    public static String getApplicationName() { return applicationName; }

    public static void setApplicationName(String name) { applicationName = name; }

    public static String getApplicationDisplayName() { return applicationDisplayName; }

    public static void setApplicationDisplayName(String name) { applicationDisplayName = name; }

    /**
     * True when the running JVM (java.version) is at least the required version. Both are compared
     * as feature numbers: "1.7.0" and "1.8.0_392" mean 7 and 8, "17.0.9" and "21" mean 17 and 21;
     * then the following numbers decide.
     */
    public static boolean isSufficientVMVersion(String required) {
        int[] have = versionNumbers(System.getProperty("java.version"));
        int[] need = versionNumbers(required);
        for (int i = 0; i < Math.max(have.length, need.length); i++) {
            int h = i < have.length ? have[i] : 0;
            int n = i < need.length ? need[i] : 0;
            if (h != n) return h > n;
        }
        return true;
    }

    /** The numbers of a version string, with the old "1." prefix dropped (1.7.0_80 → 7, 0, 80). */
    private static int[] versionNumbers(String version) {
        String[] parts = version.split("[^0-9]+");
        java.util.List<Integer> nums = new java.util.ArrayList<>();
        for (String p : parts) {
            if (!p.isEmpty()) nums.add(Integer.parseInt(p));
        }
        if (nums.size() > 1 && nums.get(0) == 1) nums.remove(0);
        int[] result = new int[nums.size()];
        for (int i = 0; i < result.length; i++) result[i] = nums.get(i);
        return result;
    }
}
