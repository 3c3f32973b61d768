package bridelix.db.table.samoanaliza;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Registers the orgJedGodBibliografijaTemp table under one fixed name. It has the same six
 * columns, three-column key and three lookup foreign keys as OrgJedGodBibliografijaTable, with no
 * flag branch and no manager or admin name.
 */
public class OrgJedGodBibliografijaTempTable extends DbTable {
  
  public OrgJedGodBibliografijaTempTable() {
    setName("orgJedGodBibliografijaTemp");
    
    addDbField(new DbField(4, "sifOrgJed", false, 6, "#####0", false));
    addDbField(new DbField(5, "godina", false, 4, "###0", false));
    addDbField(new DbField(5, "sifVrRad", false, 3, "##0", false));
    addDbField(new DbField(5, "sifIzvorPodataka", false, 4, "###0", false));
    // Here brojRadova is declared with true as its third argument, whereas the non-temp table
    // passes false. Rows that satisfy this definition may not satisfy the other one.
    addDbField(new DbField(5, "brojRadova", true, 5, "####0", false));
    addDbField(new DbField(5, "brojRadovaIzSuradnje", true, 5, "####0", false));
    
    addPrimKey("sifOrgJed");
    addPrimKey("godina");
    addPrimKey("sifVrRad");

    ForeignKey fk;
    
    // These constraint names repeat the ones in OrgJedGodBibliografijaTable, and only the owning
    // table name changes.
    fk = new ForeignKey("fkOrgJedGodBibliografijaOrgJed", "orgJedGodBibliografijaTemp", "orgJed", "orgJed");
    fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
    addForKey(fk);
    
    fk = new ForeignKey("fkOrgJedGodBibliografijaVrRad", "orgJedGodBibliografijaTemp", "vrRad", "vrRad");
    fk.addKeyPair(new KeyPair("sifVrRad", "sifVrRad"));
    addForKey(fk);
    
    fk = new ForeignKey("fkOrgJedGodBibliografijaIzvorPodataka", "orgJedGodBibliografijaTemp", "izvorPodataka", "izvorPodataka");
    fk.addKeyPair(new KeyPair("sifIzvorPodataka", "sifIzvorPodataka"));
    addForKey(fk);
    
  }
  

}
