/*
 * Describes the razinaHKO table for the shared DbTable layer: its name, four columns, the primary
 * key sifRazinaHKO and one foreign key.
 */
package bridelix.db.table.katalog;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class RazinaHKOTable extends DbTable{

   public RazinaHKOTable() {
      super();
      setName("razinaHKO");

      addDbField(new DbField(Types.SMALLINT, "sifRazinaHKO", false, 2, "#0", false));
      addDbField(new DbField(Types.CHAR, "oznRazinaHKO", false, 16, 0, false));
      addDbField(new DbField(Types.CHAR, "opisRazinaHKO", false, 512, 0, false));
      addDbField(new DbField(Types.SMALLINT, "sifRazinaEQF", true, 2, "#0", false));

      addPrimKey("sifRazinaHKO");

      // Links razinaHKO rows to razinaEQF through sifRazinaEQF. The KeyPair gives this table's
      // column first and the referenced column second, and here both have the same name.
      ForeignKey fk = new ForeignKey("fkRazinaHKORazinaEQF", "razinaHKO", "razinaEQF", "razinaEQF");
      fk.addKeyPair(new KeyPair("sifRazinaEQF","sifRazinaEQF"));
      addForKey(fk);
   }

}
