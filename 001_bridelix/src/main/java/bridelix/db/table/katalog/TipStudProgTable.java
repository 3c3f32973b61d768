/*
 * Describes tipStudProg, a code-and-name table keyed by sifTipStudProg, with vTipStudProg set as
 * its select name.
 */
package bridelix.db.table.katalog;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class TipStudProgTable extends DbTable{

   public TipStudProgTable() {
      super();
      setName("tipStudProg");
      setSelectName("vTipStudProg");

      addDbField(new DbField(Types.SMALLINT, "sifTipStudProg", false, 2, "#0", false));
      addDbField(new DbField(Types.CHAR, "nazTipStudProg", false, 25, 0, false));

      addPrimKey("sifTipStudProg");
   }

}
