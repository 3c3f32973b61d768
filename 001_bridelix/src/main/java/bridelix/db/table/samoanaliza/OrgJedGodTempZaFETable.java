/*
 * Registers the orgJedGodTempZaFE table. It has one row per unit and year, each carrying a
 * sifValuta code that must exist in valuta, with foreign keys to orgJed and valuta.
 */
package bridelix.db.table.samoanaliza;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class OrgJedGodTempZaFETable extends DbTable {     
  public OrgJedGodTempZaFETable() {     
    setName("orgJedGodTempZaFE");    

    addDbField(new DbField(4, "sifOrgJed", false, 6, "#####0", false));
    addDbField(new DbField(5, "godina", false, 4, "###0", false));
    addDbField(new DbField(5, "sifValuta", false, 1, "#0", false));

    // With only sifOrgJed and godina in the key, a unit can have just one currency code per year.
    addPrimKey("sifOrgJed");
    addPrimKey("godina");
    

    ForeignKey fk;

    fk = new ForeignKey("fkorgJedGodTempZaFEOrgJed", "orgJedGodTempZaFE", "orgJed", "orgJed");
    fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
    addForKey(fk);

    fk = new ForeignKey("fkorgJedGodTempZaFEValuta",
        "orgJedGodTempZaFE", "valuta",
        "valuta");
    fk.addKeyPair(new KeyPair("sifValuta", "sifValuta"));
    addForKey(fk);

  }
}
