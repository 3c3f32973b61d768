/*
 * Defines the orgJedGodCitiranost table, with one row per unit, year and sifCitatnaBaza holding
 * brojCitata and hIndeks. The constructor chooses the physical name from Globals.isAdminAZVO and
 * fixes the manager and admin names. It then registers five columns, a three-column key and
 * foreign keys to orgJed and citatnaBaza.
 */
package bridelix.db.table.samoanaliza;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class OrgJedGodCitiranostTable extends DbTable {
  
  public OrgJedGodCitiranostTable() {
    if(Globals.isAdminAZVO) {
      setName("orgJedGodCitiranost");
    } else {
      setName("orgJedGodCitiranostZaVU");
    }
    setDbManagerName("orgJedGodCitiranost");
    setAdminName("_orgJedGodCitiranost");   
    addDbField(new DbField(4, "sifOrgJed", false, 6, "#####0", false));
    addDbField(new DbField(5, "godina", false, 4, "###0", false));
    // sifCitatnaBaza is two wide with mask "#0", so its codes fit in two digits.
    addDbField(new DbField(5, "sifCitatnaBaza", false, 2, "#0", false));
    // Both value columns pass false as the third argument here, unlike the Temp variant.
    addDbField(new DbField(4, "brojCitata", false, 6, "#####0", false));
    addDbField(new DbField(4, "hIndeks", false, 5, "####0", false));
    
    addPrimKey("sifOrgJed");
    addPrimKey("godina");
    addPrimKey("sifCitatnaBaza");

    ForeignKey fk;
    
    fk = new ForeignKey("fkOrgJedGodCitiranostOrgJed", "orgJedGodCitiranost", "orgJed", "orgJed");
    fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
    addForKey(fk);
    
    fk = new ForeignKey("fkOrgJedGodCitiranostCitatnaBaza", "orgJedGodCitiranost", "citatnaBaza", "citatnaBaza");
    fk.addKeyPair(new KeyPair("sifCitatnaBaza", "sifCitatnaBaza"));
    addForKey(fk);
  }
  

}
