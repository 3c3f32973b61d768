/*
 * Wraps rows of ZupanijaDGUTable in three typed column fields and has no nested wrappers. Every
 * shorter constructor funnels into the five-argument one. That constructor sets the alias, toolkit
 * and connection, child wrapper and table, then builds the query-by-example manager and runs
 * reference and ordering setup.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

import bridelix.db.table.katalog.ZupanijaDGUTable;

public class ZupanijaDGUWrapper extends RowWrapper
{
    public CharField jedIdZupanija;
    public IntegerField idZupanija;
    public CharField nazivZupanija;

    public ZupanijaDGUWrapper(String aAlias,
                              RowWrapper aChildWrapper,
                              DatabaseToolkit aDatabaseToolkit,
                              Connection aConnection,
                              RowWrapperExpandConstraint aExpandConstraint)
    {
        super(aAlias);

        // Null toolkit and connection are passed through as given; only the last two constructors
        // supply real ones.
        setDatabaseToolkitAndConnection(aDatabaseToolkit, aConnection);

        setChildWrapper(aChildWrapper);

        setTable(new ZupanijaDGUTable());

        // The manager is created from this instance only after setTable, so it receives a wrapper
        // already bound to its table.
        setQBEManager(new QBEManager(this));

        setReferences();

        setDefaultOrderBy();
    }

    public ZupanijaDGUWrapper(String aAlias)
    {
        // Keeps the caller's alias and leaves toolkit, connection, child wrapper and constraint
        // null.
        this(aAlias, null, null, null, null);
    }

    public ZupanijaDGUWrapper(RowWrapperExpandConstraint aExpandConstraint)
    {
        this("zupanijaDGU", null, null, null, aExpandConstraint);
    }

    public ZupanijaDGUWrapper()
    {
        this("zupanijaDGU", null, null, null, null);
    }

    public ZupanijaDGUWrapper(DatabaseToolkit aDatabaseToolkit, Connection aConnection)
    {
        // This constructor and the next are the shortcuts that bind a toolkit and connection under
        // the default alias "zupanijaDGU".
        this("zupanijaDGU", null, aDatabaseToolkit, aConnection, null);
    }

    public ZupanijaDGUWrapper(DatabaseToolkit aDatabaseToolkit,
                              Connection aConnection,
                              RowWrapperExpandConstraint aExpandConstraint)
    {
        this("zupanijaDGU", null, aDatabaseToolkit, aConnection, aExpandConstraint);
    }
}
