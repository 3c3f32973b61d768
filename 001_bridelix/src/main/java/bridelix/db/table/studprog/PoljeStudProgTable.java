/*
 * Records which polje codes a study program covers from godinaOd on, optionally up to godinaDo. It
 * follows the shared pattern: a name chosen by Globals.isAdminAZVO, fixed admin and manager names,
 * a three-column key, and one link each to polje and to studProg.
 */
package bridelix.db.table.studprog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

/**
 * Predstavlja koja sva polja pokriva studijski program. 
 */

public class PoljeStudProgTable  extends DbTable {
	public PoljeStudProgTable() {
		if (Globals.isAdminAZVO) {
			setName("poljeStudProg");
		} else {
			setName("poljeStudProgZaVU");
		}
		setAdminName("_poljeStudProg");
		setDbManagerName("poljeStudProg");
		addDbField(new DbField(4, "sifStudProg", false, 6, "#####0", false));
		addDbField(new DbField(5, "sifPolje", false, 4, "###0", false));
		addDbField(new DbField(5, "godinaOd", false, 4, "###0", false));
		addDbField(new DbField(5, "godinaDo", true, 4, "###0", false));
		// Because godinaOd is in the key, the same program and polje can be listed again with a
		// new start year.
		addPrimKey("sifStudProg");
		addPrimKey("sifPolje");
		addPrimKey("godinaOd");
	    ForeignKey fk = new ForeignKey("fkPoljeStudProgPolje", "poljeStudProg", "polje", "polje");
	    fk.addKeyPair(new KeyPair("sifPolje", "sifPolje"));
	    addForKey(fk);
	    fk = new ForeignKey("fkPoljeStudProgStudProg", "poljeStudProg", "studProg", "studProg");
	    fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
	    addForKey(fk);
	}
}
