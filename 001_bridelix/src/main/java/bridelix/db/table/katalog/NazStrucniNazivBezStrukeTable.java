/*
 * Holds a strucniNazivBezStruke name per language, keyed by sifStrucniNazivBezStruke and oznJezik,
 * with foreign keys to strucniNazivBezStruke and jezik.
 */
package bridelix.db.table.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import java.sql.Types;

public class NazStrucniNazivBezStrukeTable extends DbTable {

	public NazStrucniNazivBezStrukeTable()
	{
		setName("nazStrucniNazivBezStruke");
		addDbField(new DbField(Types.SMALLINT, "sifStrucniNazivBezStruke", false, 2, "#0", false));
		addDbField(new DbField(Types.CHAR, "oznJezik", false, 2, 0, true));
		addDbField(new DbField(Types.CHAR, "nazStrucniNazivBezStruke", false, 120, 0, true));
		addPrimKey("sifStrucniNazivBezStruke");
		addPrimKey("oznJezik");
		// The constraint name is abbreviated, while the key pair uses the full column name on both
		// sides.
		ForeignKey fk = new ForeignKey("fkNazStrNazBezStrukeStrNazBezStruke", "nazStrucniNazivBezStruke", "strucniNazivBezStruke", "strucniNazivBezStruke");
		fk.addKeyPair(new KeyPair("sifStrucniNazivBezStruke", "sifStrucniNazivBezStruke"));
		addForKey(fk);
		// The second constraint reuses fk after the first has been handed to addForKey.
		fk = new ForeignKey("fkNazStrNazBezStrukeJezik", "nazStrucniNazivBezStruke", "jezik", "jezik");
		fk.addKeyPair(new KeyPair("oznJezik", "oznJezik"));
		addForKey(fk);
	}
	
}
