/*
 * Produces teacher workload reports from stored procedures and from one direct query over person,
 * unit, rank and field tables. The two list methods run the same ranked procedure. They differ
 * only in whether each row is enriched with that teacher's employment records: the detailed one
 * calls getZaposlenjaNastavnika for every fetched row, which costs one extra procedure call per
 * teacher. getOpterecenjePojedinogNastavnika assembles a single teacher in three steps: a joined
 * select, then a procedure for the norm-hour totals, then the employment list. String identifiers
 * are embedded in the SQL text after passing through escapeSql.
 */
package bridelix.util.izvjestaj.dao;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import bridelix.util.izvjestaj.domain.IzvjestajOpterecenjeNastavnika;
import bridelix.util.izvjestaj.domain.IzvjestajZaposlenjeNastavnika;

import org.apache.log4j.Logger;

/**
 * 
 * DatabaseWrapper DAO za opterecenje svih nastavnika.
 *
 */
public class IzvjestajOpterecenjeSvihNastavnikaDAO extends OsnovniDAO {

	/** logger instance. */
	private static Logger logger = Logger.getLogger(IzvjestajOpterecenjeSvihNastavnikaDAO.class);
	
	public IzvjestajOpterecenjeSvihNastavnikaDAO(Connection dbConnection, DatabaseToolkit toolkit) {
		super(dbConnection, toolkit);
	}

