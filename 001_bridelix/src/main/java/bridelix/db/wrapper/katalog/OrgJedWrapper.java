/*
 * Maps one organisational-unit row and, on demand, joins up to six parent wrappers: the vrstaVU,
 * vrOrgJed and mjesto lookups plus genOrgJed, nadOrgJed and matOrgJed from the same table. The
 * three self-referencing parents are OrgJedTerminalWrapper instances, which carry the same columns
 * but build no units of their own, so construction cannot recurse without end. Every constructor
 * ends in the five-argument one, which sets connection, child wrapper and table before adding
 * parents, and only then creates the QBE manager, resolves references and sets the default order.
 * The language-join overrides switch the select name exactly as OrgJedTerminalWrapper does.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;

import bridelix.db.table.katalog.OrgJedTable;
import bridelix.db.wrapper.common.RowWrapperML;

public class OrgJedWrapper extends RowWrapperML {

	public IntegerField sifOrgJed;
	public IntegerField sifOrgJedUpisnik;
	public CharField matBrOrgJed;
	public CharField OIB;
	public CharField kratOrgJed;
	public SmallintField sifVrOrgJed;
	public SmallintField sifVrVU;
	public IntegerField sifNadOrgJed;
	public IntegerField sifGenOrgJed;
	public IntegerField sifMatOrgJed;
	public CharField eMailOrgJed;
	public CharField urlOrgJed;
	public IntegerField crosbiMB;
	public CharField crosbiUrlOrgJed;
	public CharField citatnaBazaURL;
	public CharField telOrgJed;
	public IntegerField sifMjesto;
	public CharField ulicaBr;
	public CharField orgJedAktivan;
	public IntegerField instGlobalID;
	public CharField nazOrgJed;

	public VrstaVUWrapper vrstaVU;
	public VrOrgJedWrapper vrOrgJed;
	public MjestoWrapper mjesto;
	/**
	 * Each of these three uses its own alias and foreign-key name, so the one table can be joined
	 * three times in a single wrapper tree without clashing.
	 */
	public OrgJedTerminalWrapper genOrgJed;
	public OrgJedTerminalWrapper nadOrgJed;
	public OrgJedTerminalWrapper matOrgJed;

	public OrgJedWrapper(String alias, RowWrapper childWrapper,
			DatabaseToolkit toolkit, Connection connection,
			RowWrapperExpandConstraint expand) {
		super(alias);

		setDatabaseToolkitAndConnection(toolkit, connection);
		setChildWrapper(childWrapper);
		setTable(new OrgJedTable());

		if (continueExpand("vrstaVU", expand)) {
			vrstaVU = new VrstaVUWrapper("vrstaVU", this, toolkit, connection,
					expand);
			addParentWrapper(vrstaVU, "fkOrgJedVrstaVU");
		}
		if (continueExpand("vrOrgJed", expand)) {
			vrOrgJed = new VrOrgJedWrapper("vrOrgJed", this, toolkit,
					connection, expand);
			addParentWrapper(vrOrgJed, "fkOrgJedVrOrgJed");
		}
		if (continueExpand("mjesto", expand)) {
			mjesto = new MjestoWrapper("mjesto", this, toolkit, connection,
					expand);
			addParentWrapper(mjesto, "fkOrgJedMjesto");
		}
		// A parent is added only where continueExpand permits that alias for expand, and expand is
		// passed on to the nested wrapper.
		if (continueExpand("genOrgJed", expand)) {
			genOrgJed = new OrgJedTerminalWrapper("genOrgJed", this, toolkit,
					connection, expand);
			addParentWrapper(genOrgJed, "fkOrgJedGenOrgJed");
		}
		if (continueExpand("nadOrgJed", expand)) {
			nadOrgJed = new OrgJedTerminalWrapper("nadOrgJed", this, toolkit,
					connection, expand);
			addParentWrapper(nadOrgJed, "fkOrgJedNadOrgJed");
		}
		if (continueExpand("matOrgJed", expand)) {
			matOrgJed = new OrgJedTerminalWrapper("matOrgJed", this, toolkit,
					connection, expand);
			addParentWrapper(matOrgJed, "fkOrgJedMatOrgJed");
		}
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
		// Set last because nazOrgJed is not assigned in this class and relies on the setup calls
		// above.
		defaultLanguageFields = new WrapperField[] { nazOrgJed };
	}

	/**
	 * The convenience constructors supply the alias "orgJed" where none is given and null for
	 * every argument they omit.
	 */
	public OrgJedWrapper(String alias) {
		this(alias, null, null, null, null);
	}

	public OrgJedWrapper(RowWrapperExpandConstraint expand) {
		this("orgJed", null, null, null, expand);
	}

	public OrgJedWrapper() {
		this("orgJed", null, null, null, null);
	}

	public OrgJedWrapper(DatabaseToolkit toolkit, Connection connection) {
		this("orgJed", null, toolkit, connection, null);
	}

	public OrgJedWrapper(DatabaseToolkit toolkit, Connection connection,
			RowWrapperExpandConstraint expand) {
		this("orgJed", null, toolkit, connection, expand);
	}

	@Override
	public void useOuterLangJoin() {
		getTable().setSelectName("yOrgJed");
	}

	@Override
	public void useNaturalLangJoin() {
		getTable().setSelectName("vOrgJed");
	}
}
