/*
 * Describes, in its constructor, the studProgGodinaZaposlenje table on the inherited DbTable. The
 * physical name depends on Globals.isAdminAZVO. Four columns are added, sifStudProg and godina
 * form the primary key, and sifStudProg is linked to studProg.
 */
package bridelix.db.table.samoanaliza;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class StudProgGodinaZaposlenjeTable extends DbTable {
	public StudProgGodinaZaposlenjeTable() {
  	  // Checked once per construction; a false flag gives studProgGodinaZaposlenjeZaVU.
  	  if(Globals.isAdminAZVO) {
  		  setName("studProgGodinaZaposlenje");
  	  } else {
  		  setName("studProgGodinaZaposlenjeZaVU");
  	  }
		setDbManagerName("studProgGodinaZaposlenje"); // ovo je ime pod kojim je tablica u DbTabManageru
	    setAdminName("_studProgGodinaZaposlenje");    // ovo je ime pod kojim je tablica u Administratoru
	    
	    addDbField(new DbField(Types.INTEGER, "sifStudProg", false, 6, "#####0", false));
	    // The year column here is godina, not akGodina as in the other StudProg tables, and it is
	    // the second primary-key column.
	    addDbField(new DbField(Types.SMALLINT, "godina", false, 4, "###0", false));
	    addDbField(new DbField(Types.SMALLINT, "brZavrsili", true, 4, "###0", false));
	    addDbField(new DbField(Types.SMALLINT, "brNezaposleni", true, 5, "####0", false));
	    
	    // PK
	    addPrimKey("sifStudProg");
	    addPrimKey("godina");
	    
	    // VEZE
	    ForeignKey fk = new ForeignKey("fkStudProgGodinaZaposlenjeStudProg", "studProgGodinaZaposlenje", "studProg", "studProg");
	    fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
	    addForKey(fk);
	}
}
