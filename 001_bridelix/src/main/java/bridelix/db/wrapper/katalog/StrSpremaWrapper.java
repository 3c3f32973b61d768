/*
 * Wraps a row of the strSprema table and builds no parent wrappers. Every constructor ends in the
 * full one, which binds the toolkit and connection, sets the child wrapper and attaches a
 * StrSpremaTable. It then sets up query-by-example, references and default ordering. Because
 * nothing is expanded, the expand constraint passed in is accepted but not read here.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.katalog.StrSpremaTable;

public class StrSpremaWrapper extends RowWrapper {

    public SmallintField sifStrSprema;
    public CharField kratStrSprema;
    public CharField nazStrSprema;

    public StrSpremaWrapper() {
        this("strSprema", null, null, null, null);
    }

    public StrSpremaWrapper(DatabaseToolkit toolkit, Connection connection) {
        this("strSprema", null, toolkit, connection, null);
    }

    public StrSpremaWrapper(DatabaseToolkit toolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpand) {
        this("strSprema", null, toolkit, connection, rowWrapperExpand);
    }

    public StrSpremaWrapper(RowWrapperExpandConstraint rowWrapperExpand) {
        this("strSprema", null, null, null, rowWrapperExpand);
    }

    public StrSpremaWrapper(String wrapperName) {
        this(wrapperName, null, null, null, null);
    }

    public StrSpremaWrapper(String wrapperName, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpand) {
        super(wrapperName);
        setDatabaseToolkitAndConnection(toolkit, connection);
        // The child is the wrapper that expanded into this one, as StrucniNazivWrapper does by
        // passing itself; it is null when this wrapper is built directly.
        setChildWrapper(childWrapper);
        setTable(new StrSpremaTable());

        // Runs after setTable, so the QBE manager, references and ordering are set up against
        // StrSpremaTable.
        this.setQBEManager(new QBEManager(this));
        this.setReferences();
        this.setDefaultOrderBy();
    }

}
