/*
 * Describes the dokument table to the DbTable base. It sets the table name, registers eight
 * columns and makes sifDokument the primary key. It then adds three foreign keys, to vrDokument,
 * vrednovanje and osoba.
 */
package bridelix.db.table.postupak.katalog;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class DokumentTable extends DbTable {
	
	
	public DokumentTable() {
		
		setName("dokument");
		addDbField(new DbField(542734, "sifDokument",false,6,"#####0",false));
		addDbField(new DbField(Types.SMALLINT, "sifVrDokument",false,3,"##0",false));
		addDbField(new DbField(Types.INTEGER, "sifVrednovanje",true,5,"####0",false));
		addDbField(new DbField(Types.TIMESTAMP, "datumDokument",false,"dd.MM.yyyy HH:mm:ss",0,5));
		addDbField(new DbField(Types.CHAR, "oznOsoba",true,7,0,false));
		addDbField(new DbField(Types.CHAR, "imeDatoteke",false,128,0,false));
		addDbField(new DbField(Types.VARCHAR, "opis",true,128,0,false));
		// The binary content column uses the short constructor: only a type, a name and one flag,
		// with no length or display pattern.
		addDbField(new DbField(Types.LONGVARBINARY, "dokument",false));
		
		addPrimKey("sifDokument");
		
		// Each foreign key is built, given KeyPair entries that link a local column to the
		// referenced column, and then added. The variable fk is then reused for the next key.
		ForeignKey fk = new ForeignKey("fkDokumentVrDokument","dokument","vrDokument","vrDokument");
		fk.addKeyPair(new KeyPair("sifVrDokument","sifVrDokument"));
		addForKey(fk);

		fk = new ForeignKey("fkDokumentVrednovanje","dokument","vrednovanje","vrednovanje");
		fk.addKeyPair(new KeyPair("sifVrednovanje","sifVrednovanje"));
		addForKey(fk);

		fk = new ForeignKey("fkDokumentOsoba","dokument","osoba","osoba");
		fk.addKeyPair(new KeyPair("oznOsoba","oznOsoba"));
		addForKey(fk);

		}
}
