/*
 * Declares the nastavnikUst table, keyed by oznNastavnik, sifOrgJed and idVerzija, with sifZvanje,
 * sifRadniOdnos, postoRadniOdnos and related columns. Next to the table name it also sets a select
 * name, and both are chosen by Globals.isAdminAZVO. Six foreign keys tie it to osoba, zvanje,
 * radniOdnos and verzijaPodatka, and twice to orgJed.
 */
package bridelix.db.table.studprog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class NastavnikUstTable extends DbTable {

	public NastavnikUstTable() {

		super();

		if (Globals.isAdminAZVO) {
			setName("nastavnikUst");
			// A true flag pairs nastavnikUst with vNastavnikUst, and false pairs nastavnikUstZaVU
			// with vNastavnikUstZaVU; _nastavnikUst and _vNastavnikUst are set in both cases.
			setSelectName("vNastavnikUst");
		} else {
			setName("nastavnikUstZaVU");
			setSelectName("vNastavnikUstZaVU");
		}
		setAdminName("_nastavnikUst");
		setAdminSelectName("_vNastavnikUst");
		setDbManagerName("nastavnikUst");

		addDbField(new DbField(1, "oznNastavnik", false, 7, 1, true));
		addDbField(new DbField(4, "sifOrgJed", false, 6, "#####0", false));
		addDbField(new DbField(4, "idVerzija", false, 6, "#####0", false));
		addDbField(new DbField(5, "sifZvanje", false, 4, "###0", false));
		addDbField(new DbField(5, "tipRadnoMjesto", true, 1, "0", false));
		addDbField(new DbField(4, "sifOrgJedIzbor", true, 6, "#####0", false));
		addDbField(new DbField(5, "godinaIzbor", true, 4, "###0", false));
		addDbField(new DbField(5, "sifRadniOdnos", false, 2, "#0", false));
		// For these two numeric columns the fifth argument matches the number of digits after the
		// point in the pattern: 3 for ###0.000 and 1 for ###0.0.
		addDbField(new DbField(3, "postoRadniOdnos", true, 7, 3, "###0.000", false));
		addDbField(new DbField(3, "normaSatiUVanjskimUstanovama", true, 7, 1, "###0.0", false));

		addPrimKey("oznNastavnik");
		addPrimKey("sifOrgJed");
		addPrimKey("idVerzija");

		ForeignKey fk = null;

		fk = new ForeignKey("fkNastavnikUstOsoba", "nastavnikUst", "osoba", "osoba");
		fk.addKeyPair(new KeyPair("oznNastavnik", "oznOsoba"));
		addForKey(fk);

		fk = new ForeignKey("fkNastavnikUstOrgJed", "nastavnikUst", "orgJed", "orgJed");
		fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
		addForKey(fk);

		// Two references go to orgJed, and the fourth argument, orgJed versus orgJedIzbor, tells
		// them apart; this one matches sifOrgJedIzbor rather than sifOrgJed.
		fk = new ForeignKey("fkNastavnikUstOrgJedIzbor", "nastavnikUst", "orgJed", "orgJedIzbor");
		fk.addKeyPair(new KeyPair("sifOrgJedIzbor", "sifOrgJed"));
		addForKey(fk);

		fk = new ForeignKey("fkNastavnikUstZvanje", "nastavnikUst", "zvanje", "zvanje");
		fk.addKeyPair(new KeyPair("sifZvanje", "sifZvanje"));
		addForKey(fk);

		fk = new ForeignKey("fkNastavnikUstRadniOdnos", "nastavnikUst", "radniOdnos", "radniOdnos");
		fk.addKeyPair(new KeyPair("sifRadniOdnos", "sifRadniOdnos"));
		addForKey(fk);

		fk = new ForeignKey("fkNastavnikUstVerzijaPodatka", "nastavnikUst", "verzijaPodatka", "verzijaPodatka");
		fk.addKeyPair(new KeyPair("idVerzija", "idVerzija"));
		addForKey(fk);

	}
}
