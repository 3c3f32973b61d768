/*
 * Wraps a study-programme evaluation that links a study programme, a general evaluation, the
 * evaluation of its organisational unit and an annual plan. Each of these parents is built only
 * when the expand constraint allows it. Insert does not write the row through the base class;
 * instead it calls a database procedure with keys taken from this row and from the linked unit
 * evaluation.
 */
package bridelix.db.wrapper.vrednovanje;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;
import java.sql.SQLException;

import bridelix.db.table.vrednovanje.VrednovanjeStudProgTable;
import bridelix.db.wrapper.studprog.StudProgWrapper;

public class VrednovanjeStudProgWrapper  extends RowWrapper {
	public IntegerField sifStudProg;
	public IntegerField sifVrednovanje;
	/**
	 * This is the key of the unit evaluation; VrednovanjeOrgJedWrapper.update matches it against
	 * its own evaluation key when it copies porukeSeSalju.
	 */
	public IntegerField sifVrednovanjeOrgJed;
	public SmallintField sifGodisnjiPlan;
	//veze
	public StudProgWrapper studProg;
	public VrednovanjeWrapper vrednovanje;
	/**
	 * Insert reads sifOrgJed from this wrapper, so it must be expanded and filled before
	 * inserting.
	 */
	public VrednovanjeOrgJedWrapper vrednovanjeOrgJed;
	public GodisnjiPlanVrednovanjaWrapper godisnjiPlanVrednovanja;

	public VrednovanjeStudProgWrapper(String nameOfWrapper, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
		super(nameOfWrapper);
		setDatabaseToolkitAndConnection(databaseToolkit, connection);
		setChildWrapper(childWrapper);
		setTable(new VrednovanjeStudProgTable());

		// Each parent is attached under its own foreign-key name; a parent whose name the expand
		// constraint rejects stays null.
		if(continueExpand("studProg", expandConstraint)) { // many-to-one
			studProg = new StudProgWrapper("studProg", this, databaseToolkit, connection, expandConstraint);
			addParentWrapper(studProg, "fkVrednovanjeStudProgStudProg" );
		}


		if(continueExpand("vrednovanje", expandConstraint)) { // many-to-one
			vrednovanje = new VrednovanjeWrapper("vrednovanje", this, databaseToolkit, connection, expandConstraint);
			addParentWrapper(vrednovanje, "fkVrednovanjeStudProgVrednovanje" );
		}

		if(continueExpand("vrednovanjeOrgJed", expandConstraint)) { // many-to-one
			vrednovanjeOrgJed = new VrednovanjeOrgJedWrapper("vrednovanjeOrgJed", this, databaseToolkit, connection, expandConstraint);
			addParentWrapper(vrednovanjeOrgJed, "fkVrednovanjeStudProgVrednovanjeOrgJed" );
		}


		if (continueExpand("godisnjiPlanVrednovanja", expandConstraint)) { // many-to-one
			godisnjiPlanVrednovanja = new GodisnjiPlanVrednovanjaWrapper("godisnjiPlanVrednovanja", this,
					databaseToolkit, connection, expandConstraint);
			addParentWrapper(godisnjiPlanVrednovanja, "fkVrednovanjeStudProgGodisnjiPlanVrednovanja");
		}

		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
}

	public VrednovanjeStudProgWrapper(String nameOfWrapper) {
		this(nameOfWrapper, null, null, null, null);
	}

	public VrednovanjeStudProgWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("vrednovanjeStudProg", null, null, null, expandConstraint);
	}

	public VrednovanjeStudProgWrapper() {
		this("vrednovanjeStudProg", null, null, null, null);
	}

	public VrednovanjeStudProgWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		this("vrednovanjeStudProg", null, databaseToolkit, connection, null);
	}

	public VrednovanjeStudProgWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
		this("vrednovanjeStudProg", null
				, databaseToolkit, connection, expandConstraint);
	}

    @Override
	public void insert() throws SQLException {
    	DbStatement.executeUpdateAndRelease("EXECUTE PROCEDURE insertVrednovanjeStudProgForVrednovanjeOrgJed ("+vrednovanjeOrgJed.sifOrgJed.getIntValue()+", "
				+sifStudProg.getIntValue()+", "+sifVrednovanjeOrgJed.getIntValue()+", "
				+ (sifGodisnjiPlan.isNull() ? "NULL": sifGodisnjiPlan.getIntValue())+")");

	}
}
