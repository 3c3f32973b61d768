/*
 * Declares tekstPredlozakPoruka, which holds a subject and a body text for a predlozakPoruka under
 * a jezik row. Keyed by sifPredlozakPoruka and oznJezik, it has at most one text per template and
 * jezik; each key column is also a foreign key.
 */
package bridelix.db.table.postupak.katalog;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class TekstPredlozakPorukaTable extends DbTable {

	public TekstPredlozakPorukaTable() {
		
		setName("tekstPredlozakPoruka");
		
		addDbField(new DbField(Types.SMALLINT, "sifPredlozakPoruka",false, 3, "##0",false));
		// Unlike the other CHAR columns, this one passes -1 and true as its last two arguments.
		addDbField(new DbField(Types.CHAR, "oznJezik",false,4,-1,true));
		addDbField(new DbField(Types.CHAR, "tekstSubject",false,512,0,false));
		// The long body text uses a four-argument constructor with length 0.
		addDbField(new DbField(Types.LONGVARCHAR, "tekstPredlozakPoruka",false,0));
		
		addPrimKey("sifPredlozakPoruka");
		addPrimKey("oznJezik");
		
		ForeignKey fk = new ForeignKey("fkTekstPredlozakPorukaPredlozakPoruka","tekstPredlozakPoruka","predlozakPoruka","predlozakPoruka");
		fk.addKeyPair(new KeyPair("sifPredlozakPoruka","sifPredlozakPoruka"));
		addForKey(fk);
		
		fk = new ForeignKey("fkTekstPredlozakPorukaJezik","tekstPredlozakPoruka","jezik","jezik");
		fk.addKeyPair(new KeyPair("oznJezik","oznJezik"));
		addForKey(fk);
		
	}
}
