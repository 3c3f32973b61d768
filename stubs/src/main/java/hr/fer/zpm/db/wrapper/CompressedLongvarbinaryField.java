// Stand-in for the framework class hr.fer.zpm.db.wrapper.CompressedLongvarbinaryField: binary data kept in compressed form.
package hr.fer.zpm.db.wrapper;

/** Bytes stored as they are in the database; the compressed value is the stored one. */
public class CompressedLongvarbinaryField extends LongvarbinaryField {
    public CompressedLongvarbinaryField() { }

    public byte[] getCompressedValue() { return (byte[]) value; }
}
