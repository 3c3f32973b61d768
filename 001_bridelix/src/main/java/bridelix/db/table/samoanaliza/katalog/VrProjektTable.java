/*
 * Declares the vrProjekt catalogue: a four-digit sifVrProjekt primary key with pattern ###0, and
 * 32-wide names in a plain and an Eng form.
 */
package bridelix.db.table.samoanaliza.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class VrProjektTable extends DbTable {

    public VrProjektTable() {
        setName("vrProjekt");
        
        addDbField(new DbField(5, "sifVrProjekt", false, 4, "###0", false));
        addDbField(new DbField(1, "nazVrProjekt", false, 32, 0, true));
        addDbField(new DbField(1, "nazVrProjektEng", false, 32, 0, true));

        addPrimKey("sifVrProjekt");
    }
}
