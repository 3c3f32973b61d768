/*
 * Declares a table that holds only pairs of unit and academic year, keyed on both and tied to
 * orgJed. Unlike the other tables, it takes one fixed name with no Globals.isAdminAZVO choice, and
 * it sets no admin or manager name.
 */
package bridelix.db.table.samoanaliza;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class OrgJedAkGodTempTable extends DbTable {

    public OrgJedAkGodTempTable() {
        super();

        setName("orgJedAkGodTemp");

        ForeignKey fk;
        this.addDbField(new DbField(java.sql.Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));
        this.addDbField(new DbField(java.sql.Types.SMALLINT, "akGodina", false, 4, "###0", false));

        this.addPrimKey("sifOrgJed");
        this.addPrimKey("akGodina");

        fk = new ForeignKey("fkOrgJedAkGodTempOrgJed", "orgJedAkGodTemp", "orgJed", "orgJed");
        fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));

        this.addForKey(fk);

    }
}
