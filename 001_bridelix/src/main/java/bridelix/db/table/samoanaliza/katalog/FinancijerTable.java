/*
 * Declares the financijer catalogue: a code column as sole primary key, an idPDB column, and short
 * and long names, each in a plain and an Eng form.
 */
package bridelix.db.table.samoanaliza.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class FinancijerTable extends DbTable {

    public FinancijerTable() {
        setName("financijer");
        
        // The key column uses type code 542734 rather than the 4 used by idPDB, though both share
        // width 6 and pattern #####0.
        addDbField(new DbField(542734, "sifFinancijer", false, 6, "#####0", false));
        addDbField(new DbField(4, "idPDB", true, 6, "#####0", false));
        addDbField(new DbField(1, "kratFinancijer", false, 16, 0, true));
        addDbField(new DbField(1, "kratFinancijerEng", false, 16, 0, true));
        addDbField(new DbField(1, "nazFinancijer", false, 128, 0, true));
        addDbField(new DbField(1, "nazFinancijerEng", false, 128, 0, true));
        
        addPrimKey("sifFinancijer");
    }
}
