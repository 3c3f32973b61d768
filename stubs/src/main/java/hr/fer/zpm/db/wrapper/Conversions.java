// Part of the stand-in for the framework package hr.fer.zpm.db.wrapper (no original counterpart): text conversions of field values.
package hr.fer.zpm.db.wrapper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Parsing and formatting shared by the field classes. */
final class Conversions {
    static final String DATE_PATTERN = "dd.MM.yyyy";
    static final String TIMESTAMP_PATTERN = "dd.MM.yyyy HH:mm:ss";

    private Conversions() { }

    /** Number text: "12", "-3", "12.5", "12,5", "1.234,5". */
    static BigDecimal toDecimal(String text) {
        String t = text.trim().replace(" ", "");
        if (t.startsWith("+")) t = t.substring(1);
        if (t.indexOf(',') >= 0) t = t.replace(".", "").replace(',', '.');
        try {
            return new BigDecimal(t);
        } catch (NumberFormatException e) {
            throw new ConversionException("Neispravan broj: " + text);
        }
    }

    static long toWhole(Object v, long min, long max) {
        BigDecimal d = v instanceof Boolean ? (((Boolean) v) ? BigDecimal.ONE : BigDecimal.ZERO)
                : v instanceof Number ? new BigDecimal(v.toString()) : toDecimal(v.toString());
        if (d.signum() != 0 && d.stripTrailingZeros().scale() > 0) throw new ConversionException("Nije cijeli broj: " + v);
        if (d.compareTo(BigDecimal.valueOf(min)) < 0 || d.compareTo(BigDecimal.valueOf(max)) > 0)
            throw new ConversionException("Broj izvan dozvoljenog raspona: " + v);
        return d.longValue();
    }

    static String formatNumber(Object v, String pattern) {
        if (pattern == null || pattern.isEmpty()) {
            return v instanceof BigDecimal ? ((BigDecimal) v).toPlainString() : v.toString();
        }
        DecimalFormat f = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ROOT));
        return f.format(v);
    }

    /** Date/time text in one of the accepted forms, or ConversionException. */
    static java.util.Date parseDate(String text, String... patterns) {
        String t = text.trim();
        for (String p : patterns) {
            SimpleDateFormat f = new SimpleDateFormat(p);
            f.setLenient(false);
            ParsePosition pos = new ParsePosition(0);
            java.util.Date d = f.parse(t, pos);
            if (d != null && pos.getIndex() == t.length()) return d;
        }
        try {
            return Timestamp.valueOf(t);
        } catch (IllegalArgumentException e) {
            throw new ConversionException("Neispravan datum: " + text);
        }
    }

    static String format(java.util.Date d, String pattern) {
        return new SimpleDateFormat(pattern).format(d);
    }

    static String quote(String s) {
        return "'" + s.replace("'", "''") + "'";
    }

    static String rtrim(String s) {
        int n = s.length();
        while (n > 0 && s.charAt(n - 1) == ' ') n--;
        return s.substring(0, n);
    }
}
