/*
 * Describes, in its constructor, the studProgAkGodNacIzv table on the inherited DbTable. The
 * physical name depends on Globals.isAdminAZVO. Seven columns are added, the first three form the
 * primary key, and sifStudProg is linked to studProg.
 */
package bridelix.db.table.samoanaliza;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class StudProgAkGodNacIzvTable extends DbTable {
	public StudProgAkGodNacIzvTable() {
  	  // With the flag false, the name is studProgAkGodNacIzvZaVU; the DbTabManager and
  	  // Administrator names below do not change.
  	  if(Globals.isAdminAZVO) {
  		  setName("studProgAkGodNacIzv");
  	  } else {
  		  setName("studProgAkGodNacIzvZaVU");
  	  }
		setDbManagerName("studProgAkGodNacIzv"); // ovo je ime pod kojim je tablica u DbTabManageru
	    setAdminName("_studProgAkGodNacIzv");    // ovo je ime pod kojim je tablica u Administratoru


	    addDbField(new DbField(Types.INTEGER, "sifStudProg", false, 6, "#####0", false));
	    addDbField(new DbField(Types.SMALLINT, "akGodina", false, 4, "###0", false));
	    // nacinIzvodjenja is the only CHAR column here and is the third primary-key column.
	    addDbField(new DbField(Types.CHAR, "nacinIzvodjenja", false, 1, 1, true));
	    addDbField(new DbField(Types.SMALLINT, "brPrijavljeni", true, 5, "####0", false));
	    addDbField(new DbField(Types.SMALLINT, "brUpisani", true, 5, "####0", false));
	    addDbField(new DbField(Types.SMALLINT, "brUpisnaKvota", true, 5, "####0", false));
	    addDbField(new DbField(Types.SMALLINT, "brUpisaniUk", true, 5, "####0", false));
	    
	    // PK
	    addPrimKey("sifStudProg");
	    // The key has three columns, so one programme and year may hold several rows, one for each
	    // distinct nacinIzvodjenja value. Two rows differing only in that value are both allowed.
	    addPrimKey("akGodina");
	    addPrimKey("nacinIzvodjenja");
	    
	    // VEZE
	    ForeignKey fk = new ForeignKey("fkStudProgAkGodNacIzvStudProg", "studProgAkGodNacIzv", "studProg", "studProg");
	    fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
	    addForKey(fk);
	}
}
