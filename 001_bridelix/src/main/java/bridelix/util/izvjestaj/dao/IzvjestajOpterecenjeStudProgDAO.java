/*
 * Builds a workload report for one study programme by calling stored procedures through the
 * database wrapper and copying their result columns into domain objects. getOpterecenjeStudProg
 * runs a single-row procedure for the programme's header and totals. It then calls the four list
 * methods in turn to attach per-field teacher load, fields, holders and performers. Each list
 * method follows the same pattern: bind wrapper fields in column order, open a cursor, and copy
 * the fields into a new object for each fetched row. The connection and toolkit come from
 * OsnovniDAO and are shared by every call.
 */
package bridelix.util.izvjestaj.dao;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import bridelix.util.izvjestaj.domain.IzvjestajOpterecenjeSPNastavniciPolje;
import bridelix.util.izvjestaj.domain.IzvjestajOpterecenjeStudProg;
import bridelix.util.izvjestaj.domain.OrganizacijskaJedinica;
import bridelix.util.izvjestaj.domain.Polje;

import org.apache.log4j.Logger;

/**
 * 
 * DatabaseWrapper DAO za IzvjestajOpterecenjeStudProg.
 *
 */
public class IzvjestajOpterecenjeStudProgDAO extends OsnovniDAO {

	/** logger instance. */
	private static Logger logger = Logger.getLogger(IzvjestajOpterecenjeStudProgDAO.class);
	
	public IzvjestajOpterecenjeStudProgDAO(Connection dbConnection, DatabaseToolkit toolkit) {
		super(dbConnection, toolkit);
	}

	/**
	 * Vraca objekt koji predstavlja izvjestaj o opterecenju studijskog programa
	 * @return 
	 * @throws SQLException 
	 */
	public IzvjestajOpterecenjeStudProg getOpterecenjeStudProg(Integer sifStudProg) throws SQLException {
		// The wrapper fields act as output slots: the select call fills them in place, and the
		// code below reads them afterwards.
		CharField nazStudProg = new CharField(toolkit);
		CharField nacinIzvodjenja = new CharField(toolkit);
		CharField mjestoIzvodjenja = new CharField(toolkit);
		CharField dvopredmetniStudij = new CharField(toolkit);
		CharField vrsta = new CharField(toolkit);
		CharField tip = new CharField(toolkit);
		CharField trajanje = new CharField(toolkit);
		CharField ects = new CharField(toolkit);
		DecimalField ukupnoNormaSatiStudProg = new DecimalField(toolkit);
		DecimalField nsVlastitiKadarAsistenti = new DecimalField(toolkit);
		DecimalField nsVlastitiKadarNastavniciPoljeStudProg = new DecimalField(toolkit);
		// The programme code is concatenated as a plain int, so a null sifStudProg throws
		// NullPointerException here before any query runs.
		String sel = "EXECUTE PROCEDURE getOpterecenjePokrivenostStudProg ( " + sifStudProg.intValue() + " )";
		// The array order has to match the procedure's column order, not the declaration order
		// above. vrsta, tip, trajanje and ects come before mjestoIzvodjenja and
		// dvopredmetniStudij.
		DbStatement.executeSelectIntoAndRelease(sel, new WrapperField[] { nazStudProg, nacinIzvodjenja, vrsta, 
				tip, trajanje, ects, mjestoIzvodjenja, dvopredmetniStudij, 
				ukupnoNormaSatiStudProg, nsVlastitiKadarAsistenti, nsVlastitiKadarNastavniciPoljeStudProg }, toolkit, 
				dbConnection);

		// Each nullable column is checked with isNull so that a missing value reaches the report
		// as Java null instead of whatever getString or getDouble would return for it.
		IzvjestajOpterecenjeStudProg izvjestajOpterecenjeStudProg = new IzvjestajOpterecenjeStudProg(nacinIzvodjenja.isNull() ? null : 
			nacinIzvodjenja.getString(), 
			mjestoIzvodjenja.isNull() ? null : mjestoIzvodjenja.getString(), 
			dvopredmetniStudij.isNull() ? null : dvopredmetniStudij.getString(), 
			ukupnoNormaSatiStudProg.isNull() ? null : ukupnoNormaSatiStudProg.getDouble(), 
			nsVlastitiKadarAsistenti.isNull() ? null : nsVlastitiKadarAsistenti.getDouble(), 
			nsVlastitiKadarNastavniciPoljeStudProg.isNull() ? null : nsVlastitiKadarNastavniciPoljeStudProg.getDouble());
		izvjestajOpterecenjeStudProg.setSifra(sifStudProg);
		// The name and classification columns are read without an isNull check, unlike the
		// constructor arguments above.
		izvjestajOpterecenjeStudProg.setNaziv(nazStudProg.getString());
		// Each list setter triggers a further procedure call with the same code, so building one
		// report runs five procedures in total.
		izvjestajOpterecenjeStudProg.setIzvjestajOpterecenjeSPNastavniciPolje(getOpterecenjeSPNastavniciPolje(sifStudProg));
		izvjestajOpterecenjeStudProg.setVrsta(vrsta.getString());
		izvjestajOpterecenjeStudProg.setTip(tip.getString());
		izvjestajOpterecenjeStudProg.setTrajanje(trajanje.getString());
		izvjestajOpterecenjeStudProg.setECTS(ects.getString());
		izvjestajOpterecenjeStudProg.setPolje(getPoljaStudProg(sifStudProg));
		izvjestajOpterecenjeStudProg.setNositelj(getNositeljiStudProg(sifStudProg));
		izvjestajOpterecenjeStudProg.setIzvodjac(getIzvodjaciStudProg(sifStudProg));
		
		return izvjestajOpterecenjeStudProg;
	}
	
