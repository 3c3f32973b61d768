/*
 * Tests the database wrapper layer against a live database through the program's own table
 * wrappers. It covers the catalogue insert, query, update and delete steps, QBE text turned into
 * conditions, parent joins and reference checks, multi-language name columns, serial keys,
 * expansion patterns, transactions and field conversion. One admin connection is opened once for
 * the class and reused. Tests that insert fixed test keys rely on the delete statements run after
 * each test, while the transaction tests roll back instead. Queries go through a helper that
 * builds a wrapper's fetch SQL and opens a cursor whose fetch objects receive each row's values.
 */
package bridelix.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bridelix.db.wrapper.katalog.AkStupWrapper;
import bridelix.db.wrapper.katalog.DrzavaMLWrapper;
import bridelix.db.wrapper.katalog.GradOpcinaDGUWrapper;
import bridelix.db.wrapper.katalog.NazDrzavaWrapper;
import bridelix.db.wrapper.katalog.OrgJedWrapper;
import bridelix.db.wrapper.katalog.OsobaWrapper;
import bridelix.db.wrapper.katalog.ZupanijaDGUWrapper;
import bridelix.db.wrapper.postupak.katalog.UlogaWrapper;
import bridelix.db.wrapper.postupak.katalog.VrDokumentWrapper;
import bridelix.db.wrapper.postupak.katalog.VrPostupakWrapper;
import bridelix.db.wrapper.postupak.opis.UlogaVrDokumentPregledWrapper;
import bridelix.db.wrapper.samoanaliza.PregledNastavnikStudProgWrapper;
import bridelix.db.wrapper.samoanaliza.katalog.IzvorFinanciranjaWrapper;
import hr.fer.zpm.app.standalone.db.NodeConfigManager;
import hr.fer.zpm.db.app.standalone.TransactionManager;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixConnectionManager;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixDatabaseProvider;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixExceptionInterpreter;
import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.ConversionException;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The database layer stand-in through the program's own tables and wrappers, on the PostgreSQL
 * database "bridelix" (prepared by 001_bridelix/src/main/resources/db/setup.sh), logged in as admin.
 * Every test removes the rows it inserts.
 */
class DbLayerTest {

    /**
     * Returns at once when a default connection exists. Otherwise it initialises the node
     * configuration, registers the toolkit as the default, and then opens the session that uses
     * it.
     */
    @BeforeAll
    static void connect() throws Exception {
        if (DbManager.getDefaultConnection() != null) return;
        NodeConfigManager.init();
        DatabaseToolkit toolkit = new DatabaseToolkit(new StandaloneInformixDatabaseProvider(),
                new StandaloneInformixExceptionInterpreter());
        DbManager.setDefaultToolkit(toolkit);
        new StandaloneInformixConnectionManager(toolkit).openConnection("admin", "admin");
    }

    @AfterEach
    void cleanUp() throws SQLException {
        // Deletes run child rows before their parents: the municipality before its county, the
        // country names before the country and before the language row they use. A delete that
        // matches nothing affects zero rows and does no harm.
        DbStatement.executeUpdateAndRelease("DELETE FROM akStup WHERE sifAkStup BETWEEN 97 AND 99");
        DbStatement.executeUpdateAndRelease("DELETE FROM gradOpcinaDGU WHERE jedIdOpcina = 'TQ0001'");
        DbStatement.executeUpdateAndRelease("DELETE FROM zupanijaDGU WHERE jedIdZupanija = 'TQ'");
        DbStatement.executeUpdateAndRelease("DELETE FROM nazDrzava WHERE oznDrzava = 'TQ'");
        DbStatement.executeUpdateAndRelease("DELETE FROM drzava WHERE oznDrzava = 'TQ'");
        DbStatement.executeUpdateAndRelease("DELETE FROM jezik WHERE oznJezik = 'tq'");
        DbStatement.executeUpdateAndRelease("DELETE FROM izvorFinanciranja WHERE nazIzvorFinanciranja = 'Test izvor'");
    }

    /** Runs the wrapper's fetch SQL into the fetch objects, as a form's main cursor does. */
    private static DbCursor fetch(RowWrapper w, Object... fetchObjects) throws SQLException {
        DbCursor c = new DbCursor();
        // The fetch objects serve both as the column sources of the built SQL and as the targets
        // filled by fetchNext, so after fetchNext a wrapper holds the current row.
        c.openAndRelease(w.buildFetchSql(fetchObjects, null), fetchObjects);
        return c;
    }

