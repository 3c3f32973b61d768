/*
 * Describes the table that links a project's funder to a funding line, giving the schema layer its
 * name, columns and keys. The constructor picks the table name from Globals.isAdminAZVO; the admin
 * and manager names do not depend on that flag. It then declares three required integer columns,
 * which together form the primary key, and adds two composite foreign keys. A row is therefore
 * unique per project, funder and funding-line combination.
 */
package bridelix.db.table.samoanaliza;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class FinancijerLinijaFinanciranjaOrgJedGodinaProjektTable extends DbTable {

    public FinancijerLinijaFinanciranjaOrgJedGodinaProjektTable() {
        super();

        if (Globals.isAdminAZVO) {
            setName("financijerLinijaFinanciranjaOrgJedGodinaProjekt");
        } else {
            setName("financijerLinijaFinanciranjaOrgJedGodinaProjektZaVU");
        }
        setAdminName("_financijerLinijaFinanciranjaOrgJedGodinaProjekt");
        setDbManagerName("financijerLinijaFinanciranjaOrgJedGodinaProjekt");

        ForeignKey fk;
        this.addDbField(new DbField(java.sql.Types.INTEGER, "sifProjekt", false, 6, "#####0", false));
        this.addDbField(new DbField(java.sql.Types.INTEGER, "sifFinancijer", false, 6, "#####0", false));
        this.addDbField(new DbField(java.sql.Types.INTEGER, "sifLinijaFinanciranja", false, 6, "#####0", false));

        this.addPrimKey("sifProjekt");
        this.addPrimKey("sifFinancijer");
        this.addPrimKey("sifLinijaFinanciranja");

        // Both foreign keys share sifFinancijer. The first pairs it with sifProjekt against the
        // project-funder table. The second pairs it with sifLinijaFinanciranja against the
        // funder-funding-line table. A row therefore has to match a row in each of those tables.
        fk = new ForeignKey("fkFinancijerLinijaFinanciranjaOrgJedGodinaProjektFinancijerOrgJedGodinaProjekt",
                "financijerLinijaFinanciranjaOrgJedGodinaProjekt", "financijerOrgJedGodinaProjekt", "financijerOrgJedGodinaProjekt");

        fk.addKeyPair(new KeyPair("sifProjekt", "sifProjekt"));
        fk.addKeyPair(new KeyPair("sifFinancijer", "sifFinancijer"));

        this.addForKey(fk);

        fk = new ForeignKey("fkFinancijerLinijaFinanciranjaOrgJedGodinaProjektFinancijerLinijaFinanciranja",
                "financijerLinijaFinanciranjaOrgJedGodinaProjekt", "financijerLinijaFinanciranja", "financijerLinijaFinanciranja");

        fk.addKeyPair(new KeyPair("sifFinancijer", "sifFinancijer"));
        fk.addKeyPair(new KeyPair("sifLinijaFinanciranja", "sifLinijaFinanciranja"));

        this.addForKey(fk);

    }
}
