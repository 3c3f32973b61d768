/*
 * Maps one row of NastavnikUstTable onto typed fields, links it to up to six referenced rows, and
 * replaces the inherited insert with a stored-procedure call. Shorter constructors delegate to the
 * five-argument one with the default logical name "nastavnikUst" and nulls for omitted arguments.
 * That constructor sets toolkit, connection, child and table, builds each parent only where
 * continueExpand accepts its logical name, and ends with the QBEManager, references and default
 * order. insert() reads the current field values, writes them into an EXECUTE PROCEDURE statement,
 * and stores the procedure's result in idVerzija.
 */
package bridelix.db.wrapper.studprog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbPreparedStatement;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;
import java.sql.SQLException;

import bridelix.db.table.studprog.NastavnikUstTable;
import bridelix.db.wrapper.katalog.OrgJedWrapper;
import bridelix.db.wrapper.katalog.OsobaWrapper;
import bridelix.db.wrapper.katalog.ZvanjeWrapper;
import bridelix.db.wrapper.studprog.katalog.RadniOdnosWrapper;
import bridelix.db.wrapper.studprog.verzijapodatka.VerzijaPodatkaWrapper;

/**
 * Preslikava jedan redak tablice NastavnikUstTable u objekt-wrapper.
 */
public class NastavnikUstWrapper extends hr.fer.zpm.db.wrapper.RowWrapper {

	// -----------   Fields   ---------------------------------

	/** 
	 *  Oznaka nastavnika
	 */
	 public CharField oznNastavnik;

	/** 
	 *  Šifra organizacijske jedinice
	 */
	 public IntegerField sifOrgJed;

	/** 
	 *  Identifikator verzije podatka
	 */
	 public IntegerField idVerzija;

	/** 
	 *  Šifra zvanja
	 */
	 public SmallintField sifZvanje;

	/** 
	 *  Tip radnog mjesta
	 */
	 public SmallintField tipRadnoMjesto;

	/** 
	 *  Šifra organizacijske jedinice izbora
	 */
	 public IntegerField sifOrgJedIzbor;

	/** 
	 *  Izborna godina
	 */
	 public SmallintField godinaIzbor;

	/** 
	 *  Šifra vrste radnog odnosa
	 */
	 public SmallintField sifRadniOdnos;

	/** 
	 *  Postotak radnog vremena
	 */
	 public DecimalField postoRadniOdnos;

	/** 
	 *  Norma sati u vanjskim ustanovama
	 */
	 public DecimalField normaSatiUVanjskimUstanovama;
	
	// parent
	public OsobaWrapper osoba; 
	public OrgJedWrapper orgJed; 
	/**
	 * orgJed and orgJedIzbor share a type but reach different rows through separate foreign keys,
	 * so the constraint can expand either one alone.
	 */
	public OrgJedWrapper orgJedIzbor; 
	public ZvanjeWrapper zvanje; 
	public RadniOdnosWrapper radniOdnos; 
	/**
	 * Like every parent here, null unless continueExpand allowed "verzijaPodatka".
	 */
	public VerzijaPodatkaWrapper verzijaPodatka; 

	
	// -----------   Constructors (default, inherit)   --------
	public NastavnikUstWrapper(String logicalName) {
		// Keeps the caller's logical name with null toolkit, connection, child and constraint.
		this(logicalName, null, null, null, null);
	}

