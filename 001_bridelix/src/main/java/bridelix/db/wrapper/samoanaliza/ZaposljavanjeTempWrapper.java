package bridelix.db.wrapper.samoanaliza;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.ZaposljavanjeTempTable;
import bridelix.db.wrapper.katalog.OrgJedWrapper;
import bridelix.db.wrapper.katalog.VrZvanjeWrapper;

/**
 * RowWrapper class for table "zaposljavanjeTemp".
 */
public class ZaposljavanjeTempWrapper extends RowWrapper {

    /**
     * FieldWrapper instance variable.
     * Field table name: zaposljavanjeTemp; field name: sifOrgJed; java name: sifOrgJed; field type: INTEGER.
     */
    public IntegerField sifOrgJed;

    /**
     * FieldWrapper instance variable.
     * Field table name: zaposljavanjeTemp; field name: akGodina; java name: akGodina; field type: SMALLINT.
     */
    public SmallintField akGodina;

    /**
     * FieldWrapper instance variable.
     * Field table name: zaposljavanjeTemp; field name: sifVrZvanje; java name: sifVrZvanje; field type: SMALLINT.
     */
    public SmallintField sifVrZvanje;

    /**
     * FieldWrapper instance variable.
     * Field table name: zaposljavanjeTemp; field name: brojZaposleni; java name: brojZaposleni; field type: SMALLINT.
     */
    public SmallintField brojZaposleni;

    /**
     * FieldWrapper instance variable.
     * Field table name: zaposljavanjeTemp; field name: brojZavrsili; java name: brojZavrsili; field type: SMALLINT.
     */
    public SmallintField brojZavrsili;

    /**
     * ParentWrapper instance variable.
     * Foreign key: fkZaposljavanjeTempOrgJed.
     */
    public OrgJedWrapper orgJed;

    /**
     * ParentWrapper instance variable.
     * Foreign key: fkZaposljavanjeTempVrZvanje.
     */
    public VrZvanjeWrapper vrZvanje;

    /**
     * Creates ZaposljavanjeTempWrapper instance with given parameters.
     * @param        name             name of row wrapper
     * @param        childWrapper     child row wrapper
     * @param        toolkit          toolkit for database access
     * @param        connection       JDBC connection 
     * @param        expandInfo       resolves expanding at parent row wrappers
     */
    public ZaposljavanjeTempWrapper(String name,RowWrapper childWrapper, 
            DatabaseToolkit toolkit, Connection connection, RowWrapperExpandConstraint expandInfo) {
        
        // The table is set first, then both parent wrappers. The QBE manager, references and
        // default ordering come last, after every parent is registered.
        super(name);

        setDatabaseToolkitAndConnection(toolkit, connection);
        setChildWrapper(childWrapper);
        setTable(new ZaposljavanjeTempTable());

        // orgJed and vrZvanje are expanded independently. Either stays null when continueExpand
        // declines, so callers must check each one.
        if(continueExpand("orgJed", expandInfo)) {
             // The parent receives this wrapper as its child and the same toolkit, connection and
             // expandInfo.
             orgJed = new OrgJedWrapper("orgJed", this, toolkit, connection, expandInfo);
             addParentWrapper(orgJed, "fkZaposljavanjeTempOrgJed");
        }

        // vrZvanje is built only when continueExpand permits it.
        if(continueExpand("vrZvanje", expandInfo)) {
             vrZvanje = new VrZvanjeWrapper("vrZvanje", this, toolkit, connection, expandInfo);
             addParentWrapper(vrZvanje, "fkZaposljavanjeTempVrZvanje");
        }

        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    public ZaposljavanjeTempWrapper(String name) {
        // Keeps the given name; child, toolkit, connection and expandInfo are all null.
        this(name, null, null, null, null);
    }

    public ZaposljavanjeTempWrapper(RowWrapperExpandConstraint expandInfo) {
        this("zaposljavanjeTemp", null, null, null, expandInfo);
    }

    public ZaposljavanjeTempWrapper() {
        // Top-level wrapper under the table name, with every other argument null.
        this("zaposljavanjeTemp", null, null, null, null);
    }

    public ZaposljavanjeTempWrapper(DatabaseToolkit toolkit, Connection connection) {
        // Top-level wrapper with a toolkit and connection but a null expandInfo.
        this("zaposljavanjeTemp", null, toolkit, connection, null);
    }

    public ZaposljavanjeTempWrapper(DatabaseToolkit toolkit, Connection connection,
            RowWrapperExpandConstraint expandInfo) {
        this("zaposljavanjeTemp", null, toolkit, connection, expandInfo);
    }

}
