/*
 * Declares the nazStudProg table, holding nazStudProg and napomena for each pair of sifStudProg
 * and oznJezik, with references to studProg and jezik. Globals.isAdminAZVO picks nazStudProg or
 * nazStudProgZaVU as the name.
 */
package bridelix.db.table.studprog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class NazStudProgTable extends DbTable {

	public NazStudProgTable() {

		super();

		if (Globals.isAdminAZVO) {
			setName("nazStudProg");
		} else {
			setName("nazStudProgZaVU");
		}
		setAdminName("_nazStudProg");
		setDbManagerName("nazStudProg");

		addDbField(new DbField(4, "sifStudProg", false, 6, "#####0", false));
		addDbField(new DbField(1, "oznJezik", false, 2, 0, true));
		addDbField(new DbField(1, "nazStudProg", false, 1000, 0, true));
		addDbField(new DbField(1, "napomena", true, 512, 0, true));

		// The two-column key allows one name per programme per language, so a programme named in
		// two languages has two rows.
		addPrimKey("sifStudProg");
		addPrimKey("oznJezik");

		ForeignKey fk = null;

		fk = new ForeignKey("fkNazStudProgStudProg", "nazStudProg", "studProg", "studProg");
		fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
		addForKey(fk);

		fk = new ForeignKey("fkStudProgJezik", "nazStudProg", "jezik", "jezik");
		fk.addKeyPair(new KeyPair("oznJezik", "oznJezik"));
		addForKey(fk);
	}
}
