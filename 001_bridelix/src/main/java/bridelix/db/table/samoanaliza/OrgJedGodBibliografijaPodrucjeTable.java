/*
 * Defines the orgJedGodBibliografijaPodrucje table for the DbTable framework. The constructor does
 * all the work: it picks a physical table name from Globals.isAdminAZVO, registers seven columns,
 * a four-column composite primary key and four single-column foreign keys to lookup tables. The
 * flag is read when each instance is built, so it must be set before the table object is created.
 */
package bridelix.db.table.samoanaliza;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class OrgJedGodBibliografijaPodrucjeTable extends DbTable {
  
  public OrgJedGodBibliografijaPodrucjeTable() {
    // Only the physical name depends on the flag. The manager and admin names set below are the
    // same in both branches.
    if(Globals.isAdminAZVO) {
      setName("orgJedGodBibliografijaPodrucje");
    } else {
      setName("orgJedGodBibliografijaPodrucjeZaVU");
    }
    setDbManagerName("orgJedGodBibliografijaPodrucje");
    setAdminName("_orgJedGodBibliografijaPodrucje");   
    // Each numeric column's mask has as many characters as its length argument, so a width change
    // needs a matching mask change. For example, "#####0" is six characters for length 6, and
    // "##0" is three for length 3.
    addDbField(new DbField(4, "sifOrgJed", false, 6, "#####0", false));
    addDbField(new DbField(5, "godina", false, 4, "###0", false));
    addDbField(new DbField(5, "sifVrRad", false, 3, "##0", false));
    addDbField(new DbField(5, "sifPodrucje", false, 3, "##0", false));
    addDbField(new DbField(5, "sifIzvorPodataka", false, 4, "###0", false));
    addDbField(new DbField(5, "brojRadova", true, 5, "####0", false));
    addDbField(new DbField(5, "brojRadovaIzSuradnje", true, 5, "####0", false));
    
    // sifIzvorPodataka is not part of the key. Two rows that share unit, year, sifVrRad and
    // sifPodrucje but differ only in source therefore have the same key value.
    addPrimKey("sifOrgJed");
    addPrimKey("godina");
    addPrimKey("sifVrRad");
    addPrimKey("sifPodrucje");

    ForeignKey fk;
    
    // Each foreign key names the constraint, the owning table, the referenced table and a further
    // table name, then maps one local column to the same-named column. A single KeyPair is enough
    // because every reference here is one column.
    fk = new ForeignKey("fkOrgJedGodBibliografijaPodrucjeOrgJed", "orgJedGodBibliografijaPodrucje", "orgJed", "orgJed");
    fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
    addForKey(fk);
    
    fk = new ForeignKey("fkOrgJedGodBibliografijaPodrucjeVrRad", "orgJedGodBibliografijaPodrucje", "vrRad", "vrRad");
    fk.addKeyPair(new KeyPair("sifVrRad", "sifVrRad"));
    addForKey(fk);
    
    fk = new ForeignKey("fkOrgJedGodBibliografijaPodrucjePodrucje", "orgJedGodBibliografijaPodrucje", "podrucje", "podrucje");
    fk.addKeyPair(new KeyPair("sifPodrucje", "sifPodrucje"));
    addForKey(fk);

    fk = new ForeignKey("fkOrgJedGodBibliografijaPodrucjeIzvorPodataka", "orgJedGodBibliografijaPodrucje", "izvorPodataka", "izvorPodataka");
    fk.addKeyPair(new KeyPair("sifIzvorPodataka", "sifIzvorPodataka"));
    addForKey(fk);
    
  }
  

}
