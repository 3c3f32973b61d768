/*
 * Describes the podrucje table: three columns keyed by sifPodrucje, read through vPodrucje, with
 * no foreign keys. orgJedPodrucje and polje link into it.
 */
package bridelix.db.table.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class PodrucjeTable extends DbTable {
  public PodrucjeTable() {
    setName("podrucje");
    setSelectName("vPodrucje");
    addDbField(new DbField(5, "sifPodrucje",      false, 3, "##0", false));
    addDbField(new DbField(5, "oznPodrucje",      true,  3, "##0", false));
    addDbField(new DbField(1,   "nazPodrucje",      false, 60, 0, false));
    addPrimKey("sifPodrucje");

  
}
}
