/*
 * Wraps a row of strucniNaziv as a multilingual row with code, name and short-form fields plus a
 * link to strSprema. The full constructor binds the toolkit and connection, attaches the table
 * and, when the expand constraint allows "strSprema", builds a StrSpremaWrapper parent through
 * fkStrNazStrSprema. It then sets up query-by-example, references and ordering. Finally it names
 * the two text fields as default-language fields and gives them long names. The join overrides
 * switch the select name between yStrucniNaziv and vStrucniNaziv.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;

import bridelix.db.table.katalog.StrucniNazivTable;
import bridelix.db.wrapper.common.RowWrapperML;

public class StrucniNazivWrapper extends RowWrapperML {

    public IntegerField sifStrucniNaziv;
    public SmallintField sifStrsprema;
    public CharField nazStrucniNaziv;
    public CharField kratStrucniNaziv;
    /**
     * Null unless the strSprema expand branch in the full constructor runs.
     */
    public StrSpremaWrapper strSprema;

    public StrucniNazivWrapper() {
        this("strucniNaziv", null, null, null, null);
    }

    public StrucniNazivWrapper(DatabaseToolkit toolkit, Connection connection) {
        this("strucniNaziv", null, toolkit, connection, null);
    }

    public StrucniNazivWrapper(DatabaseToolkit toolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpand) {
        this("strucniNaziv", null, toolkit, connection, rowWrapperExpand);
    }

    public StrucniNazivWrapper(RowWrapperExpandConstraint rowWrapperExpand) {
        this("strucniNaziv", null, null, null, rowWrapperExpand);
    }

    public StrucniNazivWrapper(String wrapperName) {
        this(wrapperName, null, null, null, null);
    }

    public StrucniNazivWrapper(String wrapperName, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpand) {
        super(wrapperName);
        setDatabaseToolkitAndConnection(toolkit, connection);
        setChildWrapper(childWrapper);
        setTable(new StrucniNazivTable());

        // The StrSpremaWrapper receives this wrapper as its child together with the same toolkit,
        // connection and constraint.
        if (continueExpand("strSprema", rowWrapperExpand)) {
            strSprema = new StrSpremaWrapper("strSprema", this, toolkit, connection, rowWrapperExpand);
            this.addParentWrapper(strSprema, "fkStrNazStrSprema");
        }
        this.setQBEManager(new QBEManager(this));
        // kratStrucniNaziv and nazStrucniNaziv are dereferenced a few lines below, so they must be
        // non-null by then, or setLongName throws a NullPointerException.
        this.setReferences();
        this.setDefaultOrderBy();
        // Lists nazStrucniNaziv before kratStrucniNaziv, and this assignment comes after
        // setReferences has already run.
        defaultLanguageFields = new WrapperField[]{nazStrucniNaziv, kratStrucniNaziv};
        kratStrucniNaziv.setLongName("Kratica stručnog naziva");
        nazStrucniNaziv.setLongName("Naziv stručnog naziva");
    }

  @Override
    public void useOuterLangJoin() {
        // Whichever join override runs last sets the select name: yStrucniNaziv here and
        // vStrucniNaziv in the other.
        getTable().setSelectName("yStrucniNaziv");
    }

    @Override
    public void useNaturalLangJoin() {
        getTable().setSelectName("vStrucniNaziv");
    }
}
