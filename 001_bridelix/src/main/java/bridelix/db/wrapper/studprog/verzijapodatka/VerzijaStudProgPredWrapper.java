/*
 * Maps one row of VerzijaStudProgPredTable into a RowWrapper holding programme, course and version
 * ids, the oznObvIzb code and a status, and can link it to the course version row and the study
 * programme row. The main constructor wires toolkit and connection, records the referencing
 * wrapper, sets the table, adds the two links under their foreign key names, then the
 * query-by-example manager, references and default order. VerzijaStudProgPredVrNastWrapper creates
 * it as its verzijaStudProgPred link, and it in turn creates a VerzijaPredWrapper, so one expand
 * constraint flows through three levels.
 */
package bridelix.db.wrapper.studprog.verzijapodatka;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.studprog.verzijapodatka.VerzijaStudProgPredTable;
import bridelix.db.wrapper.studprog.StudProgWrapper;

@SuppressWarnings({ "serial" })
public class VerzijaStudProgPredWrapper extends RowWrapper {
	
	public IntegerField sifStudProg;
	public IntegerField sifPred;
	public IntegerField idVerzija;
	public CharField oznObvIzb;
	public SmallintField status;
	// Each link is null when continueExpand rejects its name, so code that reads it must allow for
	// that.
	public VerzijaPredWrapper verzijaPred;
	public StudProgWrapper studProg;
	
	/**
	 * Creates wrapper instance.
	 * 
	 * @param name
	 * @param parentWrapper
	 */
	public VerzijaStudProgPredWrapper(String name, RowWrapper parentWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
		super(name);
        
		setDatabaseToolkitAndConnection(databaseToolkit, connection);
        this.setChildWrapper(parentWrapper);
        setTable(new VerzijaStudProgPredTable());
        
        //setup object values:
        if (this.continueExpand("verzijaPred", rowWrapperExpandConstraint)) {
			// The course link is built first, and its own constructor may add an OrgJedWrapper
			// under the same constraint.
			verzijaPred = new VerzijaPredWrapper("verzijaPred", this, databaseToolkit, connection, rowWrapperExpandConstraint);
			this.addParentWrapper(verzijaPred, "fkStudProgPredPred");
		}
        
        if (this.continueExpand("studProg", rowWrapperExpandConstraint)) {
			studProg = new StudProgWrapper("studProg", this, databaseToolkit, connection, rowWrapperExpandConstraint);
			this.addParentWrapper(studProg, "fkStudProgPredStudProg");
		}
        
        this.setQBEManager(new QBEManager(this));
        
        // Follows both addParentWrapper calls, so both links are registered before references are
        // set.
        this.setReferences();
        
        this.setDefaultOrderBy();
	}
	
	public VerzijaStudProgPredWrapper(String name) {
		this(name, null, null, null, null);
	}
	
	public VerzijaStudProgPredWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
		// Uses the default name verzijaStudProgPred with no parent, toolkit or connection, leaving
		// only the constraint to govern expansion.
		this("verzijaStudProgPred", null, null, null, rowWrapperExpandConstraint);
	}
	
	public VerzijaStudProgPredWrapper() {
		this("verzijaStudProgPred", null, null, null, null);
	}
	
	public VerzijaStudProgPredWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		this("verzijaStudProgPred", null, databaseToolkit, connection, null);
	}
	
	public VerzijaStudProgPredWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
		this("verzijaStudProgPred", null, databaseToolkit, connection, rowWrapperExpandConstraint);
	}

}
