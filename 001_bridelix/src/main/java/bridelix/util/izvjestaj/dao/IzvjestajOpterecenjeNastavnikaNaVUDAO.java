/*
 * Fetches teachers of one institution through getSviNastavniciNaVU, passing 1 as the second
 * argument and the caller's poredak as the third. Every returned row is mapped into an
 * IzvjestajNastavnikVU. The columns, binding order and row mapping are identical to
 * IzvjestajNastavniciZaposleniNaVUDAO, so a change to the procedure's output columns must be made
 * in both classes. Rows are returned in the order the procedure yields them; this method does no
 * sorting of its own.
 */
package bridelix.util.izvjestaj.dao;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import bridelix.util.izvjestaj.domain.IzvjestajNastavnikVU;

import org.apache.log4j.Logger;

/**
 * Dohvat podataka o nastavnicima zaposlenima na visokom učilištu uvećano za opterećenje na ostalim visokim učilištima.
 * 
 * @see IzvjestajNastavnikVU
 *
 */
public class IzvjestajOpterecenjeNastavnikaNaVUDAO extends OsnovniDAO {
	
	private static Logger logger = Logger.getLogger(IzvjestajOpterecenjeNastavnikaNaVUDAO.class);

	/**
	 * Konstruktor
	 * 
	 * @param dbConnection	{@link Connection}
	 * @param toolkit		{@link DatabaseToolkit}
	 */
	public IzvjestajOpterecenjeNastavnikaNaVUDAO(Connection dbConnection, DatabaseToolkit toolkit) {
		super(dbConnection, toolkit);
	}

	/**
	 * Dohvat podataka o nastavnicima zaposlenima na visokom učilištu uvećano za opterećenje na drugim visokim učilištima.
	 * 
	 * @param sifraVisokogUcilista {@link Integer} šifra visokog učilišta.
	 * @param poredak {@link Integer} poredak koji se koristi pri sortiranju {@link List}-e vraćenih rezultata.
	 * @return {@link List} {@link IzvjestajNastavnikVU}
	 * @throws SQLException
	 */
	public List<IzvjestajNastavnikVU> getOpterecenjeNastavnikaNaVU(Integer sifraVisokogUcilista, Integer poredak) throws SQLException {
		// The declaration order mirrors the procedure's output columns, and the same order is used
		// in the bind array below.
		CharField oznOsoba = new CharField(toolkit);
		CharField imeOsoba = new CharField(toolkit);
		CharField prezOsoba = new CharField(toolkit);
		CharField crosbiURL = new CharField(toolkit);
		CharField nazAkStup = new CharField(toolkit);
		CharField nazZvanje = new CharField(toolkit);
		SmallintField godinaIzbor = new SmallintField(toolkit);
		CharField nazPodrucje = new CharField(toolkit);
		CharField nazPolje = new CharField(toolkit);
		CharField nazRadniOdnos = new CharField(toolkit);
		DecimalField postoRadniOdnos = new DecimalField(toolkit);
		DecimalField normaSatiUVanjskimUstanovama = new DecimalField(toolkit);
		CharField pridijeljenStudProgPred = new CharField(toolkit);
		DecimalField normaSatiNaVU = new DecimalField(toolkit);
		DecimalField normaSatiNaSvimVU = new DecimalField(toolkit);
		
		// Both codes are unboxed, so a null institution code or poredak throws
		// NullPointerException before the query runs. Example: institution 45 and poredak 2 give
		// "EXECUTE PROCEDURE getSviNastavniciNaVU (45, 1, 2)".
		String sel = "EXECUTE PROCEDURE getSviNastavniciNaVU (" + sifraVisokogUcilista.intValue() + ", 1, " + poredak.intValue() + ")";
		
		DbCursor dbc = new DbCursor(toolkit, dbConnection);
		// Wrappers are bound by array position, so this array must list all fifteen fields in the
		// procedure's column order.
		dbc.openAndRelease(sel, 
				new WrapperField[] {  
					oznOsoba,
					imeOsoba,
					prezOsoba,
					crosbiURL,
					nazAkStup,
					nazZvanje,
					godinaIzbor,
					nazPodrucje,
					nazPolje,
					nazRadniOdnos,
					postoRadniOdnos,
					normaSatiUVanjskimUstanovama,
					pridijeljenStudProgPred,
					normaSatiNaVU,
					normaSatiNaSvimVU
				});
		
		// getRowCount only presizes the list; the loop adds the rows.
		List<IzvjestajNastavnikVU> retLista = new ArrayList<>(dbc.getRowCount());
		
		while (dbc.fetchNext()) {
			// The person mark and both names are read without null checks, and the other nullable
			// columns become a Java null. The assignment flag is true only when the column equals
			// "D" exactly.
			IzvjestajNastavnikVU izvjestajNastavnikVU = new IzvjestajNastavnikVU(
					oznOsoba.getString(), imeOsoba.getString(), prezOsoba.getString(), crosbiURL.isNull() ? null : crosbiURL.getString(),
					nazAkStup.isNull() ? null : nazAkStup.getString(), nazZvanje.isNull() ? null : nazZvanje.getString(),
					godinaIzbor.isNull() ? null : godinaIzbor.getInteger(), nazPodrucje.isNull() ? null : nazPodrucje.getString(), 
					nazPolje.isNull() ? null : nazPolje.getString(), nazRadniOdnos.isNull() ? null : nazRadniOdnos.getString(),
					postoRadniOdnos.isNull() ? null : postoRadniOdnos.getDouble(), normaSatiUVanjskimUstanovama.isNull() ? null : normaSatiUVanjskimUstanovama.getDouble(),
					pridijeljenStudProgPred.getString().equals("D"), normaSatiNaVU.isNull() ? null : normaSatiNaVU.getDouble(), normaSatiNaSvimVU.isNull() ? null : normaSatiNaSvimVU.getDouble()
					);
			
			retLista.add(izvjestajNastavnikVU);
		}
		
		
		// An institution with no returned rows yields an empty list, not null.
		return retLista;
	}
	
}
