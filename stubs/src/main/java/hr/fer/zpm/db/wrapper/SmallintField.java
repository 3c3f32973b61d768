// Stand-in for the framework class hr.fer.zpm.db.wrapper.SmallintField: 16-bit integer field.
package hr.fer.zpm.db.wrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;

import java.sql.Types;

/** SMALLINT value (Short). */
public class SmallintField extends WrapperField {
    public SmallintField() { }

    public SmallintField(DatabaseToolkit toolkit) { super(toolkit); }

    /** Computed field: (owner, name, manager name, column, pattern, length, nullable, signed). */
    public SmallintField(RowWrapper owner, String name, String managerName, String column, String pattern, int length,
                         boolean nullable, boolean signed) {
        super(owner, name, managerName, column, nullable);
        this.pattern = pattern;
        this.length = length;
    }

    @Override
    protected int defaultType() { return Types.SMALLINT; }

    @Override
    protected Object convert(Object v, boolean fromDb) {
        return (short) Conversions.toWhole(v, Short.MIN_VALUE, Short.MAX_VALUE);
    }

    @Override
    protected String format(Object v) { return Conversions.formatNumber(v, getPattern()); }
}
