/*
 * Registers the orgJedGodBibliografijaPodrucjeTemp table with the same seven columns, key order
 * and four lookup foreign keys as OrgJedGodBibliografijaPodrucjeTable. It uses one fixed name,
 * with no global-flag branch and no manager or admin name. Everything is set up in the
 * constructor, in the same order as the non-temp table: name, then columns, then key, then foreign
 * keys.
 */
package bridelix.db.table.samoanaliza;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class OrgJedGodBibliografijaPodrucjeTempTable extends DbTable {
  
  public OrgJedGodBibliografijaPodrucjeTempTable() {
    // Only setName is called, so this definition carries no dbManager or admin name, unlike the
    // non-temp table.
    setName("orgJedGodBibliografijaPodrucjeTemp");
    
    addDbField(new DbField(4, "sifOrgJed", false, 6, "#####0", false));
    addDbField(new DbField(5, "godina", false, 4, "###0", false));
    addDbField(new DbField(5, "sifVrRad", false, 3, "##0", false));
    addDbField(new DbField(5, "sifPodrucje", false, 3, "##0", false));
    addDbField(new DbField(5, "sifIzvorPodataka", false, 4, "###0", false));
    addDbField(new DbField(5, "brojRadova", true, 5, "####0", false));
    addDbField(new DbField(5, "brojRadovaIzSuradnje", true, 5, "####0", false));
    
    // The key is the same four columns as in the non-temp table, and sifIzvorPodataka again stays
    // outside it.
    addPrimKey("sifOrgJed");
    addPrimKey("godina");
    addPrimKey("sifVrRad");
    addPrimKey("sifPodrucje");

    ForeignKey fk;
    
    // The constraint names are the same strings used in OrgJedGodBibliografijaPodrucjeTable. Only
    // the owning-table argument differs, and it ends in Temp here.
    fk = new ForeignKey("fkOrgJedGodBibliografijaPodrucjeOrgJed", "orgJedGodBibliografijaPodrucjeTemp", "orgJed", "orgJed");
    fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
    addForKey(fk);
    
    fk = new ForeignKey("fkOrgJedGodBibliografijaPodrucjeVrRad", "orgJedGodBibliografijaPodrucjeTemp", "vrRad", "vrRad");
    fk.addKeyPair(new KeyPair("sifVrRad", "sifVrRad"));
    addForKey(fk);
    
    fk = new ForeignKey("fkOrgJedGodBibliografijaPodrucjePodrucje", "orgJedGodBibliografijaPodrucjeTemp", "podrucje", "podrucje");
    fk.addKeyPair(new KeyPair("sifPodrucje", "sifPodrucje"));
    addForKey(fk);

    fk = new ForeignKey("fkOrgJedGodBibliografijaPodrucjeIzvorPodataka", "orgJedGodBibliografijaPodrucjeTemp", "izvorPodataka", "izvorPodataka");
    fk.addKeyPair(new KeyPair("sifIzvorPodataka", "sifIzvorPodataka"));
    addForKey(fk);
    
  }
  

}
