/*
 * Describes a read view of teaching hours per teacher, pred, kind of teaching and study program.
 * Unlike most tables here, it has one fixed name with no Globals switch and no admin or manager
 * names. Its five-column key and three links line it up with nastavnikPred, studProgPredVrNast and
 * nastavnikUst.
 */
package bridelix.db.table.studprog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * View koji prikazuje sate nastave pojedinih vrsta nastave koje
 * nastavnik izvodi po predmetima studijskog programa.
 */
public class PregledNastavnikStudProgPredTable extends DbTable {
	public PregledNastavnikStudProgPredTable() {
		setName("pregledNastavnikStudProgPred");
		addDbField(new DbField(4, "sifStudProg", false, 6, "#####0", false));
		addDbField(new DbField(4, "sifPred", false, 6, "#####0", false));
		addDbField(new DbField(1, "oznVrNast", false, 3, 1, true));
		addDbField(new DbField(1, "oznNastavnik", false, 7, 0, true));
		// sifOrgJed is not in the key; it is used only in the nastavnikUst link below.
		addDbField(new DbField(4, "sifOrgJed", false, 6, "#####0", false));
		addDbField(new DbField(4, "idVerzija", false, 6, "#####0", false));
		addDbField(new DbField(3, "satiNastavePredStudProg", false, 6, 2, "##0.00", false));
		// The key includes the teacher, so each program, pred, kind and version gives one row per
		// teacher.
		addPrimKey("sifStudProg");
		addPrimKey("sifPred");
		addPrimKey("oznVrNast");
		addPrimKey("oznNastavnik");
		addPrimKey("idVerzija");
		// sifStudProg is left out here, because a nastavnikPred row is matched by pred, kind,
		// teacher and version alone.
		ForeignKey fk = new ForeignKey("fkPregledNastavnikStudProgPredNastavnikPred",
						"studProgPred", "nastavnikPred", "nastavnikPred");
		fk.addKeyPair(new KeyPair("sifPred", "sifPred"));
		fk.addKeyPair(new KeyPair("oznVrNast", "oznVrNast"));
		fk.addKeyPair(new KeyPair("oznNastavnik", "oznNastavnik"));
		fk.addKeyPair(new KeyPair("idVerzija", "idVerzija"));
		addForKey(fk);
		// These four columns are exactly the key of StudProgPredVrNastTable, so each row points at
		// one program-pred-kind entry.
		fk = new ForeignKey("fkPregledNastavnikStudProgPredStudProgPredVrNast",
						"studProgPred", "studProgPredVrNast", "studProgPredVrNast");
		fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
		fk.addKeyPair(new KeyPair("sifPred", "sifPred"));
		fk.addKeyPair(new KeyPair("oznVrNast", "oznVrNast"));
		fk.addKeyPair(new KeyPair("idVerzija", "idVerzija"));
		addForKey(fk);
		// This link pairs teacher, unit and version with the teacher's unit assignment.
		fk = new ForeignKey("fkPregledNastavnikStudProgPredNastavnikUst",
						"studProgPred", "nastavnikUst", "nastavnikUst");
		fk.addKeyPair(new KeyPair("oznNastavnik", "oznNastavnik"));
		fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
		fk.addKeyPair(new KeyPair("idVerzija", "idVerzija"));
		addForKey(fk);	    
	}
}
