/*
 * Describes nazVrStudProg, the per-language names of vrStudProg codes, with three columns keyed by
 * sifVrStudProg plus oznJezik.
 */
package bridelix.db.table.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class NazVrStudProgTable extends DbTable {
  public NazVrStudProgTable() {
    setName("nazVrStudProg");
    addDbField(new DbField(5, "sifVrStudProg",      false, 2, "#", false));
    addDbField(new DbField(1, "oznJezik",        false,   2, 0, true));
    addDbField(new DbField(1, "nazVrStudProg",  false,  80, 0, true));
    addPrimKey("sifVrStudProg");
    addPrimKey("oznJezik");

    // Two single-column links, each a separate ForeignKey registered through addForKey: the code
    // must exist in vrStudProg and the language mark in jezik.
    ForeignKey fk = new ForeignKey("fkNazVrStudProgVrStudProg", "nazVrStudProg", "vrStudProg", "vrStudProg");
    fk.addKeyPair(new KeyPair("sifVrStudProg", "sifVrStudProg"));
    addForKey(fk);

    fk = new ForeignKey("fkNazVrStudProgJezik", "nazVrStudProg", "jezik", "jezik");
    fk.addKeyPair(new KeyPair("oznJezik", "oznJezik"));
    addForKey(fk);
}
}
