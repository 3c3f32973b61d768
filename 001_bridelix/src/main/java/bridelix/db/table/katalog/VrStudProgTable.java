/*
 * Describes vrStudProg, keyed by sifVrStudProg, with a select name of its own and a link to
 * razinaHKO through sifRazinaHKO.
 */
package bridelix.db.table.katalog;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class VrStudProgTable extends DbTable{

   public VrStudProgTable() {
      super();
      setName("vrStudProg");
      setSelectName("vVrStudProg");

      addDbField(new DbField(Types.SMALLINT, "sifVrStudProg", false, 2, "#0", false));
      addDbField(new DbField(Types.SMALLINT, "sifRazinaHKO", true, 2, "#0", false));
      addDbField(new DbField(Types.CHAR, "nazVrStudProg", false, 80, 0, false));

      addPrimKey("sifVrStudProg");

      // The referenced table razinaHKO itself points on to razinaEQF, so a vrStudProg row reaches
      // razinaEQF by way of razinaHKO.
      ForeignKey fk = new ForeignKey("fkVrStudProgHKORazina", "vrStudProg", "razinaHKO", "razinaHKO");
      fk.addKeyPair(new KeyPair("sifRazinaHKO","sifRazinaHKO"));
      addForKey(fk);
   }

}
