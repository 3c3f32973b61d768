/*
 * Describes vrNast, keyed by the three-character code oznVrNast, with a norm value, a group count
 * and a comment column.
 */
package bridelix.db.table.katalog;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class VrNastTable extends DbTable{

   public VrNastTable() {
      super();
      setName("vrNast");

      addDbField(new DbField(Types.CHAR, "oznVrNast", false, 3, 0, true));
      addDbField(new DbField(Types.CHAR, "nazVrNast", false, 50, 0, true));
      // The DECIMAL column takes one more argument than the others. Its pattern 0.0 always prints
      // at least one digit before the point and one after it, so 2 shows as 2.0.
      addDbField(new DbField(Types.DECIMAL, "normaSat", true, 2, 1, "0.0", false));
      addDbField(new DbField(Types.SMALLINT, "norNasGrupa", true, 3, "##0", false));
      addDbField(new DbField(Types.CHAR, "komentar", true, 100, 0, true));

      addPrimKey("oznVrNast");
   }

}
