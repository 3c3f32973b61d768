/*
 * Wraps one row of FazaTable in two character fields and has no nested wrappers. Its main
 * constructor goes straight from binding toolkit, connection, child wrapper and table to building
 * the query-by-example manager and running reference and ordering setup.
 * FazaVerzijaVrPostupakWrapper nests it under the alias "faza".
 */
package bridelix.db.wrapper.postupak.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

import bridelix.db.table.postupak.katalog.FazaTable;

public class FazaWrapper extends RowWrapper
{
    public CharField oznFaza;
    public CharField opisFaze;

    public FazaWrapper(String aAlias,
                       RowWrapper aChildWrapper,
                       DatabaseToolkit aDatabaseToolkit,
                       Connection aConnection,
                       RowWrapperExpandConstraint aExpandConstraint)
    {
        super(aAlias);

        setDatabaseToolkitAndConnection(aDatabaseToolkit, aConnection);

        // When nested, the child is the FazaVerzijaVrPostupakWrapper that built it; standalone
        // constructors pass null.
        setChildWrapper(aChildWrapper);

        setTable(new FazaTable());

        // Comes after setTable, so the manager gets a wrapper bound to FazaTable.
        setQBEManager(new QBEManager(this));

        setReferences();

        setDefaultOrderBy();
    }

    public FazaWrapper(String aAlias)
    {
        this(aAlias, null, null, null, null);
    }

    public FazaWrapper(RowWrapperExpandConstraint aExpandConstraint)
    {
        this("faza", null, null, null, aExpandConstraint);
    }

    public FazaWrapper()
    {
        this("faza", null, null, null, null);
    }

    public FazaWrapper(DatabaseToolkit aDatabaseToolkit, Connection aConnection)
    {
        // Binds a toolkit and connection under the default alias "faza", with no constraint.
        this("faza", null, aDatabaseToolkit, aConnection, null);
    }

    public FazaWrapper(DatabaseToolkit aDatabaseToolkit,
                       Connection aConnection,
                       RowWrapperExpandConstraint aExpandConstraint)
    {
        this("faza", null, aDatabaseToolkit, aConnection, aExpandConstraint);
    }
}
