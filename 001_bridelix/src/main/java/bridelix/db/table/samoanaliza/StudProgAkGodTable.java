/*
 * Describes, in its constructor, the table behind vStudProgAkGod on the inherited DbTable. It
 * picks the name from Globals.isAdminAZVO, sets the property "lock procedure name" to
 * _3studprogakgod, adds six columns with sifStudProg and akGodina as the primary key, and links
 * sifStudProg to studProg.
 */
package bridelix.db.table.samoanaliza;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class StudProgAkGodTable extends DbTable { 
	public StudProgAkGodTable() {
	  if(Globals.isAdminAZVO) {
		  // With the flag set, the physical name is vStudProgAkGod, the same string as the
		  // DbTabManager name below. Otherwise it is studProgAkGodZaVU.
		  setName("vStudProgAkGod");
	  } else {
		  setName("studProgAkGodZaVU");
	  }
	  setDbManagerName("vStudProgAkGod"); // ovo je ime pod kojim je tablica u DbTabManageru  
	  setAdminName("_vStudProgAkGod");    // ovo je ime pod kojim je tablica u Administratoru 
	  
	  // LOCK
	  setTableProperty("lock procedure name", "_3studprogakgod");
	  
	  addDbField(new DbField(Types.INTEGER, "sifStudProg", false, 6, "#####0", false));
	  addDbField(new DbField(Types.SMALLINT, "akGodina", false, 4, "###0", false));
	  addDbField(new DbField(Types.DECIMAL, "postotakRjesenostiDM", true, 5, 2, "##0.00", false));
	  addDbField(new DbField(Types.DECIMAL, "prosjekOcjenaDM", true, 4, 3, "0.000", false));
	  addDbField(new DbField(Types.SMALLINT, "brStudPrelaz", true, 5, "####0", false));
	  addDbField(new DbField(Types.DECIMAL, "prosjekOcjenaPrethRazina", true, 4, 3, "0.000", false));
	  
	  // PK
	  addPrimKey("sifStudProg");
	  // The two-column key allows one row per programme and akGodina.
	  addPrimKey("akGodina");
	  
	  // VEZE
	  ForeignKey fk = new ForeignKey("fkStudProgAkGodStudProg", "studProgAkGod", "studProg", "studProg");
	  // This table's column is listed first, then the column in studProg.
	  fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
	  addForKey(fk);
}
}
