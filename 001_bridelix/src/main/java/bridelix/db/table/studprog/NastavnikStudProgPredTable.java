/*
 * Declares the nastavnikStudProgPred table, which holds satiNastavePredStudProg for each
 * combination of its five key columns. Its two foreign keys overlap. Both carry sifPred, oznVrNast
 * and idVerzija; one adds oznNastavnik to reach nastavnikPred, and the other adds sifStudProg to
 * reach studProgPredVrNast.
 */
package bridelix.db.table.studprog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class NastavnikStudProgPredTable extends DbTable {

	public NastavnikStudProgPredTable() {

		super();

		if (Globals.isAdminAZVO) {
			setName("nastavnikStudProgPred");
		} else {
			setName("nastavnikStudProgPredZaVU");
		}
		setAdminName("_nastavnikStudProgPred");
		setDbManagerName("nastavnikStudProgPred");

		addDbField(new DbField(4, "sifStudProg", false, 6, "#####0", false));
		addDbField(new DbField(4, "sifPred", false, 6, "#####0", false));
		addDbField(new DbField(1, "oznVrNast", false, 3, 1, true));
		addDbField(new DbField(1, "oznNastavnik", false, 7, 0, true));
		addDbField(new DbField(4, "idVerzija", false, 6, "#####0", false));
		addDbField(new DbField(3, "satiNastavePredStudProg", false, 6, 2, "##0.00", false));

		addPrimKey("sifStudProg");
		addPrimKey("sifPred");
		addPrimKey("oznVrNast");
		addPrimKey("oznNastavnik");
		addPrimKey("idVerzija");

		ForeignKey fk = null;

		// These four columns are the whole primary key of NastavnikPredTable, so each row here
		// refers to exactly one nastavnikPred row.
		fk = new ForeignKey("fkNastavnikStudProgPredNastavnikPred", "nastavnikStudProgPred", "nastavnikPred", "nastavnikPred");
		fk.addKeyPair(new KeyPair("sifPred", "sifPred"));
		fk.addKeyPair(new KeyPair("oznVrNast", "oznVrNast"));
		fk.addKeyPair(new KeyPair("oznNastavnik", "oznNastavnik"));
		fk.addKeyPair(new KeyPair("idVerzija", "idVerzija"));
		addForKey(fk);

		// Changing sifPred, oznVrNast or idVerzija in a row affects both this reference and the
		// one above, since both use those columns.
		fk = new ForeignKey("fkNastavnikStudProgPredStudProgPredVrNast", "nastavnikStudProgPred", "studProgPredVrNast", "studProgPredVrNast");
		fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
		fk.addKeyPair(new KeyPair("sifPred", "sifPred"));
		fk.addKeyPair(new KeyPair("oznVrNast", "oznVrNast"));
		fk.addKeyPair(new KeyPair("idVerzija", "idVerzija"));
		addForKey(fk);
	}
}
