/*
 * Describes the ulogaVrPostupakPregled table, a two-column link between uloga and vrPostupak. The
 * constructor names it, declares sifVrPostupak and sifUloga, keys the table on both and adds one
 * single-column foreign key to each table.
 */
package bridelix.db.table.postupak.opis;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import java.sql.Types;

public class UlogaVrPostupakPregledTable extends DbTable {
	
	public UlogaVrPostupakPregledTable () {
		setName("ulogaVrPostupakPregled");
		
		addDbField(new DbField (Types.SMALLINT, "sifVrPostupak", false, 2,"#0", false));
		addDbField(new DbField (Types.SMALLINT, "sifUloga", false, 2,"#0", false));
		
		// Both columns form the key, so each pair of sifUloga and sifVrPostupak is stored at most
		// once.
		addPrimKey("sifUloga");
		addPrimKey("sifVrPostupak");
		
		final ForeignKey ulogaVrPostupakPregledFkUlo = new ForeignKey("fkUlogaVrPostupakUloga","ulogaVrPostupakPregled","uloga","uloga");
		ulogaVrPostupakPregledFkUlo.addKeyPair(new KeyPair("sifUloga","sifUloga"));
		addForKey(ulogaVrPostupakPregledFkUlo);
		
		// Each single-column reference here maps a column to its namesake in the referenced table.
		final ForeignKey ulogaVrPostupakPregledFkVrPost = new ForeignKey("fkUlogaVrPostupakVrPostupak","ulogaVrPostupakPregled","vrPostupak","vrPostupak");
		ulogaVrPostupakPregledFkVrPost.addKeyPair(new KeyPair("sifVrPostupak","sifVrPostupak"));
		addForKey(ulogaVrPostupakPregledFkVrPost);
				
	}
	

}
