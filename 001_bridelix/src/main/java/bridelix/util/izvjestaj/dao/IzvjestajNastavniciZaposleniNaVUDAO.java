/*
 * Returns one IzvjestajNastavnikVU per row from the getSviNastavniciNaVU procedure for one
 * institution, calling it with the fixed arguments 0 and 1 after the institution code. A DbCursor
 * binds fifteen column wrappers by position and refills them on each fetchNext. Each row is copied
 * into a new report object before the next fetch. IzvjestajOpterecenjeNastavnikaNaVUDAO calls the
 * same procedure with 1 and a caller-chosen poredak instead.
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
 * Dohvat nastavnika zaposlenih na visokom učilištu.
 * 
 * @see IzvjestajNastavnikVU
 */
public class IzvjestajNastavniciZaposleniNaVUDAO extends OsnovniDAO {
	private static Logger logger = Logger.getLogger(IzvjestajNastavniciZaposleniNaVUDAO.class);
	
	/**
	 * Konstruktor
	 * @param dbConnection {@link Connection}
	 * @param toolkit {@link DatabaseToolkit}
	 */
	public IzvjestajNastavniciZaposleniNaVUDAO(Connection dbConnection, DatabaseToolkit toolkit) {
		super(dbConnection, toolkit);
	}
	
	/**
	 * Dohvat podataka o nastavnicima zaposlenima na visokoj ustanovi.
	 * 
	 * @param sifraVisokogUcilista {@link Integer}
	 * @return {@link List} {@link IzvjestajNastavnikVU}
	 */
	public List<IzvjestajNastavnikVU> getNastavniciNaVU(Integer sifraVisokogUcilista) throws SQLException {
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
		
		// Example: institution 45 gives "EXECUTE PROCEDURE getSviNastavniciNaVU (45, 0, 1)". A
		// null code throws NullPointerException on unboxing.
		String sel = "EXECUTE PROCEDURE getSviNastavniciNaVU (" + sifraVisokogUcilista.intValue() + ", 0, 1)";
		
		DbCursor dbc = new DbCursor(toolkit, dbConnection);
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
			// The person mark and both names are read without null checks, and every other
			// nullable column becomes a Java null. The assignment flag is true only for the exact
			// string "D", so "d" or "N" both give false.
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
