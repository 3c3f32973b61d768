/*
 * Wraps one row of the table from LinijaFinanciranjaTable, laid out like FinancijerWrapper: an
 * integer key, idPDB, and short and full names with Eng variants. It expands no parents, so it is
 * a leaf when nested under FinancijerLinijaFinanciranjaWrapper. The full constructor does the
 * setup, and the others supply the alias "linijaFinanciranja" and nulls.
 */
package bridelix.db.wrapper.samoanaliza.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.katalog.LinijaFinanciranjaTable;

public class LinijaFinanciranjaWrapper extends RowWrapper {

	public	IntegerField	sifLinijaFinanciranja;
	public	IntegerField	idPDB;
	public	CharField	kratLinijaFinanciranja;
	public	CharField	kratLinijaFinanciranjaEng;
	public	CharField	nazLinijaFinanciranja;
	public	CharField	nazLinijaFinanciranjaEng;

	public LinijaFinanciranjaWrapper(String aliasName, RowWrapper aChildWrapper,
			DatabaseToolkit aToolkit, Connection aConnection,
			RowWrapperExpandConstraint rwec) {
		super(aliasName);
		setDatabaseToolkitAndConnection(aToolkit, aConnection);
		setChildWrapper(aChildWrapper);
		setTable(new LinijaFinanciranjaTable());
		// Runs after setTable and before setReferences and setDefaultOrderBy, the same order every
		// wrapper here follows.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public LinijaFinanciranjaWrapper(String aliasName) {
		this(aliasName, null, null, null, null);
	}

	public LinijaFinanciranjaWrapper(RowWrapperExpandConstraint rwec) {
		this("linijaFinanciranja", null, null, null, rwec);
	}

	public LinijaFinanciranjaWrapper() {
		this("linijaFinanciranja", null, null, null, null);
	}

	public LinijaFinanciranjaWrapper(DatabaseToolkit aToolkit,Connection aConnection) {
		this("linijaFinanciranja", null, aToolkit, aConnection, null);
	}
	
	public LinijaFinanciranjaWrapper(DatabaseToolkit aToolkit,Connection aConnection,RowWrapperExpandConstraint rwec) {
		this("linijaFinanciranja", null, aToolkit, aConnection, rwec);
	}
}
