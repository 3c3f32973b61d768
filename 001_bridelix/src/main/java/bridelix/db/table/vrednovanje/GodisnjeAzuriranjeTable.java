/*
 * Describes the godisnjeAzuriranje table to the DbTable framework: two fields, a primary key on
 * sifGodisnjegAzuriranja, and no foreign keys.
 */
package bridelix.db.table.vrednovanje;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class GodisnjeAzuriranjeTable extends DbTable{

	public GodisnjeAzuriranjeTable() {

		this.setName("godisnjeAzuriranje");
		//db fields
		this.addDbField(new DbField(542734, "sifGodisnjegAzuriranja", false, 6, "#####0",false));
		this.addDbField(new DbField(5, "akGodina", false, 4, "###0",false));
	
		this.addPrimKey("sifGodisnjegAzuriranja");
	}

}
