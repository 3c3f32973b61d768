/*
 * Maps one row of VerzijaStudProgPredVrNastTable into a RowWrapper whose column fields hold
 * programme, course and version ids, a form code, a group count and a status. It can link to two
 * related rows, a VerzijaStudProgPredWrapper and a VerzijaOptPredWrapper, each through its own
 * named foreign key. Building the first also builds that wrapper's VerzijaPredWrapper and
 * StudProgWrapper and, through VerzijaPredWrapper, an OrgJedWrapper, all sharing one expand
 * constraint, so that constraint sets the depth of the whole chain. Setup order matches the other
 * version wrappers: toolkit, back-link, table, links, query-by-example manager, references,
 * default order.
 */
package bridelix.db.wrapper.studprog.verzijapodatka;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.studprog.verzijapodatka.VerzijaStudProgPredVrNastTable;

@SuppressWarnings({ "serial" })
public class VerzijaStudProgPredVrNastWrapper extends RowWrapper {

	public IntegerField sifStudProg;
	public IntegerField sifPred;
	public CharField oznVrNast;
	public IntegerField idVerzija;
	// brGrupa is a DecimalField rather than an integer field, so the group count can hold a
	// fractional value.
	public DecimalField brGrupa;
	public SmallintField status;
	public VerzijaStudProgPredWrapper verzijaStudProgPred;
	public VerzijaOptPredWrapper verzijaOptPred;
	
	/**
	 * Creates wrapper instance.
	 * 
	 * @param name
	 * @param parentWrapper
	 */
	public VerzijaStudProgPredVrNastWrapper(String name, RowWrapper parentWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
		super(name);
        
		setDatabaseToolkitAndConnection(databaseToolkit, connection);
        this.setChildWrapper(parentWrapper);
        setTable(new VerzijaStudProgPredVrNastTable());
        
        //setup object values:
        if (this.continueExpand("verzijaStudProgPred", rowWrapperExpandConstraint)) {
			// Passes this wrapper as the referencing one, which the new wrapper records through
			// setChildWrapper.
			verzijaStudProgPred = new VerzijaStudProgPredWrapper("verzijaStudProgPred", this, databaseToolkit, connection, rowWrapperExpandConstraint);
			this.addParentWrapper(verzijaStudProgPred, "fkStudProgPredVrNastStudProgPred");
		}
        
        if (this.continueExpand("verzijaOptPred", rowWrapperExpandConstraint)) {
			// Registered second, under a different foreign key name from the programme-course
			// link.
			verzijaOptPred = new VerzijaOptPredWrapper("verzijaOptPred", this, databaseToolkit, connection, rowWrapperExpandConstraint);
			this.addParentWrapper(verzijaOptPred, "fkStudProgPredVrNastOptPred");
		}
       
        this.setQBEManager(new QBEManager(this));
        
        
        // No virtual fields are added here, so references follow directly after the
        // query-by-example manager.
        this.setReferences();
        
        this.setDefaultOrderBy();
	}
	
	public VerzijaStudProgPredVrNastWrapper(String name) {
		this(name, null, null, null, null);
	}
	
	public VerzijaStudProgPredVrNastWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
		this("verzijaStudProgPredVrNast", null, null, null, rowWrapperExpandConstraint);
	}
	
	public VerzijaStudProgPredVrNastWrapper() {
		this("verzijaStudProgPredVrNast", null, null, null, null);
	}
	
	public VerzijaStudProgPredVrNastWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		this("verzijaStudProgPredVrNast", null, databaseToolkit, connection, null);
	}
	
	public VerzijaStudProgPredVrNastWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
		this("verzijaStudProgPredVrNast", null, databaseToolkit, connection, rowWrapperExpandConstraint);
	}

}
