// Stand-in for the framework class hr.fer.zpm.db.wrapper.IntegerField: 32-bit integer field (also serial columns).
package hr.fer.zpm.db.wrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;

import java.sql.Types;

/** INTEGER value (Integer). */
public class IntegerField extends WrapperField {
    public IntegerField() { }

    public IntegerField(DatabaseToolkit toolkit) { super(toolkit); }

    @Override
    protected int defaultType() { return Types.INTEGER; }

    @Override
    protected Object convert(Object v, boolean fromDb) {
        return (int) Conversions.toWhole(v, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Override
    protected String format(Object v) { return Conversions.formatNumber(v, getPattern()); }
}
