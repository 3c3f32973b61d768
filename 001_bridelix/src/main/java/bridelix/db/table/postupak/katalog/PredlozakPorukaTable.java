/*
 * Declares predlozakPoruka with a SMALLINT code of up to three digits (pattern ##0) and a
 * 128-character name, keyed by the code. TekstPredlozakPorukaTable references it by
 * sifPredlozakPoruka.
 */
package bridelix.db.table.postupak.katalog;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class PredlozakPorukaTable extends DbTable {

	public PredlozakPorukaTable() {
		
		setName("predlozakPoruka");
		
		addDbField(new DbField(Types.SMALLINT, "sifPredlozakPoruka",false, 3, "##0",false));
		addDbField(new DbField(Types.CHAR, "nazPredlozakPoruka",false,128,0,false));
		
		addPrimKey("sifPredlozakPoruka");
	}
}
