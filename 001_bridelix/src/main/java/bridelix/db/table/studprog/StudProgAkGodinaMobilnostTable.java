/*
 * Stores a student count per study program, academic year, mobility kind and mobility duration.
 * Every column but brStudenata is part of the key, so each combination holds one count. The name
 * switches on Globals.isAdminAZVO, and the single link goes to studProg.
 */
package bridelix.db.table.studprog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class StudProgAkGodinaMobilnostTable  extends DbTable {
	public StudProgAkGodinaMobilnostTable() {
		if (Globals.isAdminAZVO) {
			setName("studProgAkGodinaMobilnost");
		} else {
			setName("studProgAkGodinaMobilnostZaVU");
		}
		setDbManagerName("studProgAkGodinaMobilnost");
		setAdminName("_studProgAkGodinaMobilnost");
		addDbField(new DbField(4, "sifStudProg", false, 6, "#####0", false));
		addDbField(new DbField(5, "akGodina", false, 4, "###0", false));
		addDbField(new DbField(1, "vrMobilnost", false, 1, 0, true));
		addDbField(new DbField(1, "trajanjeMobilnosti", false, 1, 0, true));
		addDbField(new DbField(5, "brStudenata", true, 4, "###0", false));
		// vrMobilnost and trajanjeMobilnosti are both key parts, so changing either one gives a
		// separate row for the same program and year.
		addPrimKey("sifStudProg");
		addPrimKey("akGodina");
		addPrimKey("vrMobilnost");
		addPrimKey("trajanjeMobilnosti");
	    ForeignKey fk = new ForeignKey("fkStudProgGodinaMobilnostStudProg",
	    				"studProgAkGodinaMobilnost", "studProg", "studProg");
	    fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
	    addForKey(fk);
	    
	}
}
