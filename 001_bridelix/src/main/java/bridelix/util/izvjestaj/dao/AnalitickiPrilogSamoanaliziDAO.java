/*
 * Reads statistical data for a higher-education self-evaluation report from the database and turns
 * each result row into a domain object. Nearly every public method follows the same path: it
 * builds an SQL text with the arguments concatenated in, either an EXECUTE PROCEDURE call or a
 * plain SELECT. It then opens that text through a new DbCursor together with an array of typed
 * field holders. Finally it loops over the rows, copying the holders into a fresh domain object
 * per row, or reads one row for single-record results. The constructor fills two lookup maps,
 * study-programme kinds and currency symbols, which getNazVrStudProg and getSimbolValute then
 * serve from memory. The connection and toolkit come from OsnovniDAO.
 */
package bridelix.util.izvjestaj.dao;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import bridelix.db.table.katalog.OrgJedPodrucjeTable;
import bridelix.db.table.katalog.ValutaTable;
import bridelix.db.table.katalog.VrStudProgTable;
import bridelix.db.table.samoanaliza.IshodUcenjaStudProgTable;
import bridelix.db.table.samoanaliza.OrgJedAkGodKnjiznicaTable;
import bridelix.db.table.samoanaliza.OrgJedAkGodOpremaTable;
import bridelix.db.table.studprog.katalog.SkupIshodaUcenjaTable;
import bridelix.util.izvjestaj.domain.Bibliografija;
import bridelix.util.izvjestaj.domain.BibliografijaDodatak;
import bridelix.util.izvjestaj.domain.BibliografijaPodrucje;
import bridelix.util.izvjestaj.domain.BrStudStudProg;
import bridelix.util.izvjestaj.domain.Casopis;
import bridelix.util.izvjestaj.domain.DinamikaZaposljavanja;
import bridelix.util.izvjestaj.domain.FinancijskaEvaluacija;
import bridelix.util.izvjestaj.domain.KapitalnaOprema;
import bridelix.util.izvjestaj.domain.MobilnostNastavnikVU;
import bridelix.util.izvjestaj.domain.MobilnostNenastavnoVU;
import bridelix.util.izvjestaj.domain.MobilnostVU;
import bridelix.util.izvjestaj.domain.NastavnikVU;
import bridelix.util.izvjestaj.domain.NastavnikVUStudProg;
import bridelix.util.izvjestaj.domain.OpremljenostKnjiznice;
import bridelix.util.izvjestaj.domain.OrgJedAkGodKonferencija;
import bridelix.util.izvjestaj.domain.OrgJedAkGodProjekt;
import bridelix.util.izvjestaj.domain.OrgJedGodinaProjekt;
import bridelix.util.izvjestaj.domain.PredSIU;
import bridelix.util.izvjestaj.domain.ProlaznostStudAkProg;
import bridelix.util.izvjestaj.domain.Prostor;
import bridelix.util.izvjestaj.domain.SIU;
import bridelix.util.izvjestaj.domain.StrukturaOsoblja;
import bridelix.util.izvjestaj.domain.StrukturaUpisanihStudenataPrveRazine;
import bridelix.util.izvjestaj.domain.StrukturaUpisanihStudenataViseRazine;
import bridelix.util.izvjestaj.domain.StudProgGodinaZaposlenje;
import bridelix.util.izvjestaj.domain.StudProgPred;
import bridelix.util.izvjestaj.domain.ZavrsnostStudAkProg;

import org.apache.log4j.Logger;

/**
 * Pruzanje statistickog pregleda iz samoanalize
 *
 * @see OsnovniDAO
 */
public class AnalitickiPrilogSamoanaliziDAO extends OsnovniDAO {
    private static Logger logger = Logger.getLogger(AnalitickiPrilogSamoanaliziDAO.class);

    /**
     * Study-programme kind names keyed by their code, filled once by the constructor through
     * getVrsteStudija. Names are stored in lower case because that query applies LOWER.
     */
    private Map<Integer, String> vrsteStudija;
    /**
     * Currency symbols keyed by currency code, filled once by the constructor through getValuta
     * and read by getSimbolValute.
     */
    private Map<Integer, String> valuta;

    /**
     * Database's connection and toolkit are sent to super implementation
     * to be stored in the object. Vrste studija i valute se ucitavaju odmah.
     *
     * @param dbConnection db connection
     * @param toolkit      pomocna klasa za konverziju objekata
     */
    public AnalitickiPrilogSamoanaliziDAO(Connection dbConnection, DatabaseToolkit toolkit) {
        // The superclass must store the connection and toolkit first, because both lookups below
        // build their cursors and field holders from them.
        super(dbConnection, toolkit);
        // Both maps are loaded eagerly, so an object that finishes construction has both maps
        // assigned and the two lookup methods need no further setup.
        try {
            vrsteStudija = getVrsteStudija();
            valuta = getValuta();
        } catch (SQLException throwables) {
            // The checked SQLException is wrapped in an unchecked IllegalStateException with the
            // original kept as cause. A failing load therefore aborts construction instead of
            // leaving an object with empty lookups.
            throw new IllegalStateException("Ucitavanje vrsta studija i valuta nije uspjelo", throwables);
        }
    }

    /**
     * Nalazi popis studijskih programa i njihovih predmeta
     *
     * @param sifraVisokogUcilista sifra visokog ucilista/fakulteta
     * @param idVerzija            oznaka verzije samoanalize
     * @param zaNositelja          dohvaca samo one studijske programe za koje je zadano uciliste nositelj
     * @throws SQLException ako dodje do greske kod rada s bazom
     */
    public List<StudProgPred> getStudProgPred(Integer sifraVisokogUcilista, Integer idVerzija, boolean zaNositelja) throws SQLException {
        // One holder per result column. Each fetchNext in the loop below refills them, and their
        // values are then copied into a new StudProgPred.
        final IntegerField sifStudProg = new IntegerField(toolkit);
        final IntegerField sifPred = new IntegerField(toolkit);
        final CharField nazStudProg = new CharField(toolkit);
        final SmallintField sifVrStudProg = new SmallintField(toolkit);
        final CharField nazMjesto = new CharField(toolkit);
        final CharField nazPred = new CharField(toolkit);

        // Arguments go into the SQL text as int literals, and intValue() makes a null
        // sifraVisokogUcilista or idVerzija throw NullPointerException before any database call.
        // Example: 42, 7 and zaNositelja true give EXECUTE PROCEDURE getStudProgPred (42, 7, 1).
        String sel = "EXECUTE PROCEDURE getStudProgPred ("
                + sifraVisokogUcilista.intValue()
                + ", " + idVerzija.intValue();
        // The boolean becomes the third procedure argument: 1 restricts the result to programmes
        // where the institution is the holder, 0 does not. The closing parenthesis is appended in
        // both branches.
        if (zaNositelja) {
            sel += ", 1)";
        } else {
            sel += ", 0)";
        }

        // A new cursor is created on the shared connection for each call, so cursor state is not
        // carried between method calls. openAndRelease takes the SQL text and the holders to fill.
        DbCursor dbc = new DbCursor(toolkit, dbConnection);
        // The holder order here has to match the procedure's result columns. The StudProgPred
        // constructor below reads them back in the same order.
        dbc.openAndRelease(sel, new WrapperField[]{sifStudProg, nazStudProg, sifVrStudProg, nazMjesto, sifPred, nazPred});
        // The list is pre-sized with the cursor's row count. A query with no rows yields an empty
        // list, not null.
        List<StudProgPred> retLista = new ArrayList<>(dbc.getRowCount());

        while (dbc.fetchNext()) {
            // Values are copied out on every iteration because the same holders are reused for the
            // next row.
            StudProgPred studProgPred = new StudProgPred(sifStudProg.getInteger(), nazStudProg.getString(),
                    sifVrStudProg.getInteger(), nazMjesto.getString(), sifPred.getInteger(), nazPred.getString());
            retLista.add(studProgPred);
        }
        return retLista;
    }

    /**
     * Nalazi sve skupove ishoda učenja za dani studijski program
     *
     * @param sifStudProg kljuc studijskog programa
     * @param akGodina    akademska godina za koju se žele naći ishodi učenja
     * @throws SQLException ako dodje do greske kod rada s bazom
     */
    public List<SIU> getSIUZaStudProg(Integer sifStudProg, Integer akGodina) throws SQLException {
        final IntegerField sifSkupaIshodaUcenja = new IntegerField(toolkit);
        final CharField labelaSIU = new CharField(toolkit);
        final CharField opisIshodaUcenja = new CharField(toolkit);

        // Table names come from the table classes rather than string literals, so the SQL uses
        // whatever select name those classes report.
        String ishodUcenjaStudProg = new IshodUcenjaStudProgTable().getSelectName();
        String skupIshodaUcenja = new SkupIshodaUcenjaTable().getSelectName();

        // The description is chosen per row in SQL. When getDefaultJezik() returns 'en', the
        // English description is used, and NVL falls back to the base description when the English
        // one is null. Any other language takes the base description directly. ORDER BY 1 sorts by
        // the learning-outcome set code.
        String sel = "SELECT "
                + skupIshodaUcenja + ".sifSkupaIshodaUcenja, "
                + skupIshodaUcenja + ".labelaSIU, "
                + "CASE getDefaultJezik() " +
                "WHEN 'en' THEN NVL(" + skupIshodaUcenja + ".opisIshodaUcenjaEng," + skupIshodaUcenja + ".opisIshodaUcenja) " +
                "ELSE " + skupIshodaUcenja + ".opisIshodaUcenja " +
                "END CASE "
                + " FROM "
                + ishodUcenjaStudProg + ", "
                + skupIshodaUcenja
                + " WHERE "
                + ishodUcenjaStudProg + ".sifSkupaIshodaUcenja = " + skupIshodaUcenja + ".sifSkupaIshodaUcenja AND "
                + ishodUcenjaStudProg + ".sifStudProg = " + sifStudProg.intValue() + " AND "
                + ishodUcenjaStudProg + ".akGodina = " + akGodina.intValue()
                + " ORDER BY 1";

        DbCursor dbc = new DbCursor(toolkit, dbConnection);
        // The three holders match the three selected expressions in order, with the CASE result
        // landing in opisIshodaUcenja.
        dbc.openAndRelease(sel, new WrapperField[]{sifSkupaIshodaUcenja, labelaSIU, opisIshodaUcenja});
        List<SIU> retLista = new ArrayList<>(dbc.getRowCount());

        // Each row yields one SIU in the code order given by the query. No matching rows give an
        // empty list.
        while (dbc.fetchNext()) {
            SIU siu = new SIU(sifSkupaIshodaUcenja.getInteger(), labelaSIU.getString(), opisIshodaUcenja.getString());
            retLista.add(siu);
        }
        return retLista;
    }

