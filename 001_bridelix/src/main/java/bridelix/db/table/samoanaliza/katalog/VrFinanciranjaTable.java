/*
 * Declares the vrFinanciranja catalogue: a four-digit sifVrFinanciranja key and two 64-wide names,
 * one with the Eng suffix; no foreign keys point out of it.
 */
package bridelix.db.table.samoanaliza.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class VrFinanciranjaTable extends DbTable {

    public VrFinanciranjaTable() {
        setName("vrFinanciranja");
        
        addDbField(new DbField(5, "sifVrFinanciranja", false, 4, "###0", false));
        addDbField(new DbField(1, "nazVrFinanciranja", false, 64, 0, true));
        addDbField(new DbField(1, "nazVrFinanciranjaEng", false, 64, 0, true));

        addPrimKey("sifVrFinanciranja");
    }
}
