/*
 * Describes the citatnaBaza table: a SMALLINT code sifCitatnaBaza, which is the whole primary key,
 * and a CHAR description of width 64.
 */
package bridelix.db.table.studprog.katalog;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class CitatnaBazaTable extends DbTable {

	public CitatnaBazaTable() {
		setName("citatnaBaza");
		addDbField(new DbField(Types.SMALLINT, "sifCitatnaBaza", false, 2, "#0", false));
		addDbField(new DbField(Types.CHAR, "opisCitatnaBaza", false, 64, 0, true));

		addPrimKey("sifCitatnaBaza");
	}

}
