/*
 * Describes nastavnikStudProgPred, whose five-column primary key is the nastavnikPred key with
 * sifStudProg added in front, and which holds satiNastavePredStudProg and a status. Two foreign
 * keys share columns, so each row is tied both to a nastavnikPred row and to a studProgPredVrNast
 * row.
 */
package bridelix.db.table.studprog.verzijapodatka;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class VerzijaNastavnikStudProgPredTable extends DbTable {

	public VerzijaNastavnikStudProgPredTable() {
		setName("nastavnikStudProgPred");
		addDbField(new DbField(Types.INTEGER, "sifStudProg", false, 6, "#####0", false));
		addDbField(new DbField(Types.INTEGER, "sifPred", false, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR, "oznVrNast", false, 3, 1, true));
		addDbField(new DbField(Types.CHAR, "oznNastavnik", false, 7, 0, true));
		addDbField(new DbField(Types.INTEGER, "idVerzija", false, 6, "#####0", false));
		addDbField(new DbField(Types.DECIMAL, "satiNastavePredStudProg", false, 6, 2, "##0.00", false));
		addDbField(new DbField(Types.SMALLINT, "status", false, 1, "0", false));
		
		addPrimKey("sifStudProg");
		addPrimKey("sifPred");
		addPrimKey("oznVrNast");
		addPrimKey("oznNastavnik");
		addPrimKey("idVerzija");

		// foreign keys
		ForeignKey fk = new ForeignKey("fkNastavnikStudProgPredNastavnikPred", "nastavnikStudProgPred", "nastavnikPred", "nastavnikPred");
		// These four pairs follow nastavnikPred's primary key order: sifPred, oznVrNast,
		// oznNastavnik, idVerzija.
		fk.addKeyPair(new KeyPair("sifPred", "sifPred"));
		fk.addKeyPair(new KeyPair("oznVrNast", "oznVrNast"));
		fk.addKeyPair(new KeyPair("oznNastavnik", "oznNastavnik"));
		fk.addKeyPair(new KeyPair("idVerzija", "idVerzija"));
		addForKey(fk);
		fk = new ForeignKey("fkNastavnikStudProgPredStudProgPredVrNast",  "nastavnikStudProgPred", "studProgPredVrNast", "studProgPredVrNast");
		// This key reuses sifPred, oznVrNast and idVerzija from the first key. A row is therefore
		// valid only if the same triple exists in nastavnikPred for this oznNastavnik and in
		// studProgPredVrNast for this sifStudProg.
		fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
		fk.addKeyPair(new KeyPair("sifPred", "sifPred"));
		fk.addKeyPair(new KeyPair("oznVrNast", "oznVrNast"));
		fk.addKeyPair(new KeyPair("idVerzija", "idVerzija"));
		addForKey(fk);
	}

}
