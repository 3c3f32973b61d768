/*
 * Describes valuta with a numeric key sifValuta, a name and a three-character symbol column.
 */
package bridelix.db.table.katalog;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class ValutaTable extends DbTable{

   public ValutaTable() {
      super();
      setName("valuta");

      // The width 4 matches the four digit positions in the pattern ###0.
      addDbField(new DbField(Types.SMALLINT, "sifValuta", false, 4, "###0", false));
      addDbField(new DbField(Types.CHAR, "nazValuta", false, 20, 0, true));
      addDbField(new DbField(Types.CHAR, "simbol", false, 3, 0, true));

      addPrimKey("sifValuta");
   }

}
