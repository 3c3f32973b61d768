/*
 * Describes table mjesto, read through vMjesto, keyed by sifMjesto and linked by two foreign keys
 * to naseljeDGU and drzava.
 */
package bridelix.db.table.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import java.sql.Types;

public class MjestoTable extends DbTable {

	public MjestoTable()
	{
		setName("mjesto");
		setSelectName("vMjesto");
		addDbField(new DbField(542734, "sifMjesto", false, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR, "oznDrzava", true, 2, 0, false));
		addDbField(new DbField(Types.CHAR, "postOzn", true, 12, 0, false));
		addDbField(new DbField(Types.CHAR, "jedIdNaselje", true, 6, 0, false));
		addDbField(new DbField(Types.CHAR, "nazMjesto", true, 40, 0, false));
		addPrimKey("sifMjesto");
		// Links jedIdNaselje to the same-named column of naseljeDGU.
		ForeignKey fk = new ForeignKey("fkMjestoNaseljeDGU", "mjesto", "naseljeDGU", "naseljeDGU");
		fk.addKeyPair(new KeyPair("jedIdNaselje", "jedIdNaselje"));
		addForKey(fk);
		// fk is reassigned only after addForKey has taken the first key.
		fk = new ForeignKey("fkMjestoDrzava", "mjesto", "drzava", "drzava");
		fk.addKeyPair(new KeyPair("oznDrzava", "oznDrzava"));
		addForKey(fk);
	}
	
}