    private static void insertAkStup(int sif, String krat) throws SQLException {
        AkStupWrapper w = new AkStupWrapper();
        w.sifAkStup.setValue(sif);
        w.kratAkStup.setValue(krat);
        // The name is derived from the key; for example, sif 99 gives "Stupanj 99".
        w.nazAkStup.setValue("Stupanj " + sif);
        w.insert();
    }

    @Test
    void catalogueRoundTrip() throws SQLException {
        insertAkStup(99, "T99");

        AkStupWrapper q = new AkStupWrapper();
        // The QBE string 99 becomes the condition on the key, so only the row inserted above is
        // fetched.
        q.sifAkStup.setQbeString("99");
        Object[] fo = {q};
        DbCursor c = fetch(q, fo);
        assertEquals(1, c.getRowCount());
        assertTrue(c.fetchNext());
        assertEquals("T99", q.kratAkStup.getFormatted());   // CHAR(10) comes back without its padding

        q.nazAkStup.setValue("Izmijenjeno");
        assertEquals(1, q.update());
        // Clearing the name before the refetch shows that the value comes back from the database
        // and not from the wrapper's own state.
        q.nazAkStup.setNull();
        assertTrue(q.refetch(fo));
        assertEquals("Izmijenjeno", q.nazAkStup.getString());

        assertEquals(1, q.delete());
        // After the delete, refetch finds no row and returns false.
        assertFalse(q.refetch(fo));
    }

    @Test
    void qbeFormsBecomeConditions() throws SQLException {
        insertAkStup(97, "A97");
        insertAkStup(98, "B98");
        insertAkStup(99, "B99");
        AkStupWrapper q = new AkStupWrapper();
        // The predefined part applies to every query below, so rows outside keys 97 to 99 never
        // change the counts.
        q.getQBEManager().setPredefinedWherePart("--table--.sifAkStup BETWEEN 97 AND 99");
        // Each case gives the key QBE, the code QBE and the expected count over the rows 97/A97,
        // 98/B98 and 99/B99. For example, 97|99 matches two keys, !=98 leaves 97 and 99, 98:99 is
        // a range of two, and >98 leaves only 99. The pattern *9 matches only B99, !=B* leaves
        // only A97, and a bare = finds none of these rows, all of which have a code.
        String[][] cases = {{"97|99", "", "2"}, {"!=98", "", "2"}, {"98:99", "", "2"}, {">98", "", "1"},
                {"", "*9", "1"}, {"", "!=B*", "1"}, {"", "=", "0"}};
        for (String[] k : cases) {
            // Clearing first stops one case's conditions from carrying over into the next case.
            q.clearQbeStrings();
            q.sifAkStup.setQbeString(k[0]);
            q.kratAkStup.setQbeString(k[1]);
            assertEquals(Integer.parseInt(k[2]), fetch(q, q).getRowCount(), k[0] + k[1]);
        }
    }

    @Test
    void fetchJoinsTheParentAndChecksReferences() throws SQLException {
        // A county and a municipality under it are inserted so that the fetch below has a parent
        // row to join.
        ZupanijaDGUWrapper z = new ZupanijaDGUWrapper();
        z.jedIdZupanija.setValue("TQ");
        z.idZupanija.setValue(9901);
        z.nazivZupanija.setValue("Testna zupanija");
        z.insert();
        GradOpcinaDGUWrapper g = new GradOpcinaDGUWrapper();
        g.jedIdOpcina.setValue("TQ0001");
        g.idOpcina.setValue(990001);
        g.nazivOpcine.setValue("Testni grad");
        g.jedIdZupanija.setValue("TQ");
        g.insert();

        GradOpcinaDGUWrapper q = new GradOpcinaDGUWrapper();
        // A QBE on the parent wrapper's column filters the child query. Passing zupanijaDGU as a
        // fetch object also fills the parent's fields from the join, which the idZupanija check of
        // 9901 confirms.
        q.zupanijaDGU.nazivZupanija.setQbeString("Testna*");
        DbCursor c = fetch(q, q, q.zupanijaDGU);
        assertEquals(1, c.getRowCount());
        c.fetchNext();
        assertEquals("Testni grad", q.nazivOpcine.getString());
        assertEquals(9901, q.zupanijaDGU.idZupanija.getIntValue());

        GradOpcinaDGUWrapper r = new GradOpcinaDGUWrapper();
        r.jedIdZupanija.setValue("TQ");
        // checkRefInt looks up the parent by the given key and loads its fields into the nested
        // wrapper; an unknown key such as XX throws SQLException.
        r.checkRefInt(r.jedIdZupanija);
        assertEquals("Testna zupanija", r.zupanijaDGU.nazivZupanija.getString());
        r.jedIdZupanija.setValue("XX");
        assertThrows(SQLException.class, () -> r.checkRefInt(r.jedIdZupanija));
    }

