/*
 * Defines the orgJedGodBibliografija table, the variant of the by-area table without a sifPodrucje
 * column. The constructor chooses the physical name from Globals.isAdminAZVO, fixes the manager
 * and admin names, and adds six columns. It then adds a three-column key and three foreign keys,
 * to orgJed, vrRad and izvorPodataka.
 */
package bridelix.db.table.samoanaliza;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class OrgJedGodBibliografijaTable extends DbTable {
  
  public OrgJedGodBibliografijaTable() {
    // The "ZaVU" name is used whenever the flag is false. The flag's value at construction decides
    // which table this instance maps to.
    if(Globals.isAdminAZVO) {
      setName("orgJedGodBibliografija");
    } else {
      setName("orgJedGodBibliografijaZaVU");
    }
    setDbManagerName("orgJedGodBibliografija");
    setAdminName("_orgJedGodBibliografija");   
    addDbField(new DbField(4, "sifOrgJed", false, 6, "#####0", false));
    addDbField(new DbField(5, "godina", false, 4, "###0", false));
    addDbField(new DbField(5, "sifVrRad", false, 3, "##0", false));
    addDbField(new DbField(5, "sifIzvorPodataka", false, 4, "###0", false));
    // brojRadova is declared here with false as its third argument, like the key columns. The Temp
    // and by-area tables pass true for it.
    addDbField(new DbField(5, "brojRadova", false, 5, "####0", false));
    addDbField(new DbField(5, "brojRadovaIzSuradnje", true, 5, "####0", false));
    
    // With no area column, each unit, year and sifVrRad combination forms one key, and the source
    // column stays outside it.
    addPrimKey("sifOrgJed");
    addPrimKey("godina");
    addPrimKey("sifVrRad");

    ForeignKey fk;
    
    fk = new ForeignKey("fkOrgJedGodBibliografijaOrgJed", "orgJedGodBibliografija", "orgJed", "orgJed");
    fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
    addForKey(fk);
    
    fk = new ForeignKey("fkOrgJedGodBibliografijaVrRad", "orgJedGodBibliografija", "vrRad", "vrRad");
    fk.addKeyPair(new KeyPair("sifVrRad", "sifVrRad"));
    addForKey(fk);
    
    fk = new ForeignKey("fkOrgJedGodBibliografijaIzvorPodataka", "orgJedGodBibliografija", "izvorPodataka", "izvorPodataka");
    fk.addKeyPair(new KeyPair("sifIzvorPodataka", "sifIzvorPodataka"));
    addForKey(fk);
  }
  

}
