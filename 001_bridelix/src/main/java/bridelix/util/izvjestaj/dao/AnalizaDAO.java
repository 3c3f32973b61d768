/*
 * Loads the figures for analysing a higher-education institution by calling stored procedures and
 * mapping their output into AnalizaVU and AnalizaStudijskiProgram objects. getPodaciOVUZaAnalizu
 * first runs two single-row procedures. One returns the institution and its parent unit, and the
 * other returns staff, student, space and literature totals. It then calls
 * getPodaciOStudijskimProgramimaZaAnalizu to attach the per-programme list. Each query string is
 * built from the caller's codes plus a 1 or 0 flag taken from zaNositelja. All queries run through
 * the dbConnection and toolkit inherited from OsnovniDAO.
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

import bridelix.util.izvjestaj.domain.AnalizaStudijskiProgram;
import bridelix.util.izvjestaj.domain.AnalizaVU;
import bridelix.util.izvjestaj.domain.Mjesto;
import bridelix.util.izvjestaj.domain.OrganizacijskaJedinica;
import bridelix.util.izvjestaj.domain.VrstaOrganizacijskeJedinice;

import org.apache.log4j.Logger;

/**
 * Razred za dohvat podataka koji sluze za analizu.
 * 
 * @see AnalizaVU
 * @see AnalizaStudijskiProgram
 * @see bridelix.util.izvjestaj.dao.OsnovniDAO
 * 
 */
public class AnalizaDAO extends OsnovniDAO {
	
	private static Logger logger = Logger.getLogger(AnalizaDAO.class);

	/**
	 * Konstruktor
	 * 
	 * @param dbConnection	- {@link Connection} Veza na bazu podataka
	 * @param toolkit		- {@link DatabaseToolkit}
	 */
	public AnalizaDAO(Connection dbConnection, DatabaseToolkit toolkit) {
		// Both arguments go to OsnovniDAO; every query in this class reads the inherited
		// dbConnection and toolkit set by this call.
		super(dbConnection, toolkit);
	}

	/**
	 * Dohvat studijskih programa za analizu.
	 * 
	 * @param sifVrednovanje {@link Integer} sifra vrednovanja.
	 * @param zaNositelja <tt>true</tt> ako je analiza za nositelje vrednovanja.
	 * @return lista {@link AnalizaStudijskiProgram}
	 * 
	 * @throws SQLException
	 */
	public List<AnalizaStudijskiProgram> getPodaciOStudijskimProgramimaZaAnalizu(Integer sifVrednovanje, boolean zaNositelja, int izabranaZvanja) throws SQLException {
		// There is one wrapper per output column of the procedure, and each fetchNext overwrites
		// their values, so they must be read inside the loop for the current row.
		IntegerField sifraStudijskogPrograma = new IntegerField(toolkit);
		CharField nazivStudijskogPrograma = new CharField(toolkit);
		CharField nazivVrsteStudijskogPrograma = new CharField(toolkit);
		CharField mjestoIzvodenjaStudijskogPrograma = new CharField(toolkit);
		IntegerField brojIzvanrednihStudenata = new IntegerField(toolkit);
		IntegerField brojRedovnihStudenata = new IntegerField(toolkit);
		IntegerField brojPredmeta = new IntegerField(toolkit);
		IntegerField brojPredmetaSGrupama = new IntegerField(toolkit);
		DecimalField sumNSIzborni = new DecimalField(toolkit);
		DecimalField sumNSIzborniZaposleni = new DecimalField(toolkit);
		DecimalField sumNSObvezni = new DecimalField(toolkit);
		DecimalField sumNSObvezniZaposleni = new DecimalField(toolkit);
		
		// sifVrednovanje is unboxed here, so a null code throws NullPointerException before any
		// database call. Example: sifVrednovanje 12, zaNositelja true and izabranaZvanja 3 give
		// "EXECUTE PROCEDURE getPodaciStudijskiProgram (12, 1,3)".
		String sel = "EXECUTE PROCEDURE getPodaciStudijskiProgram (" + sifVrednovanje.intValue();
		// Ako treba izbaciti samo za nositelje
		if (zaNositelja) { 
			sel += ", 1," + izabranaZvanja + ")"; 
		} else {
			sel += ", 0," + izabranaZvanja + ")";
		}
		
		// Dodaj u SELECT i ResultSet
		DbCursor dbc = new DbCursor(toolkit, dbConnection);
		// Wrappers are bound by array position, so this array must follow the procedure's column
		// order, with the obvezni sums before the izborni sums.
		dbc.openAndRelease(sel, 
				new WrapperField[] { 
						sifraStudijskogPrograma,
						nazivStudijskogPrograma,
						nazivVrsteStudijskogPrograma,
						mjestoIzvodenjaStudijskogPrograma,
						brojIzvanrednihStudenata,
						brojRedovnihStudenata,
						brojPredmeta,
						brojPredmetaSGrupama,
						sumNSObvezni,
						sumNSObvezniZaposleni,
						sumNSIzborni,
						sumNSIzborniZaposleni
					});
		
		// getRowCount only presizes the list; rows are added one at a time as fetchNext advances.
		List<AnalizaStudijskiProgram> listaASP = new ArrayList<>(dbc.getRowCount());
		while (dbc.fetchNext()) {
			// The constructor takes the values in a different order from the bind array (subject
			// counts, then sums, then student counts), so each argument is matched by variable
			// name. SQL NULL in any of these columns becomes a Java null, not zero.
			AnalizaStudijskiProgram analizaSP = new AnalizaStudijskiProgram(
					brojPredmeta.isNull() ? null : brojPredmeta.getInteger(),
					brojPredmetaSGrupama.isNull() ? null : brojPredmetaSGrupama.getInteger(),
					sumNSObvezni.isNull() ? null : sumNSObvezni.getDouble(),
					sumNSObvezniZaposleni.isNull() ? null : sumNSObvezniZaposleni.getDouble(),
					sumNSIzborni.isNull() ? null : sumNSIzborni.getDouble(),
					sumNSIzborniZaposleni.isNull() ? null : sumNSIzborniZaposleni.getDouble(),
					brojIzvanrednihStudenata.isNull() ? null : brojIzvanrednihStudenata.getInteger(),
					brojRedovnihStudenata.isNull() ? null : brojRedovnihStudenata.getInteger()
					);
			
			// Unlike the numeric columns, the programme code and the three text columns are read
			// without an isNull check.
			analizaSP.setSifra(sifraStudijskogPrograma.getInteger());
			analizaSP.setNaziv(nazivStudijskogPrograma.getFormatted());
			analizaSP.setVrsta(nazivVrsteStudijskogPrograma.getFormatted());
			analizaSP.setMjestoIzvodjenjaStudijskogPrograma(mjestoIzvodenjaStudijskogPrograma.getFormatted());
			
			listaASP.add(analizaSP);
		}
		
		// A procedure that returns no rows gives an empty list, not null.
		return listaASP;
	}
	
