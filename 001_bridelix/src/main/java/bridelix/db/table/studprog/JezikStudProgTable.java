/*
 * Declares the jezikStudProg table, which holds a study programme code, a godinaOd to godinaDo
 * range and a language mark. It is keyed by sifStudProg, oznJezik and godinaOd and refers to jezik
 * and studProg.
 */
package bridelix.db.table.studprog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class JezikStudProgTable extends DbTable {

	public JezikStudProgTable() {

		super();

		// When the flag is true the name is jezikStudProg, otherwise jezikStudProgZaVU; the
		// foreign keys below name jezikStudProg in both cases.
		if (Globals.isAdminAZVO) {
			setName("jezikStudProg");
		} else {
			setName("jezikStudProgZaVU");
		}
		setAdminName("_jezikStudProg");
		setDbManagerName("jezikStudProg");

		addDbField(new DbField(4, "sifStudProg", false, 6, "#####0", false));
		addDbField(new DbField(5, "godinaOd", false, 4, "###0", false));
		addDbField(new DbField(5, "godinaDo", true, 4, "###0", false));
		addDbField(new DbField(1, "oznJezik", false, 2, 0, false));

		// Because godinaOd is part of the key, the same programme and language can appear once for
		// each starting year.
		addPrimKey("sifStudProg");
		addPrimKey("oznJezik");
		addPrimKey("godinaOd");

		ForeignKey fk = null;

		fk = new ForeignKey("fkJezikStudProgJezik", "jezikStudProg", "jezik", "jezik");
		fk.addKeyPair(new KeyPair("oznJezik", "oznJezik"));
		addForKey(fk);

		fk = new ForeignKey("fkJezikStudProgStudProg", "jezikStudProg", "studProg", "studProg");
		fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
		addForKey(fk);
	}
}
