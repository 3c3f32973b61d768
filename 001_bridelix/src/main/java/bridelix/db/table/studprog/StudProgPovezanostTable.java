/*
 * Records a typed link between two study programs, valid from godinaOd and optionally until
 * godinaDo, with a free-text description. Both program columns point at studProg through separate
 * links, and the kind of link comes from vrPovezanost. The name switches on Globals.isAdminAZVO.
 */
package bridelix.db.table.studprog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

/**
 * Tablica predstavlja povezanost medju studijskim programima i
 * njihove verzije tokom godina. 
 */

public class StudProgPovezanostTable  extends DbTable {
	public StudProgPovezanostTable() {
		if (Globals.isAdminAZVO) {
			setName("studProgPovezanost");
		} else {
			setName("studProgPovezanostZaVU");
		}
		setAdminName("_studProgPovezanost");
		setDbManagerName("studProgPovezanost");
	    addDbField(new DbField(4, "sifStudProg1", false, 6, "#####0", false));
	    addDbField(new DbField(4, "sifStudProg2", false, 6, "#####0", false));
	    addDbField(new DbField(5, "sifVrPovezanost", false, 2, "#0", false));
	    addDbField(new DbField(5, "godinaOd", false, 4, "###0", false));
	    addDbField(new DbField(5, "godinaDo", true, 4, "###0", false));
	    addDbField(new DbField(1, "opis", true, 512, 0, true));
	    
	    // The key includes both programs, the link kind and the start year, so the same pair may
	    // be linked by several kinds or linked again in a later year. Order matters, since (A, B)
	    // and (B, A) are different keys.
	    addPrimKey("sifStudProg1");
	    addPrimKey("sifStudProg2");
	    addPrimKey("sifVrPovezanost");
	    addPrimKey("godinaOd");
	    // Both links target studProg, and only the last argument differs (studProg1, studProg2),
	    // which keeps the two references apart. Each maps its own column to sifStudProg.
	    ForeignKey fk = new ForeignKey("fkStudProg1StudProg", "studProgPovezanost", "studProg", "studProg1");
	    fk.addKeyPair(new KeyPair("sifStudProg1", "sifStudProg"));
	    addForKey(fk);
	    fk = new ForeignKey("fkStudProg2StudProg", "studProgPovezanost", "studProg", "studProg2");
	    fk.addKeyPair(new KeyPair("sifStudProg2", "sifStudProg"));
	    addForKey(fk);
	    fk = new ForeignKey("fkStudProgPovezanostVrPovezanost", "studProgPovezanost", "vrPovezanost", "vrPovezanost");
	    fk.addKeyPair(new KeyPair("sifVrPovezanost", "sifVrPovezanost"));
	    addForKey(fk);
	}
}
