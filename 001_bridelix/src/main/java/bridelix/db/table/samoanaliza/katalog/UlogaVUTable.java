/*
 * Declares the ulogaVU catalogue: a four-digit code with pattern ###0 as sole primary key, plus a
 * name and an Eng name, each 32 wide.
 */
package bridelix.db.table.samoanaliza.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class UlogaVUTable extends DbTable {

    public UlogaVUTable() {
        setName("ulogaVU");
        
        addDbField(new DbField(5, "sifUlogaVU", false, 4, "###0", false));
        addDbField(new DbField(1, "nazUlogaVU", false, 32, 0, true));
        addDbField(new DbField(1, "nazUlogaVUEng", false, 32, 0, true));

        addPrimKey("sifUlogaVU");
    }
}
