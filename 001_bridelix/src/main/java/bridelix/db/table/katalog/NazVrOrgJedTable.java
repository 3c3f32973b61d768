/*
 * Describes nazVrOrgJed, the per-language names of sifVrOrgJed codes, keyed by code plus oznJezik.
 */
package bridelix.db.table.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class NazVrOrgJedTable extends DbTable{
  public NazVrOrgJedTable() {
    setName("nazVrOrgJed");
    addDbField(new DbField(5, "sifVrOrgJed", false, 3, "##0",  false));
    addDbField(new DbField(1, "oznJezik",    false, 2, 0,      false));
    addDbField(new DbField(1, "nazVrOrgJed", false, 50, 0,     false));
    addPrimKey("sifVrOrgJed");
    addPrimKey("oznJezik");

    // Only the language column is linked; sifVrOrgJed gets no ForeignKey to vrOrgJed in this
    // description.
    ForeignKey fk = new ForeignKey("fkNazVrOrgJedJezik", "nazVrOrgJed", "jezik", "jezik");
    fk.addKeyPair(new KeyPair("oznJezik", "oznJezik"));
    addForKey(fk);
}
  
}
