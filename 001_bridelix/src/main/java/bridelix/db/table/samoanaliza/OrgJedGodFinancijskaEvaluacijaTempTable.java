/*
 * Registers the orgJedGodFinancijskaEvaluacijaTemp table under a fixed name. It has the same key
 * and first two foreign keys as OrgJedGodFinancijskaEvaluacijaTable, plus a sifValuta column and a
 * third foreign key to valuta.
 */
package bridelix.db.table.samoanaliza;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class OrgJedGodFinancijskaEvaluacijaTempTable extends DbTable {
  public OrgJedGodFinancijskaEvaluacijaTempTable() {

    setName("orgJedGodFinancijskaEvaluacijaTemp");

    addDbField(new DbField(4, "sifOrgJed", false, 6, "#####0", false));
    addDbField(new DbField(5, "godina", false, 4, "###0", false));
    addDbField(new DbField(5, "sifVrFinEvaluacija", false, 2, "#0", false));
    // sifValuta is not in the key. Each unit, year and evaluation type therefore holds one row
    // carrying one currency code.
    addDbField(new DbField(5, "sifValuta", false, 1, "#0", false));
    // Compared with the non-temp table, iznos is one wider (11, mask "#######0.00") and its last
    // flag is true instead of false.
    addDbField(new DbField(3, "iznos", true, 11, 2, "#######0.00", true));

    addPrimKey("sifOrgJed");
    addPrimKey("godina");
    addPrimKey("sifVrFinEvaluacija");
    

    ForeignKey fk;

    fk = new ForeignKey("fkOrgJedGodFinancijskaEvaluacijaOrgJed", "orgJedGodFinancijskaEvaluacijaTemp", "orgJed", "orgJed");
    fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
    addForKey(fk);

    fk = new ForeignKey("fkOrgJedGodFinancijskaEvaluacijaVrFinancijskaEvaluacija",
        "orgJedGodFinancijskaEvaluacijaTemp", "vrFinancijskaEvaluacija",
        "vrFinancijskaEvaluacija");
    fk.addKeyPair(new KeyPair("sifVrFinEvaluacija", "sifVrFinEvaluacija"));
    addForKey(fk);

    // This is the only foreign key of the three without a counterpart in the non-temp table, and
    // it requires a matching valuta row.
    fk = new ForeignKey("fkOrgJedGodFinancijskaEvaluacijaValuta",
        "orgJedGodFinancijskaEvaluacijaTemp", "valuta",
        "valuta");
    fk.addKeyPair(new KeyPair("sifValuta", "sifValuta"));
    addForKey(fk);

  }
}
