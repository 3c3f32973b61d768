/*
 * Describes strucniNaziv, whose key sifStrucniNaziv uses the identity column type. It has a select
 * name distinct from its table name and one foreign key to strSprema.
 */
package bridelix.db.table.katalog;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class StrucniNazivTable extends DbTable{

   public StrucniNazivTable() {
      super();
      setName("strucniNaziv");
      setSelectName("vStrucniNaziv");

      // 542734: identity (auto-generated) integer column type
      addDbField(new DbField(542734, "sifStrucniNaziv", false, 4, "###0", false));
      addDbField(new DbField(Types.SMALLINT, "sifStrsprema", true, 3, "##0", false));
      addDbField(new DbField(Types.CHAR, "kratStrucniNaziv", false, 60, 0, false));
      addDbField(new DbField(Types.CHAR, "nazStrucniNaziv", false, 60, 0, false));

      addPrimKey("sifStrucniNaziv");

      ForeignKey fk = new ForeignKey("fkStrNazStrSprema", "strucniNaziv", "strSprema", "strSprema");
      // The local column is spelled sifStrsprema while the referenced one is sifStrSprema, and the
      // KeyPair carries both names as they stand.
      fk.addKeyPair(new KeyPair("sifStrsprema","sifStrSprema"));
      addForKey(fk);
   }

}
