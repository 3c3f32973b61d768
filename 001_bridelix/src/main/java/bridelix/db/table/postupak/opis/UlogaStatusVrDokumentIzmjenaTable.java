/*
 * Describes the ulogaStatusVrDokumentIzmjena table, a link table with all five columns in the
 * composite primary key. Each row pairs an uloga row, a status of a sifVrPostupak and oznVerzije
 * from statusVerzijaVrPostupak, and a vrDokument row. The constructor names the table, declares
 * the columns, sets the key and adds the three foreign keys. sifVrPostupak is shared by the
 * vrDokument and status references.
 */
package bridelix.db.table.postupak.opis;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import java.sql.Types;

public class UlogaStatusVrDokumentIzmjenaTable extends DbTable {
	
	public UlogaStatusVrDokumentIzmjenaTable () {
		setName("ulogaStatusVrDokumentIzmjena");
		
		addDbField(new DbField (Types.SMALLINT, "sifUloga", false, 2,"#0", false));
		addDbField(new DbField (Types.SMALLINT, "sifStatus", false, 2,"#0", false));
		addDbField(new DbField (Types.SMALLINT, "sifVrPostupak", false, 2,"#0", false));
		addDbField(new DbField (Types.CHAR, "oznVerzije", false, 3, 0, false));
		addDbField(new DbField (Types.SMALLINT, "sifVrDokument", false, 3,"##0", false));
		
		// With every column in the key, a row only records that the combination exists, and a
		// repeated combination is a duplicate key.
		addPrimKey("sifUloga");
		addPrimKey("sifStatus");
		addPrimKey("sifVrPostupak");
		addPrimKey("oznVerzije");
		addPrimKey("sifVrDokument");
		
		final ForeignKey ulogaStatusVrDokumentIzmjenaFkUlo = new ForeignKey("fkUlogaStatusVrDokumentIzmjenaUloga","ulogaStatusVrDokumentIzmjena","uloga","uloga");
		ulogaStatusVrDokumentIzmjenaFkUlo.addKeyPair(new KeyPair("sifUloga","sifUloga"));
		addForKey(ulogaStatusVrDokumentIzmjenaFkUlo);
		
		final ForeignKey ulogaStatusVrDokumentIzmjenaFkVrDok = new ForeignKey("fkUlogaStatusVrDokumentIzmjenaVrDokument","ulogaStatusVrDokumentIzmjena","vrDokument","vrDokument");
		// Pairing sifVrPostupak too means the vrDokument row must carry the same sifVrPostupak as
		// the status row referenced below.
		ulogaStatusVrDokumentIzmjenaFkVrDok.addKeyPair(new KeyPair("sifVrDokument","sifVrDokument"));
		ulogaStatusVrDokumentIzmjenaFkVrDok.addKeyPair(new KeyPair("sifVrPostupak","sifVrPostupak"));
		addForKey(ulogaStatusVrDokumentIzmjenaFkVrDok);
		
		final ForeignKey ulogaStatusVrDokumentIzmjenaFkStatus = new ForeignKey("fkUlogaStatusVrDokumentIzmjenaStatus","ulogaStatusVrDokumentIzmjena","statusVerzijaVrPostupak","statusVerzijaVrPostupak");
		// sifStatus, sifVrPostupak and oznVerzije keep their names in statusVerzijaVrPostupak, so
		// each pair maps a column to its namesake.
		ulogaStatusVrDokumentIzmjenaFkStatus.addKeyPair(new KeyPair("sifStatus","sifStatus"));
		ulogaStatusVrDokumentIzmjenaFkStatus.addKeyPair(new KeyPair("sifVrPostupak","sifVrPostupak"));
		ulogaStatusVrDokumentIzmjenaFkStatus.addKeyPair(new KeyPair("oznVerzije","oznVerzije"));
		addForKey(ulogaStatusVrDokumentIzmjenaFkStatus);
		
	}
	

}
