/*
 * Describes studProgPredVrNast, which adds oznVrNast to the studProgPred key and holds brGrupa and
 * status. It depends on two parents that share sifPred and idVerzija, studProgPred and optPred,
 * and it is in turn referenced by nastavnikStudProgPred.
 */
package bridelix.db.table.studprog.verzijapodatka;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class VerzijaStudProgPredVrNastTable extends DbTable {

	public VerzijaStudProgPredVrNastTable() {
		setName("studProgPredVrNast");
		addDbField(new DbField(Types.INTEGER, "sifStudProg", false, 6, "#####0", false));
		addDbField(new DbField(Types.INTEGER, "sifPred", false, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR, "oznVrNast", false, 3, 1, true));
		addDbField(new DbField(Types.INTEGER, "idVerzija", false, 6, "#####0", false));
		addDbField(new DbField(Types.DECIMAL, "brGrupa", true, 5, 2, "##0.00", false));
		addDbField(new DbField(Types.SMALLINT, "status", false, 1, "0", false));
		
		// nastavnikStudProgPred's second foreign key pairs these four columns in this same order.
		addPrimKey("sifStudProg");
		addPrimKey("sifPred");
		addPrimKey("oznVrNast");
		addPrimKey("idVerzija");

		// foreign keys
		ForeignKey fk = new ForeignKey("fkStudProgPredVrNastStudProgPred", "studProgPredVrNast", "studProgPred", "studProgPred");
		// The studProgPred key leaves out oznVrNast, and the optPred key below leaves out
		// sifStudProg. A row therefore needs both a studProgPred row and an optPred row with the
		// same sifPred and idVerzija.
		fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
		fk.addKeyPair(new KeyPair("sifPred", "sifPred"));
		fk.addKeyPair(new KeyPair("idVerzija", "idVerzija"));
		addForKey(fk);
		
		fk = new ForeignKey("fkStudProgPredVrNastOptPred", "studProgPredVrNast", "optPred", "optPred");
		fk.addKeyPair(new KeyPair("sifPred", "sifPred"));
		fk.addKeyPair(new KeyPair("oznVrNast", "oznVrNast"));
		fk.addKeyPair(new KeyPair("idVerzija", "idVerzija"));
		addForKey(fk);
	}

}
