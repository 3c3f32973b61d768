/*
 * Records nazOrgJed changes per language: each row holds an old and a new value and an oznOsoba
 * linked to osoba, keyed by sifOrgJed, timestamp and oznJezik.
 */
package bridelix.db.table.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import java.sql.Types;

public class NazOrgJedLogTable extends DbTable {

	public NazOrgJedLogTable()
	{
		setName("nazOrgJedLog");
		addDbField(new DbField(Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));
		// The timestamp column uses the constructor that takes a date pattern, dd.MM.yyyy
		// HH:mm:ss, instead of a width.
		addDbField(new DbField(Types.TIMESTAMP, "timestamp", false, "dd.MM.yyyy HH:mm:ss", 0, 5));
		addDbField(new DbField(Types.CHAR, "oznJezik", false, 2, 0, true));
		addDbField(new DbField(Types.CHAR, "nazOrgJedOld", true, 120, 0, true));
		addDbField(new DbField(Types.CHAR, "nazOrgJedNew", true, 120, 0, true));
		addDbField(new DbField(Types.CHAR, "oznOsoba", true, 7, 1, true));
		// Including timestamp in the key lets the same sifOrgJed and language have many rows, one
		// per instant.
		addPrimKey("sifOrgJed");
		addPrimKey("timestamp");
		addPrimKey("oznJezik");
		ForeignKey fk = new ForeignKey("fkNazOrgJedLogJezik", "nazOrgJedLog", "jezik", "jezik");
		fk.addKeyPair(new KeyPair("oznJezik", "oznJezik"));
		addForKey(fk);
		fk = new ForeignKey("fkNazOrgJedLogOsoba", "nazOrgJedLog", "osoba", "osoba");
		fk.addKeyPair(new KeyPair("oznOsoba", "oznOsoba"));
		addForKey(fk);
	}
	
}
