/*
 * Declares a table that records, per organisational unit and year, a journal and a one-character
 * participation code. The primary key spans all four columns. One unit can therefore list the same
 * journal in the same year once for each distinct vrSudjelovanje value. Foreign keys check the
 * unit and the journal, and the table name follows Globals.isAdminAZVO.
 */
package bridelix.db.table.samoanaliza;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class OrgJedAkGodCasopisTable extends DbTable {

    public OrgJedAkGodCasopisTable() {
        super();

        if (Globals.isAdminAZVO) {
            setName("orgJedAkGodCasopis");
        } else {
            setName("orgJedAkGodCasopisZaVU");
        }
        setDbManagerName("orgJedAkGodCasopis");
        setAdminName("_orgJedAkGodCasopis");

        ForeignKey fk;
        this.addDbField(new DbField(java.sql.Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));
        this.addDbField(new DbField(java.sql.Types.SMALLINT, "godina", false, 4, "###0", false));
        this.addDbField(new DbField(java.sql.Types.SMALLINT, "sifCasopis", false, 5, "####0", false));
        // vrSudjelovanje is a required single CHAR. Unlike the numeric columns, it passes 1 in
        // place of a format pattern.
        this.addDbField(new DbField(java.sql.Types.CHAR, "vrSudjelovanje", false, 1, 1, false));

        this.addPrimKey("sifOrgJed");
        this.addPrimKey("godina");
        this.addPrimKey("sifCasopis");
        this.addPrimKey("vrSudjelovanje");

        fk = new ForeignKey("fkOrgJedAkGodCasopisOrgJed", "orgJedAkGodCasopis", "orgJed", "orgJed");
        fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));

        this.addForKey(fk);

        fk = new ForeignKey("fkOrgJedAkGodCasopisCasopis", "orgJedAkGodCasopis", "casopis", "casopis");
        fk.addKeyPair(new KeyPair("sifCasopis", "sifCasopis"));

        this.addForKey(fk);

    }
}
