/*
 * Describes nazVrstaVU, the per-language names of sifVrVU codes, keyed by code plus oznJezik.
 */
package bridelix.db.table.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class NazVrstaVUTable extends DbTable{
  public NazVrstaVUTable() {
    setName("nazVrstaVU");
    addDbField(new DbField(5, "sifVrVU",  false, 3, "##0",  false));
    addDbField(new DbField(1, "oznJezik", false, 2, 0,      false));
    addDbField(new DbField(1, "nazVrVU",  false, 50, 0,     false));
    addPrimKey("sifVrVU");
    addPrimKey("oznJezik");

    // As in nazVrOrgJed, only oznJezik is linked; sifVrVU has no ForeignKey to vrstaVU in this
    // description.
    ForeignKey fk = new ForeignKey("fkNazVrstaVUJezik", "nazVrstaVU", "jezik", "jezik");
    fk.addKeyPair(new KeyPair("oznJezik", "oznJezik"));
    addForKey(fk);
}
  
}
