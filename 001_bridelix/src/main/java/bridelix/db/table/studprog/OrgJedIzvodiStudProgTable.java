/*
 * Maps a study program to an orgJed unit over a span of years, with a start year, an optional end
 * year and the izvodjacStudProg entry the row belongs to. Its name switches on Globals.isAdminAZVO
 * like most tables here. Three links tie it to orgJed, izvodjacStudProg and studProg.
 */
package bridelix.db.table.studprog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

/**
 * Predstavlja ustrojstvene jedinice koje za pojedinog izvodjaca
 * izvode studijski program.
 */

public class OrgJedIzvodiStudProgTable extends DbTable {
	public OrgJedIzvodiStudProgTable() {
		if (Globals.isAdminAZVO) {
			setName("orgJedIzvodiStudProg");
		} else {
			setName("orgJedIzvodiStudProgZaVU");
		}
		setAdminName("_orgJedIzvodiStudProg");
		setDbManagerName("orgJedIzvodiStudProg");
		// sifOrgJedIzvodi holds an orgJed code under another name, and the first link below maps
		// it to sifOrgJed. sifUstIzvodjac and orgJedIzvodiGodinaOd are not key columns.
		addDbField(new DbField(4, "sifStudProg", false, 6, "#####0", false));
		addDbField(new DbField(4, "sifOrgJedIzvodi", false, 6, "#####0", false));
		addDbField(new DbField(4, "sifUstIzvodjac", false, 6, "#####0", false));
		addDbField(new DbField(5, "godinaOd", false, 4, "###0", false));
		addDbField(new DbField(5, "orgJedIzvodiGodinaOd", false, 4, "###0", false));
		addDbField(new DbField(5, "godinaDo", true, 4, "###0", false));
		// The key is program, unit and start year, so the same unit may appear again with a later
		// godinaOd. sifUstIzvodjac is left out of it.
		addPrimKey("sifStudProg");
		addPrimKey("sifOrgJedIzvodi");
		addPrimKey("godinaOd");
		// fk is given a fresh object only after addForKey, so each link carries only its own key
		// pairs.
		ForeignKey fk = new ForeignKey("fkOrgJedIzvodiStudProgOrgJed", "orgJedIzvodiStudProg", "orgJed", "orgJed");
		fk.addKeyPair(new KeyPair("sifOrgJedIzvodi", "sifOrgJed"));
	    addForKey(fk);
	    // This link reuses sifStudProg and godinaOd from the key and adds sifUstIzvodjac, so a row
	    // must match an izvodjacStudProg row on all three columns.
	    fk = new ForeignKey("fkOrgJedIzvodiStudProgIzvodjacStudProg", "orgJedIzvodiStudProg", "izvodjacStudProg",
                "izvodjacStudProg");
		fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
		fk.addKeyPair(new KeyPair("sifUstIzvodjac", "sifUstIzvodjac"));
		fk.addKeyPair(new KeyPair("godinaOd", "godinaOd"));
	    addForKey(fk);
	    fk = new ForeignKey("fkOrgJedIzvodiStudProgStudProg", "orgJedIzvodiStudProg", "studProg", "studProg");
		fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
	    addForKey(fk);	    
	}
}
