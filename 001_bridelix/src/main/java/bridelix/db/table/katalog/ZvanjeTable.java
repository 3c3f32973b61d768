/*
 * Describes zvanje, keyed by sifZvanje, with two name columns, a short title, a one-character
 * aktivnoZvanje column and a link to vrZvanje.
 */
package bridelix.db.table.katalog;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class ZvanjeTable extends DbTable{

   public ZvanjeTable() {
      super();
      setName("zvanje");

      addDbField(new DbField(Types.SMALLINT, "sifZvanje", false, 3, "#0", false));
      addDbField(new DbField(Types.CHAR, "nazZvanje", false, 50, 0, true));
      addDbField(new DbField(Types.CHAR, "nazZvanjeEng", false, 50, 0, true));
      addDbField(new DbField(Types.CHAR, "kratTitula", true, 25, 0, true));
      addDbField(new DbField(Types.SMALLINT, "sifVrZvanje", true, 2, "#0", false));
      addDbField(new DbField(Types.CHAR, "aktivnoZvanje", false, 1, 0, true));

      addPrimKey("sifZvanje");

      // sifVrZvanje maps to the column of the same name in vrZvanje, so each zvanje row can be
      // grouped by the vrZvanje entry it points at.
      ForeignKey fk = new ForeignKey("fkZvanjeVrZvanje", "zvanje", "vrZvanje", "vrZvanje");
      fk.addKeyPair(new KeyPair("sifVrZvanje","sifVrZvanje"));
      addForKey(fk);
   }

}
