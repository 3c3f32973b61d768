/*
 * Describes the ISCEDPolje table a second time under the manager name ISCEDPoljeTerminal, with the
 * same four columns and key but no foreign key.
 */
package bridelix.db.table.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

import java.sql.Types;

public class ISCEDPoljeTerminalTable extends DbTable {

	public ISCEDPoljeTerminalTable()
	{
		setName("ISCEDPolje");
		setDbManagerName("ISCEDPoljeTerminal");
		// Marks this description as the terminal table for ISCEDPolje.
		isTerminalTableFor = "ISCEDPolje";
		addDbField(new DbField(Types.SMALLINT, "sifISCEDPolje", false, 2, "#0", false));
		addDbField(new DbField(Types.SMALLINT, "sifNadISCEDPolje", true, 2, "#0", false));
		addDbField(new DbField(Types.CHAR, "oznISCEDPolje", false, 3, 0, false));
		addDbField(new DbField(Types.CHAR, "nazISCEDPolje", false, 100, 0, true));
		addPrimKey("sifISCEDPolje");
	}
	
}
