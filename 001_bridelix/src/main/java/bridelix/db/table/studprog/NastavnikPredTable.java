/*
 * Declares the nastavnikPred table, keyed by sifPred, oznVrNast, oznNastavnik and idVerzija, with
 * a satiNastavePred value per row and references to osoba and optPred. The constructor sets the
 * names from Globals.isAdminAZVO and then registers fields and keys.
 */
package bridelix.db.table.studprog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class NastavnikPredTable extends DbTable {

	public NastavnikPredTable() {

		super();

		if (Globals.isAdminAZVO) {
			setName("nastavnikPred");
		} else {
			setName("nastavnikPredZaVU");
		}
		setAdminName("_nastavnikPred");
		setDbManagerName("nastavnikPred");

		addDbField(new DbField(4, "sifPred", false, 6, "#####0", false));
		addDbField(new DbField(1, "oznVrNast", false, 3, 1, true));
		addDbField(new DbField(1, "oznNastavnik", false, 7, 1, true));
		addDbField(new DbField(4, "idVerzija", false, 6, "#####0", false));
		addDbField(new DbField(3, "satiNastavePred", false, 6, 2, "##0.00", false));

		addPrimKey("sifPred");
		addPrimKey("oznVrNast");
		addPrimKey("oznNastavnik");
		addPrimKey("idVerzija");

		ForeignKey fk = null;

		fk = new ForeignKey("fkNastavnikPredOsoba", "nastavnikPred", "osoba", "osoba");
		// The column is called oznNastavnik here but is matched to oznOsoba in osoba.
		fk.addKeyPair(new KeyPair("oznNastavnik", "oznOsoba"));
		addForKey(fk);

		// This key uses three of the four primary-key columns and leaves out oznNastavnik, so
		// several rows here can point at the same optPred row.
		fk = new ForeignKey("fkNastavnikPredOptPred", "nastavnikPred", "optPred", "optPred");
		fk.addKeyPair(new KeyPair("sifPred", "sifPred"));
		fk.addKeyPair(new KeyPair("oznVrNast", "oznVrNast"));
		fk.addKeyPair(new KeyPair("idVerzija", "idVerzija"));
		addForKey(fk);
	}
}
