/*
 * Declares the table that joins a study programme, an academic year and a set of learning
 * outcomes. All three columns are required and together form the primary key. The same outcome set
 * can therefore be attached to one programme once per year. The table name follows
 * Globals.isAdminAZVO.
 */
package bridelix.db.table.samoanaliza;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class IshodUcenjaStudProgTable extends DbTable {

    public IshodUcenjaStudProgTable() {
        super();

        if (Globals.isAdminAZVO) {
            setName("ishodUcenjaStudProg");
        } else {
            setName("ishodUcenjaStudProgZaVU");
        }
        setAdminName("_ishodUcenjaStudProg");
        setDbManagerName("ishodUcenjaStudProg");

        ForeignKey fk;
        this.addDbField(new DbField(java.sql.Types.INTEGER, "sifStudProg", false, 6, "#####0", false));
        // akGodina is a SMALLINT with a four-place pattern, while the integer codes get six
        // places. It is part of the key but has no foreign key of its own, so any year value
        // passes.
        this.addDbField(new DbField(java.sql.Types.SMALLINT, "akGodina", false, 4, "###0", false));
        this.addDbField(new DbField(java.sql.Types.INTEGER, "sifSkupaIshodaUcenja", false, 6, "#####0", false));

        this.addPrimKey("sifStudProg");
        this.addPrimKey("akGodina");
        this.addPrimKey("sifSkupaIshodaUcenja");

        fk = new ForeignKey("fkIshodUcenjaStudProgStudProg",
                "ishodUcenjaStudProg", "studProg", "studProg");

        fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));

        this.addForKey(fk);

        fk = new ForeignKey("fkIshodUcenjaStudProgIshodUcenja",
                "ishodUcenjaStudProg", "skupIshodaUcenja", "skupIshodaUcenja");

        fk.addKeyPair(new KeyPair("sifSkupaIshodaUcenja", "sifSkupaIshodaUcenja"));

        this.addForKey(fk);

    }
}
