// Stand-in for the framework class hr.fer.zpm.db.wrapper.TimestampField: date and time field.
package hr.fer.zpm.db.wrapper;

import java.sql.Timestamp;
import java.sql.Types;
import java.time.LocalDateTime;

/** TIMESTAMP value; shown with the column's pattern (default "dd.MM.yyyy HH:mm:ss"). */
public class TimestampField extends WrapperField {
    public TimestampField() { }

    /** Now, to the second. */
    public static Timestamp getCurrent() {
        long now = System.currentTimeMillis();
        return new Timestamp(now - now % 1000);
    }

    public Timestamp getTimestamp() { return (Timestamp) value; }

    @Override
    protected int defaultType() { return Types.TIMESTAMP; }

    @Override
    protected Object convert(Object v, boolean fromDb) {
        if (v instanceof Timestamp) return v;
        if (v instanceof java.util.Date) return new Timestamp(((java.util.Date) v).getTime());
        if (v instanceof LocalDateTime) return Timestamp.valueOf((LocalDateTime) v);
        java.util.Date d = Conversions.parseDate(v.toString(), "d.M.yyyy H:mm:ss", "d.M.yyyy H:mm", "d.M.yyyy",
                "d.M.yyyy. H:mm:ss", "d.M.yyyy. H:mm", "d.M.yyyy.", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd");
        return new Timestamp(d.getTime());
    }

    @Override
    protected String format(Object v) {
        String p = getPattern();
        return Conversions.format((java.util.Date) v, p == null || p.isEmpty() ? Conversions.TIMESTAMP_PATTERN : p);
    }

    @Override
    protected String literal(Object v) { return "'" + Conversions.format((java.util.Date) v, "yyyy-MM-dd HH:mm:ss") + "'"; }
}
