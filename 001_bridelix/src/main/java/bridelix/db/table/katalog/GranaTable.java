/*
 * Describes table grana, keyed by sifGrana, whose sifPolje column is a foreign key to polje.
 */
package bridelix.db.table.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import java.sql.Types;

public class GranaTable extends DbTable {

	public GranaTable()
	{
		setName("grana");
		addDbField(new DbField(Types.SMALLINT, "sifGrana", false, 4, "###0", false));
		addDbField(new DbField(Types.SMALLINT, "sifPolje", false, 2, "#0", false));
		// oznGrana is the only column here whose third argument is true.
		addDbField(new DbField(Types.CHAR, "oznGrana", true, 10, 0, false));
		addDbField(new DbField(Types.CHAR, "nazGrana", false, 100, 0, false));
		addPrimKey("sifGrana");
		// The pair maps sifPolje of grana to sifPolje of polje.
		ForeignKey fk = new ForeignKey("fkGranaPolje", "grana", "polje", "polje");
		fk.addKeyPair(new KeyPair("sifPolje", "sifPolje"));
		addForKey(fk);
	}
	
}
