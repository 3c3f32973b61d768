/*
 * Describes studProgPred, which links a sifStudProg to a versioned pred row with a one-character
 * oznObvIzb and a status. It is keyed by sifStudProg, sifPred and idVerzija.
 */
package bridelix.db.table.studprog.verzijapodatka;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class VerzijaStudProgPredTable extends DbTable {

	public VerzijaStudProgPredTable() {
		setName("studProgPred");

		addDbField(new DbField(Types.INTEGER, "sifStudProg", false, 6, "#####0", false));
		addDbField(new DbField(Types.INTEGER, "sifPred", false, 6, "#####0", false));
		addDbField(new DbField(Types.INTEGER, "idVerzija", false, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR, "oznObvIzb", false, 1, 0, true));
		addDbField(new DbField(Types.SMALLINT, "status", false, 1, "0", false));
		
		// studProgPredVrNast references this three-column key in the same order.
		addPrimKey("sifStudProg");
		addPrimKey("sifPred");
		addPrimKey("idVerzija");

		// foreign keys
		ForeignKey fk = new ForeignKey("fkStudProgPredPred", "studProgPred", "pred", "pred");
		// The pred reference carries idVerzija, so the row joins the pred row of its own version,
		// while studProg below is joined on sifStudProg alone.
		fk.addKeyPair(new KeyPair("sifPred", "sifPred"));
		fk.addKeyPair(new KeyPair("idVerzija", "idVerzija"));
		addForKey(fk);
		fk = new ForeignKey("fkStudProgPredStudProg", "studProgPred", "studProg", "studProg");
		fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
		addForKey(fk);
	}

}
