/*
 * Declares the vrProjektMobilnost catalogue: a sifVrProjektMobilnost key, using the same 542734
 * type code as the other six-digit catalogue keys here, and a single name.
 */
package bridelix.db.table.samoanaliza.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class VrProjektMobilnostTable extends DbTable {

    public VrProjektMobilnostTable() {
        setName("vrProjektMobilnost");

        addDbField(new DbField(542734, "sifVrProjektMobilnost", false, 6, "#####0", false));
        addDbField(new DbField(1, "nazVrProjektMobilnost", false, 64, 0, true));

        addPrimKey("sifVrProjektMobilnost");
    }
}
