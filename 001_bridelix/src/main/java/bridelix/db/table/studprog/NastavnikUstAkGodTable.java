/*
 * Declares the nastavnikUstAkGod table, with one row per oznNastavnik, sifOrgJed and akGodina.
 * Each row carries counts such as brojRadovaUPetGodina and brojZnanstvenihProjekata and two source
 * codes, sifIzvorPodataka and sifIzvorPodatakaProjekti. The constructor sets the names from
 * Globals.isAdminAZVO and then adds fields, the key and four foreign keys.
 * NastavnikUstAkGodCitiranostTable refers to this three-column key.
 */
package bridelix.db.table.studprog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class NastavnikUstAkGodTable extends DbTable {

	public NastavnikUstAkGodTable() {

		super();

		if (Globals.isAdminAZVO) {
			setName("nastavnikUstAkGod");
		} else {
			setName("nastavnikUstAkGodZaVU");
		}
		setAdminName("_nastavnikUstAkGod");
		setDbManagerName("nastavnikUstAkGod");

		addDbField(new DbField(1, "oznNastavnik", false, 7, 1, true));
		addDbField(new DbField(4, "sifOrgJed", false, 6, "#####0", false));
		addDbField(new DbField(5, "akGodina", false, 4, "###0", false));
		addDbField(new DbField(5, "sifIzvorPodataka", false, 4, "###0", false));
		// The count columns are registered with true in the third position, while the key and code
		// columns use false.
		addDbField(new DbField(5, "brojRadovaUPetGodina", true, 3, "##0", false));
		addDbField(new DbField(5, "brojStrucnihRadova", true, 3, "##0", false));
		addDbField(new DbField(5, "sifIzvorPodatakaProjekti", false, 4, "###0", false));
		addDbField(new DbField(5, "brojZnanstvenihProjekata", true, 3, "##0", false));
		addDbField(new DbField(5, "brojStrucnihProjekata", true, 3, "##0", false));
		addDbField(new DbField(5, "brojAutorstavaUdzbenika", true, 3, "##0", false));

		addPrimKey("oznNastavnik");
		addPrimKey("sifOrgJed");
		addPrimKey("akGodina");

		ForeignKey fk = null;

		fk = new ForeignKey("fkNastavnikUstAkGodOsoba", "nastavnikUstAkGod", "osoba", "osoba");
		fk.addKeyPair(new KeyPair("oznNastavnik", "oznOsoba"));
		addForKey(fk);

		fk = new ForeignKey("fkNastavnikUstAkGodOrgJed", "nastavnikUstAkGod", "orgJed", "orgJed");
		fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
		addForKey(fk);

		fk = new ForeignKey("fkNastavnikUstAkGodIzvorPodataka", "nastavnikUstAkGod", "izvorPodataka", "izvorPodataka");
		fk.addKeyPair(new KeyPair("sifIzvorPodataka", "sifIzvorPodataka"));
		addForKey(fk);

		// This reference targets izvorPodatakaProjekti and matches sifIzvorPodatakaProjekti
		// against its sifIzvorPodataka column, the same column name used for izvorPodataka above.
		fk = new ForeignKey("fkNastavnikUstAkGodIzvorPodatakaProjekti", "nastavnikUstAkGod", "izvorPodatakaProjekti",
				"izvorPodatakaProjekti");
		fk.addKeyPair(new KeyPair("sifIzvorPodatakaProjekti", "sifIzvorPodataka"));
		addForKey(fk);

	}
}
