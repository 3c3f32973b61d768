/*
 * Rows keyed 9901 are inserted once with autocommit off and rolled back after all tests. The first
 * tests run report and export generators and then read back the PDF, .xls or .txt they wrote.
 * Later tests add rows of their own through enter, which takes a savepoint on first use, and
 * dropRows rolls back to that savepoint after each test, so DATA stays in place. They check views,
 * procedures, DAOs and screens through rows or through Swing code run on the event dispatch
 * thread. The static connection c is shared throughout, and the generated files are found through
 * OSCall.lastRecorded.
 */
package bridelix.util;

import static org.junit.jupiter.api.Assertions.*;

import hr.fer.zpm.app.standalone.db.NodeConfigManager;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.util.OSCall;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixConnectionManager;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixDatabaseProvider;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixExceptionInterpreter;
import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Savepoint;
import java.sql.Statement;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import bridelix.app.standalone.gui.frame.samoanaliza.PregledNastavnikUstFrame;
import bridelix.app.standalone.gui.frame.studprog.PredMDFrame;
import bridelix.db.wrapper.katalog.OrgJedWrapper;
import bridelix.db.table.postupak.ZahtjevPorukaTable;
import bridelix.db.table.samoanaliza.PregledNastavnikUstTable;
import bridelix.db.table.samoanaliza.PregledOrgJedStrukturaNastSurTable;
import bridelix.db.table.samoanaliza.ZaposljavanjeAkGodinaTable;
import bridelix.util.izvjestaj.AnalitickiPrilog;
import bridelix.util.izvjestaj.AnalizaUvjetaIzvodjenja;
import bridelix.util.izvjestaj.IzvjestajOpterecenjeNastavnikaNaVU;
import bridelix.util.izvjestaj.SIUPrilogExcel;
import bridelix.util.izvjestaj.dao.IzvjestajOpterecenjeStudProgDAO;
import bridelix.util.izvjestaj.dao.IzvjestajOpterecenjeSvihNastavnikaDAO;
import bridelix.util.izvjestaj.domain.IzvjestajOpterecenjeNastavnika;
import bridelix.util.izvjestaj.domain.IzvjestajOpterecenjeStudProg;
import bridelix.util.izvoz.IzvozPredIUNastavnik;

/**
 * The program's own reports and exports on one institution entered here (evaluation 9901, one
 * programme with one course, a learning outcome and a teacher with a rank employed there): the analytic supplement,
 * analysis and teacher-load PDFs (OpenPDF, Roboto font), the learning-outcome .xls (POI) and the
 * HKO .txt export. Everything runs in one transaction that is rolled back; OSCall only records the
 * file it would open.
 */
class ReportsExportsTest {

