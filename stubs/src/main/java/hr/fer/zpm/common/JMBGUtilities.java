// Stand-in for the framework class hr.fer.zpm.common.JMBGUtilities.
package hr.fer.zpm.common;

/** Checks of the old personal number JMBG (13 digits DDMMYYYRRBBBK). */
public class JMBGUtilities {

    private static final int[] WEIGHTS = {7, 6, 5, 4, 3, 2, 7, 6, 5, 4, 3, 2};


    /** True when the value (trimmed) is 13 digits whose first four are a plausible day and month. */
    public static boolean isJMBGValid(String jmbg) {
        if (jmbg == null || !jmbg.trim().matches("[0-9]{13}")) return false;
        String s = jmbg.trim();
        int day = Integer.parseInt(s.substring(0, 2));
        int month = Integer.parseInt(s.substring(2, 4));
        return day >= 1 && day <= 31 && month >= 1 && month <= 12;
    }

    /**
     * True when the value is 13 digits and the last one is the check digit: m = 11 - (weighted sum
     * of the first 12 mod 11); K = m for 1..9, K = 0 for m = 10 or 11.
     */
    public static boolean isKzJMBGValid(String jmbg) {
        if (jmbg == null || !jmbg.trim().matches("[0-9]{13}")) return false;
        String s = jmbg.trim();
        int sum = 0;
        for (int i = 0; i < 12; i++) sum += WEIGHTS[i] * (s.charAt(i) - '0');
        int m = 11 - sum % 11;
        int control = m >= 10 ? 0 : m;
        return control == s.charAt(12) - '0';
    }
}
