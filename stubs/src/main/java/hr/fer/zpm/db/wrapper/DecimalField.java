// Stand-in for the framework class hr.fer.zpm.db.wrapper.DecimalField: decimal number field.
package hr.fer.zpm.db.wrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;

import java.math.BigDecimal;
import java.sql.Types;

/** DECIMAL value (BigDecimal); text may use '.' or ',' as decimal separator. */
public class DecimalField extends WrapperField {
    public DecimalField() { }

    public DecimalField(DatabaseToolkit toolkit) { super(toolkit); }

    /** Computed field: (owner, name, manager name, column, pattern, precision, scale, nullable, signed). */
    public DecimalField(RowWrapper owner, String name, String managerName, String column, String pattern, int precision,
                        int scale, boolean nullable, boolean signed) {
        super(owner, name, managerName, column, nullable);
        this.pattern = pattern;
        this.length = precision;
        this.scale = scale;
    }

    @Override
    protected int defaultType() { return Types.DECIMAL; }

    @Override
    protected Object convert(Object v, boolean fromDb) {
        if (v instanceof BigDecimal) return v;
        if (v instanceof Number) return new BigDecimal(v.toString());
        return Conversions.toDecimal(v.toString());
    }

    @Override
    protected String format(Object v) { return Conversions.formatNumber(v, getPattern()); }

    @Override
    protected String literal(Object v) { return ((BigDecimal) v).toPlainString(); }
}
