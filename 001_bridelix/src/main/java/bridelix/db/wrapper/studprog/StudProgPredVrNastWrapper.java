/*
 * Wraps rows of StudProgPredVrNastTable and, when the expand constraint allows, attaches a
 * StudProgPredWrapper and an OptPredWrapper as parent wrappers, each under its named foreign key.
 * Each shorter constructor passes its arguments on to the five-argument one and uses
 * "studProgPredVrNast" as the instance name whenever none is given. Setup runs in a fixed order:
 * toolkit and connection, child wrapper, table, optional parents, then the QBE manager, references
 * and default ordering.
 */
package bridelix.db.wrapper.studprog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

import bridelix.db.table.studprog.StudProgPredVrNastTable;

/**
 * This is a row wrapper class for StudProgPredVrNast.
 */
public class StudProgPredVrNastWrapper extends RowWrapper {

    public IntegerField sifStudProg;
    public IntegerField sifPred;
    public CharField oznVrNast;
    public IntegerField idVerzija;
    public DecimalField brGrupa;

    public StudProgPredWrapper studProgPred;
    public OptPredWrapper optPred;

    /**
     * Main constructor. childWrapper is the wrapper that built this one as its parent, and it is
     * null for a top-level wrapper.
     */
    public StudProgPredVrNastWrapper(String instanceName, RowWrapper childWrapper, DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint rwec) {
        super(instanceName);
        setDatabaseToolkitAndConnection(dt, con);
        setChildWrapper(childWrapper);
        setTable(new StudProgPredVrNastTable());

        // Each parent is built with this wrapper as its child and with the same rwec, so the
        // constraint decides how far expansion goes. A parent field stays null when its branch is
        // not expanded.
        if (continueExpand("studProgPred", rwec)) {
            studProgPred = new StudProgPredWrapper("studProgPred", this, dt, con, rwec);
            addParentWrapper(studProgPred, "fkStudProgPredVrNastStudProgPred");
        }

        if (continueExpand("optPred", rwec)) {
            optPred = new OptPredWrapper("optPred", this, dt, con, rwec);
            addParentWrapper(optPred, "fkStudProgPredVrNastOptPred");
        }

        // These three calls come last, after the table and every expanded parent are registered.
        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    /**
     * Builds a wrapper that has only an instance name: no toolkit, no connection and no expand
     * constraint.
     */
    public StudProgPredVrNastWrapper(String instanceName) {
        this(instanceName, null, null, null, null);
    }

    public StudProgPredVrNastWrapper(RowWrapperExpandConstraint rwec) {
        this("studProgPredVrNast", null, null, null, rwec);
    }

    public StudProgPredVrNastWrapper() {
        this("studProgPredVrNast", null, null, null, null);
    }

    public StudProgPredVrNastWrapper(DatabaseToolkit dt, Connection con) {
        this("studProgPredVrNast", null, dt, con, null);
    }

    public StudProgPredVrNastWrapper(DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint rwec) {
        this("studProgPredVrNast", null, dt, con, rwec);
    }
}
