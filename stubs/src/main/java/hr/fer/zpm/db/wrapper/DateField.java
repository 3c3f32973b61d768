// Stand-in for the framework class hr.fer.zpm.db.wrapper.DateField: date field.
package hr.fer.zpm.db.wrapper;

import java.sql.Types;
import java.time.LocalDate;

/** DATE value (java.sql.Date); text "dd.MM.yyyy" or "yyyy-MM-dd". */
public class DateField extends WrapperField {
    public DateField() { }

    @Override
    protected int defaultType() { return Types.DATE; }

    @Override
    protected Object convert(Object v, boolean fromDb) {
        if (v instanceof java.sql.Date) return v;
        if (v instanceof LocalDate) return java.sql.Date.valueOf((LocalDate) v);
        java.util.Date d = v instanceof java.util.Date ? (java.util.Date) v
                : Conversions.parseDate(v.toString(), "d.M.yyyy", "d.M.yyyy.", "yyyy-MM-dd");
        return java.sql.Date.valueOf(new java.sql.Date(d.getTime()).toLocalDate());
    }

    @Override
    protected String format(Object v) { return Conversions.format((java.util.Date) v, Conversions.DATE_PATTERN); }

    @Override
    protected String literal(Object v) { return "'" + Conversions.format((java.util.Date) v, "yyyy-MM-dd") + "'"; }
}
