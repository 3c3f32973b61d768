/*
 * Declares the izvodjacStudProg table for the hr.fer.zpm table layer: its fields, a primary key of
 * sifStudProg, sifUstIzvodjac and godinaOd, and foreign keys to orgJed, nositeljStudProg and
 * studProg. The constructor does all of the work. It picks the table name from
 * Globals.isAdminAZVO, then registers fields, key columns and references.
 */
package bridelix.db.table.studprog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class IzvodjacStudProgTable extends DbTable {

	public IzvodjacStudProgTable() {

		super();

		// When the flag is true the name is izvodjacStudProg, otherwise izvodjacStudProgZaVU; the
		// admin and manager names below are the same either way.
		if (Globals.isAdminAZVO) {
			setName("izvodjacStudProg");
		} else {
			setName("izvodjacStudProgZaVU");
		}
		setAdminName("_izvodjacStudProg");
		setDbManagerName("izvodjacStudProg");

		addDbField(new DbField(4, "sifStudProg", false, 6, "#####0", false));
		addDbField(new DbField(4, "sifUstIzvodjac", false, 6, "#####0", false));
		addDbField(new DbField(4, "sifUstNositelj", false, 6, "#####0", false));
		addDbField(new DbField(5, "godinaOd", false, 4, "###0", false));
		addDbField(new DbField(5, "izvodjacGodinaOd", false, 4, "###0", false));
		addDbField(new DbField(5, "godinaDo", true, 4, "###0", false));

		addPrimKey("sifStudProg");
		addPrimKey("sifUstIzvodjac");
		addPrimKey("godinaOd");

		ForeignKey fk = null;

		fk = new ForeignKey("fkIzvodjacStudProgOrgJed", "izvodjacStudProg", "orgJed", "orgJed");
		// sifUstIzvodjac in this table is matched against sifOrgJed in orgJed.
		fk.addKeyPair(new KeyPair("sifUstIzvodjac", "sifOrgJed"));
		addForKey(fk);

		fk = new ForeignKey("fkIzvodjacStudProgNositeljStudProg", "izvodjacStudProg", "nositeljStudProg", "nositeljStudProg");
		fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
		// sifStudProg, sifUstNositelj and godinaOd are exactly the primary key of
		// NositeljStudProgTable, so each row here points at one nositeljStudProg row.
		fk.addKeyPair(new KeyPair("sifUstNositelj", "sifUstNositelj"));
		fk.addKeyPair(new KeyPair("godinaOd", "godinaOd"));
		addForKey(fk);

		fk = new ForeignKey("fkIzvodjacStudProgStudProg", "izvodjacStudProg", "studProg", "studProg");
		fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
		addForKey(fk);
	}
}
