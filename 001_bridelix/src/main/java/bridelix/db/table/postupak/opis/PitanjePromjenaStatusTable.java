/*
 * Describes the pitanjePromjenaStatus table, which holds one tekstPitanja per status of a given
 * sifVrPostupak and oznVerzije. The constructor names the table, declares four columns, keys it on
 * the three code columns and adds one reference to statusVerzijaVrPostupak.
 */
package bridelix.db.table.postupak.opis;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import java.sql.Types;

public class PitanjePromjenaStatusTable extends DbTable {

	public PitanjePromjenaStatusTable () {
		setName("pitanjePromjenaStatus");
		
		addDbField(new DbField (Types.SMALLINT, "sifStatusOld", false, 2,"#0", false));
		addDbField(new DbField (Types.SMALLINT, "sifVrPostupak", false, 2,"#0", false));
		addDbField(new DbField (Types.CHAR, "oznVerzije", false, 3, 0, false));
		addDbField(new DbField (Types.CHAR, "tekstPitanja", false, 128, 0, false));
		
		// The key allows at most one question per combination of status, sifVrPostupak and
		// oznVerzije, and odgovorPitanjePromjenaStatus references exactly these three columns.
		addPrimKey("sifStatusOld");
		addPrimKey("sifVrPostupak");
		addPrimKey("oznVerzije");
		
		final ForeignKey pitanjePromjenaStatusaFkStatusOld = new ForeignKey("fkPitanjePromjenaStatusOldStatus","pitanjePromjenaStatus","statusVerzijaVrPostupak","statusVerzijaVrPostupak");
		// The first name in each pair is this table's column and the second is the referenced
		// table's column, so sifStatusOld is matched against sifStatus.
		pitanjePromjenaStatusaFkStatusOld.addKeyPair(new KeyPair("sifStatusOld","sifStatus")); 
		pitanjePromjenaStatusaFkStatusOld.addKeyPair(new KeyPair("sifVrPostupak","sifVrPostupak"));
		pitanjePromjenaStatusaFkStatusOld.addKeyPair(new KeyPair("oznVerzije","oznVerzije"));
		addForKey(pitanjePromjenaStatusaFkStatusOld);

				
	}
	

}
