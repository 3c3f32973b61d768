/*
 * Describes the dokumentPromjenaStatusa table, which ties a vrDokument row to one
 * praviloPromjenaStatusa rule. The constructor names the table, declares five columns, makes all
 * five the composite primary key and adds two foreign keys. The first four columns reference
 * praviloPromjenaStatusa as a group. sifVrDokument together with sifVrPostupak references
 * vrDokument, so sifVrPostupak takes part in both references.
 */
package bridelix.db.table.postupak.opis;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import java.sql.Types;

public class DokumentPromjenaStatusaTable extends DbTable {
	
	public DokumentPromjenaStatusaTable () {
		setName("dokumentPromjenaStatusa");
		
		addDbField(new DbField (Types.SMALLINT, "sifVrPostupak", false, 2,"#0", false));
		addDbField(new DbField (Types.CHAR, "oznVerzije", false, 3, 0, false));
		addDbField(new DbField (Types.SMALLINT, "sifStatVrednovanjeOld", false, 2,"#0", false));
		addDbField(new DbField (Types.SMALLINT, "sifStatVrednovanjeNew", false, 2,"#0", false));
		addDbField(new DbField (Types.SMALLINT, "sifVrDokument", false, 3,"##0", false));
		
		// Every column is in the key, so the table holds at most one row per rule and
		// sifVrDokument, and attaching the same sifVrDokument to one rule twice is a duplicate
		// key.
		addPrimKey("sifVrPostupak");
		addPrimKey("oznVerzije");
		addPrimKey("sifStatVrednovanjeOld");
		addPrimKey("sifStatVrednovanjeNew");
		addPrimKey("sifVrDokument");
		
		// The four pairs match the four key columns of praviloPromjenaStatusa one for one, with
		// the same names on both sides.
		final ForeignKey dokumentPromjenaStatusaFkRuleSot = new ForeignKey("fkDokumentPromjenaStatusaPraviloPromjenaStatusa","dokumentPromjenaStatusa","praviloPromjenaStatusa","praviloPromjenaStatusa");
		dokumentPromjenaStatusaFkRuleSot.addKeyPair(new KeyPair("sifVrPostupak","sifVrPostupak"));
		dokumentPromjenaStatusaFkRuleSot.addKeyPair(new KeyPair("oznVerzije","oznVerzije"));
		dokumentPromjenaStatusaFkRuleSot.addKeyPair(new KeyPair("sifStatVrednovanjeOld","sifStatVrednovanjeOld"));
		dokumentPromjenaStatusaFkRuleSot.addKeyPair(new KeyPair("sifStatVrednovanjeNew","sifStatVrednovanjeNew"));
		addForKey(dokumentPromjenaStatusaFkRuleSot);
		
		// sifVrPostupak is paired here as well, so the vrDokument row must carry the same
		// sifVrPostupak as the rule it is attached to.
		final ForeignKey dokumentPromjenaStatusaFkVrDok = new ForeignKey("fkDokumentPromjenaStatusaVrDokument","dokumentPromjenaStatusa","vrDokument","vrDokument");
		dokumentPromjenaStatusaFkVrDok.addKeyPair(new KeyPair("sifVrDokument","sifVrDokument"));
		dokumentPromjenaStatusaFkVrDok.addKeyPair(new KeyPair("sifVrPostupak","sifVrPostupak"));
		addForKey(dokumentPromjenaStatusaFkVrDok);
			
	}
	

}
