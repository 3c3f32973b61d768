/*
 * Wraps one row of IshodUcenjaStudProgTable, which holds a study programme key, an academic year
 * and a learning-outcome set key. Where the expand constraint allows, it also holds wrappers for
 * the referenced studProg and skupIshodaUcenja rows. The full constructor does the ordered setup:
 * toolkit and connection, child link, table, permitted parents, then QBEManager, references and
 * default ordering. The other constructors only supply defaults.
 */
package bridelix.db.wrapper.samoanaliza;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.IshodUcenjaStudProgTable;
import bridelix.db.wrapper.studprog.StudProgWrapper;
import bridelix.db.wrapper.studprog.katalog.SkupIshodaUcenjaWrapper;

public class IshodUcenjaStudProgWrapper extends RowWrapper {

	public IntegerField sifStudProg;
	public SmallintField akGodina;
	public IntegerField sifSkupaIshodaUcenja;
	public StudProgWrapper studProg;
	public SkupIshodaUcenjaWrapper skupIshodaUcenja;

	/**
	 * Constructor of class.
	 */
	public IshodUcenjaStudProgWrapper(String alias, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
		// The alias names this wrapper instance. The nested parents below are always given the
		// aliases studProg and skupIshodaUcenja.
		super(alias);
		this.setDatabaseToolkitAndConnection(databaseToolkit, connection);
		this.setChildWrapper(childWrapper);
		this.setTable(new IshodUcenjaStudProgTable());
		// continueExpand decides, per alias, whether to build the parent. A rejected alias leaves
		// its field null.
		if (this.continueExpand("studProg", expandConstraint)) {
			this.studProg = new StudProgWrapper("studProg", this, databaseToolkit, connection, expandConstraint);
			this.addParentWrapper(this.studProg, "fkIshodUcenjaStudProgStudProg");
		}
		if (this.continueExpand("skupIshodaUcenja", expandConstraint)) {
			this.skupIshodaUcenja = new SkupIshodaUcenjaWrapper("skupIshodaUcenja", this, databaseToolkit, connection, expandConstraint);
			// The learning-outcome set is attached under the key fkIshodUcenjaStudProgIshodUcenja,
			// whose name differs from the field name skupIshodaUcenja.
			this.addParentWrapper(this.skupIshodaUcenja, "fkIshodUcenjaStudProgIshodUcenja");
		}
		// Placed after both expansions, so these calls see only the parents that were actually
		// added.
		this.setQBEManager(new QBEManager(this));
		this.setReferences();
		this.setDefaultOrderBy();
		
	}

	/**
	 * Shorter constructors pass null for the child wrapper and for any toolkit, connection or
	 * constraint they lack.
	 */
	public IshodUcenjaStudProgWrapper(String alias) {
		this(alias, null, null, null, null);
	}

	public IshodUcenjaStudProgWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("ishodUcenjaStudProg", null, null, null, expandConstraint);
	}

	public IshodUcenjaStudProgWrapper() {
		this("ishodUcenjaStudProg", null, null, null, null);
	}

	public IshodUcenjaStudProgWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		this("ishodUcenjaStudProg", null, databaseToolkit, connection, null);
	}

	public IshodUcenjaStudProgWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
		this("ishodUcenjaStudProg", null, databaseToolkit, connection, expandConstraint);
	}

}