	/**
	 * Vraca list objekata koji predstavljaju izvjestaje o opterecenju nastavnika
	 * @return 
	 * @throws SQLException 
	 */
	public List<IzvjestajOpterecenjeNastavnika> getOpterecenjeSvihNastavnika(short poredak, short brojZapisa) throws SQLException {
		// The fields are declared in the same order as the procedure's columns and are bound in
		// that order below.
		CharField oznOsoba = new CharField(toolkit);
		CharField imeOsoba = new CharField(toolkit);
		CharField prezOsoba = new CharField(toolkit);
		CharField crosbiURL = new CharField(toolkit);
		CharField nazAkStup = new CharField(toolkit);
		CharField nazPodrucje = new CharField(toolkit);
		CharField nazPolje = new CharField(toolkit);

		IntegerField sifMatVU = new IntegerField(toolkit);
		CharField nazMatVU = new CharField(toolkit);
		IntegerField sifMatGenOrgJed = new IntegerField(toolkit);
		CharField nazMatGenOrgJed = new CharField(toolkit);

		DecimalField normaSatiNaMatVU = new DecimalField(toolkit);
		DecimalField normaSatiNaDrugimVU = new DecimalField(toolkit);
		DecimalField normaSatiNaSvimVU = new DecimalField(toolkit);
		
		// poredak and brojZapisa are concatenated as decimal text and handed to the procedure
		// unchanged. This class does not interpret them.
		String sel = "EXECUTE PROCEDURE getOpterecenjeNastavniciSvaVU ( " + poredak + ", " + brojZapisa + " )";
		DbCursor dbc = new DbCursor(toolkit, dbConnection);
		
		dbc.openAndRelease(sel, new WrapperField[] { 	oznOsoba, imeOsoba, prezOsoba, crosbiURL, 
														nazAkStup, nazPodrucje, nazPolje,
														sifMatVU, nazMatVU, 
														sifMatGenOrgJed, nazMatGenOrgJed,
														normaSatiNaMatVU, normaSatiNaDrugimVU, normaSatiNaSvimVU
														});
		// The row count serves only as the initial capacity; the list is filled by the loop.
		List<IzvjestajOpterecenjeNastavnika> retLista = new ArrayList<IzvjestajOpterecenjeNastavnika>(dbc.getRowCount());
		
		while (dbc.fetchNext()) {
			IzvjestajOpterecenjeNastavnika izvjestajOpterecenjeNastavnika = 
				new IzvjestajOpterecenjeNastavnika(
						oznOsoba.getString(), 
						imeOsoba.getString(), 
						prezOsoba.getString(), 
						crosbiURL.isNull() ? null : crosbiURL.getString(), 
						nazAkStup.isNull() ? null : nazAkStup.getString(), 
						nazPodrucje.isNull() ? null : nazPodrucje.getString(), 
						nazPolje.isNull() ? null : nazPolje.getString(), 
						sifMatVU.isNull() ? null : sifMatVU.getInteger(),
						nazMatVU.isNull() ? null : nazMatVU.getString(),
						sifMatGenOrgJed.isNull() ? null : sifMatGenOrgJed.getInteger(),
						nazMatGenOrgJed.isNull() ? null : nazMatGenOrgJed.getString(), 
						normaSatiNaMatVU.isNull() ? null : normaSatiNaMatVU.getDouble(),
						normaSatiNaDrugimVU.isNull() ? null : normaSatiNaDrugimVU.getDouble(),
						normaSatiNaSvimVU.isNull() ? null : normaSatiNaSvimVU.getDouble(),
						getZaposlenjaNastavnika(oznOsoba.getString()));
	
			retLista.add(izvjestajOpterecenjeNastavnika);
		}
		
		return retLista;
	}
	
	
	/**
	 * Vraca list objekata koji predstavljaju izvjestaje o opterecenju nastavnika
	 * @return 
	 * @throws SQLException 
	 */
	public List<IzvjestajOpterecenjeNastavnika> getOpterecenjeSvihNastavnikaBezDetaljaOZaposlenju(short poredak, short brojZapisa) throws SQLException {
		// Same query and column mapping as getOpterecenjeSvihNastavnika; only the last constructor
		// argument differs.
		CharField oznOsoba = new CharField(toolkit);
		CharField imeOsoba = new CharField(toolkit);
		CharField prezOsoba = new CharField(toolkit);
		CharField crosbiURL = new CharField(toolkit);
		CharField nazAkStup = new CharField(toolkit);
		CharField nazPodrucje = new CharField(toolkit);
		CharField nazPolje = new CharField(toolkit);

		IntegerField sifMatVU = new IntegerField(toolkit);
		CharField nazMatVU = new CharField(toolkit);
		IntegerField sifMatGenOrgJed = new IntegerField(toolkit);
		CharField nazMatGenOrgJed = new CharField(toolkit);

		DecimalField normaSatiNaMatVU = new DecimalField(toolkit);
		DecimalField normaSatiNaDrugimVU = new DecimalField(toolkit);
		DecimalField normaSatiNaSvimVU = new DecimalField(toolkit);
		
		String sel = "EXECUTE PROCEDURE getOpterecenjeNastavniciSvaVU ( " + poredak + ", " + brojZapisa + " )";
		DbCursor dbc = new DbCursor(toolkit, dbConnection);
		
		dbc.openAndRelease(sel, new WrapperField[] { 	oznOsoba, imeOsoba, prezOsoba, crosbiURL, 
														nazAkStup, nazPodrucje, nazPolje,
														sifMatVU, nazMatVU, 
														sifMatGenOrgJed, nazMatGenOrgJed,
														normaSatiNaMatVU, normaSatiNaDrugimVU, normaSatiNaSvimVU
														});
		List<IzvjestajOpterecenjeNastavnika> retLista = new ArrayList<IzvjestajOpterecenjeNastavnika>(dbc.getRowCount());
		
		while (dbc.fetchNext()) {
			IzvjestajOpterecenjeNastavnika izvjestajOpterecenjeNastavnika = 
				new IzvjestajOpterecenjeNastavnika(
						oznOsoba.getString(), 
						imeOsoba.getString(), 
						prezOsoba.getString(), 
						crosbiURL.isNull() ? null : crosbiURL.getString(), 
						nazAkStup.isNull() ? null : nazAkStup.getString(), 
						nazPodrucje.isNull() ? null : nazPodrucje.getString(), 
						nazPolje.isNull() ? null : nazPolje.getString(), 
						sifMatVU.isNull() ? null : sifMatVU.getInteger(),
						nazMatVU.isNull() ? null : nazMatVU.getString(),
						sifMatGenOrgJed.isNull() ? null : sifMatGenOrgJed.getInteger(),
						nazMatGenOrgJed.isNull() ? null : nazMatGenOrgJed.getString(), 
						normaSatiNaMatVU.isNull() ? null : normaSatiNaMatVU.getDouble(),
						normaSatiNaDrugimVU.isNull() ? null : normaSatiNaDrugimVU.getDouble(),
						normaSatiNaSvimVU.isNull() ? null : normaSatiNaSvimVU.getDouble(),
						null);
	
			retLista.add(izvjestajOpterecenjeNastavnika);
		}
		
		return retLista;
	}

	
		/**
		 * Vraca listu zaposlenja nastavnika
		 * @param oznOsoba
		 * @return
		 * @throws SQLException 
		 */
		public List<IzvjestajZaposlenjeNastavnika> getZaposlenjaNastavnika(String oznOsoba) throws SQLException {
			IntegerField sifVU = new IntegerField(toolkit);
			CharField nazVU = new CharField(toolkit);
			SmallintField sifZvanje = new SmallintField(toolkit);
			CharField nazZvanje = new CharField(toolkit);
			CharField nazVrZvanje = new CharField(toolkit);
			SmallintField godinaIzbor = new SmallintField(toolkit);
			SmallintField sifRadniOdnos = new SmallintField(toolkit);
			CharField nazRadniOdnos = new CharField(toolkit);
			DecimalField postoRadniOdnos = new DecimalField(toolkit);
			
			DecimalField normaSatiNaVU = new DecimalField(toolkit);
			DecimalField normaSatiUVanjskimUstanovama = new DecimalField(toolkit);
			
			// The person code is quoted as a string literal after escapeSql doubles its
			// apostrophes, so ab'c is sent as 'ab''c'. A null code becomes the text 'null' through
			// string concatenation. The second argument is always 1.
			String sel = "EXECUTE PROCEDURE getZaposlenjeNastavnik ( '" + escapeSql(oznOsoba) + "', 1 )";
			DbCursor dbc = new DbCursor(toolkit, dbConnection);
		
			// This column order puts normaSatiUVanjskimUstanovama before normaSatiNaVU, while the
			// constructor takes them the other way round. Reordering only one of the two lists
			// would exchange the values.
			dbc.openAndRelease(sel, new WrapperField[] { 	sifVU, nazVU, sifZvanje, nazZvanje, nazVrZvanje, godinaIzbor, 
															sifRadniOdnos, nazRadniOdnos, postoRadniOdnos,
															normaSatiUVanjskimUstanovama, normaSatiNaVU});
			List<IzvjestajZaposlenjeNastavnika> retLista = new ArrayList<IzvjestajZaposlenjeNastavnika>(dbc.getRowCount());
		
			while (dbc.fetchNext()) {
				IzvjestajZaposlenjeNastavnika izvjestajZaposlenjeNastavnika = 
					new IzvjestajZaposlenjeNastavnika(
							oznOsoba, 
							sifVU.isNull() ? null : sifVU.getInteger(),
							nazVU.isNull() ? null : nazVU.getString(), 
							sifZvanje.isNull() ? null : sifZvanje.getInteger(), 
							nazZvanje.isNull() ? null : nazZvanje.getString(), 
							nazVrZvanje.isNull() ? null : nazVrZvanje.getString(), 
							godinaIzbor.isNull() ? null : godinaIzbor.getInteger(), 
							sifRadniOdnos.isNull() ? null : sifRadniOdnos.getInteger(), 
							nazRadniOdnos.isNull() ? null : nazRadniOdnos.getString(), 
							postoRadniOdnos.isNull() ? null : postoRadniOdnos.getDouble(), 
							normaSatiNaVU.isNull() ? null : normaSatiNaVU.getDouble(),
							normaSatiUVanjskimUstanovama.isNull() ? null : normaSatiUVanjskimUstanovama.getDouble()
							);
		
				retLista.add(izvjestajZaposlenjeNastavnika);
			}
			
			return retLista;
		}
		
