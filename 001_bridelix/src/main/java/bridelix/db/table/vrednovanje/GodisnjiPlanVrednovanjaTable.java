/*
 * Describes the godisnjiPlanVrednovanja table: five fields with sifGodisnjiPlan as the primary
 * key, plus one foreign key that links sifDokument to the dokument table.
 */
package bridelix.db.table.vrednovanje;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class GodisnjiPlanVrednovanjaTable extends DbTable{

	public GodisnjiPlanVrednovanjaTable() {

		this.setName("godisnjiPlanVrednovanja");
		//db fields
		this.addDbField(new DbField(5, "sifGodisnjiPlan", false, 4, "###0",false));
		this.addDbField(new DbField(5, "godina", false, 4, "###0",false));
		this.addDbField(new DbField(91, "datumDonosenja", false));
		this.addDbField(new DbField(1, "brojOdluke", true, 32, 0, true));
		this.addDbField(new DbField(4, "sifDokument", true, 6, "#####0",false));

		
	
		this.addPrimKey("sifGodisnjiPlan");

		ForeignKey fk;
		fk = new ForeignKey("fkGodisnjiPlanVrednovanjaDokument",
							"godisnjiPlanVrednovanja", "dokument", "dokument");
		// KeyPair gives the local column first, then the column it refers to in dokument. Here
		// both are named sifDokument.
		fk.addKeyPair(new KeyPair("sifDokument", "sifDokument"));
		this.addForKey(fk);
		
		
		
		
		

	}

}
