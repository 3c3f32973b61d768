/*
 * Describes table naseljeDGU, keyed by jedIdNaselje: mjesto points here, and this table points
 * through jedIdOpcina to gradOpcinaDGU.
 */
package bridelix.db.table.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import java.sql.Types;

public class NaseljeDGUTable extends DbTable {

	public NaseljeDGUTable()
	{
		setName("naseljeDGU");
		addDbField(new DbField(Types.CHAR, "jedIdNaselje", false, 6, 0, false));
		// The width 5 matches the five digit places of ####0.
		addDbField(new DbField(Types.INTEGER, "idNaselje", false, 5, "####0", false));
		addDbField(new DbField(Types.CHAR, "nazivNaselja", true, 64, 0, false));
		addDbField(new DbField(Types.CHAR, "jedIdOpcina", true, 6, 0, false));
		addDbField(new DbField(Types.CHAR, "postOzn", true, 12, 0, false));
		addPrimKey("jedIdNaselje");
		// The key pair joins jedIdOpcina on both sides.
		ForeignKey fk = new ForeignKey("fkNaseljeDGUGradOpcinaDGU", "naseljeDGU", "gradOpcinaDGU", "gradOpcinaDGU");
		fk.addKeyPair(new KeyPair("jedIdOpcina", "jedIdOpcina"));
		addForKey(fk);
	}
	
}
