package bridelix.db.table.studprog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

/**
 * Tablica koja predstavlja vrste povezanosti izmedju dva
 * studijska programa. 
 */

public class VrPovezanostTable  extends DbTable {
	public VrPovezanostTable() {
		setName("vrPovezanost");
		// Declared with the same arguments as sifVrPovezanost in StudProgPovezanostTable; keep
		// both in step.
		addDbField(new DbField(5, "sifVrPovezanost", false, 2, "#0", false));
		addDbField(new DbField(1, "opisVrPovezanost", false, 32, 0, true));
		addPrimKey("sifVrPovezanost");
	}
}
