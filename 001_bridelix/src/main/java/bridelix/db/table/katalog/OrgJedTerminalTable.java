/*
 * Repeats the orgJed column set under a second manager name, orgJedTerminal. The table name stays
 * orgJed and reads go through vOrgJed, while insert, update and delete all name uOrgJed. It
 * declares only the vrOrgJed, vrstaVU and mjesto links. A reference from OrgJedTable or
 * OrgJedPodrucjeGlavaTable into orgJedTerminal therefore reaches a description with no further
 * links to units.
 */
package bridelix.db.table.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class OrgJedTerminalTable extends DbTable {
  public OrgJedTerminalTable() {
    setName("orgJed");
    // All three write names are the same uOrgJed, so inserts, updates and deletes through this
    // description use one name.
    setUpdateName("uOrgJed");
    setDeleteName("uOrgJed");
    setInsertName("uOrgJed");   
    // orgJedTerminal is the target name used by the unit links in OrgJedTable and by the parent
    // link in OrgJedPodrucjeGlavaTable.
    setDbManagerName("orgJedTerminal");
     // An inherited field, assigned directly rather than through a setter, that marks this
     // description as the terminal one for orgJed.
     isTerminalTableFor = "orgJed";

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
    addPrimKey("sifOrgJed");

    // The ForeignKey names and source table match those in OrgJedTable for these three links. The
    // gen, nad and mat unit links are not declared here.
    ForeignKey fk = new ForeignKey ("fkOrgJedVrOrgJed","orgJed", "vrOrgJed","vrOrgJed" );
    fk.addKeyPair(new KeyPair("sifVrOrgJed", "sifVrOrgJed"));
    addForKey(fk);  

    fk = new ForeignKey ("fkOrgJedVrstaVU","orgJed", "vrstaVU","vrstaVU" );
    fk.addKeyPair(new KeyPair("sifVrVU", "sifVrVU"));
    addForKey(fk);

    fk = new ForeignKey ("fkOrgJedMjesto", "orgJed", "mjesto", "mjesto");
    fk.addKeyPair(new KeyPair("sifMjesto", "sifMjesto"));
    addForKey(fk);
} 
  
}
