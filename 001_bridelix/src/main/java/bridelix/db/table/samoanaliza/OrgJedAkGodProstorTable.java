/*
 * Declares a table of space statistics per organisational unit, academic year and space kind:
 * number of rooms, computers and floor area. Those three identifiers form the primary key, so a
 * unit has one row per space kind per year. Foreign keys check the unit and the space kind, and
 * the table name follows Globals.isAdminAZVO.
 */
package bridelix.db.table.samoanaliza;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class OrgJedAkGodProstorTable extends DbTable {

    public OrgJedAkGodProstorTable() {
        super();

        if (Globals.isAdminAZVO) {
            setName("orgJedAkGodProstor");
        } else {
            setName("orgJedAkGodProstorZaVU");
        }
        setAdminName("_orgJedAkGodProstor");
        setDbManagerName("orgJedAkGodProstor");

        ForeignKey fk;
        this.addDbField(new DbField(java.sql.Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));
        this.addDbField(new DbField(java.sql.Types.SMALLINT, "akGodina", false, 4, "###0", false));
        this.addDbField(new DbField(java.sql.Types.SMALLINT, "sifVrProstor", false, 2, "#0", false));
        // The three counts are SMALLINT with five-place patterns (####0), while sifVrProstor uses
        // two places (#0). Every column passes false as the third argument.
        this.addDbField(new DbField(java.sql.Types.SMALLINT, "brojProstorija", false, 5, "####0", false));
        this.addDbField(new DbField(java.sql.Types.SMALLINT, "brojRacunala", false, 5, "####0", false));
        this.addDbField(new DbField(java.sql.Types.SMALLINT, "povrsina", false, 5, "####0", false));

        this.addPrimKey("sifOrgJed");
        this.addPrimKey("akGodina");
        this.addPrimKey("sifVrProstor");

        fk = new ForeignKey("fkOrgJedAkGodProstorOrgJed", "orgJedAkGodProstor", "orgJed", "orgJed");
        fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));

        this.addForKey(fk);

        fk = new ForeignKey("fkOrgJedAkGodProstorVrProstor", "orgJedAkGodProstor", "vrProstor", "vrProstor");
        fk.addKeyPair(new KeyPair("sifVrProstor", "sifVrProstor"));

        this.addForKey(fk);

    }
}
