/*
 * Describes studProgKonverzija, which pairs each sifStudProg with a sifStudProgAzvo value;
 * sifStudProg is both the sole primary key and a foreign key to studProg.
 */
package bridelix.db.table.studprog.katalog;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class StudProgKonverzijaTable extends DbTable {

	public StudProgKonverzijaTable() {
		setName("studProgKonverzija");
		addDbField(new DbField(Types.INTEGER, "sifStudProg", false, 6, "#####0", false));
		addDbField(new DbField(Types.INTEGER, "sifStudProgAzvo", false, 6, "#####0", false));

		// With only sifStudProg in the key, each sifStudProg maps to at most one sifStudProgAzvo,
		// while one sifStudProgAzvo may appear in many rows.
		addPrimKey("sifStudProg");

		// foreign keys
		ForeignKey fk = new ForeignKey("fkStudProgKonverzijaStudProg", "studProgKonverzija", "studProg", "studProg");
		fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
		addForKey(fk);
	}
		

}
