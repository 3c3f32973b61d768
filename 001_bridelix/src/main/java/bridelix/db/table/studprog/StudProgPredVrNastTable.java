/*
 * Extends a study program's pred entry with a kind of teaching and a group count. Each row must
 * fit two parents: the studProgPred entry for the same program, pred and version, and the optPred
 * entry for the same pred, kind and version. PregledNastavnikStudProgPredTable refers to its
 * four-column key.
 */
package bridelix.db.table.studprog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

/**
 * Predmeti studijskog programa vezani uz vrstu nastave kod izvodjenja.
 */

public class StudProgPredVrNastTable extends DbTable {
	public StudProgPredVrNastTable() {
		if (Globals.isAdminAZVO) {
			setName("studProgPredVrNast");
		} else {
			setName("studProgPredVrNastZaVU");
		}
		setAdminName("_studProgPredVrNast");
		setDbManagerName("studProgPredVrNast");
		addDbField(new DbField(4, "sifStudProg", false, 6, "#####0", false));
		addDbField(new DbField(4, "sifPred", false, 6, "#####0", false));
		addDbField(new DbField(1, "oznVrNast", false, 3, 1, true));
		addDbField(new DbField(4, "idVerzija", false, 6, "#####0", false));
		// brGrupa also appears in OptPredTable; here it is stored per study program as well.
		addDbField(new DbField(3, "brGrupa", false, 5, 2, "##0.00", false));
		addPrimKey("sifStudProg");
		addPrimKey("sifPred");
		addPrimKey("oznVrNast");
		addPrimKey("idVerzija");
		// The three columns match the key of StudProgPredTable, so a kind can only be added for a
		// pred already listed in the program.
		ForeignKey fk = new ForeignKey("fkStudProgPredVrNastStudProgPred",
	    			"studProgPredVrNast", "studProgPred", "studProgPred");
		fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
		fk.addKeyPair(new KeyPair("sifPred", "sifPred"));
		fk.addKeyPair(new KeyPair("idVerzija", "idVerzija"));
		addForKey(fk);
		// This link drops sifStudProg and matches OptPredTable's key, so the pred version must
		// already be set up for that kind of teaching, whatever the program.
		fk = new ForeignKey("fkStudProgPredVrNastOptPred", "studProgPredVrNast", "optPred", "optPred");
		fk.addKeyPair(new KeyPair("sifPred", "sifPred"));
		fk.addKeyPair(new KeyPair("oznVrNast", "oznVrNast"));
		fk.addKeyPair(new KeyPair("idVerzija", "idVerzija"));
		addForKey(fk);
	    
	}
}