    /**
     * Nalazi poveznice između ishoda učenja i predmeta, i to ishoda učenja
     * koji su pokriveni pojedinim predmetom studijskog programa
     *
     * @param sifStudProg          sifra studijskog programa
     * @param sifraVisokogUcilista šifra visokog učilišta
     * @param sifVrednovanje       šifra vrednovanja
     * @throws SQLException ako dodje do greske kod rada s bazom
     */
    public List<PredSIU> getPredSIUPokriveni(Integer sifStudProg, Integer sifraVisokogUcilista, Integer sifVrednovanje) throws SQLException {
        final IntegerField sifPred = new IntegerField(toolkit);
        final IntegerField sifSkupaIshodaUcenja = new IntegerField(toolkit);

        // All three codes are required, and each is unboxed with intValue(), so any null argument
        // throws NullPointerException. Example: 10, 42 and 3 give getPredSIUPokriveni (10, 42, 3).
        String sel = "EXECUTE PROCEDURE getPredSIUPokriveni ("
                + sifStudProg.intValue() + ", "
                + sifraVisokogUcilista.intValue() + ", "
                + sifVrednovanje.intValue() + ")";

        DbCursor dbc = new DbCursor(toolkit, dbConnection);
        dbc.openAndRelease(sel, new WrapperField[]{sifPred, sifSkupaIshodaUcenja});
        List<PredSIU> retLista = new ArrayList<>(dbc.getRowCount());

        // Each row is one pairing of a course with a learning-outcome set, so the same course code
        // can occur in several entries.
        while (dbc.fetchNext()) {
            PredSIU predSIU = new PredSIU(sifPred.getInteger(), sifSkupaIshodaUcenja.getInteger());
            retLista.add(predSIU);
        }
        return retLista;
    }

    /**
     * Nalazi podatke o broju studenata i fizičkom broju studenata po studijskim programima
     * prema bridelix.util.izvjestaj.domain.BrStudStudProg
     *
     * @param sifVrednovanje šifra vrednovanja
     * @param zaNositelja    dohvaca samo one studijske programe za koje je zadana sifOrgJed nositelj
     * @param sifStudProg    opcionalni parametar; ako je postavljen, izvrsava proceduru za samo taj studijski program
     * @throws SQLException ako dodje do greske kod rada s bazom
     */
    public List<BrStudStudProg> getPodaciOBrojuStudenata(Integer sifVrednovanje, boolean zaNositelja, Integer sifStudProg) throws SQLException {
        final IntegerField sifraStudijskogPrograma = new IntegerField(toolkit);
        final CharField nazivStudijskogPrograma = new CharField(toolkit);
        final CharField nazVrStudProg = new CharField(toolkit);
        final CharField nazMjesto = new CharField(toolkit);
        final IntegerField brojIzvanrednihStudenata = new IntegerField(toolkit);
        final IntegerField brojRedovnihStudenata = new IntegerField(toolkit);
        final CharField dvopredmetniStudij = new CharField(toolkit);
        final DecimalField fizickiBrojIzvanrednihStudenata = new DecimalField(toolkit);
        final DecimalField fizickiBrojRedovnihStudenata = new DecimalField(toolkit);

        // A null sifStudProg becomes the SQL keyword NULL rather than an exception, which leaves
        // the optional programme filter unset. A value such as 15 is written as 15.
        String sifStudProgString;
        if (sifStudProg == null) {
            sifStudProgString = "NULL";
        } else {
            sifStudProgString = sifStudProg.toString();
        }
        // sifVrednovanje is unboxed and must not be null. Example: sifVrednovanje 5, zaNositelja
        // false and sifStudProg null give getPodaciOBrojuUpisanihStudenata (5, 0, NULL).
        String sel = "EXECUTE PROCEDURE getPodaciOBrojuUpisanihStudenata (" + sifVrednovanje.intValue();
        if (zaNositelja) {
            sel += ", 1, " + sifStudProgString + ")";
        } else {
            sel += ", 0, " + sifStudProgString + ")";
        }

        DbCursor dbc = new DbCursor(toolkit, dbConnection);
        // The array lists the full-time holders before the part-time ones, while the declarations
        // above list part-time first. Keep this array, not the declarations, aligned with the
        // procedure's result columns.
        dbc.openAndRelease(sel, new WrapperField[]{sifraStudijskogPrograma, nazivStudijskogPrograma, nazVrStudProg, nazMjesto,
                brojRedovnihStudenata, brojIzvanrednihStudenata, dvopredmetniStudij, fizickiBrojRedovnihStudenata, fizickiBrojIzvanrednihStudenata});
        List<BrStudStudProg> brStudStudProgList = new ArrayList<>(dbc.getRowCount());

        while (dbc.fetchNext()) {
            // Both student counts map SQL NULL to Java null through isNull(), so a missing count
            // stays distinct from zero. The programme fields, the two-subject marker and the two
            // headcount decimals are read without that check.
            BrStudStudProg brStudStudProg = new BrStudStudProg(sifraStudijskogPrograma.getInteger(), nazivStudijskogPrograma.getString(),
                    nazVrStudProg.getString(), nazMjesto.getString(), brojRedovnihStudenata.isNull() ? null : brojRedovnihStudenata.getInteger(),
                    brojIzvanrednihStudenata.isNull() ? null : brojIzvanrednihStudenata.getInteger(), dvopredmetniStudij.getString(),
                    fizickiBrojRedovnihStudenata.getDouble(), fizickiBrojIzvanrednihStudenata.getDouble());
            brStudStudProgList.add(brStudStudProg);
        }

        return brStudStudProgList;
    }

    /**
     * Nalazi podatke o strukturi upisanih studenata prve razine po studijskim programima
     * prema bridelix.util.izvjestaj.domain.StrukturaUpisanihStudenataPrveRazine
     *
     * @param sifVrednovanje šifra vrednovanja
     * @param zaNositelja    dohvaca samo one studijske programe za koje je zadana sifOrgJed nositelj
     * @throws SQLException ako dodje do greske kod rada s bazom
     */
    public List<StrukturaUpisanihStudenataPrveRazine> getPodaciOStrukturiUpisanihStudenataPrveRazine(Integer sifVrednovanje, boolean zaNositelja) throws SQLException {
        final IntegerField sifStudProg = new IntegerField(toolkit);
        final CharField nazivStudijskogPrograma = new CharField(toolkit);
        final SmallintField sifVrStudProg = new SmallintField(toolkit);
        final CharField nazMjesto = new CharField(toolkit);
        final SmallintField akGodina = new SmallintField(toolkit);
        final SmallintField brPrijavljeniRedovni = new SmallintField(toolkit);
        final SmallintField brUpisaniRedovni = new SmallintField(toolkit);
        final SmallintField brUpisnaKvotaRedovni = new SmallintField(toolkit);
        final SmallintField brPrijavljeniIzvanredni = new SmallintField(toolkit);
        final SmallintField brUpisaniIzvanredni = new SmallintField(toolkit);
        final SmallintField brUpisnaKvotaIzvanredni = new SmallintField(toolkit);
        final DecimalField uspjehDM = new DecimalField(toolkit);
        final DecimalField postotakRjesenostiDM = new DecimalField(toolkit);
        final DecimalField prosjekOcjenaDM = new DecimalField(toolkit);

        // Same argument pattern as the other per-programme reports: sifVrednovanje unboxed,
        // zaNositelja sent as 1 or 0. Example: 5 and true give
        // getPodaciOStrukturiUpisanihStudenataPrveRazine (5, 1).
        String sel = "EXECUTE PROCEDURE getPodaciOStrukturiUpisanihStudenataPrveRazine (" + sifVrednovanje.intValue();
        if (zaNositelja) {
            sel += ", 1)";
        } else {
            sel += ", 0)";
        }

        DbCursor dbc = new DbCursor(toolkit, dbConnection);
        // Thirteen holders are bound in this order: programme identity, academic year, applicant,
        // enrolled and quota counts for full-time and then part-time students, and two decimal
        // indicators.
        dbc.openAndRelease(sel, new WrapperField[]{sifStudProg, nazivStudijskogPrograma, sifVrStudProg, nazMjesto,
                akGodina, brPrijavljeniRedovni, brUpisaniRedovni, brUpisnaKvotaRedovni,
                brPrijavljeniIzvanredni, brUpisaniIzvanredni, brUpisnaKvotaIzvanredni,
                postotakRjesenostiDM, prosjekOcjenaDM});
        List<StrukturaUpisanihStudenataPrveRazine> retLista = new ArrayList<>(dbc.getRowCount());

        while (dbc.fetchNext()) {
            // The counts and indicators pass through isNull(), so absent statistics reach the
            // domain object as null. Programme code, name, kind, place and academic year are read
            // directly.
            StrukturaUpisanihStudenataPrveRazine strukturaUpisanihStudenataPrveRazine = new StrukturaUpisanihStudenataPrveRazine(sifStudProg.getInteger(),
                    nazivStudijskogPrograma.getString(), sifVrStudProg.getInteger(), nazMjesto.getString(), akGodina.getInteger(), brPrijavljeniRedovni.isNull() ? null : brPrijavljeniRedovni.getInteger(),
                    brUpisaniRedovni.isNull() ? null : brUpisaniRedovni.getInteger(), brUpisnaKvotaRedovni.isNull() ? null : brUpisnaKvotaRedovni.getInteger(),
                    brPrijavljeniIzvanredni.isNull() ? null : brPrijavljeniIzvanredni.getInteger(), brUpisaniIzvanredni.isNull() ? null : brUpisaniIzvanredni.getInteger(),
                    brUpisnaKvotaIzvanredni.isNull() ? null : brUpisnaKvotaIzvanredni.getInteger(), uspjehDM.isNull() ? null : uspjehDM.getDouble(),
                    postotakRjesenostiDM.isNull() ? null : postotakRjesenostiDM.getDouble(), prosjekOcjenaDM.isNull() ? null : prosjekOcjenaDM.getDouble());
            retLista.add(strukturaUpisanihStudenataPrveRazine);
        }

        return retLista;
    }

