/*
 * Declares the nastavnikUstAkGodCitiranost table, holding brojCitata and hIndeks for each
 * oznNastavnik, sifOrgJed, akGodina and sifCitatnaBaza. It refers to nastavnikUstAkGod through the
 * first three of those columns and to citatnaBaza through the fourth.
 */
package bridelix.db.table.studprog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class NastavnikUstAkGodCitiranostTable extends DbTable {

	public NastavnikUstAkGodCitiranostTable() {

		super();

		if (Globals.isAdminAZVO) {
			setName("nastavnikUstAkGodCitiranost");
		} else {
			setName("nastavnikUstAkGodCitiranostZaVU");
		}
		setAdminName("_nastavnikUstAkGodCitiranost");
		setDbManagerName("nastavnikUstAkGodCitiranost");

		addDbField(new DbField(1, "oznNastavnik", false, 7, 1, true));
		addDbField(new DbField(4, "sifOrgJed", false, 6, "#####0", false));
		addDbField(new DbField(5, "akGodina", false, 4, "###0", false));
		addDbField(new DbField(5, "sifCitatnaBaza", false, 2, "#0", false));
		addDbField(new DbField(4, "brojCitata", false, 5, "####0", false));
		addDbField(new DbField(4, "hIndeks", false, 5, "####0", false));

		// The first three key columns repeat the key of NastavnikUstAkGodTable. Adding
		// sifCitatnaBaza lets one such row have several rows here, one per sifCitatnaBaza value.
		addPrimKey("oznNastavnik");
		addPrimKey("sifOrgJed");
		addPrimKey("akGodina");
		addPrimKey("sifCitatnaBaza");

		ForeignKey fk = null;

		fk = new ForeignKey("fkNastavnikUstAkGodCitiranostNastavnikUstAkGod", "nastavnikUstAkGodCitiranost", "nastavnikUstAkGod", "nastavnikUstAkGod");
		fk.addKeyPair(new KeyPair("oznNastavnik", "oznNastavnik"));
		fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
		fk.addKeyPair(new KeyPair("akGodina", "akGodina"));
		addForKey(fk);

		// sifCitatnaBaza alone is matched in citatnaBaza, independent of the reference above.
		fk = new ForeignKey("fkNastavnikUstAkGodinaCitiranostCitatnaBaza", "nastavnikUstAkGodCitiranost", "citatnaBaza", "citatnaBaza");
		fk.addKeyPair(new KeyPair("sifCitatnaBaza", "sifCitatnaBaza"));
		addForKey(fk);
	}
}
