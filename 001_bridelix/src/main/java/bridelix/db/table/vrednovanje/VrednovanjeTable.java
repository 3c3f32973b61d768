/*
 * Describes the vrednovanje table: five fields with sifVrednovanje as the primary key. Its status,
 * procedure and version columns must together match a row of statusVerzijaVrPostupak.
 */
package bridelix.db.table.vrednovanje;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class VrednovanjeTable extends DbTable{

	public VrednovanjeTable() {

		this.setName("vrednovanje");
		//db fields
		this.addDbField(new DbField(542734, "sifVrednovanje", false, 5, "####0",false));
		this.addDbField(new DbField(5, "sifStatus", false, 2, "#0",false));
		this.addDbField(new DbField(5, "sifVrPostupak", false, 2, "#0",false));
		this.addDbField(new DbField(1, "oznVerzije", false, 6, 0,true));
		this.addDbField(new DbField(1, "porukeSeSalju", false, 2, 1,true));

		this.addPrimKey("sifVrednovanje");

        ForeignKey fk;
        // One ForeignKey with three key pairs forms a single composite key, so sifStatus,
        // sifVrPostupak and oznVerzije must all match the same referenced row, not three separate
        // rows.
        fk = new ForeignKey("fkVrednovanjeStatusVerzijaVrPostupak", "vrednovanje", "statusVerzijaVrPostupak", "statusVerzijaVrPostupak");
        fk.addKeyPair(new KeyPair("sifStatus", "sifStatus"));
        fk.addKeyPair(new KeyPair("sifVrPostupak", "sifVrPostupak"));
        fk.addKeyPair(new KeyPair("oznVerzije", "oznVerzije"));
        this.addForKey(fk);

	}

}