    /**
     * Nalazi podatke o strukturi upisanih studenata više razine po studijskim programima
     * prema bridelix.util.izvjestaj.domain.StrukturaUpisanihStudenataViseRazine
     *
     * @param sifVrednovanje šifra vrednovanja
     * @param zaNositelja    dohvaca samo one studijske programe za koje je zadana sifOrgJed nositelj
     * @throws SQLException ako dodje do greske kod rada s bazom
     */
    public List<StrukturaUpisanihStudenataViseRazine> getPodaciOStrukturiUpisanihStudenataViseRazine(Integer sifVrednovanje, boolean zaNositelja) throws SQLException {
        final IntegerField sifStudProg = new IntegerField(toolkit);
        final CharField nazivStudijskogPrograma = new CharField(toolkit);
        final SmallintField sifVrStudProg = new SmallintField(toolkit);
        final CharField nazMjesto = new CharField(toolkit);
        final SmallintField akGodina = new SmallintField(toolkit);
        final SmallintField brPrijavljeniRedovni = new SmallintField(toolkit);
        final SmallintField brUpisaniRedovni = new SmallintField(toolkit);
        final SmallintField brUpisnaKvotaRedovni = new SmallintField(toolkit);
        final SmallintField brPrijavljeniIzvanredni = new SmallintField(toolkit);
        final SmallintField brUpisaniIzvanredni = new SmallintField(toolkit);
        final SmallintField brUpisnaKvotaIzvanredni = new SmallintField(toolkit);
        final SmallintField brStudPrelaz = new SmallintField(toolkit);
        final DecimalField prosjekOcjenaPrethRazina = new DecimalField(toolkit);

        // Example: 8 and false give getPodaciOStrukturiUpisanihStudenataViseRazine (8, 0).
        String sel = "EXECUTE PROCEDURE getPodaciOStrukturiUpisanihStudenataViseRazine (" + sifVrednovanje.intValue();
        if (zaNositelja) {
            sel += ", 1)";
        } else {
            sel += ", 0)";
        }

        DbCursor dbc = new DbCursor(toolkit, dbConnection);
        // Compared with the first-level report, brStudPrelaz and prosjekOcjenaPrethRazina take the
        // place of the two first-level indicators, which again gives thirteen holders.
        dbc.openAndRelease(sel, new WrapperField[]{sifStudProg, nazivStudijskogPrograma, sifVrStudProg, nazMjesto,
                akGodina, brPrijavljeniRedovni, brUpisaniRedovni, brUpisnaKvotaRedovni,
                brPrijavljeniIzvanredni, brUpisaniIzvanredni, brUpisnaKvotaIzvanredni,
                brStudPrelaz, prosjekOcjenaPrethRazina});
        List<StrukturaUpisanihStudenataViseRazine> retLista = new ArrayList<>(dbc.getRowCount());

        while (dbc.fetchNext()) {
            // All six counts, the transfer count and the previous-level grade average map SQL NULL
            // to null. The identifying columns and the academic year are read without a null
            // check.
            StrukturaUpisanihStudenataViseRazine strukturaUpisanihStudenataViseRazine = new StrukturaUpisanihStudenataViseRazine(sifStudProg.getInteger(),
                    nazivStudijskogPrograma.getString(), sifVrStudProg.getInteger(), nazMjesto.getString(), akGodina.getInteger(), brPrijavljeniRedovni.isNull() ? null : brPrijavljeniRedovni.getInteger(),
                    brUpisaniRedovni.isNull() ? null : brUpisaniRedovni.getInteger(), brUpisnaKvotaRedovni.isNull() ? null : brUpisnaKvotaRedovni.getInteger(),
                    brPrijavljeniIzvanredni.isNull() ? null : brPrijavljeniIzvanredni.getInteger(), brUpisaniIzvanredni.isNull() ? null : brUpisaniIzvanredni.getInteger(),
                    brUpisnaKvotaIzvanredni.isNull() ? null : brUpisnaKvotaIzvanredni.getInteger(),
                    brStudPrelaz.isNull() ? null : brStudPrelaz.getInteger(), prosjekOcjenaPrethRazina.isNull() ? null : prosjekOcjenaPrethRazina.getDouble());
            retLista.add(strukturaUpisanihStudenataViseRazine);
        }

        return retLista;
    }

    /**
     * Nalazi podatke o prolaznosti studenata prve godine po studijskim programima
     * prema bridelix.util.izvjestaj.domain.ProlaznostStudAkProg
     *
     * @param sifVrednovanje šifra vrednovanja
     * @param zaNositelja    dohvaca samo one studijske programe za koje je zadana sifOrgJed nositelj
     * @throws SQLException ako dodje do greske kod rada s bazom
     */
    public List<ProlaznostStudAkProg> getProlaznostStudProgPrvaGodina(Integer sifVrednovanje, boolean zaNositelja) throws SQLException {
        final IntegerField sifStudProg = new IntegerField(toolkit);
        final CharField nazivStudijskogPrograma = new CharField(toolkit);
        final SmallintField sifVrStudProg = new SmallintField(toolkit);
        final CharField nazMjesto = new CharField(toolkit);
        final SmallintField akGodina = new SmallintField(toolkit);
        final SmallintField brUpisani = new SmallintField(toolkit);
        final SmallintField brStudECTSod18 = new SmallintField(toolkit);
        final SmallintField brStudECTSod30 = new SmallintField(toolkit);
        final SmallintField brStudECTSod55 = new SmallintField(toolkit);
        final SmallintField brStudECTSod60 = new SmallintField(toolkit);

        // Example: 5 and true give getProlaznostStudProgPrvaGodina (5, 1).
        String sel = "EXECUTE PROCEDURE getProlaznostStudProgPrvaGodina (" + sifVrednovanje.intValue();
        if (zaNositelja) {
            sel += ", 1)";
        } else {
            sel += ", 0)";
        }

        DbCursor dbc = new DbCursor(toolkit, dbConnection);
        // The four ECTS holders follow the enrolled count in the order of the numbers in their
        // names, 18, 30, 55 and 60, and the constructor receives them in that same order.
        dbc.openAndRelease(sel, new WrapperField[]{sifStudProg, nazivStudijskogPrograma, sifVrStudProg, nazMjesto,
                akGodina, brUpisani, brStudECTSod18,
                brStudECTSod30, brStudECTSod55, brStudECTSod60});
        List<ProlaznostStudAkProg> retLista = new ArrayList<>(dbc.getRowCount());

        while (dbc.fetchNext()) {
            // The enrolled count and the four ECTS counts may be null. The programme fields and
            // the academic year are read directly.
            ProlaznostStudAkProg prolaznostStudProg = new ProlaznostStudAkProg(sifStudProg.getInteger(),
                    nazivStudijskogPrograma.getString(), sifVrStudProg.getInteger(), nazMjesto.getString(), akGodina.getInteger(), brUpisani.isNull() ? null : brUpisani.getInteger(),
                    brStudECTSod18.isNull() ? null : brStudECTSod18.getInteger(), brStudECTSod30.isNull() ? null : brStudECTSod30.getInteger(),
                    brStudECTSod55.isNull() ? null : brStudECTSod55.getInteger(), brStudECTSod60.isNull() ? null : brStudECTSod60.getInteger());
            retLista.add(prolaznostStudProg);
        }

        return retLista;
    }

    /**
     * Nalazi podatke o završnosti studenata po studijskim programima
     * prema bridelix.util.izvjestaj.domain.ZavrsnostStudAkProg
     *
     * @param sifVrednovanje šifra vrednovanja
     * @param zaNositelja    dohvaca samo one studijske programe za koje je zadana sifOrgJed nositelj
     * @throws SQLException ako dodje do greske kod rada s bazom
     */
    public List<ZavrsnostStudAkProg> getZavrsnostStudProg(Integer sifVrednovanje, boolean zaNositelja) throws SQLException {
        final IntegerField sifStudProg = new IntegerField(toolkit);
        final CharField nazStudProg = new CharField(toolkit);
        final SmallintField sifVrStudProg = new SmallintField(toolkit);
        final CharField nazMjesto = new CharField(toolkit);
        final SmallintField akGodina = new SmallintField(toolkit);
        final SmallintField akGodinaGeneracija = new SmallintField(toolkit);
        final SmallintField brUpisani = new SmallintField(toolkit);
        final SmallintField brDiplomirani = new SmallintField(toolkit);
        final SmallintField brStudira = new SmallintField(toolkit);
        final SmallintField brBezPrava = new SmallintField(toolkit);
        final DecimalField prosjekTrajeStudij = new DecimalField(toolkit);

        // Example: 5 and false give getZavrsnostStudProg (5, 0).
        String sel = "EXECUTE PROCEDURE getZavrsnostStudProg (" + sifVrednovanje.intValue();
        if (zaNositelja) {
            sel += ", 1)";
        } else {
            sel += ", 0)";
        }

        DbCursor dbc = new DbCursor(toolkit, dbConnection);
        // Eleven holders: programme identity, the academic year and the generation year, four
        // student counts and a decimal average study duration.
        dbc.openAndRelease(sel, new WrapperField[]{sifStudProg, nazStudProg, sifVrStudProg, nazMjesto,
                akGodina, akGodinaGeneracija, brUpisani, brDiplomirani,
                brStudira, brBezPrava, prosjekTrajeStudij});
        List<ZavrsnostStudAkProg> retLista = new ArrayList<>(dbc.getRowCount());

        while (dbc.fetchNext()) {
            // Unlike the enrolment and pass-rate reports, akGodina is also read through isNull()
            // here, so the academic year may reach ZavrsnostStudAkProg as null.
            ZavrsnostStudAkProg zavrsnostStudAkProg = new ZavrsnostStudAkProg(sifStudProg.getInteger(),
                    nazStudProg.getString(), sifVrStudProg.getInteger(), nazMjesto.getString(), akGodina.isNull() ? null : akGodina.getInteger(),
                    akGodinaGeneracija.isNull() ? null : akGodinaGeneracija.getInteger(),
                    brUpisani.isNull() ? null : brUpisani.getInteger(), brDiplomirani.isNull() ? null : brDiplomirani.getInteger(),
                    brStudira.isNull() ? null : brStudira.getInteger(), brBezPrava.isNull() ? null : brBezPrava.getInteger(),
                    prosjekTrajeStudij.isNull() ? null : prosjekTrajeStudij.getDouble());
            retLista.add(zavrsnostStudAkProg);
        }

        return retLista;
    }

