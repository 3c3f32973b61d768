/*
 * Describes table gradOpcinaDGU, keyed by the six-character jedIdOpcina, with jedIdZupanija linked
 * to zupanijaDGU.
 */
package bridelix.db.table.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import java.sql.Types;

public class GradOpcinaDGUTable extends DbTable {

	public GradOpcinaDGUTable()
	{
		setName("gradOpcinaDGU");
		addDbField(new DbField(Types.CHAR, "jedIdOpcina", false, 6, 0, false));
		// The width 6 matches the six digit places of the pattern #####0.
		addDbField(new DbField(Types.INTEGER, "idOpcina", false, 6, "#####0", false));
		addDbField(new DbField(Types.VARCHAR, "nazivOpcine", false, 100, 0, false));
		addDbField(new DbField(Types.CHAR, "jedIdZupanija", false, 6, 0, false));
		addPrimKey("jedIdOpcina");
		// The KeyPair below joins jedIdZupanija here to the same-named column of zupanijaDGU, and
		// addForKey is called only after the pair is added.
		ForeignKey fk = new ForeignKey("fkGradOpcinaDGUZupanijaDGU", "gradOpcinaDGU", "zupanijaDGU", "zupanijaDGU");
		fk.addKeyPair(new KeyPair("jedIdZupanija", "jedIdZupanija"));
		addForKey(fk);
	}
	
}
