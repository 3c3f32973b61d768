/*
 * Describes the main org unit table, named orgJed and selected through vOrgJed, with twenty-one
 * columns keyed by sifOrgJed alone. Three of its columns, sifGenOrgJed, sifNadOrgJed and
 * sifMatOrgJed, refer to other units. Those three links target orgJedTerminal, the description
 * built by OrgJedTerminalTable, which declares no unit-to-unit links of its own. The remaining
 * links go to vrOrgJed, vrstaVU and mjesto.
 */
package bridelix.db.table.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class OrgJedTable extends DbTable {
  public OrgJedTable() {
    setName("orgJed");
    // Only the select name is changed; unlike OrgJedTerminalTable, no insert, update or delete
    // name is set here.
    setSelectName("vOrgJed");
    addDbField(new DbField(542734,   "sifOrgJed",         false, 6, "#####0", false));                      
    addDbField(new DbField(4,   "sifOrgJedUpisnik",  true,  6, "#####0", false));
    addDbField(new DbField(1,	    "matBrOrgJed",       true,  13, 0,       false));
    addDbField(new DbField(1,	    "OIB",               true,  11, 0,       false));
    addDbField(new DbField(1,	    "kratOrgJed",        true,  6, 0,        false));                  
    addDbField(new DbField(5,     "sifVrOrgJed",       false, 3, "##0",    false));
    addDbField(new DbField(5,     "sifVrVU",           true,  3, "##0",    false));                    
    addDbField(new DbField(4,   "sifNadOrgJed",      true,  6, "#####0", false));
    addDbField(new DbField(4,   "sifGenOrgJed",      true,  6, "#####0", false));
    addDbField(new DbField(4,   "sifMatOrgJed",      true,  6, "#####0", false));
    addDbField(new DbField(12,       "eMailOrgJed",       true,  30, 0,       false));
    addDbField(new DbField(12,       "urlOrgJed",         true,  120, 0,      false));
    addDbField(new DbField(4,   "crosbiMB",          true,  6, "#####0", false));		
    addDbField(new DbField(12,       "crosbiUrlOrgJed",   true,  127, 0,      false));
    addDbField(new DbField(12,       "citatnaBazaURL",    true,  127, 0,      false));
    addDbField(new DbField(12,       "telOrgJed",         true,  30, 0,       false));
    addDbField(new DbField(4,   "sifMjesto",         true,  6, "#####0", false));
    addDbField(new DbField(12,       "ulicaBr",           true,  120, 0,      false));
    addDbField(new DbField(1,       "orgJedAktivan",     false, 11, 1,       false));
    addDbField(new DbField(4,   "instGlobalID",      true,  6, "#####0", false));
    addDbField(new DbField(1,       "nazOrgJed",         false, 120, 0,      true));
    // Single key column; sifGenOrgJed, sifNadOrgJed and sifMatOrgJed hold sifOrgJed values of
    // other units.
    addPrimKey("sifOrgJed");

    ForeignKey fk = new ForeignKey ("fkOrgJedVrOrgJed","orgJed", "vrOrgJed","vrOrgJed" );
    fk.addKeyPair(new KeyPair("sifVrOrgJed", "sifVrOrgJed"));
    addForKey(fk);  

    fk = new ForeignKey ("fkOrgJedVrstaVU","orgJed", "vrstaVU","vrstaVU" );
    fk.addKeyPair(new KeyPair("sifVrVU", "sifVrVU"));
    addForKey(fk);

   // Three references to other units share the target orgJedTerminal and its column sifOrgJed. The
   // fourth argument, genOrgJed, nadOrgJed or matOrgJed, keeps them apart.
   fk = new ForeignKey ("fkOrgJedGenOrgJed", "orgJed", "orgJedTerminal", "genOrgJed");
   fk.addKeyPair(new KeyPair("sifGenOrgJed", "sifOrgJed"));
   addForKey(fk);

   fk = new ForeignKey ("fkOrgJedNadOrgJed", "orgJed", "orgJedTerminal", "nadOrgJed");
   fk.addKeyPair(new KeyPair("sifNadOrgJed", "sifOrgJed"));
   addForKey(fk);

   fk = new ForeignKey ("fkOrgJedMatOrgJed", "orgJed", "orgJedTerminal", "matOrgJed");
   fk.addKeyPair(new KeyPair("sifMatOrgJed", "sifOrgJed"));
   addForKey(fk);

   // Place of the unit, mapped onto mjesto by the same column name on both sides.
   fk = new ForeignKey ("fkOrgJedMjesto", "orgJed", "mjesto", "mjesto");
   fk.addKeyPair(new KeyPair("sifMjesto", "sifMjesto"));
   addForKey(fk);
} 
  
}
