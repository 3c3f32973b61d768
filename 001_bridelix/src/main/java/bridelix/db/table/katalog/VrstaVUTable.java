/*
 * Describes vrstaVU, a code-and-name table keyed by sifVrVU, with vVrstaVU set as its select name.
 */
package bridelix.db.table.katalog;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class VrstaVUTable extends DbTable{

   public VrstaVUTable() {
      super();
      setName("vrstaVU");
      setSelectName("vVrstaVU");

      addDbField(new DbField(Types.SMALLINT, "sifVrVU", false, 3, "##0", false));
      addDbField(new DbField(Types.CHAR, "nazVrVU", false, 50, 0, false));

      addPrimKey("sifVrVU");
   }

}
