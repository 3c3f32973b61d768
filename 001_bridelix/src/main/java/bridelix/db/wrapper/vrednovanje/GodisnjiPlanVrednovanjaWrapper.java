/*
 * Wraps one row of the annual evaluation plan: its year, decision date, decision number and the
 * key of an attached document. When the expand constraint allows the name dokumentLight, the
 * constructor also builds a DokumentLightWrapper. It attaches that wrapper as a parent through the
 * fkGodisnjiPlanVrednovanjaDokument key and passes itself as the parent's child. The other
 * constructors delegate to the five-argument one with a default name and null for the omitted
 * arguments.
 */
package bridelix.db.wrapper.vrednovanje;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.vrednovanje.GodisnjiPlanVrednovanjaTable;
import bridelix.db.wrapper.postupak.DokumentLightWrapper;

public class GodisnjiPlanVrednovanjaWrapper extends RowWrapper {
    public SmallintField sifGodisnjiPlan;
    public SmallintField godina;
    public DateField datumDonosenja;
    public CharField brojOdluke;
    public IntegerField sifDokument;
    /**
     * Stays null when the expand constraint stops expansion at dokumentLight, so code that uses it
     * must check for null.
     */
    public DokumentLightWrapper dokumentLight;

    public GodisnjiPlanVrednovanjaWrapper(String nameOfWrapper, RowWrapper childWrapper,
	    DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
	super(nameOfWrapper);
	setDatabaseToolkitAndConnection(databaseToolkit, connection);
	setChildWrapper(childWrapper);
	setTable(new GodisnjiPlanVrednovanjaTable());

	if (continueExpand("dokumentLight", expandConstraint)) { // many-to-one
	    dokumentLight = new DokumentLightWrapper("dokumentLight", this, databaseToolkit, connection,
		    expandConstraint);
	    addParentWrapper(dokumentLight, "fkGodisnjiPlanVrednovanjaDokument");
	}

	// Query-by-example, references and default ordering are set only after the optional parent has
	// been attached.
	setQBEManager(new QBEManager(this));
	setReferences();
	setDefaultOrderBy();
    }

    /**
     * Uses the caller's name but passes no toolkit, connection or expand constraint.
     */
    public GodisnjiPlanVrednovanjaWrapper(String nameOfWrapper) {
	this(nameOfWrapper, null, null, null, null);
    }

    public GodisnjiPlanVrednovanjaWrapper(RowWrapperExpandConstraint expandConstraint) {
	this("godisnjiPlanVrednovanja", null, null, null, expandConstraint);
    }

    public GodisnjiPlanVrednovanjaWrapper() {
	this("godisnjiPlanVrednovanja", null, null, null, null);
    }

    public GodisnjiPlanVrednovanjaWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
	this("godisnjiPlanVrednovanja", null, databaseToolkit, connection, null);
    }

    public GodisnjiPlanVrednovanjaWrapper(DatabaseToolkit databaseToolkit, Connection connection,
	    RowWrapperExpandConstraint expandConstraint) {
	this("godisnjiPlanVrednovanja", null, databaseToolkit, connection, expandConstraint);
    }
}
