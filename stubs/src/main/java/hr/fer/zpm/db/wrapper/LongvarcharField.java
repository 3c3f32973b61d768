// Stand-in for the framework class hr.fer.zpm.db.wrapper.LongvarcharField: long text (PostgreSQL text).
package hr.fer.zpm.db.wrapper;

import java.sql.Types;

/** Long text, kept exactly as given. */
public class LongvarcharField extends WrapperField {
    public LongvarcharField() { }

    @Override
    protected int defaultType() { return Types.LONGVARCHAR; }

    @Override
    protected Object convert(Object v, boolean fromDb) { return v.toString(); }

    @Override
    protected String literal(Object v) { return Conversions.quote((String) v); }
}
