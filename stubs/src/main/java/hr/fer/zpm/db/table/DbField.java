// Stand-in for the framework class hr.fer.zpm.db.table.DbField: metadata of one table column.
package hr.fer.zpm.db.table;

/**
 * Column of a {@link DbTable}. Type is a {@code java.sql.Types} code or {@link #SERIAL}.
 * The constructor shapes follow the table classes of the program:
 * numbers {@code (type, name, nullable, length, pattern, signed)}, decimals
 * {@code (type, name, nullable, precision, scale, pattern, signed)}, characters
 * {@code (type, name, nullable, length, caseConversion, flag)}, timestamps
 * {@code (type, name, nullable, pattern, from, to)} (Informix qualifier 0=YEAR .. 5=SECOND),
 * dates and blobs {@code (type, name, nullable)}, text {@code (type, name, nullable, 0)}.
 */
public class DbField {
    /** Informix SERIAL: an INTEGER the database generates on insert. */
    public static final int SERIAL = 542734;

    private final int type;
    private final String name;
    private boolean nullable;
    private int length;
    private int scale;
    private String pattern;
    private boolean signed;
    private int caseConversion;
    private boolean flag;
    private int qualifierFrom;
    private int qualifierTo = 5;
    private boolean partOfPrimaryKey;

    public DbField(int type, String name, boolean nullable) {
        this.type = type;
        this.name = name;
        this.nullable = nullable;
    }

    public DbField(int type, String name, boolean nullable, int length) {
        this(type, name, nullable);
        this.length = length;
    }

    public DbField(int type, String name, boolean nullable, int length, int caseConversion, boolean flag) {
        this(type, name, nullable, length);
        this.caseConversion = caseConversion;
        this.flag = flag;
    }

    public DbField(int type, String name, boolean nullable, int length, String pattern, boolean signed) {
        this(type, name, nullable, length);
        this.pattern = pattern;
        this.signed = signed;
    }

    public DbField(int type, String name, boolean nullable, String pattern, int from, int to) {
        this(type, name, nullable);
        this.pattern = pattern;
        this.qualifierFrom = from;
        this.qualifierTo = to;
    }

    public DbField(int type, String name, boolean nullable, int precision, int scale, String pattern, boolean signed) {
        this(type, name, nullable, precision);
        this.scale = scale;
        this.pattern = pattern;
        this.signed = signed;
    }

    public String getName() { return name; }

    /** java.sql.Types code, or {@link #SERIAL}. */
    public int getType() { return type; }

    public boolean isSerial() { return type == SERIAL; }

    public boolean isNullable() { return nullable; }

    public void setNullable(boolean nullable) { this.nullable = nullable; }

    /** Characters for text, digits for numbers, precision for decimals. */
    public int getLength() { return length; }

    public int getScale() { return scale; }

    /** DecimalFormat / SimpleDateFormat mask, or null. */
    public String getPattern() { return pattern; }

    public boolean isSigned() { return signed; }

    public void setSigned(boolean signed) { this.signed = signed; }

    /** 1 = upper case, -1 = lower case, 0 = as typed. */
    public int getCaseConversion() { return caseConversion; }

    public boolean getFlag() { return flag; }

    public int getQualifierFrom() { return qualifierFrom; }

    public int getQualifierTo() { return qualifierTo; }

    public boolean isPartOfPrimaryKey() { return partOfPrimaryKey; }

    void setPartOfPrimaryKey(boolean partOfPrimaryKey) { this.partOfPrimaryKey = partOfPrimaryKey; }
}