    /**
     * Nalazi podatke o mobilnosti studenata
     * prema bridelix.util.izvjestaj.domain.MobilnostVU
     *
     * @param sifVrednovanje šifra vrednovanja
     * @param zaNositelja    dohvaca samo one studijske programe za koje je zadana sifOrgJed nositelj
     * @throws SQLException ako dodje do greske kod rada s bazom
     */
    public MobilnostVU getStudMobilnostZa5Godina(Integer sifVrednovanje, boolean zaNositelja) throws SQLException {
        // Four totals for outgoing and incoming student mobility, each split at the three-month
        // mark shown in the names.
        final SmallintField brStudOdlaznaDo3mj = new SmallintField(toolkit);
        final SmallintField brStudOdlaznaViseOd3mj = new SmallintField(toolkit);
        final SmallintField brStudDolaznaDo3mj = new SmallintField(toolkit);
        final SmallintField brStudDolaznaViseOd3mj = new SmallintField(toolkit);

        // Example: 5 and true give getStudMobilnostZa5Godina (5, 1).
        String sel = "EXECUTE PROCEDURE getStudMobilnostZa5Godina (" + sifVrednovanje.intValue();
        if (zaNositelja) {
            sel += ", 1)";
        } else {
            sel += ", 0)";
        }

        DbCursor dbc = new DbCursor(toolkit, dbConnection);
        dbc.openAndRelease(sel, new WrapperField[]{brStudOdlaznaDo3mj, brStudOdlaznaViseOd3mj, brStudDolaznaDo3mj, brStudDolaznaViseOd3mj});
        // Only the first row is read, and it becomes a single MobilnostVU instead of a list. Each
        // of the four counts may be null.
        dbc.fetchFirst();
        MobilnostVU mobilnostVU = new MobilnostVU(brStudOdlaznaDo3mj.isNull() ? null : brStudOdlaznaDo3mj.getInteger(),
                brStudOdlaznaViseOd3mj.isNull() ? null : brStudOdlaznaViseOd3mj.getInteger(),
                brStudDolaznaDo3mj.isNull() ? null : brStudDolaznaDo3mj.getInteger(),
                brStudDolaznaViseOd3mj.isNull() ? null : brStudDolaznaViseOd3mj.getInteger());

        return mobilnostVU;
    }

    /**
     * Nalazi podatke o broju zavrsenih i nezaposlenih studenata po godinama
     * prema bridelix.util.izvjestaj.domain.StudProgGodinaZaposlenje
     *
     * @param sifVrednovanje šifra vrednovanja
     * @param zaNositelja    dohvaca samo one studijske programe za koje je zadana sifOrgJed nositelj
     * @throws SQLException ako dodje do greske kod rada s bazom
     */
    public List<StudProgGodinaZaposlenje> getStudProgGodinaZaposlenjeZa3Godine(Integer sifVrednovanje, boolean zaNositelja) throws SQLException {
        final IntegerField sifStudProg = new IntegerField(toolkit);
        final CharField nazStudProg = new CharField(toolkit);
        final SmallintField sifVrStudProg = new SmallintField(toolkit);
        final CharField nazMjesto = new CharField(toolkit);
        final SmallintField godina = new SmallintField(toolkit);
        final SmallintField brZavrsili = new SmallintField(toolkit);
        final SmallintField brNezaposleni = new SmallintField(toolkit);

        // Example: 5 and false give getStudProgGodinaZaposlenjeZa3Godine (5, 0).
        String sel = "EXECUTE PROCEDURE getStudProgGodinaZaposlenjeZa3Godine (" + sifVrednovanje.intValue();
        if (zaNositelja) {
            sel += ", 1)";
        } else {
            sel += ", 0)";
        }

        DbCursor dbc = new DbCursor(toolkit, dbConnection);
        dbc.openAndRelease(sel, new WrapperField[]{sifStudProg, nazStudProg, sifVrStudProg, nazMjesto, godina, brZavrsili, brNezaposleni});
        List<StudProgGodinaZaposlenje> retLista = new ArrayList<>(dbc.getRowCount());

        // Rows are per programme and year, so a programme code can repeat across entries. The year
        // and both counts may be null.
        while (dbc.fetchNext()) {
            StudProgGodinaZaposlenje studProgGodinaZaposlenje = new StudProgGodinaZaposlenje(sifStudProg.getInteger(),
                    nazStudProg.getString(), sifVrStudProg.getInteger(), nazMjesto.getString(), godina.isNull() ? null : godina.getInteger(),
                    brZavrsili.isNull() ? null : brZavrsili.getInteger(), brNezaposleni.isNull() ? null : brNezaposleni.getInteger());
            retLista.add(studProgGodinaZaposlenje);
        }

        return retLista;
    }

    /**
     * Nalazi podatke o strukturi osoblja, poredane po redoslijedu
     *
     * @param sifVrednovanje šifra vrednovanja
     * @param sveuciliste    oznaka da se podaci dohvacaju za sveuciliste
     * @throws SQLException ako dodje do greske kod rada s bazom
     */
    public List<StrukturaOsoblja> getStrukturaOsoblja(Integer sifVrednovanje, boolean sveuciliste) throws SQLException {
        final SmallintField redoslijed = new SmallintField(toolkit);
        final CharField nazZvanje = new CharField(toolkit);
        final IntegerField brojPuniRadOdnos = new IntegerField(toolkit);
        final IntegerField brojKumulativniRadOdnos = new IntegerField(toolkit);
        final IntegerField brojVanjski = new IntegerField(toolkit);
        final DecimalField avgStarostPuniRadOdnos = new DecimalField(toolkit);
        final DecimalField avgStarostKumulativniRadOdnos = new DecimalField(toolkit);
        final DecimalField avgStarostVanjski = new DecimalField(toolkit);

        // This boolean selects university-level data and is sent as 1, otherwise 0. It replaces
        // the holder flag used by the other reports. Example: 5 and true give getStrukturaOsoblja
        // (5, 1).
        String sel = "EXECUTE PROCEDURE getStrukturaOsoblja (" + sifVrednovanje.intValue();
        if (sveuciliste) {
            sel += ", 1)";
        } else {
            sel += ", 0)";
        }

        DbCursor dbc = new DbCursor(toolkit, dbConnection);
        // Holders are bound with each count followed by its average age, unlike the declaration
        // order above. The StrukturaOsoblja constructor takes them in the same interleaved order.
        dbc.openAndRelease(sel, new WrapperField[]{
                redoslijed, nazZvanje, brojPuniRadOdnos, avgStarostPuniRadOdnos, brojKumulativniRadOdnos, avgStarostKumulativniRadOdnos, brojVanjski, avgStarostVanjski
        });
        List<StrukturaOsoblja> retLista = new ArrayList<>(dbc.getRowCount());

        while (dbc.fetchNext()) {
            // redoslijed is read with getIntValue() and nazZvanje is read directly. Every count
            // and average age passes through isNull() and may be null.
            StrukturaOsoblja strukturaOsoblja = new StrukturaOsoblja(redoslijed.getIntValue(), nazZvanje.getString(),
                    brojPuniRadOdnos.isNull() ? null : brojPuniRadOdnos.getInteger(),
                    avgStarostPuniRadOdnos.isNull() ? null : avgStarostPuniRadOdnos.getDouble(),
                    brojKumulativniRadOdnos.isNull() ? null : brojKumulativniRadOdnos.getInteger(),
                    avgStarostKumulativniRadOdnos.isNull() ? null : avgStarostKumulativniRadOdnos.getDouble(),
                    brojVanjski.isNull() ? null : brojVanjski.getInteger(),
                    avgStarostVanjski.isNull() ? null : avgStarostVanjski.getDouble());
            retLista.add(strukturaOsoblja);
        }
        // The list is sorted in memory by getRedoslijed, so the result order does not depend on
        // the procedure's row order. List.sort is stable, so equal values keep their fetched
        // order. Example: redoslijed values 3, 1, 2 come back as 1, 2, 3.
        retLista.sort((s1, s2) -> s1.getRedoslijed().compareTo(s2.getRedoslijed()));
        return retLista;
    }

    /**
     * Nalazi podatke o dinamici zapošljavanja
     *
     * @param sifVrednovanje šifra vrednovanja
     * @throws SQLException ako dodje do greske kod rada s bazom
     */
    public List<DinamikaZaposljavanja> getDinamikaZaposljavanjaZa3AkGod(Integer sifVrednovanje) throws SQLException {
        final SmallintField akGodina = new SmallintField(toolkit);
        final IntegerField brZaposlenihNastavnika = new IntegerField(toolkit);
        final IntegerField brZaposlenihSuradnika = new IntegerField(toolkit);
        final IntegerField brOtpustenihNastavnika = new IntegerField(toolkit);

        // Only the evaluation code is passed, with no holder or university flag. Example: 5 gives
        // getDinamikaZaposljavanjaZa3AkGod (5).
        String sel = "EXECUTE PROCEDURE getDinamikaZaposljavanjaZa3AkGod (" + sifVrednovanje.intValue() + ")";

        DbCursor dbc = new DbCursor(toolkit, dbConnection);
        dbc.openAndRelease(sel, new WrapperField[]{akGodina, brZaposlenihNastavnika, brZaposlenihSuradnika, brOtpustenihNastavnika});

        List<DinamikaZaposljavanja> retLista = new ArrayList<>(dbc.getRowCount());
        // One entry per returned row. akGodina is read directly, and the hiring and leaving counts
        // may be null.
        while (dbc.fetchNext()) {
            DinamikaZaposljavanja dinamikaZaposljavanja = new DinamikaZaposljavanja(akGodina.getInteger(),
                    brZaposlenihNastavnika.isNull() ? null : brZaposlenihNastavnika.getInteger(),
                    brZaposlenihSuradnika.isNull() ? null : brZaposlenihSuradnika.getInteger(),
                    brOtpustenihNastavnika.isNull() ? null : brOtpustenihNastavnika.getInteger());
            retLista.add(dinamikaZaposljavanja);
        }

        return retLista;
    }

