/*
 * Describes the praviloPromjenaStatusa table of status transition rules. The constructor names it,
 * declares six columns, keys each rule on sifVrPostupak, oznVerzije and the old and new status,
 * and adds four foreign keys. The old and new status are each checked against
 * statusVerzijaVrPostupak within the same sifVrPostupak and oznVerzije. The rule is tied to a
 * praviloPromjenaStatusaGlava row by its old status, and sifUlogaMijenjaStatus references uloga.
 * dokumentPromjenaStatusa and odgovorPitanjePromjenaStatus reference this table's four key
 * columns.
 */
package bridelix.db.table.postupak.opis;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import java.sql.Types;

public class PraviloPromjenaStatusaTable extends DbTable {
	
	public PraviloPromjenaStatusaTable () {
		setName("praviloPromjenaStatusa");
		
		addDbField(new DbField (Types.SMALLINT, "sifVrPostupak", false, 2,"#0", false));
		addDbField(new DbField (Types.CHAR, "oznVerzije", false, 3, 0, false));
		addDbField(new DbField (Types.SMALLINT, "sifStatVrednovanjeOld", false, 2,"#0", false));
		addDbField(new DbField (Types.SMALLINT, "sifStatVrednovanjeNew", false, 2,"#0", false));
		addDbField(new DbField (Types.CHAR, "promjenaAutomatska", false, 1, 0, false));
		// Of this table's fields, only this one is built with true as the third argument.
		addDbField(new DbField (Types.SMALLINT, "sifUlogaMijenjaStatus", true, 2,"#0", false));
		
		// Old and new status are both in the key, so each direction is its own rule: a transition
		// from 1 to 2 and one from 2 to 1 are separate rows.
		addPrimKey("sifVrPostupak");
		addPrimKey("oznVerzije");
		addPrimKey("sifStatVrednovanjeOld");
		addPrimKey("sifStatVrednovanjeNew");
		
		// Only the first three key columns are paired here, so rules with different new statuses
		// share one praviloPromjenaStatusaGlava row.
		final ForeignKey praviliPromjenaStatusaFkStatusGlava = new ForeignKey("fkPraviloPromjenaStatusaStatusaGlava","praviloPromjenaStatusa","praviloPromjenaStatusaGlava","praviloPromjenaStatusaGlava");
		praviliPromjenaStatusaFkStatusGlava.addKeyPair(new KeyPair("sifVrPostupak","sifVrPostupak"));
		praviliPromjenaStatusaFkStatusGlava.addKeyPair(new KeyPair("oznVerzije","oznVerzije"));
		praviliPromjenaStatusaFkStatusGlava.addKeyPair(new KeyPair("sifStatVrednovanjeOld","sifStatVrednovanjeOld"));
		addForKey(praviliPromjenaStatusaFkStatusGlava);
		
		final ForeignKey praviliPromjenaStatusaFkStatusOld = new ForeignKey("fkPraviloPromjenaStatusaStatusOld","praviloPromjenaStatusa","statusVerzijaVrPostupak","statusVerzijaVrPostupakOld");
		praviliPromjenaStatusaFkStatusOld.addKeyPair(new KeyPair("sifStatVrednovanjeOld","sifStatus")); 
		praviliPromjenaStatusaFkStatusOld.addKeyPair(new KeyPair("sifVrPostupak","sifVrPostupak"));
		praviliPromjenaStatusaFkStatusOld.addKeyPair(new KeyPair("oznVerzije","oznVerzije"));
		addForKey(praviliPromjenaStatusaFkStatusOld);
		
		// This key and the one above both reference statusVerzijaVrPostupak. They differ only in
		// their fourth constructor argument and in which status column is paired with sifStatus.
		final ForeignKey praviliPromjenaStatusaFkStatusNew = new ForeignKey("fkPraviloPromjenaStatusaStatusNew","praviloPromjenaStatusa","statusVerzijaVrPostupak","statusVerzijaVrPostupakNew");
		praviliPromjenaStatusaFkStatusNew.addKeyPair(new KeyPair("sifStatVrednovanjeNew","sifStatus")); 
		praviliPromjenaStatusaFkStatusNew.addKeyPair(new KeyPair("sifVrPostupak","sifVrPostupak"));
		praviliPromjenaStatusaFkStatusNew.addKeyPair(new KeyPair("oznVerzije","oznVerzije"));
		addForKey(praviliPromjenaStatusaFkStatusNew);
		
		final ForeignKey praviliPromjenaStatusaFkUlo = new ForeignKey("fkPraviloPromjenaStatusaUloga","praviloPromjenaStatusa","uloga","uloga");
		praviliPromjenaStatusaFkUlo.addKeyPair(new KeyPair("sifUlogaMijenjaStatus","sifUloga"));
		addForKey(praviliPromjenaStatusaFkUlo);
				
	}
	

}
