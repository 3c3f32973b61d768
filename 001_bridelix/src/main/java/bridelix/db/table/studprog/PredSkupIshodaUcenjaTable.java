/*
 * Joins a pred version with a skupIshodaUcenja entry. All three fields are key columns, so each
 * combination is stored once. The name comes from Globals.isAdminAZVO, and two links check the
 * pred version and the set code.
 */
package bridelix.db.table.studprog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class PredSkupIshodaUcenjaTable extends DbTable{
	public PredSkupIshodaUcenjaTable() {
		if (Globals.isAdminAZVO) {
			setName("predSkupIshodaUcenja");
		} else {
			setName("predSkupIshodaUcenjaZaVU");
		} 
		setDbManagerName("predSkupIshodaUcenja");
		setAdminName("_predSkupIshodaUcenja");
		addDbField(new DbField(4, "sifPred", false, 6, "#####0", false));
	    addDbField(new DbField(4, "idVerzija", false, 6, "#####0", false));
	    addDbField(new DbField(4, "sifSkupaIshodaUcenja", false, 6, "#####0", false));
	    addPrimKey("sifPred");
	    addPrimKey("idVerzija");
	    addPrimKey("sifSkupaIshodaUcenja");
	    // sifPred alone is not enough here: pred rows are keyed by sifPred and idVerzija together,
	    // so the link pairs both.
	    ForeignKey fk = new ForeignKey("fkPredSkupIshodaUcenjaPred", "predSkupIshodaUcenja", "pred", "pred");
	    fk.addKeyPair(new KeyPair("sifPred", "sifPred"));
	    fk.addKeyPair(new KeyPair("idVerzija", "idVerzija"));
	    addForKey(fk);
	    // The local column is sifSkupaIshodaUcenja, and this link expects a column with the same
	    // name in skupIshodaUcenja.
	    fk = new ForeignKey("fkPredSkupIshodaUcenjaSkupIshodaUcenja", "predSkupIshodaUcenja", "skupIshodaUcenja", "skupIshodaUcenja");
	    fk.addKeyPair(new KeyPair("sifSkupaIshodaUcenja", "sifSkupaIshodaUcenja"));
	    addForKey(fk);
	}
}
