/*
 * Describes, in its constructor, the vrProjektOrgJedGodinaProjekt table on the inherited DbTable.
 * It has just two columns, sifProjekt and sifVrProjekt, which together form the primary key. Each
 * column has a foreign key, one to orgJedGodinaProjekt and one to vrProjekt. The physical name
 * depends on Globals.isAdminAZVO.
 */
package bridelix.db.table.samoanaliza;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class VrProjektOrgJedGodinaProjektTable extends DbTable {
	public VrProjektOrgJedGodinaProjektTable() {
    	  // Checked once per construction; a false flag gives vrProjektOrgJedGodinaProjektZaVU.
    	  if(Globals.isAdminAZVO) {
    		  setName("vrProjektOrgJedGodinaProjekt");
    	  } else {
    		  setName("vrProjektOrgJedGodinaProjektZaVU");
    	  }
	    setAdminName("_vrProjektOrgJedGodinaProjekt");  // ovo je ime pod kojim je tablica u Administratoru
	    setDbManagerName("vrProjektOrgJedGodinaProjekt"); // ovo je ime pod kojim je tablica u DbTabManageru
	    
	    addDbField(new DbField(Types.INTEGER, "sifProjekt", false, 6, "#####0", false));
	    addDbField(new DbField(Types.SMALLINT, "sifVrProjekt", false, 4, "###0", false));
	    
	    // PK
	    addPrimKey("sifProjekt");
	    // With both columns as the key, a project can carry several sifVrProjekt codes but each
	    // code only once.
	    addPrimKey("sifVrProjekt");
	    
	    // VEZE
	    ForeignKey fk = new ForeignKey("fkVrProjektOrgJedGodinaProjektOrgJedGodinaProjekt", "vrProjektOrgJedGodinaProjekt", "orgJedGodinaProjekt", "orgJedGodinaProjekt");
	    fk.addKeyPair(new KeyPair("sifProjekt", "sifProjekt"));
	    addForKey(fk);
	    // The second key reuses fk after the first was passed to addForKey, and links sifVrProjekt
	    // to vrProjekt.
	    fk = new ForeignKey("fkVrProjektOrgJedGodinaProjektVrProjekt", "vrProjektOrgJedGodinaProjekt", "vrProjekt", "vrProjekt");
	    fk.addKeyPair(new KeyPair("sifVrProjekt", "sifVrProjekt"));
	    addForKey(fk);
	}
}
