/*
 * Holds a podrucje name per language, keyed by sifPodrucje and oznJezik, which are foreign keys to
 * podrucje and jezik.
 */
package bridelix.db.table.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import java.sql.Types;

public class NazPodrucjeTable extends DbTable {

	public NazPodrucjeTable()
	{
		setName("nazPodrucje");
		// The width 3 matches the three digit places of ##0.
		addDbField(new DbField(Types.SMALLINT, "sifPodrucje", false, 3, "##0", false));
		// oznJezik repeats the width and the -1 and true arguments used for the key column in
		// JezikTable.
		addDbField(new DbField(Types.CHAR, "oznJezik", false, 2, -1, true));
		addDbField(new DbField(Types.CHAR, "nazPodrucje", false, 60, 0, true));
		addPrimKey("sifPodrucje");
		addPrimKey("oznJezik");
		ForeignKey fk = new ForeignKey("fkNazPodrucjePodrucje", "nazPodrucje", "podrucje", "podrucje");
		fk.addKeyPair(new KeyPair("sifPodrucje", "sifPodrucje"));
		addForKey(fk);
		fk = new ForeignKey("fkNazPodrucjeJezik", "nazPodrucje", "jezik", "jezik");
		fk.addKeyPair(new KeyPair("oznJezik", "oznJezik"));
		addForKey(fk);
	}
	
}
