/*
 * Maps one person row onto typed fields, can join nine parent wrappers through named foreign keys,
 * and adds two computed fields read from vgrupaZaLogin. The pairs matOrgJed and izmjenaOrgJed,
 * drzava and drzavaOIB, and polje and polje2 each reuse one wrapper class under different aliases
 * and keys, so one table can appear twice in a query. The computed fields are registered before
 * the QBE manager is created and setReferences runs. Convenience constructors default the alias to
 * "osoba" and pass null for anything omitted.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.katalog.OsobaTable;

public class OsobaWrapper extends RowWrapper {

	public CharField oznOsoba;
	public CharField imeOsoba;
	public CharField prezOsoba;
	public CharField JMBG;
	public CharField OIB;
	public CharField oznDrzavaOIB;
	public CharField spol;
	public DateField datumRodjenja;
	public SmallintField sifAkStup;
	public IntegerField sifStrucniNaziv;
	public IntegerField sifMatUstanova;
	public IntegerField sifIzmjenaUstanova;
	public CharField login_name;
	public CharField telOsoba;
	public CharField mobitelOsoba;
	public CharField urlOsoba;
	public CharField emailOsoba;
	public IntegerField sifMjesto;
	public CharField ulicaBrOsoba;
	public SmallintField sifPolje;
	public SmallintField sifPolje2;
	public CharField MBZ;
	public CharField crosbiURL;
	public CharField oznDrzavljanstvo;
	public CharField osobaAktivna;
	public SmallintField sifDozvola;
	public CharField dozvola;

	public AkStupWrapper akStup;
	public StrucniNazivWrapper strucniNaziv;
	public MjestoWrapper mjesto;
	public OrgJedWrapper matOrgJed;
	public OrgJedWrapper izmjenaOrgJed;
	public DrzavaWrapper drzava;
	public DrzavaWrapper drzavaOIB;
	public PoljeWrapper polje;
	public PoljeWrapper polje2;

	public OsobaWrapper(String alias, RowWrapper childWrapper,
			DatabaseToolkit toolkit, Connection connection,
			RowWrapperExpandConstraint expand) {
		super(alias);
		setDatabaseToolkitAndConnection(toolkit, connection);
		setChildWrapper(childWrapper);
		setTable(new OsobaTable());
		if (continueExpand("akStup", expand)) {
			akStup = new AkStupWrapper("akStup", this, toolkit, connection,
					expand);
			addParentWrapper(akStup, "fkOsobaAkStup");
		}
		if (continueExpand("strucniNaziv", expand)) {
			strucniNaziv = new StrucniNazivWrapper("strucniNaziv", this,
					toolkit, connection, expand);
			addParentWrapper(strucniNaziv, "fkOsobaStrucniNaziv");
		}
		if (continueExpand("mjesto", expand)) {
			mjesto = new MjestoWrapper("mjesto", this, toolkit, connection,
					expand);
			addParentWrapper(mjesto, "fkOsobaMjesto");
		}
		// matOrgJed and izmjenaOrgJed are full OrgJedWrapper instances, so expanding them can in
		// turn pull in their own lookups and their three OrgJedTerminalWrapper units, as far as
		// expand allows.
		if (continueExpand("matOrgJed", expand)) {
			matOrgJed = new OrgJedWrapper("matOrgJed", this, toolkit,
					connection, expand);
			addParentWrapper(matOrgJed, "fkOsobaMatOrgJed");
		}
		if (continueExpand("izmjenaOrgJed", expand)) {
			izmjenaOrgJed = new OrgJedWrapper("izmjenaOrgJed", this, toolkit,
					connection, expand);
			addParentWrapper(izmjenaOrgJed, "fkOsobaIzmjenaOrgJed");
		}
		if (continueExpand("drzava", expand)) {
			drzava = new DrzavaWrapper("drzava", this, toolkit, connection,
					expand);
			addParentWrapper(drzava, "fkOsobaDrzava");
		}
		if (continueExpand("drzavaOIB", expand)) {
			drzavaOIB = new DrzavaWrapper("drzavaOIB", this, toolkit,
					connection, expand);
			addParentWrapper(drzavaOIB, "fkOsobaDrzavaOIB");
		}
		if (continueExpand("polje", expand)) {
			polje = new PoljeWrapper("polje", this, toolkit, connection, expand);
			addParentWrapper(polje, "fkOsobaPolje");
		}
		if (continueExpand("polje2", expand)) {
			polje2 = new PoljeWrapper("polje2", this, toolkit, connection,
					expand);
			addParentWrapper(polje2, "fkOsobaPolje2");
		}
		// sifDozvola is computed, not a plain column: its subquery takes the smallest sifGrupa
		// among the vgrupaZaLogin rows whose login_name matches this person's login_name, linked
		// through the --table-- token. A person in groups 5 and 2 gets 2, and a person with no
		// rows gets SQL NULL, since MIN over no rows returns NULL.
		sifDozvola = new SmallintField(this, "sifDozvola", "", "", "#0", 3,
				false, true);
		sifDozvola
				.setSqlExpressionSubquery("(SELECT MIN(sifGrupa) "
						+ " FROM vgrupaZaLogin "
						+ " WHERE vgrupaZaLogin.login_name = --table--.login_name)");
		addWrapperField(sifDozvola);
		dozvola = new CharField(this, "dozvola", "", "", 30, 30, 0, true, false);
		// dozvola returns the group name belonging to that same smallest sifGrupa, so it stays
		// paired with sifDozvola; for groups 5 and 2 it yields the name of group 2. The outer MIN
		// picks a single name if several rows share that code.
		dozvola.setSqlExpressionSubquery("(SELECT MIN(nazGrupa) "
				+ " FROM vgrupaZaLogin "
				+ " WHERE vgrupaZaLogin.login_name = --table--.login_name"
				+ " AND vgrupaZaLogin.sifGrupa = (SELECT MIN(g2.sifGrupa) "
				+ " FROM vgrupaZaLogin g2 "
				+ " WHERE g2.login_name = --table--.login_name))");
		addWrapperField(dozvola);
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public OsobaWrapper(String alias) {
		this(alias, null, null, null, null);
	}

	public OsobaWrapper(RowWrapperExpandConstraint expand) {
		this("osoba", null, null, null, expand);
	}

	public OsobaWrapper() {
		this("osoba", null, null, null, null);
	}

	public OsobaWrapper(DatabaseToolkit toolkit, Connection connection) {
		this("osoba", null, toolkit, connection, null);
	}

	public OsobaWrapper(DatabaseToolkit toolkit, Connection connection,
			RowWrapperExpandConstraint expand) {
		this("osoba", null, toolkit, connection, expand);
	}

}
