/*
 * Maps one organisational-unit row onto public typed fields and can join three lookup parents,
 * vrstaVU, vrOrgJed and mjesto, each attached through its named foreign key. Unlike OrgJedWrapper
 * it never builds parents of its own kind, so when OrgJedWrapper hangs genOrgJed, nadOrgJed and
 * matOrgJed off itself, the chain of nested wrappers stops here. Every convenience constructor
 * funnels into the five-argument one, which runs its steps in a fixed order: connection and child
 * wrapper first, then the table and parents, and only then the QBE manager, references and default
 * ordering. The two language-join overrides only change the name the table is selected from.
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

import bridelix.db.table.katalog.OrgJedTerminalTable;
import bridelix.db.wrapper.common.RowWrapperML;

public class OrgJedTerminalWrapper extends RowWrapperML {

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

	public OrgJedTerminalWrapper(String alias, RowWrapper childWrapper,
			DatabaseToolkit toolkit, Connection connection,
			RowWrapperExpandConstraint expand) {
		super(alias);
		setDatabaseToolkitAndConnection(toolkit, connection);
		setChildWrapper(childWrapper);
		setTable(new OrgJedTerminalTable());
		// Each parent is built only when continueExpand allows that alias for expand, and the same
		// expand object is handed to the nested wrapper so it can limit that wrapper's own
		// parents.
		if (continueExpand("vrstaVU", expand)) {
			vrstaVU = new VrstaVUWrapper("vrstaVU", this, toolkit, connection, expand);
			addParentWrapper(vrstaVU, "fkOrgJedVrstaVU");
		}
		if (continueExpand("vrOrgJed", expand)) {
			vrOrgJed = new VrOrgJedWrapper("vrOrgJed", this, toolkit, connection, expand);
			addParentWrapper(vrOrgJed, "fkOrgJedVrOrgJed");
		}
		if (continueExpand("mjesto", expand)) {
			mjesto = new MjestoWrapper("mjesto", this, toolkit, connection, expand);
			addParentWrapper(mjesto, "fkOrgJedMjesto");
		}
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
		// nazOrgJed is never assigned in this class, so this line depends on the setup calls above
		// and must stay after setReferences.
		defaultLanguageFields = new WrapperField[] { nazOrgJed };
	}

	public OrgJedTerminalWrapper(String alias) {
		this(alias, null, null, null, null);
	}

	public OrgJedTerminalWrapper(RowWrapperExpandConstraint expand) {
		this("orgJedTerminal", null, null, null, expand);
	}

	public OrgJedTerminalWrapper() {
		this("orgJedTerminal", null, null, null, null);
	}

	public OrgJedTerminalWrapper(DatabaseToolkit toolkit, Connection connection) {
		this("orgJedTerminal", null, toolkit, connection, null);
	}

	public OrgJedTerminalWrapper(DatabaseToolkit toolkit,
			Connection connection, RowWrapperExpandConstraint expand) {
		this("orgJedTerminal", null, toolkit, connection, expand);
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
