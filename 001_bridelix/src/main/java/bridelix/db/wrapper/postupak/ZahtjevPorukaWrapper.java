/*
 * Wraps one row of ZahtjevPorukaTable in ten typed column fields, plus up to five nested wrappers
 * for the rows its keys point to. The main constructor binds toolkit, connection, child wrapper
 * and table, then walks the five references in a fixed order. It attaches each nested wrapper only
 * when continueExpand allows its name, and finishes with the query-by-example manager and
 * reference and ordering setup. The other constructors fill in the alias "zahtjevPoruka" and
 * nulls.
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

import bridelix.db.table.postupak.ZahtjevPorukaTable;
import bridelix.db.wrapper.katalog.OsobaWrapper;
import bridelix.db.wrapper.postupak.katalog.DokumentWrapper;
import bridelix.db.wrapper.postupak.katalog.PredlozakPorukaWrapper;
import bridelix.db.wrapper.postupak.katalog.VrDokumentWrapper;
import bridelix.db.wrapper.vrednovanje.VrednovanjeWrapper;

public class ZahtjevPorukaWrapper extends RowWrapper
{
    public IntegerField sifZahtjevPoruka;
    public SmallintField sifPredlozakPoruka;
    public CharField oznOsobaPrima;
    public IntegerField sifVrednovanje;
    public IntegerField sifDokument;
    public SmallintField sifVrDokument;
    public SmallintField sifVrPostupak;
    public CharField zahtjevObavljen;
    public TimestampField vrijemePostavljanjeZahtjev;
    public TimestampField vrijemeObradaZahtjev;

    /**
     * Attached through the reference named "fkZahtjevPorukaOsobaPrima"; null when that name is not
     * expanded.
     */
    public OsobaWrapper osoba;
    public VrednovanjeWrapper vrednovanje;
    public PredlozakPorukaWrapper predlozakPoruka;
    public DokumentWrapper dokument;
    public VrDokumentWrapper vrDokument;

    public ZahtjevPorukaWrapper(String aAlias,
                                RowWrapper aChildWrapper,
                                DatabaseToolkit aDatabaseToolkit,
                                Connection aConnection,
                                RowWrapperExpandConstraint aExpandConstraint)
    {
        super(aAlias);

        setDatabaseToolkitAndConnection(aDatabaseToolkit, aConnection);

        setChildWrapper(aChildWrapper);

        setTable(new ZahtjevPorukaTable());

        // Each block below creates a nested wrapper with this instance as its child and the same
        // constraint, then registers it under its reference name. A declined name leaves the
        // matching field null.
        if (continueExpand("osoba", aExpandConstraint))
        {
            this.osoba = new OsobaWrapper("osoba", this, aDatabaseToolkit, aConnection, aExpandConstraint);
            this.addParentWrapper(this.osoba, "fkZahtjevPorukaOsobaPrima");
        }

        if (continueExpand("vrednovanje", aExpandConstraint))
        {
            this.vrednovanje = new VrednovanjeWrapper("vrednovanje", this, aDatabaseToolkit, aConnection, aExpandConstraint);
            // Registered as "fkZahtjevPoruka", without the target suffix that the other four
            // reference names carry.
            this.addParentWrapper(this.vrednovanje, "fkZahtjevPoruka");
        }

        if (continueExpand("predlozakPoruka", aExpandConstraint))
        {
            this.predlozakPoruka = new PredlozakPorukaWrapper("predlozakPoruka", this, aDatabaseToolkit, aConnection, aExpandConstraint);
            this.addParentWrapper(this.predlozakPoruka, "fkZahtjevPorukaPredlozakPoruka");
        }

        // dokument and vrDokument are expanded independently, so a restrictive constraint may
        // leave one present and the other null.
        if (continueExpand("dokument", aExpandConstraint))
        {
            // This nested DokumentWrapper can expand its own three parents in turn, as the shared
            // constraint allows.
            this.dokument = new DokumentWrapper("dokument", this, aDatabaseToolkit, aConnection, aExpandConstraint);
            this.addParentWrapper(this.dokument, "fkZahtjevPorukaDokument");
        }

        if (continueExpand("vrDokument", aExpandConstraint))
        {
            this.vrDokument = new VrDokumentWrapper("vrDokument", this, aDatabaseToolkit, aConnection, aExpandConstraint);
            this.addParentWrapper(this.vrDokument, "fkZahtjevPorukaVrDokument");
        }

        // Comes after all five optional wrappers, so the manager is built on the wrapper with
        // whatever parents were attached.
        setQBEManager(new QBEManager(this));

        setReferences();

        setDefaultOrderBy();
    }

    public ZahtjevPorukaWrapper(String aAlias)
    {
        this(aAlias, null, null, null, null);
    }

    public ZahtjevPorukaWrapper(RowWrapperExpandConstraint aExpandConstraint)
    {
        // Default alias plus a constraint that limits which of the five references are expanded.
        this("zahtjevPoruka", null, null, null, aExpandConstraint);
    }

    public ZahtjevPorukaWrapper()
    {
        this("zahtjevPoruka", null, null, null, null);
    }

    public ZahtjevPorukaWrapper(DatabaseToolkit aDatabaseToolkit, Connection aConnection)
    {
        // Binds a toolkit and connection under the default alias, with no constraint.
        this("zahtjevPoruka", null, aDatabaseToolkit, aConnection, null);
    }

    public ZahtjevPorukaWrapper(DatabaseToolkit aDatabaseToolkit,
                                Connection aConnection,
                                RowWrapperExpandConstraint aExpandConstraint)
    {
        this("zahtjevPoruka", null, aDatabaseToolkit, aConnection, aExpandConstraint);
    }
}
