/*
 * Holds an orgJed name per language, keyed by sifOrgJed and oznJezik, with foreign keys to orgJed
 * and jezik.
 */
package bridelix.db.table.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import java.sql.Types;

public class NazOrgJedTable extends DbTable {

	public NazOrgJedTable()
	{
		setName("nazOrgJed");
		addDbField(new DbField(Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR, "oznJezik", false, 2, 0, false));
		// The width of 120 matches nazOrgJedOld and nazOrgJedNew in NazOrgJedLogTable.
		addDbField(new DbField(Types.CHAR, "nazOrgJed", false, 120, 0, false));
		addPrimKey("sifOrgJed");
		addPrimKey("oznJezik");
		ForeignKey fk = new ForeignKey("fkNazOrgJedOrgJed", "nazOrgJed", "orgJed", "orgJed");
		fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
		addForKey(fk);
		// fk is reassigned only after the first key is registered.
		fk = new ForeignKey("fkNazOrgJedJezik", "nazOrgJed", "jezik", "jezik");
		fk.addKeyPair(new KeyPair("oznJezik", "oznJezik"));
		addForKey(fk);
	}
	
}
