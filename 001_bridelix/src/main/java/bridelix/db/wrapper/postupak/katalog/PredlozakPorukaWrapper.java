/*
 * Wraps one row of PredlozakPorukaTable in one smallint and one character field and has no nested
 * wrappers. ZahtjevPorukaWrapper nests it under the alias "predlozakPoruka" when its constraint
 * allows. Every constructor funnels into the five-argument one. That constructor binds toolkit,
 * connection, child wrapper and table before creating the query-by-example manager and running
 * reference and ordering setup.
 */
package bridelix.db.wrapper.postupak.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.postupak.katalog.PredlozakPorukaTable;

public class PredlozakPorukaWrapper extends RowWrapper
{
    public SmallintField sifPredlozakPoruka;
    public CharField nazPredlozakPoruka;

    public PredlozakPorukaWrapper(String aAlias,
                                  RowWrapper aChildWrapper,
                                  DatabaseToolkit aDatabaseToolkit,
                                  Connection aConnection,
                                  RowWrapperExpandConstraint aExpandConstraint)
    {
        super(aAlias);

        setDatabaseToolkitAndConnection(aDatabaseToolkit, aConnection);

        // When nested, the child is the ZahtjevPorukaWrapper that created it; otherwise null.
        setChildWrapper(aChildWrapper);

        setTable(new PredlozakPorukaTable());

        // Placed after setTable, so the manager receives a wrapper already bound to its table.
        setQBEManager(new QBEManager(this));

        setReferences();

        // Ordering setup runs last, after the table and references are in place.
        setDefaultOrderBy();
    }

    public PredlozakPorukaWrapper(String aAlias)
    {
        this(aAlias, null, null, null, null);
    }

    public PredlozakPorukaWrapper(RowWrapperExpandConstraint aExpandConstraint)
    {
        this("predlozakPoruka", null, null, null, aExpandConstraint);
    }

    public PredlozakPorukaWrapper()
    {
        this("predlozakPoruka", null, null, null, null);
    }

    public PredlozakPorukaWrapper(DatabaseToolkit aDatabaseToolkit, Connection aConnection)
    {
        this("predlozakPoruka", null, aDatabaseToolkit, aConnection, null);
    }

    public PredlozakPorukaWrapper(DatabaseToolkit aDatabaseToolkit,
                                  Connection aConnection,
                                  RowWrapperExpandConstraint aExpandConstraint)
    {
        this("predlozakPoruka", null, aDatabaseToolkit, aConnection, aExpandConstraint);
    }
}