	/**
	 * Dohvaca informacije o poljima studijskog programa
	 * @param sifStudProg
	 * @return
	 * @throws SQLException 
	 */
	public List<Polje> getPoljaStudProg(Integer sifStudProg) throws SQLException {
		SmallintField sifPolje = new SmallintField(toolkit);
		SmallintField sifPodrucje = new SmallintField(toolkit);
		CharField nazPolje = new CharField(toolkit);
		CharField nazPodrucje = new CharField(toolkit);
		
		String sel = "EXECUTE PROCEDURE getPoljeStudProg ( " + sifStudProg.intValue() + " )";
		
		DbCursor dbc = new DbCursor(toolkit, dbConnection);
		
		// openAndRelease runs the query and binds the four fields. Each fetchNext then overwrites
		// those same field objects with the next row, so their values are copied into a new Polje
		// before the next fetch.
		dbc.openAndRelease(sel, new WrapperField[] { sifPolje, sifPodrucje, nazPolje, nazPodrucje });
		// getRowCount is used only as the initial capacity. The contents come solely from the
		// fetch loop, so a procedure returning no rows gives an empty list, not null.
		List<Polje> retLista = new ArrayList<Polje>(dbc.getRowCount());
		
		while (dbc.fetchNext()) {
			Polje polje = new Polje(sifPolje.isNull() ? null : sifPolje.getShort(),  
					 				sifPodrucje.isNull() ? null : sifPodrucje.getShort(), 
					 				nazPolje.isNull() ? null : nazPolje.getString(),
									nazPodrucje.isNull() ? null : nazPodrucje.getString());
			retLista.add(polje);
		}
		
		return retLista;
	}
	
