/*
 * Describes, in its constructor, the studProgAkGodProlaznost table on the inherited DbTable. The
 * physical name depends on Globals.isAdminAZVO. Seven columns are added, with sifStudProg and
 * akGodina as the primary key and sifStudProg linked to studProg.
 */
package bridelix.db.table.samoanaliza;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class StudProgAkGodProlaznostTable extends DbTable {
	public StudProgAkGodProlaznostTable() {
  	  // Evaluated once at construction; a false flag gives studProgAkGodProlaznostZaVU.
  	  if(Globals.isAdminAZVO) {
  		  setName("studProgAkGodProlaznost");
  	  } else {
  		  setName("studProgAkGodProlaznostZaVU");
  	  }
		setDbManagerName("studProgAkGodProlaznost"); // ovo je ime pod kojim je tablica u DbTabManageru
	    setAdminName("_studProgAkGodProlaznost");    // ovo je ime pod kojim je tablica u Administratoru


	    addDbField(new DbField(Types.INTEGER, "sifStudProg", false, 6, "#####0", false));
	    addDbField(new DbField(Types.SMALLINT, "akGodina", false, 4, "###0", false));
	    addDbField(new DbField(Types.SMALLINT, "brUpisani", true, 5, "####0", false));
	    addDbField(new DbField(Types.SMALLINT, "brStudECTSod18", true, 5, "####0", false));
	    addDbField(new DbField(Types.SMALLINT, "brStudECTSod30", true, 5, "####0", false));
	    addDbField(new DbField(Types.SMALLINT, "brStudECTSod55", true, 5, "####0", false));
	    addDbField(new DbField(Types.SMALLINT, "brStudECTSod60", true, 5, "####0", false));
	    
	    // PK
	    addPrimKey("sifStudProg");
	    // With a two-column key there is at most one row per sifStudProg and akGodina, so
	    // brUpisani and the four brStudECTSod counts are held once for each programme and year.
	    addPrimKey("akGodina");
	    
	    // VEZE
	    ForeignKey fk = new ForeignKey("fkStudProgAkGodProlaznostStudProg", "studProgAkGodProlaznost", "studProg", "studProg");
	    // This table's sifStudProg is matched to sifStudProg in studProg.
	    fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
	    addForKey(fk);
	}
}
