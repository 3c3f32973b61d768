package bridelix.db.wrapper.samoanaliza;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.VrProjektOrgJedGodinaProjektTable;
import bridelix.db.wrapper.samoanaliza.katalog.VrProjektWrapper;

/**
 * RowWrapper class for table "vrProjektOrgJedGodinaProjekt".
 */
public class VrProjektOrgJedGodinaProjektWrapper extends RowWrapper {

    /**
     * FieldWrapper instance variable.
     * Field table name: vrProjektOrgJedGodinaProjekt; field name: sifProjekt; java name: sifProjekt; field type: INTEGER.
     */
    public IntegerField sifProjekt;

    /**
     * FieldWrapper instance variable.
     * Field table name: vrProjektOrgJedGodinaProjekt; field name: sifVrProjekt; java name: sifVrProjekt; field type: SMALLINT.
     */
    public SmallintField sifVrProjekt;

    /**
     * ParentWrapper instance variable.
     * Foreign key: fkVrProjektOrgJedGodinaProjektOrgJedGodinaProjekt.
     */
    public OrgJedGodinaProjektWrapper orgJedGodinaProjekt;

    /**
     * ParentWrapper instance variable.
     * Foreign key: fkVrProjektOrgJedGodinaProjektVrProjekt.
     */
    public VrProjektWrapper vrProjekt;

    /**
     * Creates VrProjektOrgJedGodinaProjektWrapper instance with given parameters.
     * @param        name             name of row wrapper
     * @param        childWrapper     child row wrapper
     * @param        toolkit          toolkit for database access
     * @param        connection       JDBC connection 
     * @param        expandInfo       resolves expanding at parent row wrappers
     */
    public VrProjektOrgJedGodinaProjektWrapper(String name,RowWrapper childWrapper, 
            DatabaseToolkit toolkit, Connection connection, RowWrapperExpandConstraint expandInfo) {
        
        // The table is set before the parents are attached. The QBE manager, references and
        // default ordering follow only once both parent wrappers are registered.
        super(name);

        setDatabaseToolkitAndConnection(toolkit, connection);
        setChildWrapper(childWrapper);
        setTable(new VrProjektOrgJedGodinaProjektTable());

        // orgJedGodinaProjekt and vrProjekt are gated separately. Either one can remain null, so
        // check each before reaching through it.
        if(continueExpand("orgJedGodinaProjekt", expandInfo)) {
             // The parent gets this wrapper as its child and the same toolkit, connection and
             // expandInfo.
             orgJedGodinaProjekt = new OrgJedGodinaProjektWrapper("orgJedGodinaProjekt", this, toolkit, connection, expandInfo);
             addParentWrapper(orgJedGodinaProjekt, "fkVrProjektOrgJedGodinaProjektOrgJedGodinaProjekt");
        }

        // vrProjekt is built only when continueExpand allows it.
        if(continueExpand("vrProjekt", expandInfo)) {
             vrProjekt = new VrProjektWrapper("vrProjekt", this, toolkit, connection, expandInfo);
             addParentWrapper(vrProjekt, "fkVrProjektOrgJedGodinaProjektVrProjekt");
        }

        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    public VrProjektOrgJedGodinaProjektWrapper(String name) {
        // Keeps the given name; child, toolkit, connection and expandInfo are null.
        this(name, null, null, null, null);
    }

    public VrProjektOrgJedGodinaProjektWrapper(RowWrapperExpandConstraint expandInfo) {
        this("vrProjektOrgJedGodinaProjekt", null, null, null, expandInfo);
    }

    public VrProjektOrgJedGodinaProjektWrapper() {
        // Top-level wrapper with no database access and no expandInfo.
        this("vrProjektOrgJedGodinaProjekt", null, null, null, null);
    }

    public VrProjektOrgJedGodinaProjektWrapper(DatabaseToolkit toolkit, Connection connection) {
        this("vrProjektOrgJedGodinaProjekt", null, toolkit, connection, null);
    }

    public VrProjektOrgJedGodinaProjektWrapper(DatabaseToolkit toolkit, Connection connection,
            RowWrapperExpandConstraint expandInfo) {
        this("vrProjektOrgJedGodinaProjekt", null, toolkit, connection, expandInfo);
    }

}