    /**
     * Nalazi popis nastavnika po studijskom programu
     *
     * @param sifVrednovanje šifra vrednovanja
     * @param zaNositelja    dohvaca samo one studijske programe za koje je zadana sifOrgJed nositelj
     * @param p_sifStudProg  opcionalni parametar; ako je postavljen, izvrsava proceduru samo za taj studijski program
     * @throws SQLException ako dodje do greske kod rada s bazom
     */
    public List<NastavnikVUStudProg> getNastavniciPoStudProg(Integer sifVrednovanje, boolean zaNositelja, Integer p_sifStudProg) throws SQLException {
        final IntegerField sifStudProg = new IntegerField(toolkit);
        final CharField nazStudProg = new CharField(toolkit);
        final SmallintField sifVrStudProg = new SmallintField(toolkit);
        final CharField nazMjesto = new CharField(toolkit);
        final CharField oznOsoba = new CharField(toolkit);
        final CharField imeOsoba = new CharField(toolkit);
        final CharField prezOsoba = new CharField(toolkit);
        final CharField crosbiURL = new CharField(toolkit);
        final CharField nazZvanje = new CharField(toolkit);
        final CharField nazPodrucje = new CharField(toolkit);
        final CharField nazPolje = new CharField(toolkit);
        final CharField nazRadniOdnos = new CharField(toolkit);
        final SmallintField sifIzvorPodataka = new SmallintField(toolkit);
        final SmallintField brojRadovaUPetGodina = new SmallintField(toolkit);
        final SmallintField brojStrucnihRadova = new SmallintField(toolkit);
        final CharField ukBrojCitata = new CharField(toolkit);
        final CharField ukHIndex = new CharField(toolkit);
        final SmallintField sifIzvorPodatakaProjekti = new SmallintField(toolkit);
        final SmallintField brojZnanstvenihProjekata = new SmallintField(toolkit);
        final SmallintField brojStrucnihProjekata = new SmallintField(toolkit);
        final SmallintField brojAutorstavaUdzbenika = new SmallintField(toolkit);
        final SmallintField brojPredmeta = new SmallintField(toolkit);

        // Same NULL handling as getPodaciOBrojuStudenata: a missing p_sifStudProg is written as
        // the SQL keyword NULL. Example: 5, true and 12 give getNastavniciPoStudProg (5, 1, 12).
        String sifStudProgString;
        if (p_sifStudProg == null) {
            sifStudProgString = "NULL";
        } else {
            sifStudProgString = p_sifStudProg.toString();
        }

        String sel = "EXECUTE PROCEDURE getNastavniciPoStudProg (" + sifVrednovanje.intValue();
        if (zaNositelja) {
            sel += ", 1, " + sifStudProgString + ")";
        } else {
            sel += ", 0, " + sifStudProgString + ")";
        }

        DbCursor dbc = new DbCursor(toolkit, dbConnection);
        // Twenty-two holders run from programme identity through person data, title, area, field
        // and employment to publication, project, textbook and course counts. The citation total
        // and h-index arrive through text holders.
        dbc.openAndRelease(sel, new WrapperField[]{sifStudProg, nazStudProg, sifVrStudProg, nazMjesto, oznOsoba, imeOsoba, prezOsoba, crosbiURL, nazZvanje, nazPodrucje, nazPolje, nazRadniOdnos, sifIzvorPodataka,
                brojRadovaUPetGodina, brojStrucnihRadova, ukBrojCitata, ukHIndex, sifIzvorPodatakaProjekti, brojZnanstvenihProjekata, brojStrucnihProjekata, brojAutorstavaUdzbenika, brojPredmeta});

        List<NastavnikVUStudProg> retLista = new ArrayList<>(dbc.getRowCount());
        while (dbc.fetchNext()) {
            // The constructor takes person data first and the programme fields after them, with
            // the citation total and h-index last as strings, so its argument order differs from
            // the column order. The person code, names, programme fields and employment name are
            // read without a null check.
            NastavnikVUStudProg nastavnikVUStudProg = new NastavnikVUStudProg(oznOsoba.getString(), imeOsoba.getString(),
                    prezOsoba.getString(), crosbiURL.isNull() ? null : crosbiURL.getString(),
                    nazZvanje.isNull() ? null : nazZvanje.getString(), nazPodrucje.isNull() ? null : nazPodrucje.getString(), nazPolje.isNull() ? null : nazPolje.getString(),
                    sifStudProg.getInteger(), nazStudProg.getString(), sifVrStudProg.getInteger(),
                    nazMjesto.getString(), nazRadniOdnos.getString(), sifIzvorPodataka.isNull() ? null : sifIzvorPodataka.getInteger(),
                    brojRadovaUPetGodina.isNull() ? null : brojRadovaUPetGodina.getInteger(), brojStrucnihRadova.isNull() ? null : brojStrucnihRadova.getInteger(),
                    sifIzvorPodatakaProjekti.isNull() ? null : sifIzvorPodatakaProjekti.getInteger(), brojZnanstvenihProjekata.isNull() ? null : brojZnanstvenihProjekata.getInteger(),
                    brojStrucnihProjekata.isNull() ? null : brojStrucnihProjekata.getInteger(),
                    brojAutorstavaUdzbenika.isNull() ? null : brojAutorstavaUdzbenika.getInteger(), brojPredmeta.isNull() ? null : brojPredmeta.getInteger(),
                    ukBrojCitata.isNull() ? null : ukBrojCitata.getString(), ukHIndex.isNull() ? null : ukHIndex.getString());
            retLista.add(nastavnikVUStudProg);
        }

        return retLista;
    }

    /**
     * Nalazi popis nastavnika na VU
     *
     * @param sifVrednovanje šifra vrednovanja
     * @throws SQLException ako dodje do greske kod rada s bazom
     */
    public List<NastavnikVU> getNastavniciNaVU(Integer sifVrednovanje) throws SQLException {
        final CharField oznOsoba = new CharField(toolkit);
        final CharField imeOsoba = new CharField(toolkit);
        final CharField prezOsoba = new CharField(toolkit);
        final CharField crosbiURL = new CharField(toolkit);
        final CharField nazZvanje = new CharField(toolkit);
        final CharField nazAkStup = new CharField(toolkit);
        final CharField nazOrgJedIzbor = new CharField(toolkit);
        final SmallintField godinaIzbor = new SmallintField(toolkit);
        final CharField nazPodrucje = new CharField(toolkit);
        final CharField nazPolje = new CharField(toolkit);
        final DecimalField postoRadniOdnos = new DecimalField(toolkit);
        final DecimalField opterecenjeNormaSatNaVU = new DecimalField(toolkit);
        final DecimalField normaSatiUVanjskimUstanovama = new DecimalField(toolkit);

        // Unlike getNastavniciPoStudProg, this takes no holder flag or programme filter. Example:
        // 5 gives getNastavniciNaVU (5).
        String sel = "EXECUTE PROCEDURE getNastavniciNaVU (" + sifVrednovanje.intValue() + ")";

        DbCursor dbc = new DbCursor(toolkit, dbConnection);
        dbc.openAndRelease(sel, new WrapperField[]{oznOsoba, imeOsoba, prezOsoba, crosbiURL, nazZvanje, nazAkStup,
                nazOrgJedIzbor, godinaIzbor, nazPodrucje, nazPolje, postoRadniOdnos,
                opterecenjeNormaSatNaVU, normaSatiUVanjskimUstanovama});

        List<NastavnikVU> retLista = new ArrayList<>(dbc.getRowCount());
        while (dbc.fetchNext()) {
            // The thirteen columns go to NastavnikVU in column order. Apart from the person code
            // and names, every value may be null, including the three decimal employment and
            // workload figures.
            NastavnikVU nastavnikVU = new NastavnikVU(oznOsoba.getString(), imeOsoba.getString(),
                    prezOsoba.getString(), crosbiURL.isNull() ? null : crosbiURL.getString(), nazZvanje.isNull() ? null : nazZvanje.getString(),
                    nazAkStup.isNull() ? null : nazAkStup.getString(), nazOrgJedIzbor.isNull() ? null : nazOrgJedIzbor.getString(),
                    godinaIzbor.isNull() ? null : godinaIzbor.getInteger(), nazPodrucje.isNull() ? null : nazPodrucje.getString(),
                    nazPolje.isNull() ? null : nazPolje.getString(), postoRadniOdnos.isNull() ? null : postoRadniOdnos.getDouble(),
                    opterecenjeNormaSatNaVU.isNull() ? null : opterecenjeNormaSatNaVU.getDouble(),
                    normaSatiUVanjskimUstanovama.isNull() ? null : normaSatiUVanjskimUstanovama.getDouble());
            retLista.add(nastavnikVU);
        }

        return retLista;
    }

    /**
     * Nalazi podatke o mobilnosti nastavnika za petogodišnje razdoblje
     *
     * @param sifVrednovanje šifra vrednovanja
     * @throws SQLException ako dodje do greske kod rada s bazom
     */
    public List<MobilnostNastavnikVU> getMobilnostNastavnikaZa5AkGod(Integer sifVrednovanje) throws SQLException {
        final CharField tipMobilnost = new CharField(toolkit);
        final SmallintField brOdlaznaDo3mj = new SmallintField(toolkit);
        final SmallintField brOdlaznaViseOd3mj = new SmallintField(toolkit);
        final SmallintField brDolaznaDo3mj = new SmallintField(toolkit);
        final SmallintField brDolaznaViseOd3mj = new SmallintField(toolkit);

        // Example: 5 gives getMobilnostNastavnikaZa5AkGod (5).
        String sel = "EXECUTE PROCEDURE getMobilnostNastavnikaZa5AkGod (" + sifVrednovanje.intValue() + ")";

        DbCursor dbc = new DbCursor(toolkit, dbConnection);
        dbc.openAndRelease(sel, new WrapperField[]{tipMobilnost, brOdlaznaDo3mj, brOdlaznaViseOd3mj, brDolaznaDo3mj, brDolaznaViseOd3mj});

        List<MobilnostNastavnikVU> retLista = new ArrayList<>(dbc.getRowCount());
        while (dbc.fetchNext()) {
            // tipMobilnost is the first column but the last constructor argument. Each row holds
            // one mobility type with its four counts, and any of the five values may be null.
            MobilnostNastavnikVU mobilnostNastavnikVU = new MobilnostNastavnikVU(brOdlaznaDo3mj.isNull() ? null : brOdlaznaDo3mj.getInteger(),
                    brOdlaznaViseOd3mj.isNull() ? null : brOdlaznaViseOd3mj.getInteger(),
                    brDolaznaDo3mj.isNull() ? null : brDolaznaDo3mj.getInteger(),
                    brDolaznaViseOd3mj.isNull() ? null : brDolaznaViseOd3mj.getInteger(),
                    tipMobilnost.isNull() ? null : tipMobilnost.getString());
            retLista.add(mobilnostNastavnikVU);
        }

        return retLista;
    }

    /**
     * Nalazi podatke o mobilnosti nenastavnog osoblja za petogodišnje razdoblje
     *
     * @param sifVrednovanje šifra vrednovanja
     * @throws SQLException ako dodje do greske kod rada s bazom
     */
    public MobilnostNenastavnoVU getMobilnostNenastavnoOsobljeZa5Akgod(Integer sifVrednovanje) throws SQLException {
        final SmallintField brOdlaznaDo3mj = new SmallintField(toolkit);
        final SmallintField brOdlaznaViseOd3mj = new SmallintField(toolkit);

        // Example: 5 gives getMobilnostNenastavnoOsobljeZa5Akgod (5).
        String sel = "EXECUTE PROCEDURE getMobilnostNenastavnoOsobljeZa5Akgod (" + sifVrednovanje.intValue() + ")";

        DbCursor dbc = new DbCursor(toolkit, dbConnection);
        dbc.openAndRelease(sel, new WrapperField[]{brOdlaznaDo3mj, brOdlaznaViseOd3mj});

        // Only the first row is read, and it yields one object holding just the two outgoing
        // counts, either of which may be null.
        dbc.fetchFirst();
        MobilnostNenastavnoVU mobilnostNenastavnoVU = new MobilnostNenastavnoVU(brOdlaznaDo3mj.isNull() ? null : brOdlaznaDo3mj.getInteger(),
                brOdlaznaViseOd3mj.isNull() ? null : brOdlaznaViseOd3mj.getInteger());

        return mobilnostNenastavnoVU;
    }

