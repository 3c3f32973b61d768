/*
 * Declares the nastavnikUstZaposlenje table, with one row per oznNastavnik, sifOrgJed and
 * datumZaposlenjaNaUstanovi. Each row also holds datumPrestankaRadnogOdnosa and the sifZvanje,
 * sifRadniOdnos and tipRadnoMjesto codes. References go to osoba, orgJed, zvanje and radniOdnos.
 */
package bridelix.db.table.studprog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class NastavnikUstZaposlenjeTable extends DbTable {

	public NastavnikUstZaposlenjeTable() {

		super();

		if (Globals.isAdminAZVO) {
			setName("nastavnikUstZaposlenje");
		} else {
			setName("nastavnikUstZaposlenjeZaVU");
		}
		setAdminName("_nastavnikUstZaposlenje");
		setDbManagerName("nastavnikUstZaposlenje");

		addDbField(new DbField(1, "oznNastavnik", false, 7, 1, true));
		addDbField(new DbField(4, "sifOrgJed", false, 6, "#####0", false));
		// The two date columns use the shorter DbField constructor, which takes only a type code,
		// a name and a flag, with no length or pattern.
		addDbField(new DbField(91, "datumZaposlenjaNaUstanovi", false));
		addDbField(new DbField(91, "datumPrestankaRadnogOdnosa", true));
		addDbField(new DbField(5, "sifZvanje", true, 4, "###0", false));
		addDbField(new DbField(5, "sifRadniOdnos", true, 4, "###0", false));
		addDbField(new DbField(5, "tipRadnoMjesto", true, 4, "###0", false));

		// Because datumZaposlenjaNaUstanovi is in the key, one teacher can have several rows for
		// the same unit, each with its own start date.
		addPrimKey("oznNastavnik");
		addPrimKey("sifOrgJed");
		addPrimKey("datumZaposlenjaNaUstanovi");

		ForeignKey fk = null;

		fk = new ForeignKey("fkNastavnikUstZaposlenjeOsoba", "nastavnikUstZaposlenje", "osoba", "osoba");
		fk.addKeyPair(new KeyPair("oznNastavnik", "oznOsoba"));
		addForKey(fk);

		fk = new ForeignKey("fkNastavnikUstZaposlenjeOrgJed", "nastavnikUstZaposlenje", "orgJed", "orgJed");
		fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
		addForKey(fk);

		// sifZvanje and sifRadniOdnos reference zvanje and radniOdnos as in NastavnikUstTable, but
		// here they are registered with length 4 and pattern ###0.
		fk = new ForeignKey("fkNastavnikUstZaposlenjeZvanje", "nastavnikUstZaposlenje", "zvanje", "zvanje");
		fk.addKeyPair(new KeyPair("sifZvanje", "sifZvanje"));
		addForKey(fk);

		fk = new ForeignKey("fkNastavnikUstZaposlenjeRadniOdnos", "nastavnikUstZaposlenje", "radniOdnos", "radniOdnos");
		fk.addKeyPair(new KeyPair("sifRadniOdnos", "sifRadniOdnos"));
		addForKey(fk);
	}
}
