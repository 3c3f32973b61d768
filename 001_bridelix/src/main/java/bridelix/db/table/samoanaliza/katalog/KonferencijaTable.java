/*
 * Registers the konferencija table, choosing between two table names from a global flag, with a
 * composite key of sifOrgJed and sifKonferencija and a foreign key from sifOrgJed to orgJed.
 */
package bridelix.db.table.samoanaliza.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class KonferencijaTable extends DbTable {

    public KonferencijaTable() {
        // Only the name set here follows Globals.isAdminAZVO; the manager name, the admin name and
        // the source table in the foreign key stay konferencija either way.
        if (Globals.isAdminAZVO) {
            setName("konferencija");
        } else {
            setName("konferencijaZaVU");
        }

        setDbManagerName("konferencija");
        setAdminName("_konferencija");
        
        addDbField(new DbField(4, "sifOrgJed", false, 6, "#####0", false));
        addDbField(new DbField(5, "sifKonferencija", false, 5, "####0", false));
        addDbField(new DbField(1, "nazKonferencija", false, 256, 0, true));

        addPrimKey("sifOrgJed");
        addPrimKey("sifKonferencija");
        
        ForeignKey fKey = new ForeignKey("fkKonferencijaOrgJed", "konferencija", "orgJed",
                "orgJed");
        fKey.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
        addForKey(fKey);
    }
}
