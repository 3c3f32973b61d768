/*
 * Defines the pred table, keyed by sifPred plus idVerzija, with a name, an English name, a short
 * name, ECTS points and a comment for each pred version. The optPred, predSkupIshodaUcenja and
 * studProgPred tables here refer to it through that pair. The stored name switches on
 * Globals.isAdminAZVO, and the table links to orgJed and verzijaPodatka.
 */
package bridelix.db.table.studprog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

/**
 * Predstavlja kompletne informacije o predmetima.
 */

public class PredTable extends DbTable {
	public PredTable() {
		if (Globals.isAdminAZVO) {
			setName("vpred");
		} else {
			setName("vpredZaVU");
		}
		setAdminName("_vPred");
		setDbManagerName("vPred");
		// Sets an extra table property keyed "lock procedure name". Among the tables shown, only
		// this one sets it.
		setTableProperty("lock procedure name", "_3pred");
		addDbField(new DbField(4, "sifPred", false, 6, "#####0", false));
	    addDbField(new DbField(4, "idVerzija", false, 6, "#####0", false));
	    addDbField(new DbField(4, "sifOrgJed", false, 6, "#####0", false));
	    addDbField(new DbField(1, "nazPred", false, 240, 0, true));
	    addDbField(new DbField(1, "nazPredEng", true, 240, 0, true));
	    addDbField(new DbField(1, "kratPred", true, 8, 0, true));
	    addDbField(new DbField(3, "ECTSBod", true, 4, 1, "##0.0", false));
	    addDbField(new DbField(1, "komentarPred", true, 60, 0, true));
	    addDbField(new DbField(4, "sifPredIzvorniIS", true, 6, "#####0", false));
	    
	    addPrimKey("sifPred");
	    addPrimKey("idVerzija");
	    ForeignKey fk = new ForeignKey("fkPredOrgJed", "pred", "orgJed", "orgJed");
	    fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
	    addForKey(fk);
	    // A pred row's idVerzija is expected to name a verzijaPodatka row, so a new version id
	    // belongs there before pred rows use it.
	    fk = new ForeignKey("fkPredVerzijaPodatka", "pred", "verzijaPodatka", "verzijaPodatka");
	    fk.addKeyPair(new KeyPair("idVerzija", "idVerzija"));
	    addForKey(fk);	    
	}
}
