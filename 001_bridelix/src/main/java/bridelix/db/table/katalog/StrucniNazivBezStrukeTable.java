/*
 * Describes strucniNazivBezStruke, a two-column table keyed by sifStrucniNazivBezStruke.
 * setSelectName gives it a second name, vStrucniNazivBezStruke, kept apart from the one set by
 * setName.
 */
package bridelix.db.table.katalog;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class StrucniNazivBezStrukeTable extends DbTable{

   public StrucniNazivBezStrukeTable() {
      super();
      setName("strucniNazivBezStruke");
      setSelectName("vStrucniNazivBezStruke");

      addDbField(new DbField(Types.SMALLINT, "sifStrucniNazivBezStruke", false, 2, "#0", false));
      addDbField(new DbField(Types.CHAR, "nazStrucniNazivBezStruke", false, 120, 0, false));

      addPrimKey("sifStrucniNazivBezStruke");
   }

}
