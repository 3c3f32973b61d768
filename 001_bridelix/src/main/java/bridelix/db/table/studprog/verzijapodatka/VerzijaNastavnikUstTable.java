/*
 * Describes nastavnikUst, one row per oznNastavnik, sifOrgJed and idVerzija, holding sifZvanje,
 * godinaIzbor, sifRadniOdnos, postoRadniOdnos and status. Four single-column foreign keys link it
 * to osoba, orgJed, zvanje and radniOdnos. None of them includes idVerzija, so the referenced rows
 * are not tied to a version.
 */
package bridelix.db.table.studprog.verzijapodatka;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class VerzijaNastavnikUstTable extends DbTable {

	public VerzijaNastavnikUstTable() {
		setName("nastavnikUst");
		
		addDbField(new DbField(Types.CHAR, "oznNastavnik", false, 7, 1, true));
		addDbField(new DbField(Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));
		addDbField(new DbField(Types.INTEGER, "idVerzija", false, 6, "#####0", false));
		addDbField(new DbField(Types.SMALLINT, "sifZvanje", false, 4, "###0", false));
		addDbField(new DbField(Types.SMALLINT, "godinaIzbor", true, 4, "###0", false));
		addDbField(new DbField(Types.SMALLINT, "sifRadniOdnos", false, 2, "#0", false));
		addDbField(new DbField(Types.DECIMAL, "postoRadniOdnos", true, 7, 3, "###0.000", false));
		addDbField(new DbField(Types.SMALLINT, "status", false, 1, "0", false));

		// Because sifOrgJed is part of the key, the same oznNastavnik can have one row per
		// sifOrgJed within a single idVerzija.
		addPrimKey("oznNastavnik");	
		addPrimKey("sifOrgJed");	
		addPrimKey("idVerzija");	

		// foreign keys
		ForeignKey fk = new ForeignKey("fkNastavnikUstOsoba", "nastavnikUst", "osoba", "osoba");
		// As in nastavnikPred, oznNastavnik is paired with osoba's oznOsoba.
		fk.addKeyPair(new KeyPair("oznNastavnik", "oznOsoba"));
		addForKey(fk);
		fk = new ForeignKey("fkNastavnikUstOrgJed", "nastavnikUst", "orgJed", "orgJed");
		fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
		addForKey(fk);
		fk = new ForeignKey("fkNastavnikUstZvanje", "nastavnikUst", "zvanje", "zvanje");
		fk.addKeyPair(new KeyPair("sifZvanje", "sifZvanje"));
		addForKey(fk);
		// radniOdnos is keyed only by sifRadniOdnos, so this single pair covers its whole primary
		// key.
		fk = new ForeignKey("fkNastavnikUstRadniOdnos", "nastavnikUst", "radniOdnos", "radniOdnos");
		fk.addKeyPair(new KeyPair("sifRadniOdnos", "sifRadniOdnos"));
		addForKey(fk);
	}

}
