/*
 * Declares the vrFinancijskaEvaluacija table, selected through vVrFinancijskaEvaluacija. Each row
 * holds a code, category fields, a parent code and a name, and the parent code is tied by foreign
 * key to the same table as described by VrFinancijskaEvaluacijaTerminalTable.
 */
package bridelix.db.table.samoanaliza.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class VrFinancijskaEvaluacijaTable extends DbTable {

    public VrFinancijskaEvaluacijaTable() {
        setName("vrFinancijskaEvaluacija");
        setSelectName("vVrFinancijskaEvaluacija");

        addDbField(new DbField(5, "sifVrFinEvaluacija", false, 2, "#0", false));
        addDbField(new DbField(1, "oznKategorija", false, 1, 0, true));
        addDbField(new DbField(1, "rbrKategorija", false, 5, 0, true));
        addDbField(new DbField(5, "sifNadVrFinEvaluacija", true, 2, "#0", false));
        addDbField(new DbField(1, "nazVrFinEvaluacija", false, 128, 0, true));

        addPrimKey("sifVrFinEvaluacija");

        // The referenced table string vrFinancijskaEvaluacijaTerminal matches the manager name set
        // in VrFinancijskaEvaluacijaTerminalTable, and the KeyPair maps sifNadVrFinEvaluacija here
        // onto sifVrFinEvaluacija there, so a row's parent is another row of the same named table.
        ForeignKey fKey = new ForeignKey("fkVrFinancijskaEvaluacijaVrFinancijskaEvaluacija",
                "vrFinancijskaEvaluacija", "vrFinancijskaEvaluacijaTerminal",
                "nadVrFinancijskaEvaluacija");
        fKey.addKeyPair(new KeyPair("sifNadVrFinEvaluacija", "sifVrFinEvaluacija"));
        addForKey(fKey);
    }
}
