/*
 * Holds a country name per language: the key is the pair oznDrzava and oznJezik, which are foreign
 * keys to drzava and jezik.
 */
package bridelix.db.table.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import java.sql.Types;

public class NazDrzavaTable extends DbTable {

	public NazDrzavaTable()
	{
		setName("nazDrzava");
		
		addDbField(new DbField(Types.CHAR, "oznDrzava", false, 2, 1, true));
		addDbField(new DbField(Types.CHAR, "oznJezik", false, 2, -1, true));
		addDbField(new DbField(Types.CHAR, "nazDrzava", false, 50, 0, true));
		// The two addPrimKey calls build a composite key, so one country may have one name per
		// language.
		addPrimKey("oznDrzava");
		addPrimKey("oznJezik");
		ForeignKey fk = new ForeignKey("fkNazDrzavaDrzava", "nazDrzava", "drzava", "drzava");
		fk.addKeyPair(new KeyPair("oznDrzava", "oznDrzava"));
		addForKey(fk);
		fk = new ForeignKey("fkNazDrzavaJezik", "nazDrzava", "jezik", "jezik");
		fk.addKeyPair(new KeyPair("oznJezik", "oznJezik"));
		addForKey(fk);
	}
	
}
