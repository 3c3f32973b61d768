// Stand-in for the framework class hr.fer.zpm.db.wrapper.LongvarbinaryField: binary data (PostgreSQL bytea).
package hr.fer.zpm.db.wrapper;

import java.nio.charset.StandardCharsets;
import java.sql.Types;

/** Bytes (byte[]), e.g. a stored document. */
public class LongvarbinaryField extends WrapperField {
    public LongvarbinaryField() { }

    /** Number of bytes held (0 for null). */
    public int getCharLength() { return value == null ? 0 : ((byte[]) value).length; }

    @Override
    protected int defaultType() { return Types.LONGVARBINARY; }

    @Override
    protected Object convert(Object v, boolean fromDb) {
        if (v instanceof byte[]) return v;
        return v.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected String format(Object v) { return "<" + ((byte[]) v).length + " B>"; }

    @Override
    protected String literal(Object v) {
        StringBuilder sb = new StringBuilder("'\\x");
        for (byte b : (byte[]) v) sb.append(String.format("%02x", b));
        return sb.append("'::bytea").toString();
    }
}
