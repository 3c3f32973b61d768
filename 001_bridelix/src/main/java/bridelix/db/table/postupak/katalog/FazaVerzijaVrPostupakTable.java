/*
 * Declares fazaVerzijaVrPostupak, which joins a verzijaVrPostupak row to a faza row and adds an
 * rbr number. The key covers sifVrPostupak, oznVerzije and oznFaza, so a faza appears at most once
 * per version; rbr is outside the key.
 */
package bridelix.db.table.postupak.katalog;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class FazaVerzijaVrPostupakTable extends DbTable {
	
	public FazaVerzijaVrPostupakTable() {
		
		setName("fazaVerzijaVrPostupak");
		
		addDbField(new DbField(Types.SMALLINT, "sifVrPostupak",false,2,"#0",false));
		addDbField(new DbField(Types.CHAR, "oznVerzije",false,3,0,false));
		addDbField(new DbField(Types.CHAR, "oznFaza",false,10,0,false));
		addDbField(new DbField(Types.SMALLINT, "rbr",false,2,"#0",false));
		
		addPrimKey("sifVrPostupak");
		addPrimKey("oznVerzije");
		addPrimKey("oznFaza");
	
		// These two key pairs match the two-column primary key registered by
		// VerzijaVrPostupakTable, so both pairs must stay in this key.
		ForeignKey fk = new ForeignKey("fkFazaVerzijaVrPostupak","fazaVerzijaVrPostupak","verzijaVrPostupak","verzijaVrPostupak");
		fk.addKeyPair(new KeyPair("sifVrPostupak","sifVrPostupak"));
		fk.addKeyPair(new KeyPair("oznVerzije","oznVerzije"));
		addForKey(fk);
		
		fk = new ForeignKey("fkFazaVerzijaVrPostupakFaza","fazaVerzijaVrPostupak","faza","faza");
		fk.addKeyPair(new KeyPair("oznFaza","oznFaza"));
		addForKey(fk);
	}
}
