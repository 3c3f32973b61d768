/*
 * Declares the zaposljavanjeTemp table: three identifying columns plus two count columns. The
 * three identifying columns form a composite primary key, and foreign keys tie sifOrgJed to orgJed
 * and sifVrZvanje to vrZvanje.
 */
package bridelix.db.table.samoanaliza;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class ZaposljavanjeTempTable extends DbTable {

    public ZaposljavanjeTempTable() {
        setName("zaposljavanjeTemp");

        addDbField(new DbField(4, "sifOrgJed", false, 6, "#####0", false));
        addDbField(new DbField(5, "akGodina", false, 4, "###0", false));
        addDbField(new DbField(5, "sifVrZvanje", false, 2, "#0", false));

        addDbField(new DbField(5, "brojZaposleni", true, 5, "####0", false));
        addDbField(new DbField(5, "brojZavrsili", true, 5, "####0", false));
        
        // Key columns are named by the same strings passed to addDbField above, so renaming a
        // field means renaming it here and in its KeyPair below too.
        addPrimKey("sifOrgJed");
        addPrimKey("akGodina");
        addPrimKey("sifVrZvanje");

        ForeignKey fKey = new ForeignKey("fkZaposljavanjeTempOrgJed", "zaposljavanjeTemp", "orgJed",
                "orgJed");
        fKey.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
        addForKey(fKey);

        // fKey is reused for the second foreign key only after the first one has been handed to
        // addForKey.
        fKey = new ForeignKey("fkZaposljavanjeTempVrZvanje", "zaposljavanjeTemp", "vrZvanje",
                "vrZvanje");
        fKey.addKeyPair(new KeyPair("sifVrZvanje", "sifVrZvanje"));
        addForKey(fKey);
    }
}
