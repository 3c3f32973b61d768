/*
 * Describes a table whose registered name depends on Globals.isAdminAZVO, while its manager name
 * and admin name stay fixed. It declares five columns keyed by sifSkupaIshodaUcenja and links
 * sifOrgJed to orgJed.
 */
package bridelix.db.table.studprog.katalog;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class SkupIshodaUcenjaTable extends DbTable {

	public SkupIshodaUcenjaTable() {
		// The flag is read only once, in the constructor, so an instance keeps the name chosen
		// when it was built; seeing a later change to the flag needs a new instance.
		if(Globals.isAdminAZVO) {
			setName("skupIshodaUcenja");
		} else {
			setName("skupIshodaUcenjaZaVU");
		}
		setDbManagerName("skupIshodaUcenja");
		setAdminName("_skupIshodaUcenja");
		
		addDbField(new DbField(542734, "sifSkupaIshodaUcenja", false, 6, "#####0", false));
		addDbField(new DbField(Types.INTEGER, "sifOrgJed", true, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR, "labelaSIU", false, 5, 1, true));
		addDbField(new DbField(Types.CHAR, "opisIshodaUcenja", false, 360, 0, false));
		addDbField(new DbField(Types.CHAR, "opisIshodaUcenjaEng", true, 360, 0, false));

		addPrimKey("sifSkupaIshodaUcenja");

		// foreign keys
		ForeignKey fk = new ForeignKey("fkSkupIshodaUcenjaOrgJed", "skupIshodaUcenja", "orgJed", "orgJed");
		// The key's own-table argument is skupIshodaUcenja in both branches, the same value as the
		// manager name.
		fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
		addForKey(fk);
	}
		

}
