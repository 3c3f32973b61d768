/*
 * Describes, in its constructor, the studProgAkGodZavrsnost table on the inherited DbTable. The
 * physical name depends on Globals.isAdminAZVO. Eight columns are added, with sifStudProg,
 * akGodina and akGodinaGeneracija as the primary key and sifStudProg linked to studProg.
 */
package bridelix.db.table.samoanaliza;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class StudProgAkGodZavrsnostTable extends DbTable {
	public StudProgAkGodZavrsnostTable() {
  	  // Read once at construction; with the flag false the name is studProgAkGodZavrsnostZaVU.
  	  if(Globals.isAdminAZVO) {
  		  setName("studProgAkGodZavrsnost");
  	  } else {
  		  setName("studProgAkGodZavrsnostZaVU");
  	  }
		
		setDbManagerName("studProgAkGodZavrsnost"); // ovo je ime pod kojim je tablica u DbTabManageru
	    setAdminName("_studProgAkGodZavrsnost");    // ovo je ime pod kojim je tablica u Administratoru
	    
	    addDbField(new DbField(Types.INTEGER, "sifStudProg", false, 6, "#####0", false));
	    addDbField(new DbField(Types.SMALLINT, "akGodina", false, 4, "###0", false));
	    // akGodinaGeneracija is a second year column alongside akGodina, and both are part of the
	    // key below.
	    addDbField(new DbField(Types.SMALLINT, "akGodinaGeneracija", false, 4, "###0", false));
	    addDbField(new DbField(Types.SMALLINT, "brUpisani", true, 4, "###0", false));
	    addDbField(new DbField(Types.SMALLINT, "brDiplomirani", true, 4, "###0", false));
	    addDbField(new DbField(Types.SMALLINT, "brStudira", true, 4, "###0", false));
	    addDbField(new DbField(Types.SMALLINT, "brBezPrava", true, 4, "###0", false));
	    addDbField(new DbField(Types.DECIMAL, "prosjekTrajeStudij", true, 3, 1, "#0.0", false));
	    
	    // PK
	    addPrimKey("sifStudProg");
	    addPrimKey("akGodina");
	    // With this three-column key, the same sifStudProg and akGodina can appear once for each
	    // akGodinaGeneracija. Two different generation years give two rows.
	    addPrimKey("akGodinaGeneracija");
	    
	    // VEZE
	    ForeignKey fk = new ForeignKey("fkStudProgAkGodZavrsnostStudProg", "studProgAkGodZavrsnost", "studProg", "studProg");
	    fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
	    addForKey(fk);
	}
}
