/*
 * Describes, in its constructor, the pregledOrgJedStrukturaNastSur table for the inherited
 * DbTable. The physical name is chosen by Globals.isAdminAZVO. Three code columns (sifOrgJed,
 * sifZvanje, sifRadniOdnos) are followed by brojZaposleni and prosjecnaStarostUGod, and each code
 * column gets its own single-column foreign key.
 */
package bridelix.db.table.samoanaliza;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class PregledOrgJedStrukturaNastSurTable extends DbTable {
	public PregledOrgJedStrukturaNastSurTable() {
  	  // The flag is checked only here, at construction. A false value gives the ZaVU-suffixed
  	  // name, while the DbTabManager and Administrator names stay the same.
  	  if(Globals.isAdminAZVO) {
  		  setName("pregledOrgJedStrukturaNastSur");
  	  } else {
  		  setName("pregledOrgJedStrukturaNastSurZaVU");
  	  }
		setDbManagerName("pregledOrgJedStrukturaNastSur"); // ovo je ime pod kojim je tablica u DbTabManageru
	    setAdminName("_pregledOrgJedStrukturaNastSur");    // ovo je ime pod kojim je tablica u Administratoru

	    // Only these first three columns are covered by the foreign keys below; brojZaposleni and
	    // prosjecnaStarostUGod reference nothing.
	    addDbField(new DbField(Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));
	    addDbField(new DbField(Types.SMALLINT, "sifZvanje", false, 2, "#0", false));
	    addDbField(new DbField(Types.SMALLINT, "sifRadniOdnos", false, 2, "#0", false));
	    addDbField(new DbField(Types.INTEGER, "brojZaposleni", true, 6, "#####0", false));
	    addDbField(new DbField(Types.DECIMAL, "prosjecnaStarostUGod", true, 5, 2, "##0.00", false));
	    
	    // VEZE
	    ForeignKey fk = new ForeignKey("fkPregledOrgJedStrukturaNastSurOrgJed", "pregledOrgJedStrukturaNastSur", "orgJed", "orgJed");
	    // In the KeyPair, this table's column comes first and the referenced table's column
	    // second.
	    fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
	    addForKey(fk);
	    fk = new ForeignKey("fkPregledOrgJedStrukturaNastSurZvanje", "pregledOrgJedStrukturaNastSur", "zvanje", "zvanje");
	    fk.addKeyPair(new KeyPair("sifZvanje", "sifZvanje"));
	    addForKey(fk);
	    fk = new ForeignKey("fkPregledOrgJedStrukturaNastSurRadniOdnos", "pregledOrgJedStrukturaNastSur", "radniOdnos", "radniOdnos");
	    fk.addKeyPair(new KeyPair("sifRadniOdnos", "sifRadniOdnos"));
	    addForKey(fk);
	}
}
