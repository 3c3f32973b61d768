/*
 * Describes pred, keyed by sifPred and idVerzija so that one sifPred can have a row per version.
 * It holds nazPred, nazPredEng, kratPred, ECTSBod, komentarPred, sifPredIzvorniIS and status. Its
 * only foreign key ties sifOrgJed to orgJed.
 */
package bridelix.db.table.studprog.verzijapodatka;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class VerzijaPredTable extends DbTable {

	public VerzijaPredTable() {
		setName("pred");
		
		addDbField(new DbField(Types.INTEGER, "sifPred", false, 6, "#####0", false));
		addDbField(new DbField(Types.INTEGER, "idVerzija", false, 6, "#####0", false));
		addDbField(new DbField(Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR, "nazPred", false, 240, 0, true));
		addDbField(new DbField(Types.CHAR, "nazPredEng", true, 240, 0, true));
		addDbField(new DbField(Types.CHAR, "kratPred", true, 8, 0, true));
		addDbField(new DbField(Types.DECIMAL, "ECTSBod", true, 4, 1, "##0.0", false));
		addDbField(new DbField(Types.CHAR, "komentarPred", true, 60, 0, true));
		addDbField(new DbField(Types.INTEGER, "sifPredIzvorniIS", true, 6, "#####0", false));
		addDbField(new DbField(Types.SMALLINT, "status", false, 1, "0", false));
		
		// optPred and studProgPred both reference this key pair in this order, sifPred then
		// idVerzija, so reordering these calls would misalign their key pairs.
		addPrimKey("sifPred");
		addPrimKey("idVerzija");

		// foreign keys
		ForeignKey fk = new ForeignKey("fkPredOrgJed", "pred", "orgJed", "orgJed");
		fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
		addForKey(fk);
	}
	
}
