package bridelix.db.table.samoanaliza;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

/**
 * Declares a table of mobility counts per organisational unit and academic year, broken down by
 * three single-character codes for kind, type and duration. All five of those columns form the
 * primary key, so each combination holds one brojOsoba value. Only sifOrgJed has a foreign key,
 * and the table name follows Globals.isAdminAZVO.
 */
public class OrgJedAkGodMobilnostTable extends DbTable {

    public OrgJedAkGodMobilnostTable() {
        super();

        if (Globals.isAdminAZVO) {
            setName("orgJedAkGodMobilnost");
        } else {
            setName("orgJedAkGodMobilnostZaVU");
        }
        setAdminName("_orgJedAkGodMobilnost");
        setDbManagerName("orgJedAkGodMobilnost");

        ForeignKey fk;
        this.addDbField(new DbField(java.sql.Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));
        this.addDbField(new DbField(java.sql.Types.SMALLINT, "akGodina", false, 4, "###0", false));
        // The three code columns are CHAR of length 1 and pass true as the last argument, unlike
        // every numeric column in this table. The codes are not checked against any other table.
        this.addDbField(new DbField(java.sql.Types.CHAR, "vrMobilnost", false, 1, 1, true));
        this.addDbField(new DbField(java.sql.Types.CHAR, "tipMobilnost", false, 1, 1, true));
        this.addDbField(new DbField(java.sql.Types.CHAR, "trajanjeMobilnosti", false, 1, 1, true));
        this.addDbField(new DbField(java.sql.Types.SMALLINT, "brojOsoba", true, 5, "####0", false));

        this.addPrimKey("sifOrgJed");
        this.addPrimKey("akGodina");
        this.addPrimKey("vrMobilnost");
        this.addPrimKey("tipMobilnost");
        this.addPrimKey("trajanjeMobilnosti");

        fk = new ForeignKey("fkOrgJedAkGodMobilnostOrgJed", "orgJedAkGodMobilnost", "orgJed", "orgJed");
        fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));

        this.addForKey(fk);

    }
}
