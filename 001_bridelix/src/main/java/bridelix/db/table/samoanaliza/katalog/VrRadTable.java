/*
 * Registers the vrRad catalogue with manager and admin names: a three-digit sifVrRad key with
 * pattern ##0, a 128-wide name and a width-1 tipRad.
 */
package bridelix.db.table.samoanaliza.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class VrRadTable extends DbTable {

    public VrRadTable() {
        setName("vrRad");
        setDbManagerName("vrRad");
        setAdminName("_vrRad");

        addDbField(new DbField(5, "sifVrRad", false, 3, "##0", false));
        addDbField(new DbField(1, "nazVrRad", false, 128, 0, true));
        addDbField(new DbField(1, "tipRad", false, 1, 0, true));

        addPrimKey("sifVrRad");
    }
}
