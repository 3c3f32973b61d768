/*
 * Describes the odgovorPitanjePromjenaStatus table. The constructor names it, declares six
 * columns, keys it on sifOdgovor alone and adds two foreign keys. One reference ties each answer
 * to its pitanjePromjenaStatus row through sifStatusOld, sifVrPostupak and oznVerzije. The other
 * ties the same row to a praviloPromjenaStatusa rule, using sifStatusOld as the rule's old status
 * and sifStatusOdgovor as its new one.
 */
package bridelix.db.table.postupak.opis;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import java.sql.Types;

public class OdgovorPitanjePromjenaStatusTable extends DbTable {

	public OdgovorPitanjePromjenaStatusTable () {
		setName("odgovorPitanjePromjenaStatus");
		
		addDbField(new DbField (542734, "sifOdgovor", false, 5,"####0", false));
		addDbField(new DbField (Types.SMALLINT, "sifStatusOld", false, 2,"#0", false));
		addDbField(new DbField(Types.SMALLINT,"sifStatusOdgovor",false,2,"#0",false));
		addDbField(new DbField (Types.SMALLINT, "sifVrPostupak", false, 2,"#0", false));
		addDbField(new DbField (Types.CHAR, "oznVerzije", false, 3, 0, false));
		addDbField(new DbField (Types.CHAR, "tekstOdgovor", false, 64, 0, false));
		
		// Only sifOdgovor is the key, so several rows may share one question and even one
		// sifStatusOdgovor.
		addPrimKey("sifOdgovor");

		ForeignKey OdgovorPitanjePromjenaStatusFkPitanje = new ForeignKey("fkOdgovorPitanjePromjenaStatusPitanjePromjenaStatus","odgovorPitanjePromjenaStatus","pitanjePromjenaStatus","pitanjePromjenaStatus");
		OdgovorPitanjePromjenaStatusFkPitanje.addKeyPair(new KeyPair("sifStatusOld","sifStatusOld"));
		OdgovorPitanjePromjenaStatusFkPitanje.addKeyPair(new KeyPair("sifVrPostupak","sifVrPostupak"));
		OdgovorPitanjePromjenaStatusFkPitanje.addKeyPair(new KeyPair("oznVerzije","oznVerzije"));
		addForKey(OdgovorPitanjePromjenaStatusFkPitanje);
		
		ForeignKey OdgovorPitanjePromjenaStatusFkRule = new ForeignKey("fkOdgovorPitanjePromjenaStatusPromjenaStatus","odgovorPitanjePromjenaStatus","praviloPromjenaStatusa","praviloPromjenaStatusa");
		OdgovorPitanjePromjenaStatusFkRule.addKeyPair(new KeyPair("sifVrPostupak","sifVrPostupak"));
		OdgovorPitanjePromjenaStatusFkRule.addKeyPair(new KeyPair("oznVerzije","oznVerzije"));
		// Column names differ between the two tables here, so each pair maps this table's name to
		// the rule's sifStatVrednovanje column. An answer's sifStatusOld and sifStatusOdgovor pair
		// must exist as a rule for the same sifVrPostupak and oznVerzije.
		OdgovorPitanjePromjenaStatusFkRule.addKeyPair(new KeyPair("sifStatusOld","sifStatVrednovanjeOld"));
		OdgovorPitanjePromjenaStatusFkRule.addKeyPair(new KeyPair("sifStatusOdgovor","sifStatVrednovanjeNew"));
		addForKey(OdgovorPitanjePromjenaStatusFkRule);

	}
}
