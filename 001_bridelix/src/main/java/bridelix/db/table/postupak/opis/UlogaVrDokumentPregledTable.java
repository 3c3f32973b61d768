/*
 * Describes the ulogaVrDokumentPregled table, which links an uloga row to a vrDokument row. The
 * constructor names it, declares three code columns, makes all three the primary key and adds
 * foreign keys to uloga and vrDokument.
 */
package bridelix.db.table.postupak.opis;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import java.sql.Types;

public class UlogaVrDokumentPregledTable extends DbTable {
	
	public UlogaVrDokumentPregledTable () {
		setName("ulogaVrDokumentPregled");
		
		addDbField(new DbField (Types.SMALLINT, "sifUloga", false, 2,"#0", false));
		addDbField(new DbField (Types.SMALLINT, "sifVrPostupak", false, 2,"#0", false));
		addDbField(new DbField (Types.SMALLINT, "sifVrDokument", false, 3,"##0", false));
		
		// Unlike ulogaStatusVrDokumentIzmjena, this table has no status or oznVerzije column, so a
		// row is not tied to any status or oznVerzije, and each combination is stored once.
		addPrimKey("sifUloga");
		addPrimKey("sifVrPostupak");
		addPrimKey("sifVrDokument");
		
		final ForeignKey ulogaVrDokumentPregledFkUlo = new ForeignKey("fkUlogaVrDokumentIzmjenaUloga","ulogaVrDokumentPregled","uloga","uloga");
		ulogaVrDokumentPregledFkUlo.addKeyPair(new KeyPair("sifUloga","sifUloga"));
		addForKey(ulogaVrDokumentPregledFkUlo);
		
		final ForeignKey ulogaVrDokumentPregledFkVrDok = new ForeignKey("fkUlogaVrDokumentPregledVrDokument","ulogaVrDokumentPregled","vrDokument","vrDokument");
		// Both sifVrDokument and sifVrPostupak are paired, so a row here needs a vrDokument row
		// matching both values.
		ulogaVrDokumentPregledFkVrDok.addKeyPair(new KeyPair("sifVrDokument","sifVrDokument"));
		ulogaVrDokumentPregledFkVrDok.addKeyPair(new KeyPair("sifVrPostupak","sifVrPostupak"));
		addForKey(ulogaVrDokumentPregledFkVrDok);
				
	}
	

}
