/*
 * Wraps rows of VrPovezanostTable, a two-column table holding a code and a description, with no
 * parent wrappers and no computed fields. Each shorter constructor passes its arguments on to the
 * five-argument one, using "vrPovezanost" as the default instance name.
 */
package bridelix.db.wrapper.studprog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.studprog.VrPovezanostTable;

/**
 * This is a row wrapper class for VrPovezanost.
 */
public class VrPovezanostWrapper extends RowWrapper {

    public SmallintField sifVrPovezanost;
    public CharField opisVrPovezanost;

    /**
     * rwec is accepted for the shared constructor shape but not used here, because there is no
     * parent to expand. Only the toolkit, connection, child wrapper, table, QBE manager,
     * references and ordering are set.
     */
    public VrPovezanostWrapper(String instanceName, RowWrapper childWrapper, DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint rwec) {
        super(instanceName);
        setDatabaseToolkitAndConnection(dt, con);
        setChildWrapper(childWrapper);
        setTable(new VrPovezanostTable());

        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    /**
     * Builds a wrapper that has only an instance name: no toolkit, no connection and no child.
     */
    public VrPovezanostWrapper(String instanceName) {
        this(instanceName, null, null, null, null);
    }

    public VrPovezanostWrapper(RowWrapperExpandConstraint rwec) {
        this("vrPovezanost", null, null, null, rwec);
    }

    public VrPovezanostWrapper() {
        this("vrPovezanost", null, null, null, null);
    }

    public VrPovezanostWrapper(DatabaseToolkit dt, Connection con) {
        this("vrPovezanost", null, dt, con, null);
    }

    public VrPovezanostWrapper(DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint rwec) {
        this("vrPovezanost", null, dt, con, rwec);
    }
}
