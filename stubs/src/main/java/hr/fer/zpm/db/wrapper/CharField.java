// Stand-in for the framework class hr.fer.zpm.db.wrapper.CharField: text field (CHAR/VARCHAR).
package hr.fer.zpm.db.wrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;

import java.sql.Types;

/**
 * Text value. Trailing blanks are dropped (PostgreSQL returns CHAR blank-padded); text set with
 * {@code setValue} follows the column's case conversion (1 upper, -1 lower); empty text is null.
 */
public class CharField extends WrapperField {
    public CharField() { }

    public CharField(DatabaseToolkit toolkit) { super(toolkit); }

    /** Computed field: (owner, name, manager name, column, length, case conversion, nullable, flag). */
    public CharField(RowWrapper owner, String name, String managerName, String column, int length, int caseConversion,
                     boolean nullable, boolean flag) {
        super(owner, name, managerName, column, nullable);
        this.length = length;
        this.caseConversion = caseConversion;
    }

    /** Computed field: (owner, name, manager name, column, length, display length, case conversion, nullable, flag). */
    public CharField(RowWrapper owner, String name, String managerName, String column, int length, int displayLength,
                     int caseConversion, boolean nullable, boolean flag) {
        this(owner, name, managerName, column, length, caseConversion, nullable, flag);
    }

    @Override
    protected int defaultType() { return Types.CHAR; }

    @Override
    protected Object convert(Object v, boolean fromDb) {
        String s;
        if (v instanceof java.util.Date) s = new DateField().format(v);
        else if (v instanceof java.math.BigDecimal) s = ((java.math.BigDecimal) v).toPlainString();
        else s = v.toString();
        s = Conversions.rtrim(s);
        if (!fromDb) {
            if (getCaseConversion() > 0) s = s.toUpperCase();
            else if (getCaseConversion() < 0) s = s.toLowerCase();
        }
        return s;
    }

    @Override
    protected String literal(Object v) { return Conversions.quote((String) v); }
}
