/*
 * Declares the financijerLinijaFinanciranja link table. Its two columns together form the primary
 * key, and each also points by foreign key to its own catalogue, financijer or linijaFinanciranja,
 * so a row pairs one financijer code with one linijaFinanciranja code.
 */
package bridelix.db.table.samoanaliza.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class FinancijerLinijaFinanciranjaTable extends DbTable {

    public FinancijerLinijaFinanciranjaTable() {
        setName("financijerLinijaFinanciranja");

        addDbField(new DbField(4, "sifFinancijer", false, 6, "#####0", false));
        addDbField(new DbField(4, "sifLinijaFinanciranja", false, 6, "#####0", false));
        
        // Both columns go into the primary key, so a given pair can appear only once, while either
        // code alone may repeat across rows.
        addPrimKey("sifFinancijer");
        addPrimKey("sifLinijaFinanciranja");

        ForeignKey fKey = new ForeignKey("fkFinancijerLinijaFinanciranjaFinancijer",
                "financijerLinijaFinanciranja", "financijer", "financijer");
        fKey.addKeyPair(new KeyPair("sifFinancijer", "sifFinancijer"));
        addForKey(fKey);

        fKey = new ForeignKey("fkFinancijerLinijaFinanciranjaLinijaFinanciranja",
                "financijerLinijaFinanciranja", "linijaFinanciranja", "linijaFinanciranja");
        fKey.addKeyPair(new KeyPair("sifLinijaFinanciranja", "sifLinijaFinanciranja"));
        addForKey(fKey);
    }
}