    @Test
    void mlWrapperReadsOneNameColumnPerLanguage() throws SQLException {
        // Adds a language after hr so that the multi-language wrapper has more than one name
        // column to fill.
        DbStatement.executeUpdateAndRelease(
                "INSERT INTO jezik (oznJezik, nazJezik, rbr, defJezik, languageID) VALUES ('tq', 'testni', 99, 'N', 99)");
        DrzavaMLWrapper d = new DrzavaMLWrapper();
        d.oznDrzava.setValue("TQ");
        d.countryID.setValue(999);
        d.insert();   // RowWrapperML leaves the language column out
        NazDrzavaWrapper n = new NazDrzavaWrapper();
        String[][] names = {{"hr", "Testija"}, {"tq", "Testland"}};
        for (String[] nm : names) {
            n.oznDrzava.setValue("TQ");
            n.oznJezik.setValue(nm[0]);
            n.nazDrzava.setValue(nm[1]);
            n.insert();
        }

        DrzavaMLWrapper q = new DrzavaMLWrapper();
        q.oznDrzava.setQbeString("tq");   // CHAR(2) upper case conversion applies to QBE text
        DbCursor c = fetch(q, q);
        assertEquals(1, c.getRowCount());
        c.fetchNext();
        IntegerField languages = new IntegerField();
        DbStatement.executeSelectIntoAndRelease("SELECT COUNT(*) FROM jezik", new WrapperField[] { languages });
        // The number of name columns follows the number of rows in jezik, whatever other languages
        // the database holds.
        assertEquals(languages.getIntValue(), q.getNumberOfLanguages());
        // Name columns are numbered from 0 in language order, and each column's long name is that
        // language's nazJezik.
        WrapperField hr = q.getWrapperField("nazML_0");
        WrapperField tq = q.getWrapperField("nazML_" + (languages.getIntValue() - 1));   // rbr 99 comes last
        assertEquals("hrvatski", hr.getLongName());
        assertEquals("Testija", hr.getString());
        assertEquals("testni", tq.getLongName());
        assertEquals("Testland", tq.getString());
        assertEquals("Testija", q.nazDrzava.getString());   // vDrzava: name in the default language
    }

    @Test
    void aPersonInTwoGroupsShowsTheNameOfTheGroupItsCodeNames() throws SQLException {
        OsobaWrapper o = new OsobaWrapper();   // admin is in groups 1 and 100 (setup.sh)
        o.login_name.setQbeString("admin");
        DbCursor c = fetch(o, o);
        c.fetchNext();
        // With two groups, the code is 1 and the shown name must be group 1's, not group 100's.
        assertEquals(1, o.sifDozvola.getIntValue());
        assertEquals("Administrator sustava", o.dozvola.getString());
    }

    @Test
    void serialKeyComesBackAfterInsert() throws SQLException {
        IzvorFinanciranjaWrapper w = new IzvorFinanciranjaWrapper();
        w.nazIzvorFinanciranja.setValue("Test izvor");
        w.insert();
        // The database generates the key; both getLastSerialInserted and the wrapper's own key
        // field return it, and the select below confirms it was stored.
        int sif = w.getLastSerialInserted();
        assertTrue(sif > 0);
        assertEquals(sif, w.sifIzvorFinanciranja.getIntValue());

        IntegerField found = new IntegerField();
        // The statement uses a double-quoted literal and a trailing semicolon, and the test
        // expects it to find the inserted row.
        DbStatement.executeSelectIntoAndRelease(
                "SELECT sifIzvorFinanciranja FROM izvorFinanciranja WHERE nazIzvorFinanciranja = \"Test izvor\";",
                new WrapperField[] {found});
        assertEquals(sif, found.getIntValue());
    }