    /**
     * The statements run in array order in a single Statement during setup. The UPDATE makes
     * ADMIN's home institution 9901, which later tests count on when they expect ADMIN as the only
     * employed, ranked teacher. One CHAR value that later expectations check is 'Q', the kind of
     * teaching with norm factor 1 and 30 hours.
     */
    private static final String[] DATA = {
        "INSERT INTO vrorgjed VALUES (9901,'D','VU test')",
        "INSERT INTO vrstavu VALUES (9901,'Fakultet test')",
        "INSERT INTO mjesto (sifmjesto, ozndrzava, nazmjesto) VALUES (9901,'HR','Zagreb test')",
        "INSERT INTO orgjed (siforgjed, sifvrorgjed, sifvrvu, sifmjesto, orgjedaktivan, nazorgjed) VALUES (9901,9901,9901,9901,'D','FZI')",
        "INSERT INTO nazorgjed VALUES (9901,'hr','Fakultet za ispitivanje')",
        "INSERT INTO vrpostupak VALUES (9901,'postupak test')",
        "INSERT INTO verzijavrpostupak VALUES (9901,'1',null,null,'v1',null,null)",
        "INSERT INTO faza VALUES ('Z','faza test')",
        "INSERT INTO fazaverzijavrpostupak VALUES (9901,'1','Z',1)",
        "INSERT INTO statusverzijavrpostupak VALUES (9901,9901,'1','Z','status test','D','N')",
        "INSERT INTO vrednovanje VALUES (9901,9901,9901,'1','N')",
        "INSERT INTO vrednovanjeorgjed (siforgjed, sifvrednovanje) VALUES (9901,9901)",
        "INSERT INTO verzijapodatka (idverzija, siforgjed, vrijemenastanka, izvorpodataka, sifvrednovanje, aktualnaverzija,"
            + " aktakgodinavrednovanja, kalendarskagodinavrednovanja) VALUES (9901,9901,now(),'X',9901,'D',2023,2023)",
        "INSERT INTO vrstudprog (sifvrstudprog, nazvrstudprog) VALUES (9901,'Sveučilišni test')",
        "INSERT INTO nazvrstudprog VALUES (9901,'hr','Sveučilišni test')",
        "INSERT INTO _studprog (sifstudprog, sifvrstudprog, nacinizvodjenja, sifmjesto, dvopredmetnistudij, onlinestudij, godinaod,"
            + " moguseupisatibrucosi, nazstudprog) VALUES (9901,9901,'R',9901,'N','N',2020,'D','Studij ispitivanja')",
        "INSERT INTO _nazstudprog VALUES (9901,'hr','Studij ispitivanja',null)",
        "INSERT INTO _nositeljstudprog VALUES (9901,9901,2020,null)",
        "INSERT INTO _izvodjacstudprog VALUES (9901,9901,9901,2020,2020,null)",
        "INSERT INTO pred (sifpred, idverzija, siforgjed, nazpred) VALUES (9901,9901,9901,'Predmet ispitivanja čćž')",
        "INSERT INTO studprogpred VALUES (9901,9901,9901,'O')",
        "INSERT INTO _skupishodaucenja VALUES (9901,9901,'IU1','Opisati ishod učenja',null)",
        "INSERT INTO _predskupishodaucenja VALUES (9901,9901,9901)",
        "INSERT INTO _ishoducenjastudprog VALUES (9901,2023,9901)",
        "INSERT INTO vrnast VALUES ('Q','Predavanja test',1,null,null)",
        "INSERT INTO _optpred VALUES (9901,'Q',9901,30,1)",
        "INSERT INTO _nastavnikpred VALUES (9901,'Q','ADMIN',9901,30)",
        "INSERT INTO _studprogpredvrnast VALUES (9901,9901,'Q',9901,1)",
        "INSERT INTO _nastavnikstudprogpred VALUES (9901,9901,'Q','ADMIN',9901,30)",
        "INSERT INTO vrzvanje VALUES (1,'Znanstveno-nastavno test','D')",
        "INSERT INTO zvanje VALUES (9901,'Redoviti profesor test','Full professor test',null,1,'D')",
        "INSERT INTO radniodnos VALUES (1,'Stalni radni odnos test','Permanent test')",
        "INSERT INTO _nastavnikust VALUES ('ADMIN',9901,9901,9901,null,null,2019,1,100,null)",
        "UPDATE _osoba SET sifMatUstanova = 9901 WHERE oznOsoba = 'ADMIN'",
        "INSERT INTO _nastavnikustzaposlenje VALUES ('ADMIN',9901,'2020-10-01',null,9901,1,null)",
        "INSERT INTO vrfinancijskaevaluacija VALUES (9901,'P','1',null,'Prihodi test'),(9902,'T','1',null,'Troškovi test')",
    };

    /**
     * Set once in enterData and used by every test and helper. It is the default connection of
     * DbManager, so the generators' own queries also see the uncommitted rows.
     */
    private static Connection c;

