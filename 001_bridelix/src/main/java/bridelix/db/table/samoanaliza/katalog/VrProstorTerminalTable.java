/*
 * Describes vrProstor a second time, under the manager name vrProstorTerminal and marked by
 * isTerminalTableFor. Unlike VrProstorTable, it passes false for oznKategorija and sifNadVrProstor
 * and adds no foreign key.
 */
package bridelix.db.table.samoanaliza.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class VrProstorTerminalTable extends DbTable {

    public VrProstorTerminalTable() {
        setName("vrProstor");
        setDbManagerName("vrProstorTerminal");
        isTerminalTableFor = "vrProstor";

        addDbField(new DbField(5, "sifVrProstor", false, 2, "#0", false));
        addDbField(new DbField(1, "nazVrProstor", false, 64, 0, true));
        addDbField(new DbField(1, "oznKategorija", false, 1, 0, true));
        addDbField(new DbField(5, "sifNadVrProstor", false, 2, "#0", false));

        addPrimKey("sifVrProstor");
    }
}
