/*
 * Holds a polje name per language, keyed by sifPolje and oznJezik, which link to polje and jezik.
 */
package bridelix.db.table.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import java.sql.Types;

public class NazPoljeTable extends DbTable {

	public NazPoljeTable()
	{
		setName("nazPolje");
		// sifPolje matches the SMALLINT width 2 and #0 pattern of grana.sifPolje, which references
		// the same polje table.
		addDbField(new DbField(Types.SMALLINT, "sifPolje", false, 2, "#0", false));
		addDbField(new DbField(Types.CHAR, "oznJezik", false, 2, -1, true));
		// At 250 characters this is the widest name column in this package.
		addDbField(new DbField(Types.CHAR, "nazPolje", false, 250, 0, true));
		addPrimKey("sifPolje");
		addPrimKey("oznJezik");
		ForeignKey fk = new ForeignKey("fkNazPoljePolje", "nazPolje", "polje", "polje");
		fk.addKeyPair(new KeyPair("sifPolje", "sifPolje"));
		addForKey(fk);
		fk = new ForeignKey("fkNazPoljeJezik", "nazPolje", "jezik", "jezik");
		fk.addKeyPair(new KeyPair("oznJezik", "oznJezik"));
		addForKey(fk);
	}
	
}