    @BeforeAll
    static void enterData() throws Exception {
        // The property is set before any code can open a file, so each generated file's path is
        // only recorded and can be read back through OSCall.lastRecorded.
        System.setProperty("oscall.recordOnly", "true");
        NodeConfigManager.init();
        DatabaseToolkit toolkit = new DatabaseToolkit(new StandaloneInformixDatabaseProvider(),
            new StandaloneInformixExceptionInterpreter());
        DbManager.setDefaultToolkit(toolkit);
        // A connection is opened only when DbManager has none yet, for example when another test
        // class in the same JVM has already opened one. Either way, the default connection is used
        // afterwards.
        if (DbManager.getDefaultConnection() == null)
            new StandaloneInformixConnectionManager(toolkit).openConnection("admin", "admin");
        c = DbManager.getDefaultConnection();
        // With autocommit off, every INSERT below and everything the tests do stays in one
        // transaction, which rollBack discards.
        c.setAutoCommit(false);
        try (Statement st = c.createStatement()) {
            for (String s : DATA) st.executeUpdate(s);
        }
    }

    @AfterAll
    static void rollBack() throws Exception {
        // This discards DATA together with anything not already rolled back to a savepoint.
        // Autocommit is then restored because the connection remains DbManager's shared default.
        c.rollback();
        c.setAutoCommit(true);
    }

    /** A temporary PDF path for a report. */
    private static String pdf(String prefix) throws Exception {
        // createTempFile gives a unique, empty file with the prefix. The report generator writes
        // over it, and the file is removed when the JVM exits.
        File f = File.createTempFile(prefix, ".pdf");
        f.deleteOnExit();
        return f.getAbsolutePath();
    }

    /** The text of all pages; OpenPDF's extraction spaces table cells unevenly. */
    private static String text(String path) throws Exception {
        // PdfReader pages are numbered from 1, so the loop runs from 1 to getNumberOfPages
        // inclusive.
        PdfReader reader = new PdfReader(path);
        PdfTextExtractor ex = new PdfTextExtractor(reader);
        StringBuilder text = new StringBuilder();
        for (int p = 1; p <= reader.getNumberOfPages(); p++) text.append(ex.getTextFromPage(p)).append('\n');
        reader.close();
        return text.toString();
    }

    /** Text without white space and with decimal points, to compare table rows. */
    private static String squeezed(String text) {
        // All white space is removed and commas become points. For example, "100 , 00" and
        // "100.00" both become "100.00", so uneven cell spacing and the decimal separator do not
        // affect the comparison.
        return text.replaceAll("\\s", "").replace(',', '.');
    }

    @Test
    void analitickiPrilogPdfShowsProgrammeInstitutionAndTeacherRow() throws Exception {
        String path = pdf("Analiticki_prilog(9901)_");
        new AnalitickiPrilog(path).generirajDokument(9901, false, true, "hr");

        String text = text(path);
        // The whole extracted text is passed as the failure message, so a failing run shows what
        // the PDF actually contains.
        assertTrue(text.contains("Visoko učilište: Fakultet za ispitivanje (9901)"), text);
        assertTrue(text.contains("Studij ispitivanja (9901), sveučilišni test, Zagreb test"), text);
        // amounts in the Croatian document are in kn (table 4.9 without equipment keeps the default)
        assertTrue(text.contains("Nabavna vrijednost (kn)"), text);
        // Table 4.3 (kept together with its title): rank, year of election, percentage, norm hours 30 × 1.
        assertTrue(squeezed(text).contains("adminadmin-Redovitiprofesortest-2019--10030-"), text);
    }

    @Test
    void analizaPdfShowsProgrammeRowWithRatios() throws Exception {
        String path = pdf("Analiza_uvjeta_izvodenja_studija(9901)_");
        new AnalizaUvjetaIzvodjenja(path).generirajAnalizu(9901, 9901, false, true, 1);

        String text = text(path);
        // Programme, place, no students, 0 of 1 courses in groups, all hours (obligatory) by the ranked teacher.
        assertTrue(squeezed(text).contains("Studijispitivanja(9901)SveučilišnitestZagrebtest000/11.001.00-"), text);
    }

