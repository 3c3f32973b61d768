/*
 * Wraps rows of ZvanjeTable in six typed column fields, with an optional nested VrZvanjeWrapper
 * reached through the "fkZvanjeVrZvanje" reference. The main constructor binds the alias, toolkit,
 * connection, child wrapper and table. It then asks continueExpand whether to build the nested
 * wrapper, and only afterwards creates the query-by-example manager and runs reference and
 * ordering setup. The other constructors only supply the alias "zvanje" and nulls.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.katalog.ZvanjeTable;

public class ZvanjeWrapper extends RowWrapper
{
    public SmallintField sifZvanje;
    public CharField nazZvanje;
    public CharField nazZvanjeEng;
    public CharField kratTitula;
    public SmallintField sifVrZvanje;
    public CharField aktivnoZvanje;

    /**
     * Stays null when the expand constraint stops at "vrZvanje", so callers must check it before
     * use.
     */
    public VrZvanjeWrapper vrZvanje;

    public ZvanjeWrapper(String aAlias,
                         RowWrapper aChildWrapper,
                         DatabaseToolkit aDatabaseToolkit,
                         Connection aConnection,
                         RowWrapperExpandConstraint aExpandConstraint)
    {
        super(aAlias);

        setDatabaseToolkitAndConnection(aDatabaseToolkit, aConnection);

        setChildWrapper(aChildWrapper);

        setTable(new ZvanjeTable());

        // Expansion is decided by reference name; handing the same constraint down also lets it
        // govern how far the nested wrapper expands.
        if (continueExpand("vrZvanje", aExpandConstraint))
        {
            // The nested wrapper receives this instance as its child wrapper, together with the
            // same toolkit and connection.
            this.vrZvanje = new VrZvanjeWrapper("vrZvanje", this, aDatabaseToolkit, aConnection, aExpandConstraint);
            this.addParentWrapper(this.vrZvanje, "fkZvanjeVrZvanje");
        }

        // Placed after the optional parent, so the manager is built on a wrapper that already has
        // whatever parent was attached.
        setQBEManager(new QBEManager(this));

        setReferences();

        setDefaultOrderBy();
    }

    public ZvanjeWrapper(String aAlias)
    {
        this(aAlias, null, null, null, null);
    }

    public ZvanjeWrapper(RowWrapperExpandConstraint aExpandConstraint)
    {
        // Default alias plus a constraint, for limiting expansion without binding a toolkit or
        // connection.
        this("zvanje", null, null, null, aExpandConstraint);
    }

    public ZvanjeWrapper()
    {
        this("zvanje", null, null, null, null);
    }

    public ZvanjeWrapper(DatabaseToolkit aDatabaseToolkit, Connection aConnection)
    {
        this("zvanje", null, aDatabaseToolkit, aConnection, null);
    }

    public ZvanjeWrapper(DatabaseToolkit aDatabaseToolkit,
                         Connection aConnection,
                         RowWrapperExpandConstraint aExpandConstraint)
    {
        this("zvanje", null, aDatabaseToolkit, aConnection, aExpandConstraint);
    }
}
