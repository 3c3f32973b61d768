/*
 * Describes zupanijaDGU, whose key is the six-character jedIdZupanija rather than the numeric
 * idZupanija. It also holds a name column, the only VARCHAR among its three columns.
 */
package bridelix.db.table.katalog;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class ZupanijaDGUTable extends DbTable{

   public ZupanijaDGUTable() {
      super();
      setName("zupanijaDGU");

      addDbField(new DbField(Types.CHAR, "jedIdZupanija", false, 6, 0, false));
      addDbField(new DbField(Types.INTEGER, "idZupanija", false, 6, "#####0", false));
      addDbField(new DbField(Types.VARCHAR, "nazivZupanija", false, 50, 0, false));

      addPrimKey("jedIdZupanija");
   }

}