    /**
     * Nalazi podatke o projektima za petogodišnje razdoblje
     *
     * @param sifVrednovanje šifra vrednovanja
     * @param oznTipProjekt  oznaka tipa projekta
     * @throws SQLException ako dodje do greske kod rada s bazom
     */
    public List<OrgJedAkGodProjekt> getProjektiZa5AkGod(Integer sifVrednovanje, String oznTipProjekt) throws SQLException {
        final CharField nazProjekt = new CharField(toolkit);
        final CharField interval = new CharField(toolkit);
        final CharField nazIzvorFinanciranja = new CharField(toolkit);
        final CharField ulogaVU = new CharField(toolkit);
        final SmallintField sifValuta = new SmallintField(toolkit);
        final DecimalField iznosNamijenjenVU = new DecimalField(toolkit);
        final DecimalField ukupanIznosProjekta = new DecimalField(toolkit);

        // The project type is written as a quoted SQL string with each apostrophe doubled, so A'B
        // becomes 'A''B'. A null type is sent as the keyword null. Example: 5 and X give
        // getProjekti(5, 'X'); the procedure name differs from the method name.
        String sel = "EXECUTE PROCEDURE getProjekti(" + sifVrednovanje.intValue();
        if (oznTipProjekt != null) {
            sel += ", '" + oznTipProjekt.replace("'", "''") + "')";
        } else {
            sel += ", null)";
        }

        DbCursor dbc = new DbCursor(toolkit, dbConnection);
        // Seven holders. The currency stays a numeric code, which getSimbolValute can turn into a
        // symbol.
        dbc.openAndRelease(sel, new WrapperField[]{nazProjekt, interval, nazIzvorFinanciranja, ulogaVU, sifValuta, iznosNamijenjenVU, ukupanIznosProjekta});

        List<OrgJedAkGodProjekt> retLista = new ArrayList<>(dbc.getRowCount());
        while (dbc.fetchNext()) {
            // Every value is read directly without isNull(), and the constructor receives the
            // columns in their returned order.
            OrgJedAkGodProjekt projekt = new OrgJedAkGodProjekt(nazProjekt.getString(), interval.getString(),
                    nazIzvorFinanciranja.getString(), ulogaVU.getString(), sifValuta.getInteger(), iznosNamijenjenVU.getDouble(),
                    ukupanIznosProjekta.getDouble());
            retLista.add(projekt);
        }

        return retLista;
    }

    /**
     * Nalazi podatke o projektima za petogodišnje razdoblje
     *
     * @param sifVrednovanje šifra vrednovanja
     * @throws SQLException ako dodje do greske kod rada s bazom
     */
    public List<OrgJedGodinaProjekt> getPodaciOProjektimaZa5AkGod(Integer sifVrednovanje) throws SQLException {
        final CharField nazProjekt = new CharField(toolkit);
        final CharField interval = new CharField(toolkit);
        final CharField nazVrProjekt = new CharField(toolkit);
        final CharField nazVrFinanciranja = new CharField(toolkit);
        final CharField nazFinancijer = new CharField(toolkit);
        final CharField nazLinijaFinanciranja = new CharField(toolkit);
        final CharField nazUlogaVU = new CharField(toolkit);
        final SmallintField sifValuta = new SmallintField(toolkit);
        final DecimalField iznosNamijenjenVU = new DecimalField(toolkit);
        final DecimalField ukupanIznosProjekta = new DecimalField(toolkit);

        // Calls getPodaciOProjektima with only the evaluation code and no type filter, unlike
        // getProjektiZa5AkGod. Here kind of funding, funder and funding line come back as separate
        // columns.
        String sel = "EXECUTE PROCEDURE getPodaciOProjektima(" + sifVrednovanje.intValue() + ")";

        DbCursor dbc = new DbCursor(toolkit, dbConnection);
        dbc.openAndRelease(sel, new WrapperField[]{nazProjekt, interval, nazVrProjekt, nazVrFinanciranja, nazFinancijer,
                nazLinijaFinanciranja, nazUlogaVU, sifValuta, iznosNamijenjenVU, ukupanIznosProjekta});

        List<OrgJedGodinaProjekt> retLista = new ArrayList<>(dbc.getRowCount());
        while (dbc.fetchNext()) {
            // The ten columns go to OrgJedGodinaProjekt in column order, each read without a null
            // check.
            OrgJedGodinaProjekt projekt = new OrgJedGodinaProjekt(nazProjekt.getString(), interval.getString(),
                    nazVrProjekt.getString(), nazVrFinanciranja.getString(), nazFinancijer.getString(),
                    nazLinijaFinanciranja.getString(), nazUlogaVU.getString(),
                    sifValuta.getInteger(), iznosNamijenjenVU.getDouble(), ukupanIznosProjekta.getDouble());
            retLista.add(projekt);
        }

        return retLista;
    }

    /**
     * Nalazi podatke o prostoru
     *
     * @param sifVrednovanje šifra vrednovanja
     * @throws SQLException ako dodje do greske kod rada s bazom
     */
    public List<Prostor> getOrgJedAkGodProstor(Integer sifVrednovanje) throws SQLException {
        final CharField oznKategorija = new CharField(toolkit);
        final CharField nazVrProstor = new CharField(toolkit);
        final IntegerField brojProstorija = new IntegerField(toolkit);
        final IntegerField brojRacunala = new IntegerField(toolkit);
        final IntegerField povrsina = new IntegerField(toolkit);

        // Example: 5 gives getOrgJedAkGodProstor (5).
        String sel = "EXECUTE PROCEDURE getOrgJedAkGodProstor (" + sifVrednovanje.intValue() + ")";

        DbCursor dbc = new DbCursor(toolkit, dbConnection);
        dbc.openAndRelease(sel, new WrapperField[]{oznKategorija, nazVrProstor, brojProstorija, brojRacunala, povrsina});

        List<Prostor> retLista = new ArrayList<>(dbc.getRowCount());
        while (dbc.fetchNext()) {
            // The category code and the three numeric values may be null. The space-kind name is
            // read directly.
            Prostor prostor = new Prostor(oznKategorija.isNull() ? null : oznKategorija.getString(), nazVrProstor.getString(),
                    brojProstorija.isNull() ? null : brojProstorija.getInteger(),
                    brojRacunala.isNull() ? null : brojRacunala.getInteger(),
                    povrsina.isNull() ? null : povrsina.getInteger());
            retLista.add(prostor);
        }

        return retLista;
    }

    /**
     * Nalazi podatke o kapitalnoj opremi za danu akademsku godinu.
     *
     * @param sifraVisokogUcilista sifra organizacijske jedinice
     * @param aktAkGodina          akademska godina
     * @throws SQLException ako dodje do greske kod rada s bazom
     */
    public List<KapitalnaOprema> getKapitalnaOprema(Integer sifraVisokogUcilista, Integer aktAkGodina) throws SQLException {
        final CharField nazOprema = new CharField(toolkit);
        final SmallintField sifValuta = new SmallintField(toolkit);
        final DecimalField nabavnaVrijednost = new DecimalField(toolkit);
        final SmallintField godinaNabave = new SmallintField(toolkit);

        // Reads the equipment table directly instead of calling a procedure, filtering on the
        // organisational unit and academic year given. Example: 42 and 3 produce WHERE sifOrgJed =
        // 42 AND akGodina = 3.
        OrgJedAkGodOpremaTable opremaTable = new OrgJedAkGodOpremaTable();
        String sel = "SELECT nazOprema, sifValuta, nabavnaVrijednost, godinaNabave FROM " + opremaTable.getSelectName() +
                " WHERE sifOrgJed = " + sifraVisokogUcilista.intValue() + " AND akGodina = " + aktAkGodina.intValue();

        DbCursor dbc = new DbCursor(toolkit, dbConnection);
        dbc.openAndRelease(sel, new WrapperField[]{nazOprema, sifValuta, nabavnaVrijednost, godinaNabave});

        List<KapitalnaOprema> retList = new ArrayList<>(dbc.getRowCount());
        while (dbc.fetchNext()) {
            // All four values are read without isNull(). The currency is a code that
            // getSimbolValute can resolve.
            KapitalnaOprema kapitalnaOprema = new KapitalnaOprema(nazOprema.getString(), sifValuta.getInteger(),
                    nabavnaVrijednost.getDouble(), godinaNabave.getInteger());
            retList.add(kapitalnaOprema);
        }

        return retList;
    }

