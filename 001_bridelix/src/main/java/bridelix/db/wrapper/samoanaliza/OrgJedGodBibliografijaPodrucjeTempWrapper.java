package bridelix.db.wrapper.samoanaliza;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;
import java.sql.SQLException;

import bridelix.db.table.samoanaliza.OrgJedGodBibliografijaPodrucjeTempTable;
import bridelix.db.wrapper.katalog.IzvorPodatakaWrapper;
import bridelix.db.wrapper.katalog.OrgJedWrapper;
import bridelix.db.wrapper.katalog.PodrucjeWrapper;
import bridelix.db.wrapper.samoanaliza.katalog.VrRadWrapper;

/***
 * 
 *         Wrapper klasa za entitet OrgJedGodBibliografijaPodrucjeTemp
 * 
 */
public class OrgJedGodBibliografijaPodrucjeTempWrapper extends RowWrapper {

	/** atribut orgJedGodBibliografijaPodrucjeTemp.sifra_org_jed = org_jed.sifra_org_jed */
	public IntegerField sifOrgJed;
	/** atribut orgJedGodBibliografijaPodrucjeTemp.godina
									godina izdavanja
	*/
	public SmallintField godina;
	/** atribut orgJedGodBibliografijaPodrucjeTemp.sifra_vr_rad = vr_rad.sifra_vr_rad
	*/
	public SmallintField sifVrRad;
	/** atribut orgJedGodBibliografijaPodrucjeTemp.sifra_podrucje
	*/
	public SmallintField sifPodrucje;
	/** atribut orgJedGodBibliografijaPodrucjeTemp.sifra_izvor_podataka
	*/
	public SmallintField sifIzvorPodataka;
	/** atribut orgJedGodBibliografijaPodrucjeTemp.broj_radova
	*/
	public SmallintField brojRadova;
	/** atribut orgJedGodBibliografijaPodrucjeTemp.broj_radova_iz_suradnje
	*/
	public SmallintField brojRadovaIzSuradnje;

	/** atribut OrgJedGodBibliografijaPodrucjeTemp.orgjedgodbibliografijapodrucjetemp_sifra_org_jed = OrgJed.orgjed_sifra_org_jed */
	public OrgJedWrapper orgJed;
	/** atribut OrgJedGodBibliografijaPodrucjeTemp.orgjedgodbibliografijapodrucjetemp_sifra_vr_rad = VrRad.vrrad_sifra_vr_rad */
	public VrRadWrapper vrRad;
	/** atribut OrgJedGodBibliografijaPodrucjeTemp.orgjedgodbibliografijapodrucjetemp_sifra_podrucje = Podrucje.podrucje_sifra_podrucje */
	public PodrucjeWrapper podrucje;
	/** atribut OrgJedGodBibliografijaPodrucjeTemp.orgjedgodbibliografijapodrucjetemp_sifra_izvor_podataka = IzvorPodataka.izvorpodataka_sifra_izvor_podataka */
	public IzvorPodatakaWrapper izvorPodataka;

