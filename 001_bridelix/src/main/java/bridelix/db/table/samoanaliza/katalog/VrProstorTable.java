/*
 * Declares the vrProstor hierarchy: each row has a two-digit code, a name, a category mark and a
 * parent code. The parent code refers by foreign key to vrProstorTerminal, the manager name
 * VrProstorTerminalTable gives this same table.
 */
package bridelix.db.table.samoanaliza.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class VrProstorTable extends DbTable {

    public VrProstorTable() {
        setName("vrProstor");

        addDbField(new DbField(5, "sifVrProstor", false, 2, "#0", false));
        addDbField(new DbField(1, "nazVrProstor", false, 64, 0, true));
        addDbField(new DbField(1, "oznKategorija", true, 1, 0, true));
        addDbField(new DbField(5, "sifNadVrProstor", true, 2, "#0", false));

        addPrimKey("sifVrProstor");

        ForeignKey fKey = new ForeignKey("fkVrProstorVrProstor", "vrProstor", "vrProstorTerminal",
                "nadVrProstor");
        fKey.addKeyPair(new KeyPair("sifNadVrProstor", "sifVrProstor"));
        addForKey(fKey);
    }
}
