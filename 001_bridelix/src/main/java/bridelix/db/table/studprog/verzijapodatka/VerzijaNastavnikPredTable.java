/*
 * Describes the nastavnikPred table, whose rows are keyed by sifPred, oznVrNast, oznNastavnik and
 * idVerzija together and carry satiNastavePred and a status. Two foreign keys tie each row to
 * osoba and to an optPred row of the same version.
 */
package bridelix.db.table.studprog.verzijapodatka;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class VerzijaNastavnikPredTable extends DbTable {

	public VerzijaNastavnikPredTable() {
		setName("nastavnikPred");
		addDbField(new DbField(Types.INTEGER, "sifPred", false, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR, "oznVrNast", false, 3, 1, true));
		addDbField(new DbField(Types.CHAR, "oznNastavnik", false, 7, 1, true));
		addDbField(new DbField(Types.INTEGER, "idVerzija", false, 6, "#####0", false));
		addDbField(new DbField(Types.DECIMAL, "satiNastavePred", false, 6, 2, "##0.00", false));
		addDbField(new DbField(Types.SMALLINT, "status", false, 1, "0", false));
		
		addPrimKey("sifPred");
		addPrimKey("oznVrNast");
		addPrimKey("oznNastavnik");
		addPrimKey("idVerzija");

		// foreign keys
		ForeignKey fk = new ForeignKey("fkNastavnikPredOsoba", "nastavnikPred", "osoba", "osoba");
		// The column names differ on the two sides, so the pair spells out that oznNastavnik here
		// is matched against oznOsoba in osoba.
		fk.addKeyPair(new KeyPair("oznNastavnik", "oznOsoba"));
		addForKey(fk);
		fk = new ForeignKey("fkNastavnikPredOptPred", "nastavnikPred", "optPred", "optPred");
		// These three pairs follow optPred's primary key in order (sifPred, oznVrNast, idVerzija),
		// so the referenced optPred row must share this row's idVerzija.
		fk.addKeyPair(new KeyPair("sifPred", "sifPred"));
		fk.addKeyPair(new KeyPair("oznVrNast", "oznVrNast"));
		fk.addKeyPair(new KeyPair("idVerzija", "idVerzija"));
		addForKey(fk);
	}

}
