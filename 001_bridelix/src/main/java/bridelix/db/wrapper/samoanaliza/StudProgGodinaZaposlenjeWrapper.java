package bridelix.db.wrapper.samoanaliza;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.StudProgGodinaZaposlenjeTable;
import bridelix.db.wrapper.studprog.StudProgWrapper;

/**
 * RowWrapper class for table "studProgGodinaZaposlenje".
 */
public class StudProgGodinaZaposlenjeWrapper extends RowWrapper {

    /**
     * FieldWrapper instance variable.
     * Field table name: studProgGodinaZaposlenje; field name: sifStudProg; java name: sifStudProg; field type: INTEGER.
     */
    public IntegerField sifStudProg;

    /**
     * FieldWrapper instance variable.
     * Field table name: studProgGodinaZaposlenje; field name: godina; java name: godina; field type: SMALLINT.
     */
    public SmallintField godina;

    /**
     * FieldWrapper instance variable.
     * Field table name: studProgGodinaZaposlenje; field name: brZavrsili; java name: brZavrsili; field type: SMALLINT.
     */
    public SmallintField brZavrsili;

    /**
     * FieldWrapper instance variable.
     * Field table name: studProgGodinaZaposlenje; field name: brNezaposleni; java name: brNezaposleni; field type: SMALLINT.
     */
    public SmallintField brNezaposleni;

    /**
     * Computed wrapper field: sum of brZavrsili for the same study programme
     * over the current and two preceding years; field type: SMALLINT.
     */
    public SmallintField brZavrsiliZadnjeTriGodine;

    /**
     * ParentWrapper instance variable.
     * Foreign key: fkStudProgGodinaZaposlenjeStudProg.
     */
    public StudProgWrapper studProg;

    /**
     * Creates StudProgGodinaZaposlenjeWrapper instance with given parameters.
     * @param        name             name of row wrapper
     * @param        childWrapper     child row wrapper
     * @param        toolkit          toolkit for database access
     * @param        connection       JDBC connection 
     * @param        expandInfo       resolves expanding at parent row wrappers
     */
    public StudProgGodinaZaposlenjeWrapper(String name,RowWrapper childWrapper, 
            DatabaseToolkit toolkit, Connection connection, RowWrapperExpandConstraint expandInfo) {
        
        super(name);

        setDatabaseToolkitAndConnection(toolkit, connection);
        setChildWrapper(childWrapper);
        setTable(new StudProgGodinaZaposlenjeTable());

        // This must follow setTable, because the subquery below reads table for its select name.
        // The field is registered before the parent wrapper and the QBE manager, so it is in place
        // when they are set up.
        this.brZavrsiliZadnjeTriGodine = new SmallintField(this, "brZavrsiliZadnjeTriGodine", "", "", "####0", 5, false, true);
        // This is a correlated subquery on the same table: spgz names the inner rows and --table--
        // the outer row. BETWEEN is inclusive, so a row for godina 2020 sums years 2018 to 2020.
        // For example, with 10 in 2020, 12 in 2019 and no row for 2018, the result is 22. Missing
        // years add nothing, SUM skips null brZavrsili, and it yields NULL when no row matches.
        this.brZavrsiliZadnjeTriGodine.setSqlExpressionSubquery("(SELECT SUM(brZavrsili) FROM " + table.getSelectName()
                + " spgz WHERE spgz.sifStudProg = --table--.sifStudProg AND spgz.godina BETWEEN --table--.godina - 2 "
                + "AND --table--.godina)");
        addWrapperField(this.brZavrsiliZadnjeTriGodine);

        // studProg stays null unless continueExpand allows it. When created, it gets this wrapper
        // as its child and the same toolkit, connection and expandInfo.
        if(continueExpand("studProg", expandInfo)) {
             studProg = new StudProgWrapper("studProg", this, toolkit, connection, expandInfo);
             addParentWrapper(studProg, "fkStudProgGodinaZaposlenjeStudProg");
        }

        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    public StudProgGodinaZaposlenjeWrapper(String name) {
        this(name, null, null, null, null);
    }

    public StudProgGodinaZaposlenjeWrapper(RowWrapperExpandConstraint expandInfo) {
        this("studProgGodinaZaposlenje", null, null, null, expandInfo);
    }

    public StudProgGodinaZaposlenjeWrapper() {
        // Top-level wrapper under the table name, with every other argument null.
        this("studProgGodinaZaposlenje", null, null, null, null);
    }

    public StudProgGodinaZaposlenjeWrapper(DatabaseToolkit toolkit, Connection connection) {
        this("studProgGodinaZaposlenje", null, toolkit, connection, null);
    }

    public StudProgGodinaZaposlenjeWrapper(DatabaseToolkit toolkit, Connection connection,
            RowWrapperExpandConstraint expandInfo) {
        this("studProgGodinaZaposlenje", null, toolkit, connection, expandInfo);
    }

}