	public NastavnikUstWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("nastavnikUst", null, null, null, expandConstraint);
	}

	public NastavnikUstWrapper() {
		this("nastavnikUst", null, null, null, null);
	}

	public NastavnikUstWrapper(DatabaseToolkit dbToolkit, Connection dbConnection) {
		this("nastavnikUst", null, dbToolkit, dbConnection, null);
	}

	public NastavnikUstWrapper(DatabaseToolkit dbToolkit, Connection dbConnection,
			RowWrapperExpandConstraint expandConstraint) {
		this("nastavnikUst", null, dbToolkit, dbConnection, expandConstraint);
	}

	// -----------   Constructor (logical name, child, dbToolkit, dbConnection)  --------
	
	public NastavnikUstWrapper(String logicalName, RowWrapper childWrapper, DatabaseToolkit dbToolkit, Connection dbConnection,
			RowWrapperExpandConstraint expandConstraint) {
		super(logicalName);
		setDatabaseToolkitAndConnection(dbToolkit, dbConnection);
		setChildWrapper(childWrapper);
		setTable(new NastavnikUstTable());

		if (continueExpand("osoba", expandConstraint)) {
			osoba = new OsobaWrapper("osoba", this, dbToolkit, dbConnection, expandConstraint);
			addParentWrapper(osoba, "fkNastavnikUstOsoba");
		}
		if (continueExpand("orgJed", expandConstraint)) {
			orgJed = new OrgJedWrapper("orgJed", this, dbToolkit, dbConnection, expandConstraint);
			addParentWrapper(orgJed, "fkNastavnikUstOrgJed");
		}
		// A second OrgJedWrapper, distinguished from orgJed only by its logical name and
		// foreign-key name.
		if (continueExpand("orgJedIzbor", expandConstraint)) {
			orgJedIzbor = new OrgJedWrapper("orgJedIzbor", this, dbToolkit, dbConnection, expandConstraint);
			addParentWrapper(orgJedIzbor, "fkNastavnikUstOrgJedIzbor");
		}
		if (continueExpand("zvanje", expandConstraint)) {
			zvanje = new ZvanjeWrapper("zvanje", this, dbToolkit, dbConnection, expandConstraint);
			addParentWrapper(zvanje, "fkNastavnikUstZvanje");
		}
		if (continueExpand("radniOdnos", expandConstraint)) {
			radniOdnos = new RadniOdnosWrapper("radniOdnos", this, dbToolkit, dbConnection, expandConstraint);
			addParentWrapper(radniOdnos, "fkNastavnikUstRadniOdnos");
		}
		if (continueExpand("verzijaPodatka", expandConstraint)) {
			verzijaPodatka = new VerzijaPodatkaWrapper("verzijaPodatka", this, dbToolkit, dbConnection, expandConstraint);
			addParentWrapper(verzijaPodatka, "fkNastavnikUstVerzijaPodatka");
		}

		setQBEManager(new hr.fer.zpm.db.wrapper.QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}
	
	/**
	 * Calling insert() on this wrapper runs insertNastavnikUst instead of the inherited insert;
	 * any SQLException from preparing or executing it reaches the caller.
	 */
	@Override
	public void insert() throws SQLException {

        // The arguments are listed in this order: oznNastavnik quoted, then sifOrgJed, sifZvanje,
        // tipRadnoMjesto, sifOrgJedIzbor, godinaIzbor, sifRadniOdnos and postoRadniOdnos. Fields
        // checked with isNull() become the literal NULL, and the others are written as numbers.
        // For example, with tipRadnoMjesto null and postoRadniOdnos 50.0, the fourth argument
        // reads NULL and the last reads 50.0. sifOrgJed and sifRadniOdnos are written without a
        // null check.
        String prepInsStmt = 
               "EXECUTE PROCEDURE insertNastavnikUst ( "
                + this.oznNastavnik.getQuotedFormatted() + ", "
                + this.sifOrgJed.getIntValue() + ", "
                + (this.sifZvanje.isNull() ? "NULL" : this.sifZvanje.getShortValue()) + ", "
                + (this.tipRadnoMjesto.isNull() ? "NULL" : this.tipRadnoMjesto.getShortValue()) + ", "
                + (this.sifOrgJedIzbor.isNull() ? "NULL" : this.sifOrgJedIzbor.getInteger()) + ", "
                + (this.godinaIzbor.isNull() ? "NULL" : this.godinaIzbor.getShortValue()) + ", "
                + this.sifRadniOdnos.getShortValue() + ", "
                + (this.postoRadniOdnos.isNull() ? "NULL" : this.postoRadniOdnos.getDoubleValue()) 
                + " );";

        // A new DbPreparedStatement is made for each insert() call and prepared with the complete
        // text built above.
        DbPreparedStatement dbstatement = new DbPreparedStatement();
        
        // After executeSelectInto, the single-element array has received the procedure's returned
        // value, so once insert() returns, idVerzija on this wrapper holds it.
        dbstatement.prepareStatement(prepInsStmt);
        // procedura vraća identifikator nove verzije podatka
        dbstatement.executeSelectInto(new WrapperField[] { this.idVerzija });
    }

}
