package bridelix.db.wrapper.samoanaliza;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.VrFinanciranjaOrgJedGodinaProjektTable;
import bridelix.db.wrapper.samoanaliza.katalog.VrFinanciranjaWrapper;

/**
 * RowWrapper class for table "vrFinanciranjaOrgJedGodinaProjekt".
 */
public class VrFinanciranjaOrgJedGodinaProjektWrapper extends RowWrapper {

    /**
     * FieldWrapper instance variable.
     * Field table name: vrFinanciranjaOrgJedGodinaProjekt; field name: sifProjekt; java name: sifProjekt; field type: INTEGER.
     */
    public IntegerField sifProjekt;

    /**
     * FieldWrapper instance variable.
     * Field table name: vrFinanciranjaOrgJedGodinaProjekt; field name: sifVrFinanciranja; java name: sifVrFinanciranja; field type: SMALLINT.
     */
    public SmallintField sifVrFinanciranja;

    /**
     * ParentWrapper instance variable.
     * Foreign key: fkVrFinanciranjaOrgJedGodinaProjektOrgJedGodinaProjekt.
     */
    public OrgJedGodinaProjektWrapper orgJedGodinaProjekt;

    /**
     * ParentWrapper instance variable.
     * Foreign key: fkVrFinanciranjaOrgJedGodinaProjektVrFinanciranja.
     */
    public VrFinanciranjaWrapper vrFinanciranja;

    /**
     * Creates VrFinanciranjaOrgJedGodinaProjektWrapper instance with given parameters.
     * @param        name             name of row wrapper
     * @param        childWrapper     child row wrapper
     * @param        toolkit          toolkit for database access
     * @param        connection       JDBC connection 
     * @param        expandInfo       resolves expanding at parent row wrappers
     */
    public VrFinanciranjaOrgJedGodinaProjektWrapper(String name,RowWrapper childWrapper, 
            DatabaseToolkit toolkit, Connection connection, RowWrapperExpandConstraint expandInfo) {
        
        // Both parent wrappers are attached after setTable and before the QBE manager, references
        // and default ordering. Any new parent must keep that placement.
        super(name);

        setDatabaseToolkitAndConnection(toolkit, connection);
        setChildWrapper(childWrapper);
        setTable(new VrFinanciranjaOrgJedGodinaProjektTable());

        // Each parent is gated on its own, so either, both or neither may be built. The field of
        // any parent that is skipped stays null.
        if(continueExpand("orgJedGodinaProjekt", expandInfo)) {
             // The parent receives this wrapper as its child and the same toolkit, connection and
             // expandInfo.
             orgJedGodinaProjekt = new OrgJedGodinaProjektWrapper("orgJedGodinaProjekt", this, toolkit, connection, expandInfo);
             addParentWrapper(orgJedGodinaProjekt, "fkVrFinanciranjaOrgJedGodinaProjektOrgJedGodinaProjekt");
        }

        // vrFinanciranja is expanded independently of orgJedGodinaProjekt. It is null whenever
        // continueExpand declines.
        if(continueExpand("vrFinanciranja", expandInfo)) {
             vrFinanciranja = new VrFinanciranjaWrapper("vrFinanciranja", this, toolkit, connection, expandInfo);
             addParentWrapper(vrFinanciranja, "fkVrFinanciranjaOrgJedGodinaProjektVrFinanciranja");
        }

        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    public VrFinanciranjaOrgJedGodinaProjektWrapper(String name) {
        // Only the name is given; every other argument is null.
        this(name, null, null, null, null);
    }

    public VrFinanciranjaOrgJedGodinaProjektWrapper(RowWrapperExpandConstraint expandInfo) {
        this("vrFinanciranjaOrgJedGodinaProjekt", null, null, null, expandInfo);
    }

    public VrFinanciranjaOrgJedGodinaProjektWrapper() {
        this("vrFinanciranjaOrgJedGodinaProjekt", null, null, null, null);
    }

    public VrFinanciranjaOrgJedGodinaProjektWrapper(DatabaseToolkit toolkit, Connection connection) {
        // Top-level wrapper with a toolkit and connection and a null expandInfo.
        this("vrFinanciranjaOrgJedGodinaProjekt", null, toolkit, connection, null);
    }

    public VrFinanciranjaOrgJedGodinaProjektWrapper(DatabaseToolkit toolkit, Connection connection,
            RowWrapperExpandConstraint expandInfo) {
        this("vrFinanciranjaOrgJedGodinaProjekt", null, toolkit, connection, expandInfo);
    }

}
