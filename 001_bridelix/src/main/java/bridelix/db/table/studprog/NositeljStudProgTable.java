/*
 * Declares the nositeljStudProg table, keyed by sifStudProg, sifUstNositelj and godinaOd, with
 * references to orgJed and studProg. IzvodjacStudProgTable uses this full key to refer to it.
 */
package bridelix.db.table.studprog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class NositeljStudProgTable extends DbTable {

	public NositeljStudProgTable() {

		super();

		if (Globals.isAdminAZVO) {
			setName("nositeljStudProg");
		} else {
			setName("nositeljStudProgZaVU");
		}
		setAdminName("_nositeljStudProg");
		setDbManagerName("nositeljStudProg");

		addDbField(new DbField(4, "sifStudProg", false, 6, "#####0", false));
		addDbField(new DbField(4, "sifUstNositelj", false, 6, "#####0", false));
		addDbField(new DbField(5, "godinaOd", false, 4, "###0", false));
		// godinaDo is the only field in this table registered with true in the third position.
		addDbField(new DbField(5, "godinaDo", true, 4, "###0", false));

		addPrimKey("sifStudProg");
		addPrimKey("sifUstNositelj");
		addPrimKey("godinaOd");

		ForeignKey fk = null;

		fk = new ForeignKey("fkNositeljStudProgOrgJed", "nositeljStudProg", "orgJed", "orgJed");
		// sifUstNositelj is matched to sifOrgJed in orgJed, the same way IzvodjacStudProgTable
		// maps sifUstIzvodjac.
		fk.addKeyPair(new KeyPair("sifUstNositelj", "sifOrgJed"));
		addForKey(fk);

		fk = new ForeignKey("fkNositeljStudProgStudProg", "nositeljStudProg", "studProg", "studProg");
		fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
		addForKey(fk);
	}
}
