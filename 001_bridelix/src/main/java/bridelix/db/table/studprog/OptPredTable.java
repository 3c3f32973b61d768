/*
 * Describes the table that links a pred version (sifPred with idVerzija) to a vrNast entry, with
 * total hours and a group count per pair. The stored name depends on Globals.isAdminAZVO, while
 * the admin and manager names stay fixed. The key is the three columns sifPred, oznVrNast and
 * idVerzija.
 */
package bridelix.db.table.studprog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class OptPredTable extends DbTable {
	public OptPredTable() {
		// When the flag is false the name gets the ZaVU suffix. The flag is read only here in the
		// constructor, so a table built before the flag changes keeps the name it got.
		if (Globals.isAdminAZVO) {
			setName("optPred");
		} else {
			setName("optPredZaVU");
		}
		setAdminName("_optPred");
		setDbManagerName("optPred");
		addDbField(new DbField(4, "sifPred", false, 6, "#####0", false));
		addDbField(new DbField(1, "oznVrNast", false, 3, 1, true));
		addDbField(new DbField(4, "idVerzija", false, 6, "#####0", false));
		addDbField(new DbField(5, "satiUkupno", false, 4, "###0", false));
		addDbField(new DbField(3, "brGrupa", false, 5, 2, "##0.00", false));
		// The key columns are named by the same strings as the fields above, so renaming a field
		// means renaming it here and in the key pairs too.
		addPrimKey("sifPred");
		addPrimKey("oznVrNast");
		addPrimKey("idVerzija");
		// The link to pred needs both sifPred and idVerzija, because that pair is the key of
		// PredTable.
		ForeignKey fk = new ForeignKey("fkOptPredPred", "optPred", "pred", "pred");
		fk.addKeyPair(new KeyPair("sifPred", "sifPred"));
		fk.addKeyPair(new KeyPair("idVerzija", "idVerzija"));
	    addForKey(fk);
	    fk = new ForeignKey("fkOptPredVrNast", "optPred", "vrNast", "vrNast");
		fk.addKeyPair(new KeyPair("oznVrNast", "oznVrNast"));
	    addForKey(fk);
	}
}
