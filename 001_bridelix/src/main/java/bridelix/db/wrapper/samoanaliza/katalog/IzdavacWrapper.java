/*
 * Wraps one row of the table from IzdavacTable (a key, a name and sifMjesto). It can nest a
 * MjestoWrapper joined through the foreign key fkIzdavacMjesto. CasopisWrapper nests this class as
 * izdavac with its own constraint, so it can sit at the second level of a tree.
 */
package bridelix.db.wrapper.samoanaliza.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.katalog.IzdavacTable;
import bridelix.db.wrapper.katalog.MjestoWrapper;

public class IzdavacWrapper extends RowWrapper {

	public	SmallintField	sifIzdavac;
	public	CharField	nazIzdavac;
	public	IntegerField	sifMjesto;
	/**
	 * Null unless continueExpand("mjesto", rwec) allowed the expansion.
	 */
	public	MjestoWrapper	mjesto;

	public IzdavacWrapper(String aliasName, RowWrapper aChildWrapper,
			DatabaseToolkit aToolkit, Connection aConnection,
			RowWrapperExpandConstraint rwec) {
		super(aliasName);
		setDatabaseToolkitAndConnection(aToolkit, aConnection);
		setChildWrapper(aChildWrapper);
		setTable(new IzdavacTable());
		// When this wrapper is reached from CasopisWrapper, rwec is the object passed there, so
		// one constraint governs every nesting level.
		if (continueExpand("mjesto", rwec)) {
			mjesto = new MjestoWrapper("mjesto", this, aToolkit, aConnection,
					rwec);
			addParentWrapper(mjesto,
					"fkIzdavacMjesto");
		}
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public IzdavacWrapper(String aliasName) {
		this(aliasName, null, null, null, null);
	}

	public IzdavacWrapper(RowWrapperExpandConstraint rwec) {
		this("izdavac", null, null, null, rwec);
	}

	public IzdavacWrapper() {
		this("izdavac", null, null, null, null);
	}

	public IzdavacWrapper(DatabaseToolkit aToolkit,Connection aConnection) {
		this("izdavac", null, aToolkit, aConnection, null);
	}
	
	public IzdavacWrapper(DatabaseToolkit aToolkit,Connection aConnection,RowWrapperExpandConstraint rwec) {
		this("izdavac", null, aToolkit, aConnection, rwec);
	}
}
