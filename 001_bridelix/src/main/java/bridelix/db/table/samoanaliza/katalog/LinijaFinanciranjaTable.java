/*
 * Declares the linijaFinanciranja catalogue that FinancijerLinijaFinanciranjaTable references: a
 * code key column, an idPDB column, and short and long names in plain and Eng forms.
 */
package bridelix.db.table.samoanaliza.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class LinijaFinanciranjaTable extends DbTable {

    public LinijaFinanciranjaTable() {
        setName("linijaFinanciranja");

        addDbField(new DbField(542734, "sifLinijaFinanciranja", false, 6, "#####0", false));
        addDbField(new DbField(4, "idPDB", true, 6, "#####0", false));
        // The short names here are 32 wide and passed true as the third argument, whereas
        // FinancijerTable gives its short names width 16 and false.
        addDbField(new DbField(1, "kratLinijaFinanciranja", true, 32, 0, true));
        addDbField(new DbField(1, "kratLinijaFinanciranjaEng", true, 32, 0, true));
        addDbField(new DbField(1, "nazLinijaFinanciranja", false, 128, 0, true));
        addDbField(new DbField(1, "nazLinijaFinanciranjaEng", false, 128, 0, true));
        
        addPrimKey("sifLinijaFinanciranja");
    }
}
