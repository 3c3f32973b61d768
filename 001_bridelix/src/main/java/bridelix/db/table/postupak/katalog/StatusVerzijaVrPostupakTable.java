/*
 * Declares statusVerzijaVrPostupak, whose rows belong to a verzijaVrPostupak and point at one faza
 * entry of that version. The primary key is sifStatus plus the version's two key columns, so the
 * same status code can repeat across versions; oznFaza is outside the key.
 */
package bridelix.db.table.postupak.katalog;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class StatusVerzijaVrPostupakTable extends DbTable {
	
	public StatusVerzijaVrPostupakTable() {
		
		setName("statusVerzijaVrPostupak");
		
		addDbField(new DbField(Types.SMALLINT, "sifStatus",false,2,"#0",false));
		addDbField(new DbField(Types.SMALLINT, "sifVrPostupak",false,2,"#0",false));
		addDbField(new DbField(Types.CHAR, "oznVerzije",false,3,0,false));
		addDbField(new DbField(Types.CHAR, "oznFaza",false,10,0,false));
		addDbField(new DbField(Types.CHAR, "opisStatus",false,100,0,false));
		// These two columns are one-character CHAR flags; nothing in this class checks their
		// values.
		addDbField(new DbField(Types.CHAR, "moguSeAzuriratiVerzioniraniPodaci",false,1,0,false));
		addDbField(new DbField(Types.CHAR, "pokreceSeNovoVerzioniranje",false,1,0,false));
		
		addPrimKey("sifStatus");
		addPrimKey("sifVrPostupak");
		addPrimKey("oznVerzije");
		
		ForeignKey fk = new ForeignKey("fkStatusVerzijaVrPostupakVerzijaVrPostupak","statusVerzijaVrPostupak",
				"verzijaVrPostupak","verzijaVrPostupak");
		fk.addKeyPair(new KeyPair("sifVrPostupak","sifVrPostupak"));
		fk.addKeyPair(new KeyPair("oznVerzije","oznVerzije"));
		addForKey(fk);

		// This key reuses sifVrPostupak and oznVerzije and adds oznFaza. That matches all three
		// primary key columns of FazaVerzijaVrPostupakTable, so the referenced faza must be
		// registered for the same version.
		fk = new ForeignKey("fkStatusVVPFazaVVP","statusVerzijaVrPostupak",
				"fazaVerzijaVrPostupak","fazaVerzijaVrPostupak");
		fk.addKeyPair(new KeyPair("sifVrPostupak","sifVrPostupak"));
		fk.addKeyPair(new KeyPair("oznVerzije","oznVerzije"));
		fk.addKeyPair(new KeyPair("oznFaza","oznFaza"));
		addForKey(fk);
	}
}
