/*
 * Declares a per-unit, per-academic-year library record: floor area, staff count, and holdings and
 * reading-room figures. The primary key is sifOrgJed plus akGodina, so each unit has at most one
 * row per year. The only foreign key ties sifOrgJed to orgJed, and the table name follows
 * Globals.isAdminAZVO.
 */
package bridelix.db.table.samoanaliza;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class OrgJedAkGodKnjiznicaTable extends DbTable {

    public OrgJedAkGodKnjiznicaTable() {
        super();

        if (Globals.isAdminAZVO) {
            setName("orgJedAkGodKnjiznica");
        } else {
            setName("orgJedAkGodKnjiznicaZaVU");
        }
        setDbManagerName("orgJedAkGodKnjiznica");
        setAdminName("_orgJedAkGodKnjiznica");

        ForeignKey fk;
        this.addDbField(new DbField(java.sql.Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));
        this.addDbField(new DbField(java.sql.Types.SMALLINT, "akGodina", false, 4, "###0", false));
        this.addDbField(new DbField(java.sql.Types.SMALLINT, "ukupnaPovrsina", false, 5, "####0", false));
        // Each pattern has one fewer # than the width, because the trailing 0 fills the last
        // place. For example, width 2 gives #0 and width 6 gives #####0.
        this.addDbField(new DbField(java.sql.Types.SMALLINT, "brojZaposlenih", false, 2, "#0", false));
        // The first four columns pass false as the third argument, as the key columns in these
        // tables do. The nine figures from brojSvezakaKnjige onward pass true, which sets them
        // apart.
        this.addDbField(new DbField(java.sql.Types.INTEGER, "brojSvezakaKnjige", true, 6, "#####0", false));
        this.addDbField(new DbField(java.sql.Types.SMALLINT, "brojMjestaUCitaonici", true, 4, "###0", false));
        this.addDbField(new DbField(java.sql.Types.SMALLINT, "povrsinaCitaonice", true, 5, "####0", false));
        this.addDbField(new DbField(java.sql.Types.INTEGER, "brojNaslovaObvezneLiterature", true, 6, "#####0", false));
        this.addDbField(new DbField(java.sql.Types.INTEGER, "brojSvezakaObvezneLiterature", true, 6, "#####0", false));
        this.addDbField(new DbField(java.sql.Types.SMALLINT, "brojTiskanihInozemnihCasopisa", true, 6, "#####0", false));
        this.addDbField(new DbField(java.sql.Types.SMALLINT, "brojTiskanihDomacihCasopisa", true, 6, "#####0", false));
        this.addDbField(new DbField(java.sql.Types.INTEGER, "brojElektronickihCasopisa", true, 6, "#####0", false));
        this.addDbField(new DbField(java.sql.Types.SMALLINT, "brojFinanciranihBibliografskihBaza", true, 6, "#####0", false));

        this.addPrimKey("sifOrgJed");
        this.addPrimKey("akGodina");

        fk = new ForeignKey("fkOrgJedAkGodKnjiznicaOrgJed", "orgJedAkGodKnjiznica", "orgJed", "orgJed");
        fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));

        this.addForKey(fk);

    }
}
