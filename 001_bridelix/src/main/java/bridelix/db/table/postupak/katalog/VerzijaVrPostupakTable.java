/*
 * Declares verzijaVrPostupak, keyed by sifVrPostupak and oznVerzije, with date columns datumOd and
 * datumDo. Through sifNadVrPostupak and oznNadVerzije, a row can refer to another row of this same
 * table.
 */
package bridelix.db.table.postupak.katalog;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class VerzijaVrPostupakTable extends DbTable {

	public VerzijaVrPostupakTable() {
		
		setName("verzijaVrPostupak");
		
		addDbField(new DbField(Types.SMALLINT, "sifVrPostupak",false,2,"#0",false));
		addDbField(new DbField(Types.CHAR, "oznVerzije",false,3,0,false));
		addDbField(new DbField(Types.SMALLINT, "sifNadVrPostupak",true,2,"#0",false));
		addDbField(new DbField(Types.CHAR, "oznNadVerzije",true,3,0,false));
		addDbField(new DbField(Types.CHAR, "opisVerzijaVrPostupak",false,50,0,false));
		addDbField(new DbField(Types.DATE, "datumOd",true));
		addDbField(new DbField(Types.DATE, "datumDo",true));
		
		addPrimKey("sifVrPostupak");
		addPrimKey("oznVerzije");
	
		ForeignKey fk = new ForeignKey("fkVerzijaVrPostupakVrPostupak",
				"verzijaVrPostupak","vrPostupak","vrPostupak");
		fk.addKeyPair(new KeyPair("sifVrPostupak","sifVrPostupak"));
		addForKey(fk);
		
		// This key references this same table, and its fourth argument gives that reference the
		// separate name nadVerzijaVrPostupak. The pairs map the nad columns onto the two primary
		// key columns, in the same order as the key.
		fk = new ForeignKey("fkVerzijaVrPostupakNadVerzijaVrPostupak",
				"verzijaVrPostupak","verzijaVrPostupak","nadVerzijaVrPostupak");
		fk.addKeyPair(new KeyPair("sifNadVrPostupak","sifVrPostupak"));
		fk.addKeyPair(new KeyPair("oznNadVerzije","oznVerzije"));
		addForKey(fk);
	}
}
