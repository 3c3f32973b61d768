/*
 * Declares the project-to-funder link table, with an integer project code and an integer funder
 * code. Both columns are required, together they form the primary key, and each has its own
 * single-column foreign key. The table name depends on Globals.isAdminAZVO, while the admin and
 * manager names stay fixed.
 */
package bridelix.db.table.samoanaliza;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class FinancijerOrgJedGodinaProjektTable extends DbTable {

    public FinancijerOrgJedGodinaProjektTable() {
        super();

        if (Globals.isAdminAZVO) {
            setName("financijerOrgJedGodinaProjekt");
        } else {
            setName("financijerOrgJedGodinaProjektZaVU");
        }
        setAdminName("_financijerOrgJedGodinaProjekt");
        setDbManagerName("financijerOrgJedGodinaProjekt");

        ForeignKey fk;
        this.addDbField(new DbField(java.sql.Types.INTEGER, "sifProjekt", false, 6, "#####0", false));
        this.addDbField(new DbField(java.sql.Types.INTEGER, "sifFinancijer", false, 6, "#####0", false));

        this.addPrimKey("sifProjekt");
        this.addPrimKey("sifFinancijer");

        // This key references orgJedGodinaProjekt on sifProjekt alone.
        // FinancijerLinijaFinanciranjaOrgJedGodinaProjektTable in turn references this table on
        // sifProjekt plus sifFinancijer.
        fk = new ForeignKey("fkFinancijerOrgJedGodinaProjektOrgJedGodinaProjekt",
                "financijerOrgJedGodinaProjekt", "orgJedGodinaProjekt", "orgJedGodinaProjekt");
        fk.addKeyPair(new KeyPair("sifProjekt", "sifProjekt"));

        this.addForKey(fk);

        fk = new ForeignKey("fkFinancijerOrgJedGodinaProjektFinancijer",
                "financijerOrgJedGodinaProjekt", "financijer", "financijer");

        fk.addKeyPair(new KeyPair("sifFinancijer", "sifFinancijer"));

        this.addForKey(fk);

    }
}
