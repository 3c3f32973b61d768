package bridelix.db.wrapper.samoanaliza;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.StudProgAkGodZavrsnostTable;
import bridelix.db.wrapper.studprog.StudProgWrapper;

/**
 * RowWrapper class for table "studProgAkGodZavrsnost".
 */
public class StudProgAkGodZavrsnostWrapper extends RowWrapper {

    /**
     * FieldWrapper instance variable.
     * Field table name: studProgAkGodZavrsnost; field name: sifStudProg; java name: sifStudProg; field type: INTEGER.
     */
    public IntegerField sifStudProg;

    /**
     * FieldWrapper instance variable.
     * Field table name: studProgAkGodZavrsnost; field name: akGodina; java name: akGodina; field type: SMALLINT.
     */
    public SmallintField akGodina;

    /**
     * FieldWrapper instance variable.
     * Field table name: studProgAkGodZavrsnost; field name: akGodinaGeneracija; java name: akGodinaGeneracija; field type: SMALLINT.
     */
    public SmallintField akGodinaGeneracija;

    /**
     * FieldWrapper instance variable.
     * Field table name: studProgAkGodZavrsnost; field name: brUpisani; java name: brUpisani; field type: SMALLINT.
     */
    public SmallintField brUpisani;

    /**
     * FieldWrapper instance variable.
     * Field table name: studProgAkGodZavrsnost; field name: brDiplomirani; java name: brDiplomirani; field type: SMALLINT.
     */
    public SmallintField brDiplomirani;

    /**
     * FieldWrapper instance variable.
     * Field table name: studProgAkGodZavrsnost; field name: brStudira; java name: brStudira; field type: SMALLINT.
     */
    public SmallintField brStudira;

    /**
     * FieldWrapper instance variable.
     * Field table name: studProgAkGodZavrsnost; field name: brBezPrava; java name: brBezPrava; field type: SMALLINT.
     */
    public SmallintField brBezPrava;

    /**
     * FieldWrapper instance variable.
     * Field table name: studProgAkGodZavrsnost; field name: prosjekTrajeStudij; java name: prosjekTrajeStudij; field type: DECIMAL.
     */
    public DecimalField prosjekTrajeStudij;

    /**
     * ParentWrapper instance variable.
     * Foreign key: fkStudProgAkGodZavrsnostStudProg.
     */
    public StudProgWrapper studProg;

    /**
     * Creates StudProgAkGodZavrsnostWrapper instance with given parameters.
     * @param        name             name of row wrapper
     * @param        childWrapper     child row wrapper
     * @param        toolkit          toolkit for database access
     * @param        connection       JDBC connection 
     * @param        expandInfo       resolves expanding at parent row wrappers
     */
    public StudProgAkGodZavrsnostWrapper(String name,RowWrapper childWrapper, 
            DatabaseToolkit toolkit, Connection connection, RowWrapperExpandConstraint expandInfo) {
        
        // The order matters here as well. The table is set before any parent is attached, and the
        // QBE manager, references and default ordering follow only after every parent wrapper is
        // registered. Anything added to this wrapper must go before those three calls.
        super(name);

        setDatabaseToolkitAndConnection(toolkit, connection);
        setChildWrapper(childWrapper);
        setTable(new StudProgAkGodZavrsnostTable());

        // studProg is created only when continueExpand allows it. Otherwise the field stays null
        // and any code reaching through it must check for that first. The parent receives this
        // wrapper as its child together with the same toolkit, connection and expandInfo.
        if(continueExpand("studProg", expandInfo)) {
             studProg = new StudProgWrapper("studProg", this, toolkit, connection, expandInfo);
             addParentWrapper(studProg, "fkStudProgAkGodZavrsnostStudProg");
        }

        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    public StudProgAkGodZavrsnostWrapper(String name) {
        // Only the name is given; child, toolkit, connection and expandInfo are null.
        this(name, null, null, null, null);
    }

    public StudProgAkGodZavrsnostWrapper(RowWrapperExpandConstraint expandInfo) {
        // Uses the table's own name with no child, toolkit or connection, but keeps the given
        // expandInfo.
        this("studProgAkGodZavrsnost", null, null, null, expandInfo);
    }

    public StudProgAkGodZavrsnostWrapper() {
        this("studProgAkGodZavrsnost", null, null, null, null);
    }

    public StudProgAkGodZavrsnostWrapper(DatabaseToolkit toolkit, Connection connection) {
        // Top-level wrapper with a toolkit and connection and a null expandInfo.
        this("studProgAkGodZavrsnost", null, toolkit, connection, null);
    }

    public StudProgAkGodZavrsnostWrapper(DatabaseToolkit toolkit, Connection connection,
            RowWrapperExpandConstraint expandInfo) {
        this("studProgAkGodZavrsnost", null, toolkit, connection, expandInfo);
    }

}
