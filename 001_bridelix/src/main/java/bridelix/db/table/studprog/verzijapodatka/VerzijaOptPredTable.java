/*
 * Describes optPred, keyed by sifPred, oznVrNast and idVerzija, with satiUkupno, brGrupa and
 * status columns. It is the parent that nastavnikPred and studProgPredVrNast reference, and it in
 * turn refers to pred and vrNast.
 */
package bridelix.db.table.studprog.verzijapodatka;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class VerzijaOptPredTable extends DbTable {

	public VerzijaOptPredTable() {
		setName("optPred");
		addDbField(new DbField(Types.INTEGER, "sifPred", false, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR, "oznVrNast", false, 3, 1, true));
		addDbField(new DbField(Types.INTEGER, "idVerzija", false, 6, "#####0", false));
		addDbField(new DbField(Types.SMALLINT, "satiUkupno", false, 4, "###0", false));
		addDbField(new DbField(Types.DECIMAL, "brGrupa", false, 5, 2, "##0.00", false));
		addDbField(new DbField(Types.SMALLINT, "status", false, 1, "0", false));
		
		addPrimKey("sifPred");
		addPrimKey("oznVrNast");
		addPrimKey("idVerzija");

		// foreign keys
		ForeignKey fk = new ForeignKey("fkOptPredPred", "optPred", "pred", "pred");
		// Together, sifPred and idVerzija match pred's primary key, so an optPred row and its pred
		// row share one version.
		fk.addKeyPair(new KeyPair("sifPred", "sifPred"));
		fk.addKeyPair(new KeyPair("idVerzija", "idVerzija"));
		addForKey(fk);
		fk = new ForeignKey("fkOptPredVrNast", "optPred", "vrNast", "vrNast");
		// vrNast is matched on oznVrNast alone, without idVerzija.
		fk.addKeyPair(new KeyPair("oznVrNast", "oznVrNast"));
		addForKey(fk);
	}

}
