/*
 * Describes, in its constructor, the vrFinanciranjaOrgJedGodinaProjekt table on the inherited
 * DbTable. It has just two columns, sifProjekt and sifVrFinanciranja, which together form the
 * primary key. Each column has a foreign key, one to orgJedGodinaProjekt and one to
 * vrFinanciranja. The physical name depends on Globals.isAdminAZVO.
 */
package bridelix.db.table.samoanaliza;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class VrFinanciranjaOrgJedGodinaProjektTable extends DbTable {
	public VrFinanciranjaOrgJedGodinaProjektTable() {
  	  // Read once at construction; with the flag false the name is
  	  // vrFinanciranjaOrgJedGodinaProjektZaVU.
  	  if(Globals.isAdminAZVO) {
  		  setName("vrFinanciranjaOrgJedGodinaProjekt");
  	  } else {
  		  setName("vrFinanciranjaOrgJedGodinaProjektZaVU");
  	  }
	    setAdminName("_vrFinanciranjaOrgJedGodinaProjekt");  // ovo je ime pod kojim je tablica u Administratoru
	    setDbManagerName("vrFinanciranjaOrgJedGodinaProjekt"); // ovo je ime pod kojim je tablica u DbTabManageru
	    
	    addDbField(new DbField(Types.INTEGER, "sifProjekt", false, 6, "#####0", false));
	    addDbField(new DbField(Types.SMALLINT, "sifVrFinanciranja", false, 4, "###0", false));
	    
	    // PK
	    addPrimKey("sifProjekt");
	    // The pair is the whole key, so a project can be listed with several sifVrFinanciranja
	    // codes but with each code only once.
	    addPrimKey("sifVrFinanciranja");
	    
	    // VEZE
	    ForeignKey fk = new ForeignKey("fkVrFinanciranjaOrgJedGodinaProjektOrgJedGodinaProjekt", "vrFinanciranjaOrgJedGodinaProjekt", "orgJedGodinaProjekt", "orgJedGodinaProjekt");
	    fk.addKeyPair(new KeyPair("sifProjekt", "sifProjekt"));
	    addForKey(fk);
	    // This key targets vrFinanciranja through sifVrFinanciranja, matched by the same column
	    // name there.
	    fk = new ForeignKey("fkVrFinanciranjaOrgJedGodinaProjektVrFinanciranja", "vrFinanciranjaOrgJedGodinaProjekt", "vrFinanciranja", "vrFinanciranja");
	    fk.addKeyPair(new KeyPair("sifVrFinanciranja", "sifVrFinanciranja"));
	    addForKey(fk);
	}
}
