/*
 * Describes the vrednovanjeOrgJed table: four fields with sifVrednovanje as the primary key, and
 * foreign keys to orgJed, vrednovanje, godisnjiPlanVrednovanja and godisnjeAzuriranje. The name
 * set on the instance depends on a global flag, while the manager name and admin name stay fixed.
 */
package bridelix.db.table.vrednovanje;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class VrednovanjeOrgJedTable extends DbTable {

  public VrednovanjeOrgJedTable() {
    // When Globals.isAdminAZVO is false, the instance is named vrednovanjeOrgJedZaVU instead. The
    // flag is read only here, at construction, so changing it later does not rename an instance
    // that already exists.
    if ( Globals.isAdminAZVO )
      this.setName("vrednovanjeOrgJed");
    else
      this.setName("vrednovanjeOrgJedZaVU");
    this.setDbManagerName("vrednovanjeOrgJed");
    this.setAdminName( "_vrednovanjeOrgJed" );
    //db fields

    this.addDbField(new DbField(4, "sifOrgJed", false, 6,
                                "#####0", false));
    this.addDbField(new DbField(4, "sifVrednovanje", false, 5,
                                "#####0", false));
    this.addDbField(new DbField(5, "sifGodisnjiPlan", true, 4,
                                "###0", false));
    this.addDbField(new DbField(4, "sifGodisnjegAzuriranja",
                                true,
                                6, "######0", false));
    // sifVrednovanje is the primary key and also references vrednovanje, so each vrednovanje row
    // can have at most one row in this table.
    this.addPrimKey("sifVrednovanje");

    ForeignKey fk;
    fk = new ForeignKey("fkVrednovanjeOrgJedOrgJed","vrednovanjeOrgJed", "orgJed", "orgJed");
    fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
    this.addForKey(fk);

    fk = new ForeignKey( "fkVrednovanjeOrgJedVrednovanje", "vrednovanjeOrgJed", "vrednovanje", "vrednovanje");
    fk.addKeyPair(new KeyPair("sifVrednovanje", "sifVrednovanje"));
    this.addForKey(fk);

    fk = new ForeignKey("fkVrednovanjeOrgJedGodisnjiPlanVrednovanja","vrednovanjeOrgJed", "godisnjiPlanVrednovanja", "godisnjiPlanVrednovanja");
    fk.addKeyPair(new KeyPair("sifGodisnjiPlan", "sifGodisnjiPlan"));
    this.addForKey(fk);

    fk = new ForeignKey("fkVrednovanjeOrgJedGodisnjeAzuriranje",
                        "vrednovanjeOrgJed", "godisnjeAzuriranje",
                        "godisnjeAzuriranje");
    fk.addKeyPair(new KeyPair("sifGodisnjegAzuriranja" ,
                              "sifGodisnjegAzuriranja"));
    this.addForKey(fk);

  }

}
