/*
 * Describes the polje table, read through vPolje and keyed by sifPolje. Each row belongs to a
 * podrucje and carries a sifISCEDPolje code.
 */
package bridelix.db.table.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class PoljeTable extends DbTable {
  public PoljeTable() {
    setName("polje");
    setSelectName("vPolje");

    addDbField(new DbField(5, "sifPolje",           false, 2, "#0", false));
    addDbField(new DbField(5, "sifPodrucje",        false, 2, "#0", false));
    addDbField(new DbField(1,  "oznPolje",           true,  6,  0,   false));
    addDbField(new DbField(5, "sifISCEDPolje",      true,  2, "#0", false));
    addDbField(new DbField(1,   "nazPolje",           false, 250, 0,  true));
    addPrimKey("sifPolje");

    // Each field must name an existing podrucje through sifPodrucje.
    ForeignKey fk = new ForeignKey ("fkpoljepodrucje", "polje", "podrucje", "podrucje");
    fk.addKeyPair(new KeyPair("sifPodrucje", "sifPodrucje"));
    addForKey(fk);

     // sifISCEDPolje maps onto the column of the same name in ISCEDpolje.
     fk = new ForeignKey("fkPoljeISCEDPolje", "polje", "ISCEDpolje", "ISCEDpolje");
    fk.addKeyPair(new KeyPair("sifISCEDPolje", "sifISCEDPolje"));
    addForKey(fk);
}
}
