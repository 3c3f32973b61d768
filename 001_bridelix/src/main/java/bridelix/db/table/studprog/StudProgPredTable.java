/*
 * Lists which pred versions belong to a study program, with oznObvIzb on each row. Its name is
 * fixed, with no Globals switch. Its key (sifStudProg, sifPred, idVerzija) is what
 * StudProgPredVrNastTable points back to.
 */
package bridelix.db.table.studprog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Tablica studProgPred predstavlja predmete studijskog programa.
 * Predmeti su oznaceni kao izborni ili obvezni.
 */

public class StudProgPredTable extends DbTable {
	public StudProgPredTable() {
		setName("studProgPred");
		addDbField(new DbField(4, "sifStudProg", false, 6, "#####0", false));
	    addDbField(new DbField(4, "sifPred", false, 6, "#####0", false));
	    addDbField(new DbField(4, "idVerzija", false, 6, "#####0", false));
	    addDbField(new DbField(1, "oznObvIzb", false, 1, 0, true));
	    addPrimKey("sifStudProg");
	    addPrimKey("sifPred");
	    addPrimKey("idVerzija");
	    // The pred link takes sifPred and idVerzija together, because that pair is the pred key.
	    ForeignKey fk = new ForeignKey("fkStudProgPredPred", "studProgPred", "pred", "pred");
	    fk.addKeyPair(new KeyPair("sifPred", "sifPred"));
	    fk.addKeyPair(new KeyPair("idVerzija", "idVerzija"));
	    addForKey(fk);
	    fk = new ForeignKey("fkStudProgPredStudProg", "studProgPred", "studProg", "studProg");
	    fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
	    addForKey(fk);	    
	}
}
