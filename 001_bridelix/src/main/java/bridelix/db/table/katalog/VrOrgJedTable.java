/*
 * Describes vrOrgJed, keyed by sifVrOrgJed, with a one-character oznVU column, a name, and
 * vVrOrgJed as its select name.
 */
package bridelix.db.table.katalog;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class VrOrgJedTable extends DbTable{

   public VrOrgJedTable() {
      super();
      setName("vrOrgJed");
      setSelectName("vVrOrgJed");

      addDbField(new DbField(Types.SMALLINT, "sifVrOrgJed", false, 3, "##0", false));
      addDbField(new DbField(Types.CHAR, "oznVU", false, 1, 0, false));
      addDbField(new DbField(Types.CHAR, "nazVrOrgJed", false, 50, 0, false));

      addPrimKey("sifVrOrgJed");
   }

}
