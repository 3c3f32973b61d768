/*
 * Describes, in its constructor, the pregledOrgJedStrukturaNenastOsoblje table for the inherited
 * DbTable. The physical name is chosen by Globals.isAdminAZVO, and the fixed DbTabManager and
 * Administrator names are set next. Five columns are added, then foreign keys from sifOrgJed to
 * orgJed and from sifRadniOdnos to radniOdnos.
 */
package bridelix.db.table.samoanaliza;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class PregledOrgJedStrukturaNenastOsobljeTable extends DbTable {
	public PregledOrgJedStrukturaNenastOsobljeTable() {
  	  // Read once per construction; a false flag gives pregledOrgJedStrukturaNenastOsobljeZaVU.
  	  if(Globals.isAdminAZVO) {
  		  setName("pregledOrgJedStrukturaNenastOsoblje");
  	  } else {
  		  setName("pregledOrgJedStrukturaNenastOsobljeZaVU");
  	  }
		setDbManagerName("pregledOrgJedStrukturaNenastOsoblje"); // ovo je ime pod kojim je tablica u DbTabManageru
	    setAdminName("_pregledOrgJedStrukturaNenastOsoblje");    // ovo je ime pod kojim je tablica u Administratoru
	    
	    addDbField(new DbField(Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));
	    // tipRadnoMjesto is not covered by any foreign key below, unlike sifOrgJed and
	    // sifRadniOdnos.
	    addDbField(new DbField(Types.SMALLINT, "tipRadnoMjesto", false, 2, "#0", false));
	    addDbField(new DbField(Types.SMALLINT, "sifRadniOdnos", false, 2, "#0", false));
	    addDbField(new DbField(Types.INTEGER, "brojZaposleni", true, 6, "#####0", false));
	    addDbField(new DbField(Types.DECIMAL, "prosjecnaStarostUGod", true, 5, 2, "##0.00", false));
	    
	    // VEZE
	    ForeignKey fk = new ForeignKey("fkPregledOrgJedStrukturaNenastOsobljeOrgJed", "pregledOrgJedStrukturaNenastOsoblje", "orgJed", "orgJed");
	    fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
	    addForKey(fk);
	    // The variable fk is reused, so the first key is already passed to addForKey before it is
	    // pointed at this one.
	    fk = new ForeignKey("fkPregledOrgJedStrukturaNenastOsobljeRadniOdnos", "pregledOrgJedStrukturaNenastOsoblje", "radniOdnos", "radniOdnos");
	    fk.addKeyPair(new KeyPair("sifRadniOdnos", "sifRadniOdnos"));
	    addForKey(fk);
	}
}
