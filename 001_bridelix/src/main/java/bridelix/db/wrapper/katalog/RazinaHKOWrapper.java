/*
 * Wraps a row of the razinaHKO table. Every constructor delegates to the five-argument one, which
 * binds the toolkit and connection and attaches a RazinaHKOTable. When the expand constraint
 * allows "razinaEQF", it also builds an EQFRazinaWrapper parent joined through
 * fkRazinaHKORazinaEQF. Query-by-example, references and default ordering are set up last. It
 * extends RowWrapper directly and has no language fields.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.katalog.RazinaHKOTable;

public class RazinaHKOWrapper extends RowWrapper {

    public SmallintField sifRazinaHKO;
    public CharField oznRazinaHKO;
    public CharField opisRazinaHKO;
    public SmallintField sifRazinaEQF;
    /**
     * Null unless the razinaEQF expand branch in the full constructor runs.
     */
    public EQFRazinaWrapper razinaEQF;

    public RazinaHKOWrapper() {
        this("razinaHKO", null, null, null, null);
    }

    public RazinaHKOWrapper(DatabaseToolkit toolkit, Connection connection) {
        this("razinaHKO", null, toolkit, connection, null);
    }

    public RazinaHKOWrapper(DatabaseToolkit toolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpand) {
        this("razinaHKO", null, toolkit, connection, rowWrapperExpand);
    }

    public RazinaHKOWrapper(RowWrapperExpandConstraint rowWrapperExpand) {
        this("razinaHKO", null, null, null, rowWrapperExpand);
    }

    public RazinaHKOWrapper(String wrapperName) {
        this(wrapperName, null, null, null, null);
    }

    public RazinaHKOWrapper(String wrapperName, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpand) {
        super(wrapperName);
        setDatabaseToolkitAndConnection(toolkit, connection);
        setChildWrapper(childWrapper);
        setTable(new RazinaHKOTable());

        if (continueExpand("razinaEQF", rowWrapperExpand)) {
            // The parent receives this wrapper as its child and shares the same toolkit,
            // connection and expand constraint.
            razinaEQF = new EQFRazinaWrapper("razinaEQF", this, toolkit, connection, rowWrapperExpand);
            this.addParentWrapper(razinaEQF, "fkRazinaHKORazinaEQF");
        }
        // Runs only after the optional parent has been attached, so the parent is present when
        // references and ordering are configured.
        this.setQBEManager(new QBEManager(this));
        this.setReferences();
        this.setDefaultOrderBy();
    }
}