		/**
		 * Vraca objekt koji predstavlja izvjestaj o opterecenju nastavnika
		 * @param oznOsoba
		 * @return
		 * @throws SQLException 
		 */
		public IzvjestajOpterecenjeNastavnika getOpterecenjePojedinogNastavnika(String oznOsoba) throws SQLException {
			CharField imeOsoba = new CharField(toolkit);
			CharField prezOsoba = new CharField(toolkit);
			CharField crosbiURL = new CharField(toolkit);
			CharField nazAkStup = new CharField(toolkit);
			CharField nazPodrucje = new CharField(toolkit);
			CharField nazPolje = new CharField(toolkit);
			CharField nazPodrucje2 = new CharField(toolkit);
			CharField nazPolje2 = new CharField(toolkit);

			IntegerField sifMatVU = new IntegerField(toolkit);
			CharField nazMatVU = new CharField(toolkit);
			IntegerField sifMatGenOrgJed = new IntegerField(toolkit);
			CharField nazMatGenOrgJed = new CharField(toolkit);

			DecimalField normaSatiNaMatVU = new DecimalField(toolkit);
			DecimalField normaSatiNaDrugimVU = new DecimalField(toolkit);
			DecimalField normaSatiNaSvimVU = new DecimalField(toolkit);
		
			// The OUTER groups keep the person row when the unit, rank or either field is missing;
			// those columns then come back null. The nested OUTER inside each group also makes the
			// parent unit or the area optional when the unit or field itself is found.
			String upit = "SELECT imeOsoba, prezOsoba, crosbiURL, nazAkStup, vPodrucje.nazPodrucje, vPolje.nazPolje, vPodrucje2.nazPodrucje, vPolje2.nazPolje     " +
						  ", osoba.sifMatUstanova, vOrgJed.nazOrgJed, vOrgJed.sifGenOrgJed, genOrgJed.nazOrgJed   " +
						  "FROM osoba, OUTER (vOrgJed, OUTER vOrgJed genOrgJed), OUTER akStup, OUTER (vPolje, OUTER vPodrucje), OUTER (vPolje AS vPolje2, OUTER vPodrucje AS vPodrucje2) " +
						  "WHERE osoba.sifMatUstanova = vOrgJed.sifOrgJed " +
						  "  AND vOrgJed.sifGenOrgJed = genOrgJed.sifOrgJed " +
						  "  AND osoba.sifAkStup = akStup.sifAkStup " +
						  "  AND osoba.sifPolje = vpolje.sifPolje " +
						  "  AND vpolje.sifPodrucje = vPodrucje.sifPodrucje " +
						  "  AND osoba.sifPolje2 = vpolje2.sifPolje " +
						  "  AND vpolje2.sifPodrucje = vPodrucje2.sifPodrucje " +
						  "  AND osoba.oznOsoba = '" + escapeSql(oznOsoba) + "'";

			
			// This is a single-row select into twelve fields whose order matches the SELECT list,
			// with the first field/area pair before the second.
			DbStatement.executeSelectIntoAndRelease(upit, new WrapperField[] { 	imeOsoba, prezOsoba, crosbiURL,
																				nazAkStup, 
																				nazPodrucje, nazPolje,
																				nazPodrucje2, nazPolje2,
																				sifMatVU, nazMatVU, 
																				sifMatGenOrgJed, nazMatGenOrgJed}, toolkit, dbConnection);

			
			// Combines the two field/area pairs. With area names A and B the result is "1. A, 2.
			// B", and the field names are numbered the same way. With only A, the result is just
			// A. If the first area is null, both strings stay null even when a second area exists.
			String nazPodrucjeString = null;
			String nazPoljeString = null;
			if (!nazPodrucje.isNull()) {
				if (!nazPodrucje2.isNull()) {
					nazPodrucjeString = "1. " +  nazPodrucje.getString() + ", 2. " + nazPodrucje2.getString();
					nazPoljeString = "1. " + nazPolje.getString() + ", 2. " + nazPolje2.getString();
				} else {
					nazPodrucjeString = nazPodrucje.getString();
					nazPoljeString = nazPolje.getString();
				}
			}
			
			// A missing home institution is passed as the bare SQL keyword null. With code 42, the
			// call ends in 'X', 42, 1, 1, 1 ) for a person X.
			String sifMatVUString = sifMatVU.isNull() ? "null" : sifMatVU.getString();
			String proc = "EXECUTE PROCEDURE getOpterecenjeNastavnikVU ( '" + escapeSql(oznOsoba) + "', " + sifMatVUString + ", 1, 1, 1 )";
			
			// Fills the three norm-hour totals in the procedure's column order.
			DbStatement.executeSelectIntoAndRelease(proc, new WrapperField[] { normaSatiNaMatVU, normaSatiNaDrugimVU, normaSatiNaSvimVU }, 
					toolkit, dbConnection);
			
			IzvjestajOpterecenjeNastavnika izvjestajOpterecenjeNastavnika = 
				new IzvjestajOpterecenjeNastavnika(
						oznOsoba, 
						imeOsoba.getString(), 
						prezOsoba.getString(), 
						crosbiURL.isNull() ? null : crosbiURL.getString(), 
						nazAkStup.isNull() ? null : nazAkStup.getString(), 
						nazPodrucjeString, 
						nazPoljeString,
						sifMatVU.isNull() ? null : sifMatVU.getInteger(),
						nazMatVU.isNull() ? null : nazMatVU.getString(),
						sifMatGenOrgJed.isNull() ? null : sifMatGenOrgJed.getInteger(),
								nazMatGenOrgJed.isNull() ? null : nazMatGenOrgJed.getString(), 
						normaSatiNaMatVU.isNull() ? null : normaSatiNaMatVU.getDouble(),
						normaSatiNaDrugimVU.isNull() ? null : normaSatiNaDrugimVU.getDouble(),
						normaSatiNaSvimVU.isNull() ? null : normaSatiNaSvimVU.getDouble(),
						getZaposlenjaNastavnika(oznOsoba)
			);
			
			return izvjestajOpterecenjeNastavnika;
		}

		/**
		 * Udvostrucuje jednostruke navodnike kako bi vrijednost bila sigurna unutar SQL string literala.
		 */
		private static String escapeSql(String value) {
			// A null value passes through unchanged.
			return value == null ? null : value.replace("'", "''");
		}
}
