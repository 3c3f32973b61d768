/*
 * Describes the praviloPoruka table. The constructor names it, declares five columns, keys it on
 * four of them and adds three foreign keys: to statusVerzijaVrPostupak, uloga and predlozakPoruka.
 * Each row links a status of a sifVrPostupak and oznVerzije, plus a receiving uloga, to one
 * predlozakPoruka row.
 */
package bridelix.db.table.postupak.opis;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import java.sql.Types;

public class PraviloPorukaTable extends DbTable {
	
	public PraviloPorukaTable () {
		setName("praviloPoruka");
		
		addDbField(new DbField (Types.SMALLINT, "sifStatus", false, 2,"#0", false));
		addDbField(new DbField (Types.SMALLINT, "sifVrPostupak", false, 2,"#0", false));
		addDbField(new DbField (Types.CHAR, "oznVerzije", false, 6, 0, false));
		addDbField(new DbField (Types.SMALLINT, "sifUlogaPrima", false, 2,"#0", false));
		addDbField(new DbField (Types.SMALLINT, "sifPredlozakPoruka", false, 3,"##0", false));
			
		// sifPredlozakPoruka is left out of the key, so each combination of status and
		// sifUlogaPrima maps to a single template, and a second template for the same combination
		// is a duplicate key.
		addPrimKey("sifStatus");
		addPrimKey("sifVrPostupak");
		addPrimKey("oznVerzije");
		addPrimKey("sifUlogaPrima");
		
		final ForeignKey praviloPorukaFkRule = new ForeignKey("fkPraviloPorukaStatus","praviloPoruka","statusVerzijaVrPostupak","statusVerzijaVrPostupak");
		praviloPorukaFkRule.addKeyPair(new KeyPair("sifStatus","sifStatus"));
		praviloPorukaFkRule.addKeyPair(new KeyPair("sifVrPostupak","sifVrPostupak"));
		praviloPorukaFkRule.addKeyPair(new KeyPair("oznVerzije","oznVerzije"));
		addForKey(praviloPorukaFkRule);
		
		final ForeignKey praviloPorukaFkUlo = new ForeignKey("fkPraviloPorukaUloga","praviloPoruka","uloga","uloga");
		// The local column sifUlogaPrima is matched against sifUloga in uloga, which is the only
		// column paired for this reference.
		praviloPorukaFkUlo.addKeyPair(new KeyPair("sifUlogaPrima","sifUloga"));
		addForKey(praviloPorukaFkUlo);
		
		final ForeignKey praviloPorukaFkPorukaPredloz = new ForeignKey("fkPraviloPorukaAuditUstPredlozakPoruka","praviloPoruka","predlozakPoruka","predlozakPoruka");
		praviloPorukaFkPorukaPredloz.addKeyPair(new KeyPair("sifPredlozakPoruka","sifPredlozakPoruka"));
		addForKey(praviloPorukaFkPorukaPredloz);
	}
	

}
