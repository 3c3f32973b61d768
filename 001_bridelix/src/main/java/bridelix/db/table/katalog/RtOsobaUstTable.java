/*
 * Describes rtOsobaUst, a table that pairs a person code with an organisational unit code. Each of
 * the two columns also points at its own parent table.
 */
package bridelix.db.table.katalog;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class RtOsobaUstTable extends DbTable{

   public RtOsobaUstTable() {
      super();
      setName("rtOsobaUst");

      addDbField(new DbField(Types.CHAR, "oznOsoba", false, 7, 0, true));
      addDbField(new DbField(Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));

      // The key spans both columns, so one row stands for one oznOsoba–sifOrgJed pair, and the
      // same oznOsoba can appear once for each unit.
      addPrimKey("oznOsoba");
      addPrimKey("sifOrgJed");

      ForeignKey fk = new ForeignKey("fkRtOsobaUstOsoba", "rtOsobaUst", "osoba", "osoba");
      fk.addKeyPair(new KeyPair("oznOsoba","oznOsoba"));
      addForKey(fk);

      fk = new ForeignKey("fkRtOsobaUstOrgJed", "rtOsobaUst", "orgJed", "orgJed");
      fk.addKeyPair(new KeyPair("sifOrgJed","sifOrgJed"));
      addForKey(fk);
   }

}
