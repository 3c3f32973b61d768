/*
 * Wraps a row of strucniNazivBezStruke as a multilingual row with a code field and one name field.
 * The constructors delegate to the full one, which binds the toolkit and connection and attaches
 * the table. It then sets up query-by-example, references and default ordering, and names
 * nazStrucniNazivBezStruke as the default-language field. There are no parent wrappers. The two
 * join overrides choose between the select names yStrucniNazivBezStruke and
 * vStrucniNazivBezStruke.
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

import bridelix.db.table.katalog.StrucniNazivBezStrukeTable;
import bridelix.db.wrapper.common.RowWrapperML;

public class StrucniNazivBezStrukeWrapper extends RowWrapperML {

    public SmallintField sifStrucniNazivBezStruke;
    public CharField nazStrucniNazivBezStruke;

    public StrucniNazivBezStrukeWrapper() {
        this("strucniNazivBezStruke", null, null, null, null);
    }

    public StrucniNazivBezStrukeWrapper(DatabaseToolkit toolkit, Connection connection) {
        this("strucniNazivBezStruke", null, toolkit, connection, null);
    }

    public StrucniNazivBezStrukeWrapper(DatabaseToolkit toolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpand) {
        this("strucniNazivBezStruke", null, toolkit, connection, rowWrapperExpand);
    }

    public StrucniNazivBezStrukeWrapper(RowWrapperExpandConstraint rowWrapperExpand) {
        this("strucniNazivBezStruke", null, null, null, rowWrapperExpand);
    }

    public StrucniNazivBezStrukeWrapper(String wrapperName) {
        this(wrapperName, null, null, null, null);
    }

    public StrucniNazivBezStrukeWrapper(String wrapperName, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpand) {
        super(wrapperName);
        setDatabaseToolkitAndConnection(toolkit, connection);
        setChildWrapper(childWrapper);
        setTable(new StrucniNazivBezStrukeTable());

        this.setQBEManager(new QBEManager(this));
        // In the ML subclass this dispatches to the overridden setReferences, so the per-language
        // fields are built here, before the subclass constructor body runs.
        this.setReferences();
        this.setDefaultOrderBy();
        // Set last, after setReferences, so this assignment is the one in place when the
        // constructor returns.
        defaultLanguageFields = new WrapperField[]{nazStrucniNazivBezStruke};
    }

    @Override
    public void useOuterLangJoin() {
        // The join override called last decides which select name the table uses.
        getTable().setSelectName("yStrucniNazivBezStruke");
    }

    @Override
    public void useNaturalLangJoin() {
        getTable().setSelectName("vStrucniNazivBezStruke");
    }
}
