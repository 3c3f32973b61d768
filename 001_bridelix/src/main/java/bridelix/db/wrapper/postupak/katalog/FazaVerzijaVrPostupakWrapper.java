/*
 * Wraps one row of FazaVerzijaVrPostupakTable in four typed fields, with up to two nested
 * wrappers: VerzijaVrPostupakWrapper and FazaWrapper. The main constructor binds toolkit,
 * connection, child wrapper and table. It attaches the version wrapper and then the phase wrapper
 * when continueExpand allows each, and only then builds the query-by-example manager and runs
 * reference and ordering setup. FazaWrapper's constructor expands nothing further, so that branch
 * adds exactly one nested level.
 */
package bridelix.db.wrapper.postupak.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.postupak.katalog.FazaVerzijaVrPostupakTable;

public class FazaVerzijaVrPostupakWrapper extends RowWrapper
{
    public SmallintField sifVrPostupak;
    public CharField oznVerzije;
    public CharField oznFaza;
    public SmallintField rbr;

    /**
     * Both nested wrappers stay null when the constraint declines their names.
     */
    public VerzijaVrPostupakWrapper verzijaVrPostupak;
    public FazaWrapper faza;

    public FazaVerzijaVrPostupakWrapper(String aAlias,
                                        RowWrapper aChildWrapper,
                                        DatabaseToolkit aDatabaseToolkit,
                                        Connection aConnection,
                                        RowWrapperExpandConstraint aExpandConstraint)
    {
        super(aAlias);

        setDatabaseToolkitAndConnection(aDatabaseToolkit, aConnection);

        setChildWrapper(aChildWrapper);

        setTable(new FazaVerzijaVrPostupakTable());

        // The reference name "fkFazaVerzijaVrPostupak" has no suffix naming the version table,
        // while the phase reference ends in "Faza".
        if (continueExpand("verzijaVrPostupak", aExpandConstraint))
        {
            // Passing this instance as the child lets the nested version wrapper belong to this
            // one, with the same toolkit, connection and constraint.
            this.verzijaVrPostupak = new VerzijaVrPostupakWrapper("verzijaVrPostupak", this, aDatabaseToolkit, aConnection, aExpandConstraint);
            this.addParentWrapper(this.verzijaVrPostupak, "fkFazaVerzijaVrPostupak");
        }

        if (continueExpand("faza", aExpandConstraint))
        {
            this.faza = new FazaWrapper("faza", this, aDatabaseToolkit, aConnection, aExpandConstraint);
            this.addParentWrapper(this.faza, "fkFazaVerzijaVrPostupakFaza");
        }

        // Placed after both optional parents, so the manager receives a wrapper with its final set
        // of parents.
        setQBEManager(new QBEManager(this));

        setReferences();

        setDefaultOrderBy();
    }

    public FazaVerzijaVrPostupakWrapper(String aAlias)
    {
        this(aAlias, null, null, null, null);
    }

    public FazaVerzijaVrPostupakWrapper(RowWrapperExpandConstraint aExpandConstraint)
    {
        // Default alias "fazaVerzijaVrPostupak" with a constraint and no toolkit or connection.
        this("fazaVerzijaVrPostupak", null, null, null, aExpandConstraint);
    }

    public FazaVerzijaVrPostupakWrapper()
    {
        this("fazaVerzijaVrPostupak", null, null, null, null);
    }

    public FazaVerzijaVrPostupakWrapper(DatabaseToolkit aDatabaseToolkit, Connection aConnection)
    {
        this("fazaVerzijaVrPostupak", null, aDatabaseToolkit, aConnection, null);
    }

    public FazaVerzijaVrPostupakWrapper(DatabaseToolkit aDatabaseToolkit,
                                        Connection aConnection,
                                        RowWrapperExpandConstraint aExpandConstraint)
    {
        this("fazaVerzijaVrPostupak", null, aDatabaseToolkit, aConnection, aExpandConstraint);
    }
}
