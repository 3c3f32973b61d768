package bridelix.db.wrapper.samoanaliza;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.StudProgAkGodTable;
import bridelix.db.wrapper.studprog.StudProgWrapper;

/**
 * RowWrapper class for table "studProgAkGod".
 */
public class StudProgAkGodWrapper extends RowWrapper {

    /**
     * FieldWrapper instance variable.
     * Field table name: studProgAkGod; field name: sifStudProg; java name: sifStudProg; field type: INTEGER.
     */
    public IntegerField sifStudProg;

    /**
     * FieldWrapper instance variable.
     * Field table name: studProgAkGod; field name: akGodina; java name: akGodina; field type: SMALLINT.
     */
    public SmallintField akGodina;

    /**
     * FieldWrapper instance variable.
     * Field table name: studProgAkGod; field name: postotakRjesenostiDM; java name: postotakRjesenostiDM; field type: DECIMAL.
     */
    public DecimalField postotakRjesenostiDM;

    /**
     * FieldWrapper instance variable.
     * Field table name: studProgAkGod; field name: prosjekOcjenaDM; java name: prosjekOcjenaDM; field type: DECIMAL.
     */
    public DecimalField prosjekOcjenaDM;

    /**
     * FieldWrapper instance variable.
     * Field table name: studProgAkGod; field name: brStudPrelaz; java name: brStudPrelaz; field type: SMALLINT.
     */
    public SmallintField brStudPrelaz;

    /**
     * FieldWrapper instance variable.
     * Field table name: studProgAkGod; field name: prosjekOcjenaPrethRazina; java name: prosjekOcjenaPrethRazina; field type: DECIMAL.
     */
    public DecimalField prosjekOcjenaPrethRazina;

    /**
     * ParentWrapper instance variable.
     * Foreign key: fkStudProgAkGodStudProg.
     */
    public StudProgWrapper studProg;

    /**
     * Creates StudProgAkGodWrapper instance with given parameters.
     * @param        name             name of row wrapper
     * @param        childWrapper     child row wrapper
     * @param        toolkit          toolkit for database access
     * @param        connection       JDBC connection 
     * @param        expandInfo       resolves expanding at parent row wrappers
     */
    public StudProgAkGodWrapper(String name,RowWrapper childWrapper, 
            DatabaseToolkit toolkit, Connection connection, RowWrapperExpandConstraint expandInfo) {
        
        // Steps run in a fixed order: the name first, then database access, the child link and the
        // table. Parent wrappers are attached next, and only after them the QBE manager,
        // references and default ordering. New fields or parents belong above those last three
        // calls.
        super(name);

        setDatabaseToolkitAndConnection(toolkit, connection);
        setChildWrapper(childWrapper);
        setTable(new StudProgAkGodTable());

        // The parent is built with this wrapper as its child, and the same toolkit, connection and
        // expandInfo are passed on unchanged. When continueExpand declines, studProg stays null,
        // so callers must check it before use.
        if(continueExpand("studProg", expandInfo)) {
             studProg = new StudProgWrapper("studProg", this, toolkit, connection, expandInfo);
             addParentWrapper(studProg, "fkStudProgAkGodStudProg");
        }

        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    public StudProgAkGodWrapper(String name) {
        // Keeps the given name; child, toolkit, connection and expandInfo are all null.
        this(name, null, null, null, null);
    }

    public StudProgAkGodWrapper(RowWrapperExpandConstraint expandInfo) {
        // Top-level wrapper under the table's own name, without a toolkit or connection.
        this("studProgAkGod", null, null, null, expandInfo);
    }

    public StudProgAkGodWrapper() {
        this("studProgAkGod", null, null, null, null);
    }

    public StudProgAkGodWrapper(DatabaseToolkit toolkit, Connection connection) {
        // Top-level wrapper with database access but a null expandInfo.
        this("studProgAkGod", null, toolkit, connection, null);
    }

    public StudProgAkGodWrapper(DatabaseToolkit toolkit, Connection connection, RowWrapperExpandConstraint expandInfo) {
        this("studProgAkGod", null, toolkit, connection, expandInfo);
    }

}