	/**
	 * Konstruktor koji postavlja koji postavlja ime instance ove klase, dodjeljuje joj "roditeljski"
	 * wrapper te postavlja tabli, DatabaseToolkit i Connection
	 * 
	 * @param name prefiks imena atributa
	 * @param childWrapper "roditeljski" wrapper
	 * @param dbToolkit toolkit podržan uz bazu
	 * @param dbConnection konekcija na bazu
	 * @param expandConstraint ograničenja za ekspanziju
	 */
	public OrgJedGodBibliografijaPodrucjeTempWrapper(String name, RowWrapper childWrapper,
	                                   DatabaseToolkit dbToolkit, Connection dbConnection,
	                                   RowWrapperExpandConstraint expandConstraint) {
		// The name is this wrapper's attribute prefix. The four parents get fixed names equal to
		// their expansion keys.
		super(name);
		setDatabaseToolkitAndConnection(dbToolkit, dbConnection);
		setChildWrapper(childWrapper);
		setTable(new OrgJedGodBibliografijaPodrucjeTempTable());
		// Four separate expansion checks. Any refused parent leaves its field null, but update
		// below reads only the key and count fields, never these parents.
		if (continueExpand("orgJed", expandConstraint)) {
			// This object becomes each parent's childWrapper, and expandConstraint is forwarded
			// unchanged, so deeper expansion follows the same limits.
			orgJed = new OrgJedWrapper("orgJed", this, dbToolkit, dbConnection, 
			       expandConstraint);
		   addParentWrapper(orgJed, "fkOrgJedGodBibliografijaPodrucjeOrgJed" );
		}
		if (continueExpand("vrRad", expandConstraint)) {
			vrRad = new VrRadWrapper("vrRad", this, dbToolkit, dbConnection, 
			       expandConstraint);
		   addParentWrapper(vrRad, "fkOrgJedGodBibliografijaPodrucjeVrRad" );
		}
		if (continueExpand("podrucje", expandConstraint)) {
			podrucje = new PodrucjeWrapper("podrucje", this, dbToolkit, dbConnection, 
			       expandConstraint);
		   addParentWrapper(podrucje, "fkOrgJedGodBibliografijaPodrucjePodrucje" );
		}
		// Last of four. When all are allowed, the order of registration is orgJed, vrRad,
		// podrucje, izvorPodataka.
		if (continueExpand("izvorPodataka", expandConstraint)) {
			izvorPodataka = new IzvorPodatakaWrapper("izvorPodataka", this, dbToolkit, dbConnection, 
			       expandConstraint);
		   addParentWrapper(izvorPodataka, "fkOrgJedGodBibliografijaPodrucjeIzvorPodataka" );
		}
		
		// Placed after every addParentWrapper call, so these steps see only the parents actually
		// attached.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	/**
	 * Konstruktor koji postavlja ime instance ove klase. Sva ostala polja su postavljena na <code>null</code>
	 * 
	 * @param name prefiks imena atributa
	 */
	public OrgJedGodBibliografijaPodrucjeTempWrapper(String name) {
		// All other arguments are null, including the constraint passed to continueExpand.
		this(name, null, null, null, null);
	}

	/**
	 * Konstruktor koji postavlja ograničenja za podatke koji se dohvaćaju iz baze
	 * 
	 * @param expandConstraint ograničenja za ekspanziju
	 */
	public OrgJedGodBibliografijaPodrucjeTempWrapper(RowWrapperExpandConstraint expandConstraint) {
		// Toolkit and connection are null here, and any expanded parent gets the same nulls.
		this("orgJedGodBibliografijaPodrucjeTemp", null, null, null, expandConstraint);
	}

	/**
	 * Defaultni konstruktor koji postavlja ime instanci ove klase na <code>orgJedGodBibliografijaPodrucjeTemp</code>
	 */
	public OrgJedGodBibliografijaPodrucjeTempWrapper() {
		this("orgJedGodBibliografijaPodrucjeTemp", null, null, null, null);
	}

	/**
	 * Konstruktor kojim se postavlja DatabaseToolkit i Connection
	 *
	 * @param dbToolKit toolkit podržan uz bazu
	 * @param dbConnection konekcija na bazu
	 */
	public OrgJedGodBibliografijaPodrucjeTempWrapper(DatabaseToolkit dbToolKit, Connection dbConnection) {
		this("orgJedGodBibliografijaPodrucjeTemp", null, dbToolKit, dbConnection, null);
	}

	/**
	 * Konstruktor kojim se postavlja DatabaseToolkit, Connection i ograničenja za dohvat podataka
	 *
	 * @param dbToolKit toolkit podržan uz bazu
	 * @param dbConnection konekcija na bazu
	 * @param expandConstraint ograničenja za ekspanziju
	 */
	public OrgJedGodBibliografijaPodrucjeTempWrapper(DatabaseToolkit dbToolKit, Connection dbConnection,
	                                    RowWrapperExpandConstraint expandConstraint) {
		this("orgJedGodBibliografijaPodrucjeTemp", null, dbToolKit, dbConnection, expandConstraint);
	}

	
	/**
	 * zaključavanje instance <code>OrgJedGodBibliografijaPodrucjeTempWrapper</code> se ne provodi, uvijek vraća true
	 */	
	@Override
	public boolean lock() throws SQLException {
		// No lock is taken on any row. Callers that lock before update always continue, and this
		// method never throws.
		return true;
	}	
	
	/**
	 * metoda koja radi ažuriranje insertom preko procedure
	 */		
	@Override
	public int update() throws SQLException {
		
		// Values are placed by position, so this order (org unit, year, work type, area, data
		// source, count, count from collaboration) must match the procedure's parameters. The
		// first four use getQuotedFormatted and the last three use the ForInsert variant.
		String prepInsStmt =
				"EXECUTE PROCEDURE insertOrgJedGodBibliografijaPodrucje (" +
				sifOrgJed.getQuotedFormatted() + ", " +
				godina.getQuotedFormatted() + ", " +
				sifVrRad.getQuotedFormatted() + ", " +
				sifPodrucje.getQuotedFormatted() + "," +
				sifIzvorPodataka.getQuotedFormattedForInsert()+ ", " +
				brojRadova.getQuotedFormattedForInsert()+ ", " + 
				brojRadovaIzSuradnje.getQuotedFormattedForInsert()+ ")";

				// The SQL text is built fully in Java with no bind parameters. The returned int is
				// whatever executeUpdateAndRelease reports for that procedure call.
				return DbStatement.executeUpdateAndRelease(prepInsStmt);
	}	
	
}
