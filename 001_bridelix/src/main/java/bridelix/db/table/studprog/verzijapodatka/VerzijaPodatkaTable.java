/*
 * Describes verzijaPodatka, one row per idVerzija. It holds sifOrgJed, two TIMESTAMP columns each
 * followed by an osoba code, the one-character izvorPodataka and aktualnaVerzija, sifVrednovanje,
 * and two four-digit SMALLINT columns. Five foreign keys link it to orgJed, twice to osoba, to
 * vrednovanje and to vrednovanjeOrgJed.
 */
package bridelix.db.table.studprog.verzijapodatka;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class VerzijaPodatkaTable extends DbTable {

	public VerzijaPodatkaTable() {
		setName("verzijaPodatka");
		addDbField(new DbField(Types.INTEGER, "idVerzija", false, 6, "#####0", false));
		addDbField(new DbField(Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));
		// Both timestamp columns use the pattern dd.MM.yyyy HH:mm: day, month, four-digit year,
		// then hour and minute, with no seconds.
		DbField vn = new DbField(Types.TIMESTAMP, "vrijemeNastanka", false, "dd.MM.yyyy HH:mm", 0, 4);
		addDbField(vn);
		addDbField(new DbField(Types.CHAR, "oznOsobaNastanak", true, 7, 1, true));
		addDbField(new DbField(Types.CHAR, "izvorPodataka", false, 1, 0, true));
		addDbField(new DbField(Types.TIMESTAMP, "vrijemeObjave", true, "dd.MM.yyyy HH:mm", 0, 4));
		addDbField(new DbField(Types.CHAR, "oznOsobaObjava", true, 7, 1, true));
		addDbField(new DbField(Types.INTEGER, "sifVrednovanje", true, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR, "aktualnaVerzija", false, 1, 0, true));
		addDbField(new DbField(Types.SMALLINT, "aktAkGodinaVrednovanja", false, 4, "###0", false));
		addDbField(new DbField(Types.SMALLINT, "kalendarskaGodinaVrednovanja", false, 4, "###0", false));

		addPrimKey("idVerzija");
		
		// foreign keys
		ForeignKey fk = new ForeignKey("fkVerzijaPodatkaOrgJed", "verzijaPodatka", "orgJed", "orgJed");
		fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
		addForKey(fk);
		// Both person columns point at oznOsoba in osoba. The fourth argument, osobaNastanak here
		// and osobaObjava below, keeps the two references to the same table apart.
		fk = new ForeignKey("fkVerzijaPodatkaOsobaNastanak", "verzijaPodatka", "osoba", "osobaNastanak");
		fk.addKeyPair(new KeyPair("oznOsobaNastanak", "oznOsoba"));
		addForKey(fk);
		fk = new ForeignKey("fkVerzijaPodatkaOsobaObjava", "verzijaPodatka", "osoba", "osobaObjava");
		fk.addKeyPair(new KeyPair("oznOsobaObjava", "oznOsoba"));
		addForKey(fk);
		fk = new ForeignKey("fkVerzijaPodatkaVrednovanje", "verzijaPodatka", "vrednovanje", "vrednovanje");
		// sifVrednovanje feeds two foreign keys, this one and the vrednovanjeOrgJed one below, so
		// any value it holds must satisfy both referenced tables.
		fk.addKeyPair(new KeyPair("sifVrednovanje", "sifVrednovanje"));
		addForKey(fk);
		fk = new ForeignKey("fkVerzijaPodatkaVrednovanjeOrgJed", "verzijaPodatka", "vrednovanjeOrgJed", "vrednovanjeOrgJed");
		fk.addKeyPair(new KeyPair("sifVrednovanje", "sifVrednovanje"));
		addForKey(fk);
	}

}
