/*
 * Describes the zaposljavanjeAkGodina table: it takes its table name from a global flag, sets the
 * admin and manager names, and registers six columns, with no addPrimKey or addForKey calls.
 */
package bridelix.db.table.samoanaliza;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

import bridelix.app.standalone.gui.util.Globals;

public class ZaposljavanjeAkGodinaTable extends DbTable {

    public ZaposljavanjeAkGodinaTable() {
        // Globals.isAdminAZVO is read only here, so the chosen name stays fixed for this instance
        // even if the flag changes later.
        if (Globals.isAdminAZVO) {
            setName("zaposljavanjeAkGodina");
        } else {
            setName("zaposljavanjeAkGodinaZaVU");
        }
        
        setAdminName("_zaposljavanjeAkGodina");
        setDbManagerName("zaposljavanjeAkGodina");

        addDbField(new DbField(4, "sifOrgJed", false, 6, "#####0", false));
        addDbField(new DbField(5, "akGodina", false, 4, "###0", false));
        addDbField(new DbField(5, "sifVrZvanje", false, 2, "#0", false));

        addDbField(new DbField(1, "oznOsoba", false, 7, 1, false));
        addDbField(new DbField(5, "radiOd", true, 5, "0", false));
        addDbField(new DbField(5, "radiDo", true, 1, "0", false));
    }
}
