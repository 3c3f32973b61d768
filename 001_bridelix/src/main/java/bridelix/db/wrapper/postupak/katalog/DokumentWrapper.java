/*
 * Wraps a full document row. It has the seven typed fields also declared by DokumentLightWrapper,
 * the long binary column dokument, and optional nested wrappers for document type, evaluation and
 * person. The main constructor binds toolkit, connection, child wrapper and table, attaches each
 * parent that continueExpand allows, then builds the query-by-example manager and runs reference
 * and ordering setup. DokumentLightWrapper builds an instance through the no-argument constructor
 * to perform its lock.
 */
package bridelix.db.wrapper.postupak.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.LongvarbinaryField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.TimestampField;

import java.sql.Connection;

import bridelix.db.table.postupak.katalog.DokumentTable;
import bridelix.db.wrapper.katalog.OsobaWrapper;
import bridelix.db.wrapper.vrednovanje.VrednovanjeWrapper;

public class DokumentWrapper extends RowWrapper
{
    public IntegerField sifDokument;
    public SmallintField sifVrDokument;
    public IntegerField sifVrednovanje;
    public TimestampField datumDokument;
    public CharField oznOsoba;
    public CharField imeDatoteke;
    public CharField opis;
    /**
     * The one column not declared by DokumentLightWrapper, which otherwise has the same field
     * names and types.
     */
    public LongvarbinaryField dokument;

    public VrDokumentWrapper vrDokument;
    public OsobaWrapper osoba;
    public VrednovanjeWrapper vrednovanje;

    public DokumentWrapper(String aAlias,
                           RowWrapper aChildWrapper,
                           DatabaseToolkit aDatabaseToolkit,
                           Connection aConnection,
                           RowWrapperExpandConstraint aExpandConstraint)
    {
        super(aAlias);

        setDatabaseToolkitAndConnection(aDatabaseToolkit, aConnection);

        setChildWrapper(aChildWrapper);

        setTable(new DokumentTable());

        // Same three references in the same order as the light wrapper, under "fkDokument..."
        // names instead of "fkDokumentLight...".
        if (continueExpand("vrDokument", aExpandConstraint))
        {
            this.vrDokument = new VrDokumentWrapper("vrDokument", this, aDatabaseToolkit, aConnection, aExpandConstraint);
            this.addParentWrapper(this.vrDokument, "fkDokumentVrDokument");
        }

        if (continueExpand("vrednovanje", aExpandConstraint))
        {
            this.vrednovanje = new VrednovanjeWrapper("vrednovanje", this, aDatabaseToolkit, aConnection, aExpandConstraint);
            this.addParentWrapper(this.vrednovanje, "fkDokumentVrednovanje");
        }

        if (continueExpand("osoba", aExpandConstraint))
        {
            this.osoba = new OsobaWrapper("osoba", this, aDatabaseToolkit, aConnection, aExpandConstraint);
            this.addParentWrapper(this.osoba, "fkDokumentOsoba");
        }

        // Built after the optional parents, so the manager is handed the finished wrapper.
        setQBEManager(new QBEManager(this));

        setReferences();

        setDefaultOrderBy();
    }

    public DokumentWrapper(String aAlias)
    {
        this(aAlias, null, null, null, null);
    }

    public DokumentWrapper(RowWrapperExpandConstraint aExpandConstraint)
    {
        this("dokument", null, null, null, aExpandConstraint);
    }

    /**
     * Used by DokumentLightWrapper.lock. Whatever continueExpand decides for a null constraint
     * therefore also shapes the delegate built during each light-document lock.
     */
    public DokumentWrapper()
    {
        this("dokument", null, null, null, null);
    }

    public DokumentWrapper(DatabaseToolkit aDatabaseToolkit, Connection aConnection)
    {
        this("dokument", null, aDatabaseToolkit, aConnection, null);
    }

    public DokumentWrapper(DatabaseToolkit aDatabaseToolkit,
                           Connection aConnection,
                           RowWrapperExpandConstraint aExpandConstraint)
    {
        this("dokument", null, aDatabaseToolkit, aConnection, aExpandConstraint);
    }
}
