/*
 * Reads study programmes for an organisational unit and a year by running one of two stored
 * procedures and turning each returned row into a StudProg. Both methods bind the same three
 * fields and differ only in the procedure name, using the connection and toolkit held by the
 * superclass.
 */
package bridelix.util.izvoz.dao;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import bridelix.util.izvjestaj.dao.AnalitickiPrilogSamoanaliziDAO;
import bridelix.util.izvoz.domain.StudProg;

/**
 * DAO za dohvat studijskih programa organizacijske jedinice za izvoz.
 */
public class IzvozDAO extends AnalitickiPrilogSamoanaliziDAO {

	public IzvozDAO(Connection dbConnection, DatabaseToolkit toolkit) {
		super(dbConnection, toolkit);
	}
	
	/**
	 * Both arguments are unboxed with intValue(), so a null throws NullPointerException before any
	 * query runs; the numbers go straight into the statement text, e.g. (12, 5) gives "(12, 5)".
	 */
	public List<StudProg> getStudProgZaOrgJedNositelj(Integer sifUstNositelj, Integer godina) throws SQLException{
		IntegerField sifStudProg = new IntegerField(toolkit);
		CharField nazStudProg = new CharField(toolkit);
		IntegerField sifStudProgUpisnik = new IntegerField(toolkit);
		String sel = "EXECUTE PROCEDURE getStudProgZaOrgJedNositelj (" + sifUstNositelj.intValue() + ", " + godina.intValue() + ")"; 

		DbCursor dbc = new DbCursor(toolkit, dbConnection);
		// The array order must match the procedure's column order (code, name,
		// sifStudProgUpisnik); each fetchNext overwrites these same field objects with the current
		// row.
		dbc.openAndRelease(sel, new WrapperField[] { sifStudProg, nazStudProg, sifStudProgUpisnik });
		
		List<StudProg> retLista = new ArrayList<StudProg>(dbc.getRowCount());
		while (dbc.fetchNext()) {
			// A NULL third column becomes a null Integer.
			StudProg studProg = new StudProg(
					sifStudProg.getInteger(), 
					nazStudProg.getString(), 
					sifStudProgUpisnik.isNull() ? null : sifStudProgUpisnik.getInteger() 
			);
			retLista.add(studProg);
		}
		return retLista;
	}
	
	/**
	 * Same mapping as above, but calling getStudProgZaOrgJedIzvodjac.
	 */
	public List<StudProg> getStudProgZaOrgJedIzvodjac(Integer sifUstNositelj, Integer godina) throws SQLException{
		IntegerField sifStudProg = new IntegerField(toolkit);
		CharField nazStudProg = new CharField(toolkit);
		IntegerField sifStudProgUpisnik = new IntegerField(toolkit);
		String sel = "EXECUTE PROCEDURE getStudProgZaOrgJedIzvodjac (" + sifUstNositelj.intValue() + ", " + godina.intValue() + ")"; 

		DbCursor dbc = new DbCursor(toolkit, dbConnection);
		dbc.openAndRelease(sel, new WrapperField[] { sifStudProg, nazStudProg, sifStudProgUpisnik });
		
		List<StudProg> retLista = new ArrayList<StudProg>(dbc.getRowCount());
		while (dbc.fetchNext()) {
			StudProg studProg = new StudProg(
					sifStudProg.getInteger(), 
					nazStudProg.getString(), 
					sifStudProgUpisnik.isNull() ? null : sifStudProgUpisnik.getInteger() 
			);
			retLista.add(studProg);
		}
		return retLista;
	}
	

}
