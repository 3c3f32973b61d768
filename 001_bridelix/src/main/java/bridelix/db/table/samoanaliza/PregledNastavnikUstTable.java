/*
 * Builds, in its constructor, the description of the pregledNastavnikUst table on the inherited
 * DbTable. The physical name is chosen by Globals.isAdminAZVO, followed by nine columns and five
 * foreign keys to osoba, orgJed (twice), zvanje and radniOdnos. Its shape matches the
 * per-programme teacher table, but it has no sifStudProg, akGodina or brojPredmeta and adds three
 * DECIMAL columns. No primary-key column is registered.
 */
package bridelix.db.table.samoanaliza;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class PregledNastavnikUstTable extends DbTable {
	public PregledNastavnikUstTable() {
		// The branch runs once per construction. Only the physical name changes; the DbTabManager
		// and Administrator names set below are the same either way.
		if(Globals.isAdminAZVO) {
		    setName("pregledNastavnikUst"); // ovo je ime tablice u bazi
		} else {
			setName("pregledNastavnikUstZaVU");
		}
	    setDbManagerName("pregledNastavnikUst"); // ovo je ime pod kojim je tablica u DbTabManageru
	    setAdminName("_pregledNastavnikUst");    // ovo je ime pod kojim je tablica u Administratoru
	    
	    addDbField(new DbField(Types.CHAR, "oznNastavnik", false, 7, 1, true));
		addDbField(new DbField(Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));
		addDbField(new DbField(Types.SMALLINT, "sifZvanje", false, 3, "##0", false));
		addDbField(new DbField(Types.INTEGER, "sifOrgJedIzbor", true, 6, "#####0", false));
		addDbField(new DbField(Types.SMALLINT, "godinaIzbor", true, 4, "###0", false));
		addDbField(new DbField(Types.SMALLINT, "sifRadniOdnos", false, 2, "#0", false));
		// The DECIMAL columns take one more integer argument than the INTEGER and SMALLINT ones,
		// passed just before the pattern string.
		addDbField(new DbField(Types.DECIMAL, "postoRadniOdnos", true, 7, 3, "###0.00", false));
		addDbField(new DbField(Types.DECIMAL, "opterecenjeNormaSatNaVU", true, 7, 2, "###0.0", false));
		addDbField(new DbField(Types.DECIMAL, "normaSatiUVanjskimUstanovama", true, 7, 1, "###0.0", false));
	    
	    // VEZE
	    ForeignKey fk = new ForeignKey("fkPregledNastavnikUstOsoba", "pregledNastavnikUst", "osoba", "osoba");
	    // Each KeyPair lists this table's column first and the referenced column second, e.g.
	    // oznNastavnik here against oznOsoba in osoba.
	    fk.addKeyPair(new KeyPair("oznNastavnik", "oznOsoba"));
	    addForKey(fk);
	    fk = new ForeignKey("fkPregledNastavnikUstOrgJed", "pregledNastavnikUst", "orgJed", "orgJed");
	    fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
	    addForKey(fk);
	    // This is the second key to orgJed, through sifOrgJedIzbor, with orgJedIzbor as the fourth
	    // argument. Unlike the other keys, its name has no Ust part.
	    fk = new ForeignKey("fkPregledNastavnikOrgJedIzbor", "pregledNastavnikUst", "orgJed", "orgJedIzbor");
	    fk.addKeyPair(new KeyPair("sifOrgJedIzbor", "sifOrgJed"));
	    addForKey(fk);
	    fk = new ForeignKey("fkPregledNastavnikUstZvanje", "pregledNastavnikUst", "zvanje", "zvanje");
	    fk.addKeyPair(new KeyPair("sifZvanje", "sifZvanje"));
	    addForKey(fk);
	    fk = new ForeignKey("fkPregledNastavnikUstRadniOdnos", "pregledNastavnikUst", "radniOdnos", "radniOdnos");
	    fk.addKeyPair(new KeyPair("sifRadniOdnos", "sifRadniOdnos"));
	    addForKey(fk);
	}

}