    /**
     * Nalazi podatke o opremljenosti knjiznice za danu akademsku godinu.
     *
     * @param sifraVisokogUcilista sifra organizacijske jedinice
     * @param aktAkGodina          akademska godina
     * @throws SQLException ako dodje do greske kod rada s bazom
     */
    public OpremljenostKnjiznice getOpremljenostKnjiznice(Integer sifraVisokogUcilista, Integer aktAkGodina) throws SQLException {
        final SmallintField ukupnaPovrsina = new SmallintField(toolkit);
        final SmallintField brojZaposlenih = new SmallintField(toolkit);
        final IntegerField brojSvezakaKnjige = new IntegerField(toolkit);
        final SmallintField brojMjestaUCitaonici = new SmallintField(toolkit);
        final SmallintField povrsinaCitaonice = new SmallintField(toolkit);
        final IntegerField brojNaslovaObvezneLiterature = new IntegerField(toolkit);
        final IntegerField brojSvezakaObvezneLiterature = new IntegerField(toolkit);
        final SmallintField brojTiskanihInozemnihCasopisa = new SmallintField(toolkit);
        final SmallintField brojTiskanihDomacihCasopisa = new SmallintField(toolkit);
        final IntegerField brojElektronickihCasopisa = new IntegerField(toolkit);
        final SmallintField brojFinanciranihBibliografskihBaza = new SmallintField(toolkit);

        // Like getKapitalnaOprema, this queries a table directly, filtered by organisational unit
        // and academic year, and only the first row is turned into the returned object.
        OrgJedAkGodKnjiznicaTable orgJedAkGodKnjiznicaTable = new OrgJedAkGodKnjiznicaTable();
        String sel = "SELECT ukupnaPovrsina, brojZaposlenih, brojSvezakaKnjige, brojMjestaUCitaonici, povrsinaCitaonice, " +
                "brojNaslovaObvezneLiterature, brojSvezakaObvezneLiterature, brojTiskanihInozemnihCasopisa, brojTiskanihDomacihCasopisa, " +
                "brojElektronickihCasopisa, brojFinanciranihBibliografskihBaza FROM " + orgJedAkGodKnjiznicaTable.getSelectName() +
                " WHERE sifOrgJed = " + sifraVisokogUcilista.intValue() + " AND akGodina = " + aktAkGodina.intValue();

        DbCursor dbc = new DbCursor(toolkit, dbConnection);
        dbc.openAndRelease(sel, new WrapperField[]{ukupnaPovrsina, brojZaposlenih, brojSvezakaKnjige, brojMjestaUCitaonici,
                povrsinaCitaonice, brojNaslovaObvezneLiterature, brojSvezakaObvezneLiterature, brojTiskanihInozemnihCasopisa,
                brojTiskanihDomacihCasopisa, brojElektronickihCasopisa, brojFinanciranihBibliografskihBaza}
        );

        // Each of the eleven library measures maps SQL NULL to null, so an unfilled figure stays
        // null rather than zero.
        dbc.fetchFirst();
        OpremljenostKnjiznice opremljenostKnjiznice = new OpremljenostKnjiznice(ukupnaPovrsina.isNull() ? null : ukupnaPovrsina.getInteger(),
                brojZaposlenih.isNull() ? null : brojZaposlenih.getInteger(),
                brojSvezakaKnjige.isNull() ? null : brojSvezakaKnjige.getInteger(),
                brojMjestaUCitaonici.isNull() ? null : brojMjestaUCitaonici.getInteger(),
                povrsinaCitaonice.isNull() ? null : povrsinaCitaonice.getInteger(),
                brojNaslovaObvezneLiterature.isNull() ? null : brojNaslovaObvezneLiterature.getInteger(),
                brojSvezakaObvezneLiterature.isNull() ? null : brojSvezakaObvezneLiterature.getInteger(),
                brojTiskanihInozemnihCasopisa.isNull() ? null : brojTiskanihInozemnihCasopisa.getInteger(),
                brojTiskanihDomacihCasopisa.isNull() ? null : brojTiskanihDomacihCasopisa.getInteger(),
                brojElektronickihCasopisa.isNull() ? null : brojElektronickihCasopisa.getInteger(),
                brojFinanciranihBibliografskihBaza.isNull() ? null : brojFinanciranihBibliografskihBaza.getInteger());

        return opremljenostKnjiznice;
    }

    /**
     * Nalazi podatke o financijskoj evaluaciji za danu kategoriju
     *
     * @param sifVrednovanje šifra vrednovanja
     * @param oznKategorija  oznaka kategorije financijske evaluacije
     * @throws SQLException ako dodje do greske kod rada s bazom
     */
    public List<FinancijskaEvaluacija> getFinancijskaEvaluacija(Integer sifVrednovanje, String oznKategorija) throws SQLException {
        final CharField rbrKategorija = new CharField(toolkit);
        final CharField nazVrFinEvaluacija = new CharField(toolkit);
        final SmallintField pretProslaGodina = new SmallintField(toolkit);
        final DecimalField pretproslaGodinaIznos = new DecimalField(toolkit);
        final SmallintField proslaGodina = new SmallintField(toolkit);
        final DecimalField proslaGodinaIznos = new DecimalField(toolkit);
        final SmallintField sifValutaPretProslaGodina = new SmallintField(toolkit);
        final SmallintField sifValutaProslaGodina = new SmallintField(toolkit);

        // The category is quoted with apostrophes doubled. String.valueOf turns a null category
        // into the text null, so it is sent as the quoted string 'null' rather than SQL NULL.
        // Example: 5 and A give getPrihodiOrgJed (5, 'A').
        String sel = "EXECUTE PROCEDURE getPrihodiOrgJed (" + sifVrednovanje.intValue();
        sel += ", '" + String.valueOf(oznKategorija).replace("'", "''") + "')";

        DbCursor dbc = new DbCursor(toolkit, dbConnection);
        // For each of the two years, the holder order is year, currency code, amount, while the
        // declarations list the amounts first. The constructor reads them in the same year,
        // currency, amount order.
        dbc.openAndRelease(sel, new WrapperField[]{rbrKategorija, nazVrFinEvaluacija,
                pretProslaGodina, sifValutaPretProslaGodina, pretproslaGodinaIznos,
                proslaGodina, sifValutaProslaGodina, proslaGodinaIznos});

        List<FinancijskaEvaluacija> retList = new ArrayList<>(dbc.getRowCount());
        while (dbc.fetchNext()) {
            // The category number, type name and both years are read directly. The currencies and
            // amounts may be null.
            FinancijskaEvaluacija financijskaEvaluacija = new FinancijskaEvaluacija(rbrKategorija.getString(),
                    nazVrFinEvaluacija.getString(), pretProslaGodina.getInteger(), sifValutaPretProslaGodina.isNull() ? null : sifValutaPretProslaGodina.getInteger(),
                    pretproslaGodinaIznos.isNull() ? null : pretproslaGodinaIznos.getDouble(),
                    proslaGodina.getInteger(), sifValutaProslaGodina.isNull() ? null : sifValutaProslaGodina.getInteger(),
                    proslaGodinaIznos.isNull() ? null : proslaGodinaIznos.getDouble());
            retList.add(financijskaEvaluacija);
        }

        return retList;
    }

    /**
     * Nalazi podatke o znanstvenoj bibliografiji
     *
     * @param sifVrednovanje šifra vrednovanja
     * @param zaNositelja    dohvaca samo one sastavnice za koje je zadana sifOrgJed nositelj
     * @throws SQLException ako dodje do greske kod rada s bazom
     */
    public List<Bibliografija> getBibliografijaZnanstvena(Integer sifVrednovanje, boolean zaNositelja) throws SQLException {
        final SmallintField sifIzvorPodataka = new SmallintField(toolkit);
        final CharField nazVrRad = new CharField(toolkit);
        final SmallintField brojRadova = new SmallintField(toolkit);
        final SmallintField brojRadovaIzSuradnje = new SmallintField(toolkit);
        final DecimalField omjer = new DecimalField(toolkit);

        // Example: 5 and true give getZnanstvenaBibliografijaZa5AkGod (5, 1).
        String sel = "EXECUTE PROCEDURE getZnanstvenaBibliografijaZa5AkGod (" + sifVrednovanje.intValue();
        if (zaNositelja) {
            sel += ", 1)";
        } else {
            sel += ", 0)";
        }

        DbCursor dbc = new DbCursor(toolkit, dbConnection);
        // nazVrRad is the first column even though sifIzvorPodataka is declared first. The five
        // holders feed the five-argument Bibliografija constructor in this same order.
        dbc.openAndRelease(sel, new WrapperField[]{nazVrRad, sifIzvorPodataka, brojRadova, brojRadovaIzSuradnje, omjer});

        List<Bibliografija> retList = new ArrayList<>(dbc.getRowCount());
        while (dbc.fetchNext()) {
            // The work-type name is read directly. The source code, both paper counts and the
            // decimal ratio may be null.
            Bibliografija bibliografija = new Bibliografija(nazVrRad.getString(), sifIzvorPodataka.isNull() ? null : sifIzvorPodataka.getInteger(), brojRadova.isNull() ? null : brojRadova.getInteger(),
                    brojRadovaIzSuradnje.isNull() ? null : brojRadovaIzSuradnje.getInteger(), omjer.isNull() ? null : omjer.getDouble());
            retList.add(bibliografija);
        }

        return retList;
    }

    /**
     * Nalazi dodatne podatke uz znanstvenu bibliografiju i podatke iz citatnih baza
     *
     * @param sifVrednovanje šifra vrednovanja
     * @throws SQLException ako dodje do greske kod rada s bazom
     */
    public List<BibliografijaDodatak> getDodatakZaBibliografijuZnanstvenu(Integer sifVrednovanje) throws SQLException {
        final CharField crosbiUrlOrgJed = new CharField(toolkit);
        final CharField citatnaBazaUrl = new CharField(toolkit);
        final CharField nazPodrucjeZaIzracun = new CharField(toolkit);
        final CharField opisCitatnaBaza = new CharField(toolkit);
        final IntegerField brojCitata = new IntegerField(toolkit);
        final DecimalField hIndeks = new DecimalField(toolkit);

        // sifVrednovanje is concatenated as the Integer itself, not through intValue(), so a null
        // value is written as the text null into both calls instead of throwing.
        String sel1 = "EXECUTE PROCEDURE getDodatakZaBibliografijuZnanstvenu(" + sifVrednovanje + ")";
        String sel2 = "EXECUTE PROCEDURE getCitatneBaze(" + sifVrednovanje + ")";

        DbCursor dbc = new DbCursor(toolkit, dbConnection);
        // Only the first row of the first procedure is read. Its three values belong to the whole
        // result rather than to any single entry.
        dbc.openAndRelease(sel1, new WrapperField[]{crosbiUrlOrgJed, citatnaBazaUrl, nazPodrucjeZaIzracun});
        dbc.fetchFirst();

        // The three values are copied into locals before the cursor is reused, and each is null
        // when its column is null.
        String crosbiUrl = (crosbiUrlOrgJed.isNull() ? null : crosbiUrlOrgJed.getString());
        String citatnaBURL = (citatnaBazaUrl.isNull() ? null : citatnaBazaUrl.getString());
        String nazPodrucje = (nazPodrucjeZaIzracun.isNull() ? null : nazPodrucjeZaIzracun.getString());

        // The cursor is cleared before it is opened again with the citation-database query, so one
        // DbCursor serves both calls in sequence.
        dbc.clear();
        dbc.openAndRelease(sel2, new WrapperField[]{opisCitatnaBaza, brojCitata, hIndeks});

        // If getCitatneBaze returns no rows, the list is empty and the three values read above are
        // not returned at all.
        List<BibliografijaDodatak> retList = new ArrayList<>(dbc.getRowCount());
        while (dbc.fetchNext()) {
            // Every entry repeats the same three values from the first procedure, paired with its
            // own database description, citation count and h-index. The count and h-index may be
            // null.
            BibliografijaDodatak bibliografijaDodatak = new BibliografijaDodatak(opisCitatnaBaza.getString(), brojCitata.isNull() ? null : brojCitata.getInteger(),
                    hIndeks.isNull() ? null : hIndeks.getDouble(), crosbiUrl, citatnaBURL, nazPodrucje);
            retList.add(bibliografijaDodatak);
        }

        return retList;
    }