	/**
	 * Dohvat podatak o visokom učilištu potrebnih za analizu.
	 * 
	 * @param sifraVisokogUcilista {@link Integer} sifra ustanove.
	 * @param sifVrednovanje {@link Integer} sifra vrednovanja.
	 * @param zaNositelja <tt>true</tt> ako je analiza za nositelje vrednovanja.
	 * @return {@link AnalizaVU}
	 * 
	 * @throws SQLException
	 */
	public AnalizaVU getPodaciOVUZaAnalizu(Integer sifraVisokogUcilista, Integer sifVrednovanje, boolean zaNositelja, int izabranaZvanja) throws SQLException {

		CharField nazOrgJed = new CharField(toolkit);
		CharField nazMatOrgJed = new CharField(toolkit);
				
		DecimalField brStudenataRedovitih = new DecimalField(toolkit);
		DecimalField brStudenataIzvanrednih = new DecimalField(toolkit);
		DecimalField brStudenataRedovitihSveucilisni = new DecimalField(toolkit);
		DecimalField brStudenataIzvanrednihSveucilisni = new DecimalField(toolkit);
		DecimalField brStudenataRedovitihStrucni = new DecimalField(toolkit);
		DecimalField brStudenataIzvanrednihStrucni = new DecimalField(toolkit);
		DecimalField brZaposlenihStalno = new DecimalField(toolkit);
		DecimalField brZaposlenihNeStalno = new DecimalField(toolkit);
		DecimalField prostorniKapaciteti= new DecimalField(toolkit);
		
		CharField kratOrgJed = new CharField(toolkit);
		SmallintField sifVrOrgJed = new SmallintField(toolkit);
		CharField nazVrOrgJed = new CharField(toolkit);
		IntegerField sifMatOrgJed = new IntegerField(toolkit);
		CharField kratMatOrgJed = new CharField(toolkit);
		SmallintField sifVrMatOrgJed = new SmallintField(toolkit);
		CharField nazVrMatOrgJed = new CharField();
		CharField postOzn = new CharField(toolkit);
		CharField nazDrzava = new CharField(toolkit);
		CharField nazMjesto = new CharField(toolkit);
		IntegerField brPrimjerakaLiterature = new IntegerField(toolkit);
		IntegerField brNaslovaLiterature = new IntegerField(toolkit);
		
		String upit;
		
		if (zaNositelja) {
			// Only the institution code and the 1/0 flag go to this procedure.
			// sifraVisokogUcilista is unboxed, so a null code throws NullPointerException.
			upit = "EXECUTE PROCEDURE getPodaciOVUZaAnalizu ( " + sifraVisokogUcilista.intValue() + ", 1)";
		} else {
			upit = "EXECUTE PROCEDURE getPodaciOVUZaAnalizu ( " + sifraVisokogUcilista.intValue() + ", 0)";
		}
		
		// Dohvati podatke o ustanovi i maticnoj ustanovi
		DbStatement.executeSelectIntoAndRelease(upit, new WrapperField[] {
				kratOrgJed, sifVrOrgJed, nazVrOrgJed, nazOrgJed, sifMatOrgJed, kratMatOrgJed, 
				sifVrMatOrgJed, nazVrMatOrgJed, nazMatOrgJed, postOzn, nazDrzava, nazMjesto
		}, toolkit, dbConnection);
		
		// This uses the same suffix rule as getPodaciOStudijskimProgramimaZaAnalizu:
		// sifVrednovanje 12, zaNositelja false and izabranaZvanja 3 give "EXECUTE PROCEDURE
		// getBrZaposlenihIBrStudenataNaVU (12, 0,3)".
		String sel = "EXECUTE PROCEDURE getBrZaposlenihIBrStudenataNaVU (" + sifVrednovanje;
		// Ako treba izbaciti samo za nositelje
		if (zaNositelja) { 
			sel += ", 1," + izabranaZvanja + ")"; 
		} else {
			sel += ", 0," + izabranaZvanja + ")";
		}
		
		// Eleven wrappers are filled by position from the single returned row: nine decimals
		// followed by two integers. In the AnalizaVU built below, a NULL student or staff total
		// becomes 0.0, while a NULL space capacity or literature count stays null.
		DbStatement.executeSelectIntoAndRelease(sel, new WrapperField[] {
			brStudenataRedovitih,
			brStudenataIzvanrednih,
			brStudenataRedovitihSveucilisni,
			brStudenataIzvanrednihSveucilisni,
			brStudenataRedovitihStrucni,
			brStudenataIzvanrednihStrucni,
			brZaposlenihStalno,
			brZaposlenihNeStalno,
			prostorniKapaciteti,
			brPrimjerakaLiterature,
			brNaslovaLiterature
		}, toolkit, dbConnection);
		
		// Konstruiraj lijepu analizu ustanove
		AnalizaVU analizaVU = new AnalizaVU(
				sifraVisokogUcilista,
				kratOrgJed.getFormatted(), nazVrOrgJed.getFormatted(), nazOrgJed.getFormatted(),
				brStudenataRedovitih.isNull() ? 0.0 : brStudenataRedovitih.getDouble(),
				brStudenataIzvanrednih.isNull() ? 0.0 : brStudenataIzvanrednih.getDouble(),
				brStudenataRedovitihSveucilisni.isNull() ? 0.0 : brStudenataRedovitihSveucilisni.getDouble(),
				brStudenataIzvanrednihSveucilisni.isNull() ? 0.0 : brStudenataIzvanrednihSveucilisni.getDouble(),
				brStudenataRedovitihStrucni.isNull() ? 0.0 : brStudenataRedovitihStrucni.getDouble(),
				brStudenataIzvanrednihStrucni.isNull() ? 0.0 : brStudenataIzvanrednihStrucni.getDouble(),
				brZaposlenihStalno.isNull() ? 0.0 : brZaposlenihStalno.getDouble(),
				brZaposlenihNeStalno.isNull() ? 0.0 : brZaposlenihNeStalno.getDouble(),
				prostorniKapaciteti.isNull() ? null : prostorniKapaciteti.getDouble(),
				brPrimjerakaLiterature.isNull() ? null : brPrimjerakaLiterature.getInteger(),
				brNaslovaLiterature.isNull() ? null : brNaslovaLiterature.getInteger()
				);

		// Posebno postavi tip orgjed
		analizaVU.setVrstaOrgJed(new VrstaOrganizacijskeJedinice(sifVrOrgJed.getShort(), nazVrOrgJed.getFormatted()));
		// The parent unit is built from the second half of the first procedure's row: its code,
		// short name, type code with type name, and name.
		OrganizacijskaJedinica tmp = new OrganizacijskaJedinica(sifMatOrgJed.getInteger(), kratMatOrgJed.getFormatted(), 
				new VrstaOrganizacijskeJedinice(sifVrMatOrgJed.getShort(), nazVrMatOrgJed.getFormatted()), nazMatOrgJed.getFormatted());
		analizaVU.setMaticnoVU(tmp);
		// Mjesto receives the postal code, the place name, null as its third argument and the
		// country name.
		analizaVU.setMjesto(new Mjesto(postOzn.getFormatted(), nazMjesto.getFormatted(), null, nazDrzava.getFormatted()));
		
		// This runs a third query, a cursor, after both single-row selects. It passes on the same
		// sifVrednovanje, zaNositelja and izabranaZvanja, so the programme list uses the same
		// parameters as the totals.
		analizaVU.setAnalizaStudijskiProgram(getPodaciOStudijskimProgramimaZaAnalizu(sifVrednovanje, zaNositelja, izabranaZvanja));
		
		return analizaVU;
	}
}
