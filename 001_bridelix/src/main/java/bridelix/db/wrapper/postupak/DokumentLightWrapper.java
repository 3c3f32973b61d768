/*
 * Wraps a document row like DokumentWrapper but without its long binary column, exposing seven
 * typed fields and up to three nested wrappers for document type, evaluation and person.
 * Construction follows the same order as the other wrappers: bind toolkit and connection, set
 * child and table, attach each parent the constraint allows, then build the query-by-example
 * manager and run reference and ordering setup. Locking is handed to a freshly built
 * DokumentWrapper keyed by sifDokument. Insert is overridden with an empty body.
 */
package bridelix.db.wrapper.postupak;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.TimestampField;

import java.sql.Connection;
import java.sql.SQLException;

import bridelix.db.table.postupak.DokumentLightTable;
import bridelix.db.wrapper.katalog.OsobaWrapper;
import bridelix.db.wrapper.postupak.katalog.DokumentWrapper;
import bridelix.db.wrapper.postupak.katalog.VrDokumentWrapper;
import bridelix.db.wrapper.vrednovanje.VrednovanjeWrapper;

public class DokumentLightWrapper extends RowWrapper
{
    public IntegerField sifDokument;
    public SmallintField sifVrDokument;
    public IntegerField sifVrednovanje;
    public TimestampField datumDokument;
    public CharField oznOsoba;
    public CharField imeDatoteke;
    public CharField opis;

    public VrDokumentWrapper vrDokument;
    public OsobaWrapper osoba;
    /**
     * Like the two nested wrappers above, null whenever continueExpand declines its name.
     */
    public VrednovanjeWrapper vrednovanje;

    public DokumentLightWrapper(String aAlias,
                                RowWrapper aChildWrapper,
                                DatabaseToolkit aDatabaseToolkit,
                                Connection aConnection,
                                RowWrapperExpandConstraint aExpandConstraint)
    {
        super(aAlias);

        setDatabaseToolkitAndConnection(aDatabaseToolkit, aConnection);

        setChildWrapper(aChildWrapper);

        setTable(new DokumentLightTable());

        // The three parents are expanded in the order vrDokument, vrednovanje, osoba, each under
        // its own alias and a reference name prefixed "fkDokumentLight".
        if (continueExpand("vrDokument", aExpandConstraint))
        {
            this.vrDokument = new VrDokumentWrapper("vrDokument", this, aDatabaseToolkit, aConnection, aExpandConstraint);
            this.addParentWrapper(this.vrDokument, "fkDokumentLightVrDokument");
        }

        if (continueExpand("vrednovanje", aExpandConstraint))
        {
            this.vrednovanje = new VrednovanjeWrapper("vrednovanje", this, aDatabaseToolkit, aConnection, aExpandConstraint);
            this.addParentWrapper(this.vrednovanje, "fkDokumentLightVrednovanje");
        }

        if (continueExpand("osoba", aExpandConstraint))
        {
            this.osoba = new OsobaWrapper("osoba", this, aDatabaseToolkit, aConnection, aExpandConstraint);
            this.addParentWrapper(this.osoba, "fkDokumentLightOsoba");
        }

        // Runs after all parent wrappers are attached, so the manager is created on the assembled
        // wrapper.
        setQBEManager(new QBEManager(this));

        setReferences();

        setDefaultOrderBy();
    }

    public DokumentLightWrapper(String aAlias)
    {
        this(aAlias, null, null, null, null);
    }

    public DokumentLightWrapper(RowWrapperExpandConstraint aExpandConstraint)
    {
        this("dokumentLight", null, null, null, aExpandConstraint);
    }

    public DokumentLightWrapper()
    {
        this("dokumentLight", null, null, null, null);
    }

    public DokumentLightWrapper(DatabaseToolkit aDatabaseToolkit, Connection aConnection)
    {
        this("dokumentLight", null, aDatabaseToolkit, aConnection, null);
    }

    public DokumentLightWrapper(DatabaseToolkit aDatabaseToolkit,
                                Connection aConnection,
                                RowWrapperExpandConstraint aExpandConstraint)
    {
        this("dokumentLight", null, aDatabaseToolkit, aConnection, aExpandConstraint);
    }

    /**
     * Locks through the full document wrapper instead of this one. It builds a default
     * DokumentWrapper, copies only this row's sifDokument into it and returns that wrapper's lock
     * result unchanged, passing on any SQLException.
     */
    @Override
    public boolean lock() throws SQLException
    {
        // The no-argument constructor gives the delegate the alias "dokument" and no toolkit,
        // connection or expand constraint taken from this wrapper.
        DokumentWrapper dok = new DokumentWrapper();
        // For example, if this row holds sifDokument 42, the delegate's sifDokument is set to 42
        // before its lock is called; no other field is copied.
        dok.sifDokument.setValue(sifDokument.getIntValue());
        return dok.lock();
    }

    // namjerno prazno: ovaj omotac ne unosi retke
    @Override
    public void insert() throws SQLException
    {
    }
}
