package bridelix.db.wrapper.samoanaliza;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.ZaposljavanjeAkGodinaTable;

/**
 * RowWrapper class for ZaposljavanjeAkGodinaTable.
 */
public class ZaposljavanjeAkGodinaWrapper extends RowWrapper {

    /**
     * FieldWrapper instance variable.
     * Field name: sifOrgJed; java name: sifOrgJed; field type: INTEGER.
     */
    public IntegerField sifOrgJed;

    /**
     * FieldWrapper instance variable.
     * Field name: akGodina; java name: akGodina; field type: SMALLINT.
     */
    public SmallintField akGodina;

    /**
     * FieldWrapper instance variable.
     * Field name: sifVrZvanje; java name: sifVrZvanje; field type: SMALLINT.
     */
    public SmallintField sifVrZvanje;

    /**
     * FieldWrapper instance variable.
     * Field name: oznOsoba; java name: oznOsoba; field type: CHAR.
     */
    public CharField oznOsoba;

    /**
     * FieldWrapper instance variable.
     * Field name: radiOd; java name: radiOd; field type: SMALLINT.
     */
    public SmallintField radiOd;

    /**
     * FieldWrapper instance variable.
     * Field name: radiDo; java name: radiDo; field type: SMALLINT.
     */
    public SmallintField radiDo;

    /**
     * Creates ZaposljavanjeAkGodinaWrapper instance with given parameters.
     * @param        name             name of row wrapper
     * @param        childWrapper     child row wrapper
     * @param        toolkit          toolkit for database access
     * @param        connection       JDBC connection 
     * @param        expandInfo       resolves expanding at parent row wrappers
     */
    public ZaposljavanjeAkGodinaWrapper(String name,RowWrapper childWrapper, 
            DatabaseToolkit toolkit, Connection connection, RowWrapperExpandConstraint expandInfo) {
        
        // No parent wrappers are attached, so expandInfo is never read in this constructor. Only
        // the table, the QBE manager, references and default ordering are set up.
        super(name);

        setDatabaseToolkitAndConnection(toolkit, connection);
        setChildWrapper(childWrapper);
        // The QBE manager, references and default ordering below come after the table is set.
        setTable(new ZaposljavanjeAkGodinaTable());

        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    public ZaposljavanjeAkGodinaWrapper(String name) {
        // Keeps the given name and passes null for every other argument.
        this(name, null, null, null, null);
    }

    public ZaposljavanjeAkGodinaWrapper(RowWrapperExpandConstraint expandInfo) {
        // expandInfo is forwarded but has no effect here, since the main constructor never reads
        // it.
        this("orgJedAkGodProstor", null, null, null, expandInfo);
    }

    public ZaposljavanjeAkGodinaWrapper() {
        this("orgJedAkGodProstor", null, null, null, null);
    }

    public ZaposljavanjeAkGodinaWrapper(DatabaseToolkit toolkit, Connection connection) {
        // Top-level wrapper with database access; expandInfo is null.
        this("orgJedAkGodProstor", null, toolkit, connection, null);
    }

    public ZaposljavanjeAkGodinaWrapper(DatabaseToolkit toolkit, Connection connection,
            RowWrapperExpandConstraint expandInfo) {
        this("orgJedAkGodProstor", null, toolkit, connection, expandInfo);
    }

}