	/**
	 * Dohvaca nositelje studijskog programa
	 * @param sifStudProg
	 * @return
	 * @throws SQLException 
	 */
	public List<OrganizacijskaJedinica> getNositeljiStudProg(Integer sifStudProg) throws SQLException {
		// The smallint code column is read through getInteger when the unit is built.
		SmallintField field = new SmallintField(toolkit);
		
		CharField naziv = new CharField(toolkit);
		
		String sel = "EXECUTE PROCEDURE getNositeljStudProg ( " + sifStudProg.intValue() + " )";
		
		DbCursor dbc = new DbCursor(toolkit, dbConnection);
		
		dbc.openAndRelease(sel, new WrapperField[] { field, naziv });
		List<OrganizacijskaJedinica> retLista = new ArrayList<OrganizacijskaJedinica>(dbc.getRowCount());
		
		while (dbc.fetchNext()) {
			// The two middle arguments are fixed empty strings for every unit; only the code and
			// the name come from the procedure.
			OrganizacijskaJedinica oj = new OrganizacijskaJedinica(field.isNull() ? null : field.getInteger(),
																	"",
																	"",  
					 												naziv.isNull() ? null : naziv.getString());
			retLista.add(oj);
		}
		
		return retLista;
	}

	
	/**
	 * Dohvaca izvodjace studijskog programa
	 * @param sifStudProg
	 * @return
	 * @throws SQLException 
	 */
	public List<OrganizacijskaJedinica> getIzvodjaciStudProg(Integer sifStudProg) throws SQLException {
		// Same mapping as getNositeljiStudProg; the only difference is the procedure called.
		SmallintField field = new SmallintField(toolkit);
		
		CharField naziv = new CharField(toolkit);
		
		String sel = "EXECUTE PROCEDURE getIzvodjacStudProg ( " + sifStudProg.intValue() + " )";
		
		DbCursor dbc = new DbCursor(toolkit, dbConnection);
		
		dbc.openAndRelease(sel, new WrapperField[] { field, naziv });
		List<OrganizacijskaJedinica> retLista = new ArrayList<OrganizacijskaJedinica>(dbc.getRowCount());
		
		while (dbc.fetchNext()) {
			OrganizacijskaJedinica oj = new OrganizacijskaJedinica(field.isNull() ? null : field.getInteger(),
																	"",
																	"",  
					 												naziv.isNull() ? null : naziv.getString());
			retLista.add(oj);
		}
		
		return retLista;
	}

	/**
	 * Dohvaca opterecenje pojedinog studijskog programa za nastavnike za pojedina polja
	 * @param sifStudProg
	 * @return
	 * @throws SQLException 
	 */
	public List<IzvjestajOpterecenjeSPNastavniciPolje> getOpterecenjeSPNastavniciPolje(Integer sifStudProg) throws SQLException {
		SmallintField sifPolje = new SmallintField(toolkit);
		SmallintField sifPodrucje = new SmallintField(toolkit);
		CharField nazPolje = new CharField(toolkit);
		CharField nazPodrucje = new CharField(toolkit);

		DecimalField normaSatiNastavniciPolje = new DecimalField(toolkit);
		
		// Each returned row yields one entry combining field and area identifiers and names with a
		// decimal norm-hours value; a null value stays null.
		String sel = "EXECUTE PROCEDURE getOpterecenjeSPNastavniciPolje ( " + sifStudProg.intValue() + " )";
		
		DbCursor dbc = new DbCursor(toolkit, dbConnection);
		
		dbc.openAndRelease(sel, new WrapperField[] { sifPolje, sifPodrucje, nazPolje, nazPodrucje, normaSatiNastavniciPolje });
		List<IzvjestajOpterecenjeSPNastavniciPolje> retLista = new ArrayList<IzvjestajOpterecenjeSPNastavniciPolje>(dbc.getRowCount());
		
		while (dbc.fetchNext()) {
			IzvjestajOpterecenjeSPNastavniciPolje izvjestajOpterecenjeSPNastavniciPolje = 
				new IzvjestajOpterecenjeSPNastavniciPolje(
						sifPolje.isNull() ? null : sifPolje.getShort(),
						sifPodrucje.isNull() ? null : sifPodrucje.getShort(),
						nazPolje.isNull() ? null : nazPolje.getString(),
						nazPodrucje.isNull() ? null : nazPodrucje.getString(),
						normaSatiNastavniciPolje.isNull() ? null : normaSatiNastavniciPolje.getDouble()
				);
	
			retLista.add(izvjestajOpterecenjeSPNastavniciPolje);
		}
		
		// An empty result gives an empty list, which the report stores as it is.
		return retLista;
	}
	
}
