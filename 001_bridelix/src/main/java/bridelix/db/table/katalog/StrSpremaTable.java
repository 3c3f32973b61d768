/*
 * Describes the strSprema table with a numeric code, a short label and a name. It has no foreign
 * keys of its own, but strucniNaziv points at its sifStrSprema.
 */
package bridelix.db.table.katalog;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class StrSpremaTable extends DbTable{

   public StrSpremaTable() {
      super();
      setName("strSprema");

      addDbField(new DbField(Types.SMALLINT, "sifStrSprema", false, 3, "##0", false));
      addDbField(new DbField(Types.CHAR, "kratStrSprema", false, 8, 0, false));
      addDbField(new DbField(Types.CHAR, "nazStrSprema", false, 30, 0, false));

      addPrimKey("sifStrSprema");
   }

}
