/*
 * Declares the izvorFinanciranja catalogue: one code column as its sole primary key and one name
 * column, with no foreign keys.
 */
package bridelix.db.table.samoanaliza.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class IzvorFinanciranjaTable extends DbTable {

    public IzvorFinanciranjaTable() {
        setName("izvorFinanciranja");

        addDbField(new DbField(542734, "sifIzvorFinanciranja", false, 6, "#####0", false));
        addDbField(new DbField(1, "nazIzvorFinanciranja", false, 128, 0, true));

        addPrimKey("sifIzvorFinanciranja");
    }

}
