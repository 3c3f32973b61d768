/*
 * Describes table ISCEDPolje as a tree: each row points through sifNadISCEDPolje to a parent row's
 * sifISCEDPolje.
 */
package bridelix.db.table.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import java.sql.Types;

public class ISCEDPoljeTable extends DbTable {

	public ISCEDPoljeTable()
	{
		setName("ISCEDPolje");
		addDbField(new DbField(Types.SMALLINT, "sifISCEDPolje", false, 2, "#0", false));
		addDbField(new DbField(Types.SMALLINT, "sifNadISCEDPolje", true, 2, "#0", false));
		addDbField(new DbField(Types.CHAR, "oznISCEDPolje", false, 3, 0, false));
		addDbField(new DbField(Types.CHAR, "nazISCEDPolje", false, 100, 0, true));
		addPrimKey("sifISCEDPolje");
		// The referenced name ISCEDPoljeTerminal is the manager name set in
		// ISCEDPoljeTerminalTable, which describes the same ISCEDPolje table without foreign keys.
		ForeignKey fk = new ForeignKey("fkISCEDPoljeNadISCEDPolje", "ISCEDPolje", "ISCEDPoljeTerminal", "nadISCEDPolje");
		fk.addKeyPair(new KeyPair("sifNadISCEDPolje", "sifISCEDPolje"));
		addForKey(fk);
	}
	
}
