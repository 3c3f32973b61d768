/*
 * Builds the column and foreign-key description of the pregledNastavnikStudProg table on the
 * inherited DbTable, all inside the constructor. The physical name depends on Globals.isAdminAZVO,
 * while the DbTabManager and Administrator names stay fixed. Nine columns are added in order, then
 * seven foreign keys covering sifStudProg, oznNastavnik, sifOrgJed, sifOrgJedIzbor, sifZvanje and
 * sifRadniOdnos. No addPrimKey call is made.
 */
package bridelix.db.table.samoanaliza;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class PregledNastavnikStudProgTable extends DbTable {
	public PregledNastavnikStudProgTable() {
  	  // The flag is read once, while the object is built, so changing Globals.isAdminAZVO later
  	  // does not rename an existing instance. With the flag false the name is
  	  // pregledNastavnikStudProgZaVU.
  	  if(Globals.isAdminAZVO) {
  		  setName("pregledNastavnikStudProg");
  	  } else {
  		  setName("pregledNastavnikStudProgZaVU");
  	  }
	  setDbManagerName("pregledNastavnikStudProg"); // ovo je ime pod kojim je tablica u DbTabManageru
	  setAdminName("_pregledNastavnikStudProg");    // ovo je ime pod kojim je tablica u Administratoru
	  
	  addDbField(new DbField(Types.SMALLINT, "akGodina", true, 4, "###0", false));
	  addDbField(new DbField(Types.INTEGER, "sifStudProg", false, 6, "#####0", false));
	  addDbField(new DbField(Types.CHAR, "oznNastavnik", false, 7, 1, true));
	  addDbField(new DbField(Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));
	  addDbField(new DbField(Types.SMALLINT, "sifZvanje", false, 3, "##0", false));
	  addDbField(new DbField(Types.INTEGER, "sifOrgJedIzbor", true, 6, "#####0", false));
	  addDbField(new DbField(Types.SMALLINT, "godinaIzbor", true, 4, "###0", false));
	  addDbField(new DbField(Types.SMALLINT, "sifRadniOdnos", false, 2, "#0", false));
	  addDbField(new DbField(Types.SMALLINT, "brojPredmeta", false, 2, "#0", false));

	  
	  // VEZE
	  ForeignKey fk = new ForeignKey("fkPregledNastavnikStudProStudProg", "pregledNastavnikStudProg", "studProg", "studProg");
	  fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
	  addForKey(fk);
	  fk = new ForeignKey("fkPregledNastavnikStudProgOsoba", "pregledNastavnikStudProg", "osoba", "osoba");
	  // In each KeyPair the first column belongs to this table and the second to the referenced
	  // one. Here oznNastavnik is matched against oznOsoba in osoba.
	  fk.addKeyPair(new KeyPair("oznNastavnik", "oznOsoba"));
	  addForKey(fk);
	  fk = new ForeignKey("fkPregledNastavnikStudProgOrgJed", "pregledNastavnikStudProg", "orgJed", "orgJed");
	  fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
	  addForKey(fk);
	  // orgJed is referenced a second time, now through sifOrgJedIzbor. The fourth argument,
	  // orgJedIzbor instead of orgJed, is the other difference from the key above.
	  fk = new ForeignKey("fkPregledNastavnikStudProgOrgJedIzbor", "pregledNastavnikStudProg", "orgJed", "orgJedIzbor");
	  fk.addKeyPair(new KeyPair("sifOrgJedIzbor", "sifOrgJed"));
	  addForKey(fk);
	  fk = new ForeignKey("fkPregledNastavnikStudProgZvanje", "pregledNastavnikStudProg", "zvanje", "zvanje");
	  fk.addKeyPair(new KeyPair("sifZvanje", "sifZvanje"));
	  addForKey(fk);
	  fk = new ForeignKey("fkPregledNastavnikStudProgRadniOdnos", "pregledNastavnikStudProg", "radniOdnos", "radniOdnos");
	  fk.addKeyPair(new KeyPair("sifRadniOdnos", "sifRadniOdnos"));
	  addForKey(fk);
	  // This key has three pairs in one ForeignKey, so a row matches nastavnikUstAkGod only on
	  // oznNastavnik, sifOrgJed and akGodina together. Three separate single-column keys would not
	  // express that.
	  fk = new ForeignKey("fkPregledNastavnikStudProgNastavnikUstAG", "pregledNastavnikStudProg", "nastavnikUstAkGod", "nastavnikUstAkGod");
	  fk.addKeyPair(new KeyPair("oznNastavnik", "oznNastavnik"));
	  fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
	  fk.addKeyPair(new KeyPair("akGodina", "akGodina"));
	  addForKey(fk);
	}

}
