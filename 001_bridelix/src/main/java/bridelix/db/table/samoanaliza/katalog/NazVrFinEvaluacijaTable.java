/*
 * Declares nazVrFinEvaluacija, which holds one name per evaluation code and language. Its key is
 * sifVrFinEvaluacija plus oznJezik, and each key part is checked by a foreign key, to
 * vrFinancijskaEvaluacija and to jezik.
 */
package bridelix.db.table.samoanaliza.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class NazVrFinEvaluacijaTable extends DbTable {

    public NazVrFinEvaluacijaTable() {
        setName("nazVrFinEvaluacija");

        addDbField(new DbField(5, "sifVrFinEvaluacija", false, 2, "#0", false));
        // oznJezik is the only field in these tables given -1 as its fifth argument; the other
        // text fields pass 0.
        addDbField(new DbField(1, "oznJezik", false, 2, -1, true));
        addDbField(new DbField(1, "nazVrFinEvaluacija", false, 128, 0, true));

        addPrimKey("sifVrFinEvaluacija");
        addPrimKey("oznJezik");

        ForeignKey fKey = new ForeignKey("fkNazVrFinEvaluacijaJezik", "nazVrFinEvaluacija",
                "jezik", "jezik");
        fKey.addKeyPair(new KeyPair("oznJezik", "oznJezik"));
        addForKey(fKey);

        fKey = new ForeignKey("fkNazVrFinEvaluacijaVrFinancijskaEvaluacija",
                "nazVrFinEvaluacija", "vrFinancijskaEvaluacija", "vrFinancijskaEvaluacija");
        fKey.addKeyPair(new KeyPair("sifVrFinEvaluacija", "sifVrFinEvaluacija"));
        addForKey(fKey);
    }

}
