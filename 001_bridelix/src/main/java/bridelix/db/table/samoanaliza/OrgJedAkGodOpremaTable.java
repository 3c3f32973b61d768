/*
 * Declares an equipment list per organisational unit and academic year. Each row is numbered by
 * rbrOprema and carries a name, currency, purchase value and purchase year. The primary key is
 * unit, year and row number, so the same rbrOprema can reappear under another unit or year.
 * Foreign keys check the unit and the currency.
 */
package bridelix.db.table.samoanaliza;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class OrgJedAkGodOpremaTable extends DbTable {

    public OrgJedAkGodOpremaTable() {
        super();

        if (Globals.isAdminAZVO) {
            setName("orgJedAkGodOprema");
        } else {
            setName("orgJedAkGodOpremaZaVU");
        }
        setDbManagerName("orgJedAkGodOprema");
        setAdminName("_orgJedAkGodOprema");

        ForeignKey fk;
        this.addDbField(new DbField(java.sql.Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));
        this.addDbField(new DbField(java.sql.Types.SMALLINT, "akGodina", false, 4, "###0", false));
        this.addDbField(new DbField(java.sql.Types.SMALLINT, "rbrOprema", false, 2, "#0", false));
        this.addDbField(new DbField(java.sql.Types.CHAR, "nazOprema", false, 256, 0, true));
        this.addDbField(new DbField(java.sql.Types.SMALLINT, "sifValuta", false, 2, "#0", false));
        // nabavnaVrijednost is a DECIMAL passed 10 and 2, and its pattern has eight integer places
        // and two fraction places. For example, 12345678.90 fills the pattern exactly.
        this.addDbField(new DbField(java.sql.Types.DECIMAL, "nabavnaVrijednost", false, 10, 2, "#######0.00", false));
        this.addDbField(new DbField(java.sql.Types.SMALLINT, "godinaNabave", false, 4, "###0", false));

        this.addPrimKey("sifOrgJed");
        this.addPrimKey("akGodina");
        this.addPrimKey("rbrOprema");

        fk = new ForeignKey("fkOrgJedAkGodOpremaOrgJed", "orgJedAkGodOprema", "orgJed", "orgJed");
        fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));

        this.addForKey(fk);

        fk = new ForeignKey("fkOrgJedAkGodOpremaValuta", "orgJedAkGodOprema", "valuta", "valuta");
        fk.addKeyPair(new KeyPair("sifValuta", "sifValuta"));

        this.addForKey(fk);

    }
}