    @Test
    void teacherLoadPdfShowsRankedTeacherWithNormHours() throws Exception {
        String path = pdf("izvjestajOpterecenjeNastavnikaVU");
        IzvjestajOpterecenjeNastavnikaNaVU izvjestaj = new IzvjestajOpterecenjeNastavnikaNaVU(path);
        // The institution is given as 9901 with short name FZI, the values inserted into orgjed in
        // DATA.
        izvjestaj.setPodaciUstanove(9901, "FZI", null, null);
        izvjestaj.generirajIzvjestajOpterecenjeNastavnikaNaVU(9901);

        String text = text(path);
        // Rank, employment, percentage, norm hours at the institution and at all institutions.
        assertTrue(squeezed(text).contains("adminadmin-Redovitiprofesortest--Stalniradniodnostest100.0030.0030.00"), text);
    }

    @Test
    void learningOutcomesXlsHasCourseAndOutcome() throws Exception {
        // The generator writes the workbook, and the file's path can then be read back with
        // OSCall.lastRecorded.
        new SIUPrilogExcel().generirajSIUPrilogExcel(9901, false);

        // lastRecorded may be null if no file was recorded, which the following assertion reports
        // with the path as its message.
        String path = OSCall.lastRecorded();
        assertTrue(path != null && path.endsWith(".xls"), path);
        StringBuilder cells = new StringBuilder();
        try (HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(path))) {
            // The sheet is looked up by the programme code 9901 as its name.
            Sheet sheet = wb.getSheet("9901");
            assertNotNull(sheet, "no sheet for the programme");
            // Every cell of every row is appended with '|' as a separator, so the check finds the
            // course and the outcome wherever they sit in the layout.
            for (Row r : sheet) for (Cell cell : r) cells.append(cell.toString()).append('|');
        }
        // The message is given as a Supplier, so the concatenated cells are turned into a string
        // only when the assertion fails.
        assertTrue(cells.indexOf("Predmet ispitivanja čćž") >= 0 && cells.indexOf("IU1") >= 0, cells::toString);
    }

    @Test
    void hkoTxtListsCourseTeacherAndOutcome() throws Exception {
        new IzvozPredIUNastavnik().generirajIzvozPodataka(9901, "Studij ispitivanja");

        String path = OSCall.lastRecorded();
        assertTrue(path != null && path.endsWith(".txt"), path);
        // The file is decoded as UTF-8 so that the accented characters in the course name compare
        // equal.
        String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        assertTrue(text.startsWith("Predmet ispitivanja čćž\n"), text);
        // The text is lower-cased before searching for admin, so the check does not depend on how
        // the teacher's name is capitalised. The outcome must follow a line consisting of "-".
        assertTrue(text.toLowerCase().contains("admin") && text.contains("-\nOpisati ishod učenja\n"), text);
    }

    // Views and procedures on rows of one test each: the rows are rolled back to a savepoint after it.

    /** A person T9901 without login (ADMIN is the ranked, full-time teacher of the rows above). */
    private static final String[] STAFF = {
        "INSERT INTO _osoba (oznosoba, imeosoba, prezosoba, oib, spol, ozndrzavljanstvo, osobaaktivna)"
            + " VALUES ('T9901','Vanjski','Test','00000000001','M','HR','D')",
    };

    /**
     * A null value means the current test has entered no rows yet. It is set by the first enter
     * and reset by dropRows.
     */
    private Savepoint savepoint;

    /**
     * A savepoint is taken only on the first call in a test, so rows from several calls in the
     * same test are undone together. Statements run array by array, in the order given.
     */
    private void enter(String[]... sql) throws Exception {
        if (savepoint == null) savepoint = c.setSavepoint();
        try (Statement st = c.createStatement()) {
            for (String[] a : sql) for (String s : a) st.executeUpdate(s);
        }
    }

    /** The rows of the query, columns separated by '|', rows by ';'. */
    private static String rows(String sql) throws Exception {
        // For example, a single row whose CHAR column holds ADMIN padded with blanks gives "ADMIN
        // ;". A SQL NULL is appended by StringBuilder as "null".
        StringBuilder b = new StringBuilder();
        try (Statement st = c.createStatement(); ResultSet r = st.executeQuery(sql)) {
            while (r.next()) {
                for (int i = 1; i <= r.getMetaData().getColumnCount(); i++) b.append(i > 1 ? "|" : "").append(r.getString(i));
                b.append(';');
            }
        }
        return b.toString();
    }

    @AfterEach
    void dropRows() throws Exception {
        // Rolling back to the savepoint removes only this test's rows and keeps DATA. Tests that
        // never call enter leave savepoint null, so nothing is rolled back for them.
        if (savepoint != null) c.rollback(savepoint);
        savepoint = null;
    }

    @Test
    void dinamikaZaposljavanjaFindsTeacherEmployedInTheYear() throws Exception {
        // ADMIN gets a second employment starting in October 2023, in addition to the one from
        // 2020 in DATA.
        enter(STAFF, new String[] {"INSERT INTO _nastavnikustzaposlenje VALUES ('ADMIN',9901,'2023-10-02',null,9901,1,null)"});
        // DinamikaZaposljavanjaFrame's condition of "Nastavnici iz odabrane grupe" for 9901, 2023 and the kind 1
        assertEquals("ADMIN  ;", rows("SELECT oznOsoba FROM " + new ZaposljavanjeAkGodinaTable().getSelectName()
            + " zaposljavanjeAG WHERE zaposljavanjeAG.sifOrgJed = 9901 AND zaposljavanjeAG.akGodina = 2023"
            + " AND zaposljavanjeAG.sifVrZvanje = 1 AND (zaposljavanjeAG.radiOd = 1 OR zaposljavanjeAG.radiDo = 1)"));
        // The procedure fills zaposljavanjeTemp for institution 9901 and year 2023. The next query
        // expects one person employed and none finished for rank kind 1.
        DbStatement.executeUpdateAndRelease("EXECUTE PROCEDURE insertZaposljavanjeTemp (9901 ,2023);");
        assertEquals("1|0;", rows("SELECT brojZaposleni, brojZavrsili FROM zaposljavanjeTemp WHERE sifVrZvanje = 1"));
    }

    @Test
    void teacherViewsLeaveOutNonTeachingStaff() throws Exception {
        // ADMIN's rank at 9901 is cleared and an employment without a rank is added. T9901 has no
        // _nastavnikust row at all, so neither view should return a row for 9901.
        enter(STAFF, new String[] {
            "UPDATE _nastavnikust SET sifzvanje = null WHERE oznnastavnik = 'ADMIN' AND siforgjed = 9901",
            "INSERT INTO _nastavnikustzaposlenje VALUES ('ADMIN',9901,'2020-01-01',null,null,1,null)"});
        assertEquals("", rows("SELECT * FROM " + new PregledNastavnikUstTable().getSelectName() + " WHERE sifOrgJed = 9901"));
        assertEquals("", rows("SELECT * FROM " + new PregledOrgJedStrukturaNastSurTable().getSelectName() + " WHERE sifOrgJed = 9901"));
    }

    @Test
    void opterecenjeStudProgCountsGroupsAndOwnStaff() throws Exception {
        // P 30 h in 1 group by ADMIN, employed full time at the performing institution 9901 and elected
        // in the programme's area; V 40 h with norm 0.5 in 2 groups by an external teacher
        enter(STAFF, new String[] {
            "INSERT INTO podrucje VALUES (99,null,'Područje test')",
            "INSERT INTO polje (sifpolje, sifpodrucje) VALUES (9901,99),(9902,99)",
            "INSERT INTO _poljestudprog VALUES (9901,9902,2020,null)",
            "UPDATE _osoba SET sifpolje = 9901 WHERE oznosoba = 'ADMIN'",
            "INSERT INTO vrnast VALUES ('W','Vježbe test',0.5,null,null)",
            "INSERT INTO _optpred VALUES (9901,'W',9901,40,2)",
            "INSERT INTO _nastavnikpred VALUES (9901,'W','T9901',9901,40)",
            "INSERT INTO _studprogpredvrnast VALUES (9901,9901,'W',9901,2)",
            "INSERT INTO _nastavnikstudprogpred VALUES (9901,9901,'W','T9901',9901,40)"});
        // The expected total is 30 h × 1 group × norm 1 for Q, plus 40 h × 2 groups × 0.5 for W,
        // which is 30 + 40 = 70. T9901 is external, so both own-staff figures hold only ADMIN's
        // 30.
        IzvjestajOpterecenjeStudProg o = new IzvjestajOpterecenjeStudProgDAO(c, DbManager.getDefaultToolkit())
            .getOpterecenjeStudProg(9901);
        assertEquals(70.0, o.getUkupnoNormaSatiStudProg());
        assertEquals(30.0, o.getNsVlastitiKadarAsistenti());
        assertEquals(30.0, o.getNsVlastitiKadarNastavniciPoljeStudProg());
    }

    @Test
    void opterecenjeStudProgByFieldCountsGroupsOfEmployedTeachers() throws Exception {
        // Q in 3 groups: 30 h by ADMIN, employed at the performing institution, and 10 h by T9901, not employed; both of field 9901
        enter(STAFF, new String[] {
            "INSERT INTO podrucje VALUES (99,null,'Područje test')",
            "INSERT INTO polje (sifpolje, sifpodrucje) VALUES (9901,99)",
            "UPDATE _osoba SET sifpolje = 9901 WHERE oznosoba IN ('ADMIN','T9901')",
            "UPDATE _studprogpredvrnast SET brgrupa = 3 WHERE sifpred = 9901",
            "INSERT INTO _nastavnikpred VALUES (9901,'Q','T9901',9901,10)",
            "INSERT INTO _nastavnikstudprogpred VALUES (9901,9901,'Q','T9901',9901,10)"});
        IzvjestajOpterecenjeStudProg o = new IzvjestajOpterecenjeStudProgDAO(c, DbManager.getDefaultToolkit())
            .getOpterecenjeStudProg(9901);
        // With 3 groups, the total is (30 + 10) × 3 = 120, counting both teachers. The field
        // figure is 30 × 3 = 90, because only ADMIN, the employed teacher, counts there.
        assertEquals(120.0, o.getUkupnoNormaSatiStudProg());
        assertEquals(90.0, o.getIzvjestajOpterecenjeSPNastavniciPolje().get(0).getNormaSatiNastavniciPolje());
    }

    @Test
    void teachersEmployedAtTheInstitutionAreThoseItIsRecordedForWithATeachersRank() throws Exception {
        // T9901: a teacher's rank at 9901, no institution recorded as his employer; T9902: an assistant employed at 9901
        enter(STAFF, new String[] {
            "INSERT INTO _osoba (oznosoba, imeosoba, prezosoba, oib, spol, ozndrzavljanstvo, osobaaktivna, sifmatustanova)"
                + " VALUES ('T9902','Asistent','Test','00000000002','M','HR','D',9901)",
            "INSERT INTO vrzvanje VALUES (4,'Suradničko test','N')",
            "INSERT INTO zvanje VALUES (9902,'Asistent test','Assistant test',null,4,'D')",
            "INSERT INTO _nastavnikust VALUES ('T9901',9901,9901,9901,null,null,2019,1,100,null),"
                + " ('T9902',9901,9901,9902,null,null,2022,1,100,null)",
            "INSERT INTO _nastavnikustzaposlenje VALUES ('T9901',9901,'2020-10-01',null,9901,1,null),"
                + " ('T9902',9901,'2022-10-01',null,9902,1,null)"});
        // Only ADMIN is expected in the result. T9901 has a teacher's rank but no recorded
        // employer, and T9902's rank 9902 belongs to kind 4, inserted with 'N'.
        assertEquals("ADMIN  ;", rows("SELECT oznOsoba FROM getSviNastavniciNaVU(9901, 0, 1)"));
    }

    @Test
    void teacherNormHoursCountOnlyCoursesOnAnActiveProgramme() throws Exception {
        // ADMIN also teaches 20 h of a course of 9901 that is on no programme
        enter(new String[] {
            "INSERT INTO pred (sifpred, idverzija, siforgjed, nazpred) VALUES (9902,9901,9901,'Predmet bez programa')",
            "INSERT INTO _optpred VALUES (9902,'Q',9901,20,1)",
            "INSERT INTO _nastavnikpred VALUES (9902,'Q','ADMIN',9901,20)"});
        // Course 9902 appears in no studprogpred row, so its 20 h are left out, and both norms
        // stay at ADMIN's 30 h on course 9901.
        assertEquals("30.0|30.0;", rows("SELECT normaSatiNaVU, normaSatiNaSvimVU FROM getSviNastavniciNaVU(9901, 1, 1)"));
    }

    @Test
    void allInstitutionsLoadListsOnlyTeachersEmployedAtTheirHomeInstitution() throws Exception {
        // ADMIN: home institution 9901 with a current employment there; T9901 teaches without any employment
        enter(STAFF, new String[] {"INSERT INTO _nastavnikpred VALUES (9901,'Q','T9901',9901,20)"});
        // Exactly one entry is expected. T9901 has teaching hours but no employment, so only
        // ADMIN, with 30 norm hours at the home institution, is listed.
        List<IzvjestajOpterecenjeNastavnika> l = new IzvjestajOpterecenjeSvihNastavnikaDAO(c, DbManager.getDefaultToolkit())
            .getOpterecenjeSvihNastavnikaBezDetaljaOZaposlenju((short) 1, (short) 100);
        assertEquals(1, l.size());
        assertEquals("ADMIN", l.get(0).getOznOsoba().trim());
        assertEquals(30.0, l.get(0).getNormaSatiNaMatVU());
    }

    @Test
    void pregledNastavnikaTakesSeveralSelectedTeachers() throws Exception {
        enter(STAFF, new String[] {"INSERT INTO _rtosobaust VALUES ('ADMIN',9901)",
            "INSERT INTO _nastavnikust VALUES ('T9901',9901,9901,9901,null,null,2019,1,100,null)",
            "UPDATE orgjed SET sifgenorgjed = 100 WHERE siforgjed = 9901"});
        // Analitički prilog › Pregled - Nastavnici na visokom učilištu (4.3.): a click on the second teacher, Ctrl+click on the first
        PregledNastavnikUstFrame f = new PregledNastavnikUstFrame();
        // The array lets the lambda hand values from the event dispatch thread back to the test
        // thread, which checks them after invokeAndWait returns.
        Object[] seen = new Object[4];
        // The frame is opened, operated and disposed on the event dispatch thread, and the test
        // thread waits until all of it has finished.
        SwingUtilities.invokeAndWait(() -> {
            f.open(null, "pregledNastavnikUst", "4.3");
            JTable t = ((GridForm) f.getForm("pregledNastavnikUstLista")).getTablePanel();
            // changeSelection(row, column, toggle, extend): the first call selects row 1 alone,
            // and the second toggles row 0 in as well, leaving two rows selected.
            t.changeSelection(1, 0, false, false);
            t.changeSelection(0, 0, true, false);
            seen[0] = t.getSelectedRowCount();
            // the reports' header names the institution's parent
            seen[3] = ((OrgJedWrapper) f.getDefaultForm().getWrapper()).genOrgJed.nazOrgJed.getString().trim();
            // With two teachers selected, the single-teacher report button is expected to be
            // disabled.
            seen[1] = button(f, PregledNastavnikUstFrame.IZVJESTAJ_OPTERECENJE_POJEDINACNI_NASTAVNIK).isEnabled();
            // The action opens an internal frame named "nastavnik". Its fetched row count is read,
            // and then it is disposed together with the main frame.
            f.executeCustomAction(PregledNastavnikUstFrame.NASTAVNICI);
            for (JInternalFrame c : f.getDesktopPane().getAllFrames())
                if (c.getName().equals("nastavnik")) { seen[2] = ((ClassicFormFrame) c).getDefaultForm().getFetchedRowCount(); c.dispose(); }
            f.dispose();
        });
        // both rows stay selected, the one-teacher report is off, the teacher screen shows both, the parent is read
        assertArrayEquals(new Object[] {2, false, 2, "AZVO"}, seen);
    }

    @Test
    void previewXmlHoldsTheFieldsTheCourseScreenShows() throws Exception {
        // Studijski program › Predmet, Pregled › XML: the course's form without "Verzija podatka", which it hides
        PredMDFrame f = new PredMDFrame();
        // Opening the frame and confirming the query fetch the course rows before the preview is
        // requested.
        SwingUtilities.invokeAndWait(() -> { f.open(null, "pred", "Predmet"); f.getDefaultForm().confirmQuery(); });
        // invokeLater returns at once, so the test thread stays free to poll for the preview
        // dialog while it is showing.
        SwingUtilities.invokeLater(f::preview);
        AbstractButton xml = null;
        // The loop polls every 100 ms, up to 50 times (about 5 seconds), for a showing JDialog
        // that contains a "Prikaži XML" button. If none appears, xml stays null and the doClick
        // below fails.
        for (int i = 0; i < 50 && xml == null; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows()) if (w instanceof JDialog && w.isShowing()) xml = button(w, "Prikaži XML");
        }
        // The result is copied to an effectively final local so the lambda can use it.
        AbstractButton produce = xml;
        // The click writes the XML file, whose path OSCall records. The dialog and the frame are
        // then disposed on the event dispatch thread.
        SwingUtilities.invokeAndWait(() -> { produce.doClick(); SwingUtilities.getWindowAncestor(produce).dispose(); f.dispose(); });
        String text = new String(Files.readAllBytes(Paths.get(OSCall.lastRecorded())), StandardCharsets.UTF_8);
        assertTrue(text.contains("Predmet ispitivanja čćž") && !text.contains("Verzija podatka"), text);
    }

    /** The button with that caption in the frame. */
    private static AbstractButton button(Container c, String caption) {
        // The search is depth first through nested containers, and the first button with exactly
        // that text is returned. It returns null when no component matches, and captions are
        // compared case-sensitively.
        for (Component x : c.getComponents()) {
            AbstractButton b = x instanceof AbstractButton && caption.equals(((AbstractButton) x).getText()) ? (AbstractButton) x
                : x instanceof Container ? button((Container) x, caption) : null;
            if (b != null) return b;
        }
        return null;
    }

    @Test
    void statusChangeQueuesMessageSeenByPregledPoruka() throws Exception {
        enter(STAFF, new String[] {
            "UPDATE vrednovanje SET porukeSeSalju = 'DA' WHERE sifVrednovanje = 9901",
            "INSERT INTO statusverzijavrpostupak VALUES (9902,9901,'1','Z','status test 2','D','N')",
            "INSERT INTO _rtosobaust VALUES ('T9901',9901)",
            "INSERT INTO uloga VALUES (9901,'Uloga test','N')",
            "INSERT INTO predlozakporuka VALUES (9901,'Predložak test')",
            "INSERT INTO praviloporuka VALUES (9902,9901,'1',9901,9901)"});
        // as VrednovanjeOrgJedMDFrame changes the status
        CharField poruka = new CharField();
        // The procedure's result is read into the CharField. The next assertion expects a
        // status-changed message with one prepared message, addressed to T9901, who is linked to
        // institution 9901 through _rtosobaust.
        DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE azurirajStatusPostupkaIDojaviPoruku(9901,9902)",
            new WrapperField[] {poruka});
        assertEquals("Status postupka je promijenjen.\nPripremljeno poruka: 1", poruka.getString().trim());
        // ZahtjevPorukaMDFrame's list "Poruke koje nisu poslane"
        assertEquals("T9901  ;", rows("SELECT oznOsobaPrima FROM " + new ZahtjevPorukaTable().getSelectName()
            + " WHERE sifVrednovanje = 9901 AND zahtjevObavljen IN ('N', 'G')"));
    }
}
