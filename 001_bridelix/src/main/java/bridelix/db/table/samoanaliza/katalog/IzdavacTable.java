/*
 * Registers the izdavac table with manager and admin names, three columns keyed by sifIzdavac, and
 * a foreign key from sifMjesto to mjesto.
 */
package bridelix.db.table.samoanaliza.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class IzdavacTable extends DbTable {

    public IzdavacTable() {
        setName("izdavac");
        setDbManagerName("izdavac");
        setAdminName("_izdavac");
        
        addDbField(new DbField(5, "sifIzdavac", false, 5, "####0", false));
        addDbField(new DbField(1, "nazIzdavac", false, 128, 0, false));
        addDbField(new DbField(4, "sifMjesto", true, 6, "#####0", false));

        addPrimKey("sifIzdavac");
        
        // CasopisTable points its sifIzdavac column at this table, so the izdavac name and the
        // sifIzdavac column must keep these strings for fkCasopisIzdavac to match.
        ForeignKey fKey = new ForeignKey("fkIzdavacMjesto", "izdavac", "mjesto",
                "mjesto");
        fKey.addKeyPair(new KeyPair("sifMjesto", "sifMjesto"));
        addForKey(fKey);
    }
}
