/*
 * Defines the orgJedGodFinancijskaEvaluacija table, with one iznos value per unit, year and
 * sifVrFinEvaluacija. The constructor chooses the physical name from Globals.isAdminAZVO and sets
 * the admin and manager names. It then registers four columns, a three-column key and foreign keys
 * to orgJed and vrFinancijskaEvaluacija.
 */
package bridelix.db.table.samoanaliza;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class OrgJedGodFinancijskaEvaluacijaTable extends DbTable {
  public OrgJedGodFinancijskaEvaluacijaTable() {

    if (Globals.isAdminAZVO) {
      setName("orgJedGodFinancijskaEvaluacija");
    } else {
      setName("orgJedGodFinancijskaEvaluacijaZaVU");
    }
    setAdminName("_orgJedGodFinancijskaEvaluacija");
    setDbManagerName("orgJedGodFinancijskaEvaluacija");

    addDbField(new DbField(4, "sifOrgJed", false, 6, "#####0", false));
    addDbField(new DbField(5, "godina", false, 4, "###0", false));
    addDbField(new DbField(5, "sifVrFinEvaluacija", false, 2, "#0", false));
    // This overload takes an extra integer after the length. Its value, 2, matches the two digits
    // after the point in "######0.00".
    addDbField(new DbField(3, "iznos", true, 10, 2, "######0.00", false));

    addPrimKey("sifOrgJed");
    addPrimKey("godina");
    addPrimKey("sifVrFinEvaluacija");

    ForeignKey fk;

    fk = new ForeignKey("fkOrgJedGodFinancijskaEvaluacijaOrgJed", "orgJedGodFinancijskaEvaluacija", "orgJed", "orgJed");
    fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
    addForKey(fk);

    // The referenced table name is vrFinancijskaEvaluacija, while the local and remote key column
    // is sifVrFinEvaluacija.
    fk = new ForeignKey("fkOrgJedGodFinancijskaEvaluacijaVrFinancijskaEvaluacija",
        "orgJedGodFinancijskaEvaluacija", "vrFinancijskaEvaluacija",
        "vrFinancijskaEvaluacija");
    fk.addKeyPair(new KeyPair("sifVrFinEvaluacija", "sifVrFinEvaluacija"));
    addForKey(fk);

  }
}
