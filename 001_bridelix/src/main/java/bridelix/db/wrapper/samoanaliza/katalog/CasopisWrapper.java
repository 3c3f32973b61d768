/*
 * Maps one row of the table given by CasopisTable into typed fields and, when the expand
 * constraint allows, nests wrappers for the izdavac and citatnaBaza rows it refers to. The full
 * constructor sets the alias, toolkit, connection and child wrapper, builds those parents, and
 * then creates the QBE manager and sets references and default ordering. The shorter constructors
 * only fill in defaults and call it.
 */
package bridelix.db.wrapper.samoanaliza.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.katalog.CasopisTable;
import bridelix.db.wrapper.studprog.katalog.CitatnaBazaWrapper;

public class CasopisWrapper extends RowWrapper {

	public	SmallintField	sifCasopis;
	public	CharField	nazCasopis;
	public	SmallintField	sifIzdavac;
	public	SmallintField	sifCitatnaBaza;
	public	CharField	kategorizacija;
	public	CharField	URL;
	/**
	 * Null unless continueExpand("izdavac", rwec) held during construction, so callers must check
	 * it before use; citatnaBaza below follows the same rule.
	 */
	public	IzdavacWrapper	izdavac;
	public	CitatnaBazaWrapper	citatnaBaza;

	public CasopisWrapper(String aliasName, RowWrapper aChildWrapper,
			DatabaseToolkit aToolkit, Connection aConnection,
			RowWrapperExpandConstraint rwec) {
		super(aliasName);
		setDatabaseToolkitAndConnection(aToolkit, aConnection);
		setChildWrapper(aChildWrapper);
		setTable(new CasopisTable());
		// Each parent receives this wrapper as its child and the same constraint, so the
		// constraint decides again at every nested level whether to keep expanding.
		if (continueExpand("izdavac", rwec)) {
			izdavac = new IzdavacWrapper("izdavac", this, aToolkit, aConnection,
					rwec);
			addParentWrapper(izdavac,
					"fkCasopisIzdavac");
		}
		if (continueExpand("citatnaBaza", rwec)) {
			citatnaBaza = new CitatnaBazaWrapper("citatnaBaza", this, aToolkit, aConnection,
					rwec);
			addParentWrapper(citatnaBaza,
					"fkCasopisCitatnaBaza");
		}
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public CasopisWrapper(String aliasName) {
		// Only the alias is given; toolkit, connection, child and constraint are all passed as
		// null.
		this(aliasName, null, null, null, null);
	}

	public CasopisWrapper(RowWrapperExpandConstraint rwec) {
		this("casopis", null, null, null, rwec);
	}

	public CasopisWrapper() {
		this("casopis", null, null, null, null);
	}

	public CasopisWrapper(DatabaseToolkit aToolkit,Connection aConnection) {
		this("casopis", null, aToolkit, aConnection, null);
	}
	
	public CasopisWrapper(DatabaseToolkit aToolkit,Connection aConnection,RowWrapperExpandConstraint rwec) {
		this("casopis", null, aToolkit, aConnection, rwec);
	}
}
