/*
 * Describes studProgAkGodTemp: only sifStudProg and akGodina, which together form the primary key,
 * plus a foreign key from sifStudProg to studProg. Its name is fixed and no DbTabManager or
 * Administrator name is set.
 */
package bridelix.db.table.samoanaliza;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class StudProgAkGodTempTable extends DbTable {
	public StudProgAkGodTempTable() {
	  setName("studProgAkGodTemp"); 
	  
	  addDbField(new DbField(Types.INTEGER, "sifStudProg", false, 6, "#####0", false));
	  addDbField(new DbField(Types.SMALLINT, "akGodina", false, 4, "###0", false));
	  
	  // PK
	  addPrimKey("sifStudProg");
	  addPrimKey("akGodina");
	  
	  // VEZE
	  ForeignKey fk = new ForeignKey("fkStudProgAkGodTempStudProg", "studProgAkGodTemp", "studProg", "studProg");
	  fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
	  addForKey(fk);
}
}
