/*
 * Describes the vrFinancijskaEvaluacija table and select name a second time, under the manager
 * name vrFinancijskaEvaluacijaTerminal, with isTerminalTableFor pointing back at
 * vrFinancijskaEvaluacija.
 */
package bridelix.db.table.samoanaliza.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class VrFinancijskaEvaluacijaTerminalTable extends DbTable {

    public VrFinancijskaEvaluacijaTerminalTable() {
        setName("vrFinancijskaEvaluacija");
        setDbManagerName("vrFinancijskaEvaluacijaTerminal");
        isTerminalTableFor = "vrFinancijskaEvaluacija";
        setSelectName("vVrFinancijskaEvaluacija");

        // The field list repeats VrFinancijskaEvaluacijaTable's exactly, but no foreign key is
        // added, so the parent reference is declared only on that class.
        addDbField(new DbField(5, "sifVrFinEvaluacija", false, 2, "#0", false));
        addDbField(new DbField(1, "oznKategorija", false, 1, 0, true));
        addDbField(new DbField(1, "rbrKategorija", false, 5, 0, true));
        addDbField(new DbField(5, "sifNadVrFinEvaluacija", true, 2, "#0", false));
        addDbField(new DbField(1, "nazVrFinEvaluacija", false, 128, 0, true));

        addPrimKey("sifVrFinEvaluacija");
    }
}
