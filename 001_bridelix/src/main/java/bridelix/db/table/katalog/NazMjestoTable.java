/*
 * Holds a place name per language, keyed by sifMjesto and oznJezik, which link to mjesto and
 * jezik.
 */
package bridelix.db.table.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import java.sql.Types;

public class NazMjestoTable extends DbTable {

	public NazMjestoTable()
	{
		setName("nazMjesto");
		// sifMjesto has the same width 6 and pattern #####0 as the mjesto column it references.
		addDbField(new DbField(Types.INTEGER, "sifMjesto", false, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR, "oznJezik", false, 2, 0, false));
		addDbField(new DbField(Types.CHAR, "nazMjesto", false, 40, 0, false));
		addPrimKey("sifMjesto");
		addPrimKey("oznJezik");
		ForeignKey fk = new ForeignKey("fkNazMjestoMjesto", "nazMjesto", "mjesto", "mjesto");
		fk.addKeyPair(new KeyPair("sifMjesto", "sifMjesto"));
		addForKey(fk);
		// The second key reuses fk after the first is registered.
		fk = new ForeignKey("fkNazMjestoJezik", "nazMjesto", "jezik", "jezik");
		fk.addKeyPair(new KeyPair("oznJezik", "oznJezik"));
		addForKey(fk);
	}
	
}
