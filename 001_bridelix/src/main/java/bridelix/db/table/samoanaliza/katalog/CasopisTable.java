/*
 * Registers the casopis catalogue table with its manager and admin names, six columns keyed by
 * sifCasopis, and two foreign keys: sifIzdavac to izdavac and sifCitatnaBaza to citatnaBaza.
 */
package bridelix.db.table.samoanaliza.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class CasopisTable extends DbTable {

    public CasopisTable() {
        setName("casopis");
        setDbManagerName("casopis");
        setAdminName("_casopis");

        addDbField(new DbField(5, "sifCasopis", false, 5, "####0", false));
        addDbField(new DbField(1, "nazCasopis", false, 128, 0, false));
        addDbField(new DbField(5, "sifIzdavac", false, 5, "####0", false));
        addDbField(new DbField(5, "sifCitatnaBaza", true, 5, "####0", false));
        addDbField(new DbField(1, "kategorizacija", true, 1, 0, false));
        addDbField(new DbField(1, "URL", true, 128, 0, true));

        addPrimKey("sifCasopis");

        // Each ForeignKey is built, given its column pairs, then registered with addForKey; as the
        // self-references in VrProstorTable show, KeyPair lists the local column first and the
        // referenced column second.
        ForeignKey fKey = new ForeignKey("fkCasopisIzdavac", "casopis", "izdavac", "izdavac");
        fKey.addKeyPair(new KeyPair("sifIzdavac", "sifIzdavac"));
        addForKey(fKey);

        fKey = new ForeignKey("fkCasopisCitatnaBaza", "casopis", "citatnaBaza", "citatnaBaza");
        fKey.addKeyPair(new KeyPair("sifCitatnaBaza", "sifCitatnaBaza"));
        addForKey(fKey);
    }
}
