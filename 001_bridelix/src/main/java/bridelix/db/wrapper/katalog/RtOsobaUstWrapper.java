/*
 * Wraps a row of the rtOsobaUst table, whose own fields are oznOsoba and sifOrgJed. Every
 * constructor delegates to the full constructor, which binds the toolkit and connection and
 * attaches an RtOsobaUstTable. It may then build two parents: an OsobaWrapper through
 * fkRtOsobaUstOsoba and an OrgJedWrapper through fkRtOsobaUstOrgJed. The expand constraint decides
 * each parent on its own, so either, both or neither can exist.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

import bridelix.db.table.katalog.RtOsobaUstTable;

public class RtOsobaUstWrapper extends RowWrapper {

    public CharField oznOsoba;
    public IntegerField sifOrgJed;
    /**
     * orgJed and osoba stay null unless their expand branches in the full constructor run.
     */
    public OrgJedWrapper orgJed;
    public OsobaWrapper osoba;

    public RtOsobaUstWrapper() {
        this("rtOsobaUst", null, null, null, null);
    }

    public RtOsobaUstWrapper(DatabaseToolkit toolkit, Connection connection) {
        this("rtOsobaUst", null, toolkit, connection, null);
    }

    public RtOsobaUstWrapper(DatabaseToolkit toolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpand) {
        this("rtOsobaUst", null, toolkit, connection, rowWrapperExpand);
    }

    public RtOsobaUstWrapper(RowWrapperExpandConstraint rowWrapperExpand) {
        this("rtOsobaUst", null, null, null, rowWrapperExpand);
    }

    public RtOsobaUstWrapper(String wrapperName) {
        this(wrapperName, null, null, null, null);
    }

    public RtOsobaUstWrapper(String wrapperName, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpand) {
        super(wrapperName);
        setDatabaseToolkitAndConnection(toolkit, connection);
        setChildWrapper(childWrapper);
        setTable(new RtOsobaUstTable());

        // osoba is checked and added before orgJed, so the parents are registered in that order.
        if (continueExpand("osoba", rowWrapperExpand)) {
            osoba = new OsobaWrapper("osoba", this, toolkit, connection, rowWrapperExpand);
            this.addParentWrapper(osoba, "fkRtOsobaUstOsoba");
        }
        if (continueExpand("orgJed", rowWrapperExpand)) {
            orgJed = new OrgJedWrapper("orgJed", this, toolkit, connection, rowWrapperExpand);
            this.addParentWrapper(orgJed, "fkRtOsobaUstOrgJed");
        }
        // Set up after both optional parents are attached, so references and ordering see
        // whichever parents were built.
        this.setQBEManager(new QBEManager(this));
        this.setReferences();
        this.setDefaultOrderBy();
    }
}
