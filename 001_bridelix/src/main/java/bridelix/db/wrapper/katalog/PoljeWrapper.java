/*
 * Describes one row of the polje table for the wrapper framework. Five convenience constructors
 * pass their arguments to one full constructor. That constructor binds the toolkit and connection,
 * attaches a PoljeTable and, when the expand constraint allows it, builds parent wrappers for
 * podrucje and ISCEDPolje under their foreign key names. It then sets up query-by-example,
 * references and default ordering, and marks nazPolje as the default-language field. Two overrides
 * switch the table's select name between two alternative sources.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;

import bridelix.db.table.katalog.PoljeTable;
import bridelix.db.wrapper.common.RowWrapperML;

public class PoljeWrapper extends RowWrapperML {

    public SmallintField sifPolje;
    public SmallintField sifPodrucje;
    public CharField oznPolje;
    public SmallintField sifISCEDPolje;
    public CharField nazPolje;
    /**
     * Stays null unless the constructor's "podrucje" expand branch creates it, and ISCEDPolje
     * below likewise stays null unless its own branch runs.
     */
    public PodrucjeWrapper podrucje;
    public ISCEDPoljeWrapper ISCEDPolje;

    public PoljeWrapper() {
        // The no-argument form passes null for the child, toolkit, connection and expand
        // constraint, so the wrapper starts with no database binding.
        this("polje", null, null, null, null);
    }

    public PoljeWrapper(DatabaseToolkit toolkit, Connection connection) {
        this("polje", null, toolkit, connection, null);
    }

    public PoljeWrapper(DatabaseToolkit toolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpand) {
        this("polje", null, toolkit, connection, rowWrapperExpand);
    }

    public PoljeWrapper(RowWrapperExpandConstraint rowWrapperExpand) {
        this("polje", null, null, null, rowWrapperExpand);
    }

    public PoljeWrapper(String wrapperName) {
        this(wrapperName, null, null, null, null);
    }

    public PoljeWrapper(String wrapperName, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpand) {
        super(wrapperName);
        setDatabaseToolkitAndConnection(toolkit, connection);
        setChildWrapper(childWrapper);
        setTable(new PoljeTable());

        // Each parent wrapper gets this wrapper as its child and the same toolkit, connection and
        // constraint, so expansion can go on further up the chain.
        if (continueExpand("podrucje", rowWrapperExpand)) {
            podrucje = new PodrucjeWrapper("podrucje", this, toolkit, connection, rowWrapperExpand);
            this.addParentWrapper(podrucje, "fkpoljepodrucje");
        }
        if (continueExpand("ISCEDPolje", rowWrapperExpand)) {
            ISCEDPolje = new ISCEDPoljeWrapper("ISCEDPolje", this, toolkit, connection, rowWrapperExpand);
            this.addParentWrapper(ISCEDPolje, "fkPoljeISCEDPolje");
        }
        // These three calls come after the optional parents are attached, so the parents are
        // already in place when references and ordering are set.
        this.setQBEManager(new QBEManager(this));
        this.setReferences();
        this.setDefaultOrderBy();
        defaultLanguageFields = new WrapperField[]{nazPolje};
    }

    @Override
    public void useOuterLangJoin() {
        // Whichever of the two join overrides runs last decides the select name: this one picks
        // yPolje and the other picks vPolje.
        getTable().setSelectName("yPolje");
    }

    @Override
    public void useNaturalLangJoin() {
        getTable().setSelectName("vPolje");
    }
}
