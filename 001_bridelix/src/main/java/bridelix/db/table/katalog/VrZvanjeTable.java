/*
 * Describes vrZvanje, keyed by sifVrZvanje, with a name and a one-character oznNastavnik column.
 * The zvanje table refers to it through its own sifVrZvanje.
 */
package bridelix.db.table.katalog;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class VrZvanjeTable extends DbTable{

   public VrZvanjeTable() {
      super();
      setName("vrZvanje");

      addDbField(new DbField(Types.SMALLINT, "sifVrZvanje", false, 2, "#0", false));
      addDbField(new DbField(Types.CHAR, "nazVrZvanje", false, 30, 0, true));
      addDbField(new DbField(Types.CHAR, "oznNastavnik", false, 1, 0, true));

      addPrimKey("sifVrZvanje");
   }

}
