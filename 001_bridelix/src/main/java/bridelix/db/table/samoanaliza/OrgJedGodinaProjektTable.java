package bridelix.db.table.samoanaliza;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

/**
 * Defines the orgJedGodinaProjekt table, which holds one row per project with its unit, source,
 * year, dates, role, currency and two amounts. The constructor chooses the physical name from
 * Globals.isAdminAZVO and sets the admin and manager names. It then registers eleven columns keyed
 * on sifProjekt alone, and foreign keys to izvorPodataka, orgJed, valuta and ulogaVU.
 */
public class OrgJedGodinaProjektTable extends DbTable {
  public OrgJedGodinaProjektTable() {

    if (Globals.isAdminAZVO) {
      setName("orgJedGodinaProjekt");
    } else {
      setName("orgJedGodinaProjektZaVU");
    }
    setAdminName("_orgJedGodinaProjekt");
    setDbManagerName("orgJedGodinaProjekt");

    addDbField(new DbField(542734, "sifProjekt", false, 6, "#####0", false));
    addDbField(new DbField(5, "sifIzvorPodataka", false, 4, "###0", false));
    addDbField(new DbField(4, "sifOrgJed", false, 6, "#####0", false));
    // This overload takes a length of 256 and no mask, unlike the numeric columns.
    addDbField(new DbField(1, "nazProjekt", false, 256, 0, true));
    addDbField(new DbField(5, "godina", false, 4, "###0", false));
    // The two date columns use the short constructor with no length or mask. datumKraj passes true
    // and datumPocetak passes false.
    addDbField(new DbField(91, "datumPocetak", false));
    addDbField(new DbField(91, "datumKraj", true));
    addDbField(new DbField(5, "sifUlogaVU", false, 4, "###0", false));
    addDbField(new DbField(5, "sifValuta", false, 4, "###0", false));
    // Both amounts are 11 wide with two decimals, matching the ".00" ending of their masks.
    addDbField(new DbField(3, "iznosNamijenjenVU", false, 11, 2, "########0.00", false));
    addDbField(new DbField(3, "ukupanIznosProjekta", false, 11, 2, "########0.00", false));

    // The key is sifProjekt alone, so godina and sifOrgJed are ordinary columns. One project row
    // carries a single year and a single unit.
    addPrimKey("sifProjekt");

    ForeignKey fk;

    // Four foreign keys are registered, and sifProjekt itself references no other table.
    fk = new ForeignKey("fkOrgJedGodinaProjektIzvorPodataka", "orgJedGodinaProjekt", "izvorPodataka", "izvorPodataka");
    fk.addKeyPair(new KeyPair("sifIzvorPodataka", "sifIzvorPodataka"));
    addForKey(fk);

    fk = new ForeignKey("fkOrgJedGodinaProjektOrgJed", "orgJedGodinaProjekt", "orgJed", "orgJed");
    fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
    addForKey(fk);

    fk = new ForeignKey("fkOrgJedGodinaProjektValuta", "orgJedGodinaProjekt",
        "valuta", "valuta");
    fk.addKeyPair(new KeyPair("sifValuta", "sifValuta"));
    addForKey(fk);

    fk = new ForeignKey("fkOrgJedGodinaProjektUlogaVU", "orgJedGodinaProjekt",
        "ulogaVU", "ulogaVU");
    fk.addKeyPair(new KeyPair("sifUlogaVU", "sifUlogaVU"));
    addForKey(fk);

  }
}