    /**
     * Nalazi podatke o znanstvenoj bibliografiji po podrucjima
     *
     * @param sifVrednovanje šifra vrednovanja
     * @throws SQLException ako dodje do greske kod rada s bazom
     */
    public List<BibliografijaPodrucje> getBibliografijaPodrucje(Integer sifVrednovanje) throws SQLException {
        final SmallintField sifIzvorPodataka = new SmallintField(toolkit);
        final CharField nazVrRad = new CharField(toolkit);
        final SmallintField sifPodrucje = new SmallintField(toolkit);
        final CharField nazPodrucje = new CharField(toolkit);
        final SmallintField brojRadova = new SmallintField(toolkit);
        final SmallintField brojRadovaIzSuradnje = new SmallintField(toolkit);

        // Example: 5 gives getZnanstvenaBibliografijaPodrucjeZa5AkGod (5).
        String sel = "EXECUTE PROCEDURE getZnanstvenaBibliografijaPodrucjeZa5AkGod (" + sifVrednovanje.intValue() + ")";

        DbCursor dbc = new DbCursor(toolkit, dbConnection);
        dbc.openAndRelease(sel, new WrapperField[]{nazVrRad, sifPodrucje, nazPodrucje, sifIzvorPodataka, brojRadova, brojRadovaIzSuradnje});

        List<BibliografijaPodrucje> retList = new ArrayList<>(dbc.getRowCount());
        while (dbc.fetchNext()) {
            // The work-type name, area code and area name are read directly. The source code and
            // both paper counts may be null.
            BibliografijaPodrucje bibliografijaPodrucje = new BibliografijaPodrucje(nazVrRad.getString(), sifPodrucje.getInteger(), nazPodrucje.getString(),
                    sifIzvorPodataka.isNull() ? null : sifIzvorPodataka.getInteger(), brojRadova.isNull() ? null : brojRadova.getInteger(),
                    brojRadovaIzSuradnje.isNull() ? null : brojRadovaIzSuradnje.getInteger());
            retList.add(bibliografijaPodrucje);
        }

        return retList;
    }

    /**
     * Nalazi podatke o broju umjetnickih radova po vrsti rada
     *
     * @param sifVrednovanje šifra vrednovanja
     * @throws SQLException ako dodje do greske kod rada s bazom
     */
    public List<Bibliografija> getBibliografijaUmjetnika(Integer sifVrednovanje) throws SQLException {
        final SmallintField sifIzvorPodataka = new SmallintField(toolkit);
        final SmallintField sifVrRad = new SmallintField(toolkit);
        final CharField nazVrRad = new CharField(toolkit);
        final IntegerField brojRadova = new IntegerField(toolkit);

        // Example: 5 gives getUmjetnickaBibliografijaZa5AkGod(5).
        String sel = "EXECUTE PROCEDURE getUmjetnickaBibliografijaZa5AkGod(" + sifVrednovanje.intValue() + ")";

        DbCursor dbc = new DbCursor(toolkit, dbConnection);
        dbc.openAndRelease(sel, new WrapperField[]{sifVrRad, nazVrRad, sifIzvorPodataka, brojRadova});

        List<Bibliografija> retList = new ArrayList<>(dbc.getRowCount());
        while (dbc.fetchNext()) {
            // The three-argument Bibliografija constructor is called, so only the work-type name,
            // source code and number of works are passed. Either of the latter two may be null.
            Bibliografija bibliografija = new Bibliografija(nazVrRad.getString(),
                    sifIzvorPodataka.isNull() ? null : sifIzvorPodataka.getInteger(),
                    brojRadova.isNull() ? null : brojRadova.getInteger()
            );
            retList.add(bibliografija);
        }

        return retList;
    }
    /**
     * Nalazi sva znanstvena podrucja ustanove vazeca u danoj akademskoj godini
     *
     * @param sifraVisokogUcilista sifra organizacijske jedinice
     * @param aktAkGodina          akademska godina
     * @throws SQLException ako dodje do greske kod rada s bazom
     */
    public List<Integer> getZnanstvenoPodrucjeUstanove(Integer sifraVisokogUcilista, Integer aktAkGodina) throws SQLException {
        final IntegerField sifPodrucje = new IntegerField(toolkit);

        // An area counts when it started at or before the given year and either has no end year or
        // ends at or after it. Example for year 10: from 8 to 12 is included, from 8 to 9 is
        // excluded, from 8 with no end is included. Both Integers are concatenated directly, so a
        // null becomes the text null.
        String sel = "SELECT sifPodrucje FROM " + new OrgJedPodrucjeTable().getSelectName() +
                " WHERE sifOrgJed = " + sifraVisokogUcilista +
                " AND akgodinaOd <= " + aktAkGodina + " AND (akgodinaDo IS NULL OR (akgodinaDo IS NOT NULL AND akgodinaDo >= " + aktAkGodina + "))";

        DbCursor dbc = new DbCursor(toolkit, dbConnection);
        dbc.openAndRelease(sel, new WrapperField[]{sifPodrucje});

        List<Integer> sifPodrucjeList = new ArrayList<>(dbc.getRowCount());
        // Only the area codes are collected. The query has no DISTINCT, so repeated rows give
        // repeated codes.
        while (dbc.fetchNext()) {
            sifPodrucjeList.add(sifPodrucje.getInteger());
        }
        return sifPodrucjeList;
    }

    /**
     * Nalazi konferencije za Prilog samoanalizi
     *
     * @return bridelix.util.izvjestaj.domain.OrgJedAkGodKonferencija popis konferencija
     * @throws SQLException ako dodje do greske kod rada s bazom
     */
    public List<OrgJedAkGodKonferencija> getKonferencije(Integer sifVrednovanje) throws SQLException {
        final CharField nazKonferencija = new CharField(toolkit);
        final CharField organizator = new CharField(toolkit);
        final SmallintField akGodina = new SmallintField(toolkit);
        final SmallintField brojOsobaUOrganizaciji = new SmallintField(toolkit);
        final SmallintField brojOsobaSudionika = new SmallintField(toolkit);

        // Example: 5 gives getKonferencije(5).
        String sel = "EXECUTE PROCEDURE getKonferencije(" + sifVrednovanje.intValue() + ")";

        DbCursor dbc = new DbCursor(toolkit, dbConnection);
        dbc.openAndRelease(sel, new WrapperField[]{nazKonferencija, organizator, akGodina, brojOsobaUOrganizaciji, brojOsobaSudionika});

        List<OrgJedAkGodKonferencija> retList = new ArrayList<>(dbc.getRowCount());
        while (dbc.fetchNext()) {
            // All five values, including the year and both head counts, are read without a null
            // check.
            OrgJedAkGodKonferencija kon = new OrgJedAkGodKonferencija(nazKonferencija.getString(), organizator.getString(),
                    akGodina.getInteger(), brojOsobaUOrganizaciji.getInteger(), brojOsobaSudionika.getInteger());
            retList.add(kon);
        }

        return retList;
    }

    /**
     * Casopisi i zbornici za Prilog samoanalizi
     *
     * @return bridelix.util.izvjestaj.domain.Casopis popis casopisa
     * @throws SQLException ako dodje do greske kod rada s bazom
     */
    public List<Casopis> getCasopis(Integer sifVrednovanje) throws SQLException {
        final CharField nazCasopis = new CharField(toolkit);
        final CharField izdavac = new CharField(toolkit);
        final CharField vrSudjelovanje = new CharField(toolkit);
        final CharField opisCitatnaBaza = new CharField(toolkit);
        final CharField kategorizacija = new CharField(toolkit);
        final CharField url = new CharField(toolkit);

        // Example: 5 gives getCasopis(5).
        String sel = "EXECUTE PROCEDURE getCasopis(" + sifVrednovanje.intValue() + ")";

        DbCursor dbc = new DbCursor(toolkit, dbConnection);
        dbc.openAndRelease(sel, new WrapperField[]{nazCasopis, izdavac, vrSudjelovanje, opisCitatnaBaza, kategorizacija, url});

        List<Casopis> retList = new ArrayList<>(dbc.getRowCount());
        while (dbc.fetchNext()) {
            // The journal name, publisher and kind of participation are read directly. The
            // citation database, categorisation and URL may be null.
            Casopis cas = new Casopis(nazCasopis.getString(), izdavac.getString(), vrSudjelovanje.getString(), opisCitatnaBaza.isNull() ? null : opisCitatnaBaza.getString(),
                    kategorizacija.isNull() ? null : kategorizacija.getString(), url.isNull() ? null : url.getString());
            retList.add(cas);
        }

        return retList;
    }

    /**
     * Loads every study-programme kind into a new HashMap, with names lower-cased in SQL. A
     * repeated code keeps the last row fetched. Called only from the constructor.
     */
    private Map<Integer, String> getVrsteStudija() throws SQLException {
        final IntegerField sifVrStudProg = new IntegerField(toolkit);
        final CharField nazVrStudProg = new CharField(toolkit);
        Map<Integer, String> vrsteStudija = new HashMap<>();

        String table = new VrStudProgTable().getSelectName();
        String sel = "SELECT sifVrStudProg, LOWER(nazVrStudProg) FROM " + table;

        DbCursor dbc = new DbCursor(toolkit, dbConnection);
        dbc.openAndRelease(sel, new WrapperField[]{sifVrStudProg, nazVrStudProg});

        while (dbc.fetchNext()) {
            vrsteStudija.put(sifVrStudProg.getInteger(), nazVrStudProg.getString());
        }
        return vrsteStudija;
    }

    /**
     * Returns the cached lower-case name for a kind code, or null when the map has no entry for
     * it. No database access happens here.
     */
    public String getNazVrStudProg(Integer sifVrStudProg) {
        return vrsteStudija.get(sifVrStudProg);
    }


    /**
     * Loads every currency code with its symbol into a new HashMap, reading the code through a
     * SmallintField. A repeated code keeps the last row. Called only from the constructor.
     */
    private Map<Integer, String> getValuta() throws SQLException {
        final SmallintField sifValuta = new SmallintField(toolkit);
        final CharField simbol = new CharField(toolkit);
        Map<Integer, String> valuta = new HashMap<>();

        String table = new ValutaTable().getSelectName();
        String sel = "SELECT sifValuta, simbol FROM " + table;

        DbCursor dbc = new DbCursor(toolkit, dbConnection);
        dbc.openAndRelease(sel, new WrapperField[]{sifValuta, simbol});

        while (dbc.fetchNext()) {
            valuta.put(sifValuta.getInteger(), simbol.getString());
        }
        return valuta;
    }

    /**
     * Looks up the cached symbol for a numeric currency code, such as those returned by the
     * project, equipment and financial queries. Returns null when the map has no entry for the
     * code.
     */
    public String getSimbolValute(Integer sifValuta) {
        return valuta.get(sifValuta);
    }

}
