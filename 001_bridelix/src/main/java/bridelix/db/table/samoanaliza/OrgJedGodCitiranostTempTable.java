package bridelix.db.table.samoanaliza;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Registers the orgJedGodCitiranostTemp table with the same columns, key and foreign keys as
 * OrgJedGodCitiranostTable. It uses one fixed name and sets no manager or admin name.
 */
public class OrgJedGodCitiranostTempTable extends DbTable {
  
  public OrgJedGodCitiranostTempTable() {
    setName("orgJedGodCitiranostTemp");
    
    addDbField(new DbField(4, "sifOrgJed", false, 6, "#####0", false));
    addDbField(new DbField(5, "godina", false, 4, "###0", false));
    addDbField(new DbField(5, "sifCitatnaBaza", false, 2, "#0", false));
    // brojCitata and hIndeks pass true as the third argument here, where the non-temp table passes
    // false.
    addDbField(new DbField(4, "brojCitata", true, 6, "#####0", false));
    addDbField(new DbField(4, "hIndeks", true, 5, "####0", false));
    
    addPrimKey("sifOrgJed");
    addPrimKey("godina");
    addPrimKey("sifCitatnaBaza");

    ForeignKey fk;
    
    // The constraint names are shared with OrgJedGodCitiranostTable, and the owning table here is
    // the Temp one.
    fk = new ForeignKey("fkOrgJedGodCitiranostOrgJed", "orgJedGodCitiranostTemp", "orgJed", "orgJed");
    fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
    addForKey(fk);
    
    fk = new ForeignKey("fkOrgJedGodCitiranostCitatnaBaza", "orgJedGodCitiranostTemp", "citatnaBaza", "citatnaBaza");
    fk.addKeyPair(new KeyPair("sifCitatnaBaza", "sifCitatnaBaza"));
    addForKey(fk);
  }
  

}
