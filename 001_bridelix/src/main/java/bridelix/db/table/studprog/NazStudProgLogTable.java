/*
 * Declares the nazStudProgLog table, which records nazStudProgOld and nazStudProgNew for a
 * programme and language at a timestamp, along with an oznOsoba. Its name is fixed rather than
 * chosen by Globals.isAdminAZVO, and no admin or manager name is set.
 */
package bridelix.db.table.studprog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class NazStudProgLogTable extends DbTable {

	public NazStudProgLogTable() {

		super();

		setName("nazStudProgLog");

		addDbField(new DbField(4, "sifStudProg", false, 6, "#####0", false));
		addDbField(new DbField(93, "timestamp", false, "dd.MM.yyyy HH:mm:ss", 0, 5));
		addDbField(new DbField(1, "oznJezik", false, 2, 0, true));
		addDbField(new DbField(1, "nazStudProgOld", true, 1000, 0, true));
		addDbField(new DbField(1, "nazStudProgNew", true, 1000, 0, true));
		addDbField(new DbField(1, "oznOsoba", true, 7, 1, true));

		// Having timestamp in the key lets one programme and language collect many log rows, one
		// for each distinct timestamp.
		addPrimKey("sifStudProg");
		addPrimKey("timestamp");
		addPrimKey("oznJezik");

		ForeignKey fk = null;

		fk = new ForeignKey("fkNazStudProgLogJezik", "nazStudProgLog", "jezik", "jezik");
		fk.addKeyPair(new KeyPair("oznJezik", "oznJezik"));
		addForKey(fk);

		fk = new ForeignKey("fkNazStudProgLogOsoba", "nazStudProgLog", "osoba", "osoba");
		fk.addKeyPair(new KeyPair("oznOsoba", "oznOsoba"));
		addForKey(fk);
	}
}
