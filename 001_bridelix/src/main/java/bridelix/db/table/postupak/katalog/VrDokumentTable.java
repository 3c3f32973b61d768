/*
 * Declares vrDokument, keyed by a three-digit sifVrDokument, with a description, a one-digit
 * kardinalnost, a template name and a binary template column. A single foreign key links
 * sifVrPostupak to vrPostupak, and DokumentTable references this table by sifVrDokument.
 */
package bridelix.db.table.postupak.katalog;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class VrDokumentTable extends DbTable {
	
	public VrDokumentTable() {
	
		setName("vrDokument");
		addDbField(new DbField(Types.SMALLINT, "sifVrDokument",false,3,"##0",false));
		addDbField(new DbField(Types.SMALLINT, "sifVrPostupak",true,2,"#0",false));
		addDbField(new DbField(Types.CHAR, "opisVrDokument",false,150,0,false));
		addDbField(new DbField(Types.SMALLINT, "kardinalnost",true,1,"0",false));
		addDbField(new DbField(Types.CHAR, "nazivTemplate",true,40,0,false));
		addDbField(new DbField(Types.LONGVARBINARY, "template",true));
		
		addPrimKey("sifVrDokument");
		
		ForeignKey fk = new ForeignKey("fkVrDokumentVrPostupak","vrDokument","vrPostupak","vrPostupak");
		fk.addKeyPair(new KeyPair("sifVrPostupak","sifVrPostupak"));
		addForKey(fk);
				
	
	}

}
