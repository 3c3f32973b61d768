/*
 * Describes the vrednovanjeStudProg table: four fields with sifVrednovanje as the primary key, and
 * foreign keys to studProg, vrednovanje, vrednovanjeOrgJed and godisnjiPlanVrednovanja. The same
 * Globals.isAdminAZVO switch as in VrednovanjeOrgJedTable chooses between vrednovanjeStudProg and
 * vrednovanjeStudProgZaVU.
 */
package bridelix.db.table.vrednovanje;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class VrednovanjeStudProgTable extends DbTable{

	public VrednovanjeStudProgTable() {
	  if ( Globals.isAdminAZVO )
	    this.setName("vrednovanjeStudProg");
	  else
	    this.setName("vrednovanjeStudProgZaVU");
      this.setDbManagerName("vrednovanjeStudProg");
      this.setAdminName( "_vrednovanjeStudProg" );
		//db fields

      this.addDbField(new DbField(4, "sifStudProg", false, 6,"#####0", false));
      this.addDbField(new DbField(4, "sifVrednovanje", false, 5,"####0", false));
      this.addDbField(new DbField(5, "sifGodisnjiPlan", true, 4, "###0", false));
      this.addDbField(new DbField(4, "sifVrednovanjeOrgJed", true, 5,"####0", false));

	  // As in vrednovanjeOrgJed, sifVrednovanje is the primary key and also references
	  // vrednovanje, so each vrednovanje row can have at most one row in this table.
	  this.addPrimKey("sifVrednovanje");
	
      ForeignKey fk;
      fk = new ForeignKey("fkVrednovanjeStudProgStudProg", "vrednovanjeStudProg", "studProg", "studProg");
      fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
      this.addForKey(fk);

      fk = new ForeignKey("fkVrednovanjeStudProgVrednovanje", "vrednovanjeStudProg", "vrednovanje", "vrednovanje");
      fk.addKeyPair(new KeyPair("sifVrednovanje", "sifVrednovanje"));
      this.addForKey(fk);

      fk = new ForeignKey("fkVrednovanjeStudProgVrednovanjeOrgJed",
                          "vrednovanjeStudProg", "vrednovanjeOrgJed",
                          "vrednovanjeOrgJed");
      // The local and referenced names differ here: sifVrednovanjeOrgJed refers to sifVrednovanje,
      // the primary key of vrednovanjeOrgJed. Renaming either column means updating this pair.
      fk.addKeyPair(new KeyPair("sifVrednovanjeOrgJed", "sifVrednovanje"));
      this.addForKey(fk);

      fk = new ForeignKey("fkVrednovanjeStudProgGodisnjiPlanVrednovanja",
                          "vrednovanjeStudProg", "godisnjiPlanVrednovanja",
                          "godisnjiPlanVrednovanja");
      fk.addKeyPair(new KeyPair("sifGodisnjiPlan", "sifGodisnjiPlan"));
      this.addForKey(fk);

	}

}
