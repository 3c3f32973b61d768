/*
 * Describes orgJedPodrucjeGlava, an org unit table keyed by sifOrgJed alone. It carries the unit's
 * sifVrOrgJed and sifVrVU codes, its parent unit, its place, an active mark and a name. Four
 * single-column links tie it to vrOrgJed, vrstaVU, mjesto and, for the parent, orgJedTerminal.
 * orgJedPodrucje links its rows to this table.
 */
package bridelix.db.table.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class OrgJedPodrucjeGlavaTable extends DbTable {
  public OrgJedPodrucjeGlavaTable() {
    setName("orgJedPodrucjeGlava");
    addDbField(new DbField(4,   "sifOrgJed",         false, 6, "#####0", false));                     
    addDbField(new DbField(4,   "sifOrgJedUpisnik",  true,  6, "#####0", false));
    addDbField(new DbField(1,	    "kratOrgJed",        true,  6, 0,        false));
    addDbField(new DbField(5,     "sifVrOrgJed",       false, 3, "##0",    false));
    addDbField(new DbField(5,     "sifVrVU",           true,  3, "##0",    false));                    
    addDbField(new DbField(4,   "sifNadOrgJed",      true,  6, "#####0", false));  
    addDbField(new DbField(4,   "sifMjesto",         true,  6, "#####0", false));  
    addDbField(new DbField(1,       "orgJedAktivan",     false, 11, 1,       false));
    addDbField(new DbField(1,       "nazOrgJed",         false, 120, 0,      true));
    // Single key column, so each unit appears once here, however many orgJedPodrucje rows refer to
    // it.
    addPrimKey("sifOrgJed");

    ForeignKey fk = new ForeignKey ("fkOrgJedPodrucjeGlavaVrOrgJed","orgJedPodrucjeGlava", "vrOrgJed","vrOrgJed" );
    fk.addKeyPair(new KeyPair("sifVrOrgJed", "sifVrOrgJed"));
    addForKey(fk);  

    fk = new ForeignKey ("fkOrgJedPodrucjeGlavaVrstaVU","orgJedPodrucjeGlava", "vrstaVU","vrstaVU" );
    fk.addKeyPair(new KeyPair("sifVrVU", "sifVrVU"));
    addForKey(fk);

    // The parent link targets orgJedTerminal rather than orgJed, and maps the local sifNadOrgJed
    // onto that description's sifOrgJed. The label nadOrgJed names this reference.
    fk = new ForeignKey ("fkOrgJedPodrucjeGlavaNadOrgJed","orgJedPodrucjeGlava", "orgJedTerminal","nadOrgJed" );
    fk.addKeyPair(new KeyPair("sifNadOrgJed", "sifOrgJed"));
    addForKey(fk);    

    // Place of the unit; the column is named sifMjesto on both sides.
    fk = new ForeignKey ("fkOrgJedPodrucjeGlavaMjesto","orgJedPodrucjeGlava", "mjesto","mjesto" );
    fk.addKeyPair(new KeyPair("sifMjesto", "sifMjesto"));
    addForKey(fk);
} 
  
}
