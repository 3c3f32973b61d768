// Stand-in for the framework class hr.fer.zpm.common.OIBUtilities.
package hr.fer.zpm.common;

/** Checks of the personal identification number OIB (11 digits, ISO 7064 MOD 11,10 check digit). */
public class OIBUtilities {


    /** True when the value (trimmed) is exactly 11 digits. */
    public static boolean isOIBValid(String oib) {
        return oib != null && oib.trim().matches("[0-9]{11}");
    }

    /** True when the value has the OIB format and its 11th digit is the right check digit. */
    public static boolean isKzOIBValid(String oib) {
        if (!isOIBValid(oib)) return false;
        String s = oib.trim();
        int a = 10;
        for (int i = 0; i < 10; i++) {
            a = (a + (s.charAt(i) - '0')) % 10;
            if (a == 0) a = 10;
            a = (2 * a) % 11;
        }
        int control = 11 - a;
        if (control == 10) control = 0;
        return control == s.charAt(10) - '0';
    }
}
