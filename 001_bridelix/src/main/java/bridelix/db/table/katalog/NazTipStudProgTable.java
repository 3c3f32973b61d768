/*
 * Describes nazTipStudProg, the per-language names of tipStudProg codes. It has three columns
 * keyed by sifTipStudProg plus oznJezik, with one link to tipStudProg and one to jezik.
 */
package bridelix.db.table.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class NazTipStudProgTable extends DbTable {
  public NazTipStudProgTable() {
    setName("nazTipStudProg");
    addDbField(new DbField(5, "sifTipStudProg",      false, 2, "#", false));
    addDbField(new DbField(1, "oznJezik",        false,   2, 0, true));
    addDbField(new DbField(1, "nazTipStudProg",  false,  25, 0, true));
    // Two key columns: the same code may carry another name only under a different oznJezik.
    addPrimKey("sifTipStudProg");
    addPrimKey("oznJezik");

    ForeignKey fk = new ForeignKey("fkNazTipStudProgTipStudProg", "nazTipStudProg", "tipStudProg", "tipStudProg");
    fk.addKeyPair(new KeyPair("sifTipStudProg", "sifTipStudProg"));
    addForKey(fk);

    fk = new ForeignKey("fkTipStudProgJezik", "nazTipStudProg", "jezik", "jezik");
    fk.addKeyPair(new KeyPair("oznJezik", "oznJezik"));
    addForKey(fk);

}

}