    @Test
    void expansionFollowsPatternsAndJoinsOnlyWhatIsNeeded() {
        RowWrapperExpandConstraint attach = new RowWrapperExpandConstraint();
        // Only the listed paths get nested wrappers, so mjesto stays null. Since no attached
        // parent is passed as a fetch object, the built SQL has no JOIN.
        attach.setAttachPattern("/osoba/akStup|osoba/strucniNaziv/strSprema|");
        OsobaWrapper o = new OsobaWrapper(attach);
        assertNotNull(o.akStup);
        assertNotNull(o.strucniNaziv.strSprema);
        assertNull(o.mjesto);
        assertFalse(o.buildFetchSql(new Object[] {o}, null).contains("JOIN"));

        RowWrapperExpandConstraint detach = new RowWrapperExpandConstraint();
        detach.setDetachPattern("/orgJed/mjesto/*|/orgJed/genOrgJed");
        OrgJedWrapper j = new OrgJedWrapper(detach);
        assertNotNull(j.mjesto);
        assertNull(j.mjesto.drzava);
        assertNull(j.genOrgJed);
        assertNotNull(j.nadOrgJed);

        // the wrapper names fkPregledNastavnikStudProgStudProg, the table fkPregledNastavnikStudProStudProg
        RowWrapperExpandConstraint sp = new RowWrapperExpandConstraint();
        // Attaching studProg and passing it as a fetch object makes the SQL join it on the shared
        // key.
        sp.setAttachPattern("/pregledNastavnikStudProg/studProg");
        PregledNastavnikStudProgWrapper p = new PregledNastavnikStudProgWrapper(sp);
        assertTrue(p.buildFetchSql(new Object[] {p, p.studProg}, null)
                .contains("ON pregledNastavnikStudProg.sifStudProg = studProg.sifStudProg"));
    }

    @Test
    void failedStatementDoesNotAbortTheTransaction() throws SQLException {
        // After a failed statement, the open transaction must still accept the insert and the
        // count. The rollback then removes the row, so the count taken outside the transaction is
        // 0.
        TransactionManager tm = TransactionManager.getInstance();
        tm.begin();
        try {
            assertThrows(SQLException.class, () -> DbStatement.executeUpdateAndRelease("DELETE FROM nemaTakveTablice"));
            insertAkStup(97, "A97");
            SmallintField n = new SmallintField();
            DbStatement.executeSelectIntoAndRelease("SELECT COUNT(*) FROM akStup WHERE sifAkStup = 97", new WrapperField[] {n});
            assertEquals(1, n.getIntValue());
        } finally {
            tm.rollback();
        }
        SmallintField n = new SmallintField();
        DbStatement.executeSelectIntoAndRelease("SELECT COUNT(*) FROM akStup WHERE sifAkStup = 97", new WrapperField[] {n});
        assertEquals(0, n.getIntValue());
    }

    @Test
    void aKindOfDocumentIsNamedOnlyWithItsOwnProcedureType() throws SQLException {
        // All inserts run in one transaction that is rolled back at the end, so the cleanup after
        // each test needs no entries for these tables.
        TransactionManager tm = TransactionManager.getInstance();
        tm.begin();
        try {
            UlogaWrapper u = new UlogaWrapper();
            u.sifUloga.setValue(97);
            u.opisUloga.setValue("Test uloga");
            u.jeAdministrator.setValue("N");
            u.insert();
            VrPostupakWrapper p = new VrPostupakWrapper();
            p.opisVrPostupak.setValue("Test postupak");
            p.sifVrPostupak.setValue(96);
            p.insert();
            p.sifVrPostupak.setValue(97);
            p.insert();
            VrDokumentWrapper d = new VrDokumentWrapper();
            d.sifVrDokument.setValue(97);
            d.sifVrPostupak.setValue(97);
            d.opisVrDokument.setValue("Test dokument");
            d.insert();
            UlogaVrDokumentPregledWrapper r = new UlogaVrDokumentPregledWrapper();
            r.sifUloga.setValue(97);
            r.sifVrDokument.setValue(97);
            r.sifVrPostupak.setValue(97);
            r.insert();
            // The same role and document kind under procedure type 96 must be refused, while the
            // same row under type 97, the document kind's own type, was accepted above.
            r.sifVrPostupak.setValue(96);
            assertThrows(SQLException.class, r::insert);
        } finally {
            tm.rollback();
        }
    }

    @Test
    void fieldRejectsTextOfTheWrongType() {
        GradOpcinaDGUWrapper g = new GradOpcinaDGUWrapper();
        // Text that is not an integer is refused as soon as setValue is called.
        assertThrows(ConversionException.class, () -> g.idOpcina.setValue("12a"));
        AkStupWrapper a = new AkStupWrapper();
        assertThrows(ConversionException.class, () -> a.sifAkStup.setValue(40000));   // beyond SMALLINT
        // A malformed QBE string is accepted when it is set; the conversion fails only when the
        // fetch SQL is built.
        a.sifAkStup.setQbeString("x1");
        assertThrows(ConversionException.class, () -> a.buildFetchSql(new Object[] {a}, null));
    }
}
