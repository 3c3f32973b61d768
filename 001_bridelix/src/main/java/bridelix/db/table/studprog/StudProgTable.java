/*
 * Defines the study program table that the other tables in this package link to through
 * sifStudProg. Besides the stored name it sets a select name, and both switch on
 * Globals.isAdminAZVO, while the admin names, including the admin select name, do not. It carries
 * codes for kind, type, professional title, place and outside systems, along with yearly validity,
 * flags and texts, and it has five links to lookup tables.
 */
package bridelix.db.table.studprog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

/**
 * Tablica za studijske programe.
 */

public class StudProgTable  extends DbTable {
	public StudProgTable() {
		// The select name is set apart from the table name: vStudProg against studProg here, and
		// the ZaVU forms of both in the other branch.
		if (Globals.isAdminAZVO) {
			setName("studProg");
			setSelectName("vStudProg");
		} else {
			setName("studProgZaVU");
			setSelectName("vStudProgZaVU");
		}
		setAdminName("_studProg");
		setDbManagerName("studProg");
		// The admin select name is set once, outside the branch, so it is the same in both modes.
		setAdminSelectName("_vStudProg");
		
		addDbField(new DbField(542734, "sifStudProg", false, 6, "#####0", false));
		addDbField(new DbField(5, "sifVrStudProg", false, 2, "#0", false));
		addDbField(new DbField(1, "nacinIzvodjenja", false, 1, 1, true));
		// sifStrucniNaziv, sifStrucniNazivBezStruke, sifTipStudProg and sifMjesto each get their
		// own link below.
		addDbField(new DbField(4, "sifStrucniNaziv", true, 4, "###0", false));
		addDbField(new DbField(5, "sifStrucniNazivBezStruke", true, 2, "#0", false));
		addDbField(new DbField(5, "sifTipStudProg", true, 2, "#0", false));
		addDbField(new DbField(4, "sifMjesto", false, 6, "#####0", false));
		addDbField(new DbField(1, "ectsBod", true, 30, 0, true));
		addDbField(new DbField(1, "trajanjeStudija", true, 40, 0, true));
		addDbField(new DbField(1, "dvopredmetniStudij", false, 1, 1, true));
		addDbField(new DbField(1, "onlineStudij", false, 1, 1, true));
		addDbField(new DbField(1, "url", true, 256, 0, true));
		// These three codes are not tied to any table through a link here.
		addDbField(new DbField(4, "sifStudProgUpisnik", true, 6, "#####0", false));
		addDbField(new DbField(4, "sifStudProgNISpVU", true, 6, "#####0", false));
		addDbField(new DbField(4, "sifStudProgISVU", true, 6, "#####0", false));
		// godinaOd is not part of the key, unlike in PoljeStudProgTable and
		// OrgJedIzvodiStudProgTable, so one sifStudProg has a single row whatever its years.
		addDbField(new DbField(5, "godinaOd", false, 4, "###0", false));
		addDbField(new DbField(5, "godinaDo", true, 4, "###0", false));
		addDbField(new DbField(1, "izvodiSe", true, 1, 0, true));
		addDbField(new DbField(1, "prikazujeSeUPregledniku", true, 1, 0, true));
		addDbField(new DbField(1, "moguSeUpisatiBrucosi", false, 1, 1, true));
		addDbField(new DbField(1, "internaNapomena", true, 512, 0, true));
		addDbField(new DbField(1, "nazStudProg", false, 1000, 0, true));
		addDbField(new DbField(1, "napomena", true, 512, 0, true));
		// A single-column key; studProgPovezanost, studProgPred, poljeStudProg and the other
		// program tables here link to it by sifStudProg.
		addPrimKey("sifStudProg");
		// Each link pairs one local code with the column of the same name in its lookup table. fk
		// is rebuilt only after addForKey, so no pairs carry over between links.
		ForeignKey fk = new ForeignKey("fkStudProgVrStudProg", "studProg", "vrStudProg", "vrStudProg");
		fk.addKeyPair(new KeyPair("sifVrStudProg", "sifVrStudProg"));
	    addForKey(fk);
	    fk = new ForeignKey("fkStudProgStrucniNaziv", "studProg", "strucniNaziv", "strucniNaziv");
		fk.addKeyPair(new KeyPair("sifStrucniNaziv", "sifStrucniNaziv"));
	    addForKey(fk); 
	    fk = new ForeignKey("fkStudProgStrucniNazivBezStruke", "studProg", "strucniNazivBezStruke", "strucniNazivBezStruke");
		fk.addKeyPair(new KeyPair("sifStrucniNazivBezStruke", "sifStrucniNazivBezStruke"));
	    addForKey(fk); 
	    fk = new ForeignKey("fkStudProgTipStudProg", "studProg", "tipStudProg", "tipStudProg");
		fk.addKeyPair(new KeyPair("sifTipStudProg", "sifTipStudProg"));
	    addForKey(fk); 
	    fk = new ForeignKey("fkStudProgMjesto", "studProg", "mjesto", "mjesto");
		fk.addKeyPair(new KeyPair("sifMjesto", "sifMjesto"));
	    addForKey(fk); 
	}
}
