package bridelix.util;

import static org.junit.jupiter.api.Assertions.*;

import hr.fer.zpm.app.standalone.db.NodeConfigManager;
import hr.fer.zpm.app.standalone.gui.util.OSCall;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixConnectionManager;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixDatabaseProvider;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixExceptionInterpreter;
import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.util.DbManager;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.Statement;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import bridelix.util.izvjestaj.AnalitickiPrilog;
import bridelix.util.izvjestaj.SIUPrilogExcel;
import bridelix.util.izvoz.IzvozPredIUNastavnik;

/**
 * The program's own reports and exports on one institution entered here (evaluation 9901, one
 * programme with one course, a learning outcome and a teacher): the analytic supplement PDF
 * (iText, Roboto font), the learning-outcome .xls (POI) and the HKO .txt export. Everything runs
 * in one transaction that is rolled back; OSCall only records the file it would open.
 */
class ReportsExportsTest {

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
        "INSERT INTO vrfinancijskaevaluacija VALUES (9901,'P','1',null,'Prihodi test'),(9902,'T','1',null,'Troškovi test')",
    };

    private static Connection c;

    @BeforeAll
    static void enterData() throws Exception {
        System.setProperty("oscall.recordOnly", "true");
        NodeConfigManager.init();
        DatabaseToolkit toolkit = new DatabaseToolkit(new StandaloneInformixDatabaseProvider(),
            new StandaloneInformixExceptionInterpreter());
        DbManager.setDefaultToolkit(toolkit);
        if (DbManager.getDefaultConnection() == null)
            new StandaloneInformixConnectionManager(toolkit).openConnection("admin", "admin");
        c = DbManager.getDefaultConnection();
        c.setAutoCommit(false);
        try (Statement st = c.createStatement()) {
            for (String s : DATA) st.executeUpdate(s);
        }
    }

    @AfterAll
    static void rollBack() throws Exception {
        c.rollback();
        c.setAutoCommit(true);
    }

    @Test
    void analitickiPrilogPdfShowsProgrammeAndInstitution() throws Exception {
        File f = File.createTempFile("Analiticki_prilog(9901)_", ".pdf");
        f.deleteOnExit();
        new AnalitickiPrilog(f.getAbsolutePath()).generirajDokument(9901, false, true, "hr");

        PdfReader reader = new PdfReader(f.getAbsolutePath());
        PdfTextExtractor ex = new PdfTextExtractor(reader);
        StringBuilder text = new StringBuilder();
        for (int p = 1; p <= reader.getNumberOfPages(); p++) text.append(ex.getTextFromPage(p)).append('\n');
        reader.close();
        assertTrue(text.indexOf("Visoko učilište: Fakultet za ispitivanje (9901)") >= 0, text::toString);
        assertTrue(text.indexOf("Studij ispitivanja (9901), sveučilišni test, Zagreb test") >= 0, text::toString);
    }

    @Test
    void learningOutcomesXlsHasCourseAndOutcome() throws Exception {
        new SIUPrilogExcel().generirajSIUPrilogExcel(9901, false);

        String path = OSCall.lastRecorded();
        assertTrue(path != null && path.endsWith(".xls"), path);
        StringBuilder cells = new StringBuilder();
        try (HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(path))) {
            Sheet sheet = wb.getSheet("9901");
            assertNotNull(sheet, "no sheet for the programme");
            for (Row r : sheet) for (Cell cell : r) cells.append(cell.toString()).append('|');
        }
        assertTrue(cells.indexOf("Predmet ispitivanja čćž") >= 0 && cells.indexOf("IU1") >= 0, cells::toString);
    }

    @Test
    void hkoTxtListsCourseTeacherAndOutcome() throws Exception {
        new IzvozPredIUNastavnik().generirajIzvozPodataka(9901, "Studij ispitivanja");

        String path = OSCall.lastRecorded();
        assertTrue(path != null && path.endsWith(".txt"), path);
        String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        assertTrue(text.startsWith("Predmet ispitivanja čćž\n"), text);
        assertTrue(text.toLowerCase().contains("admin") && text.contains("-\nOpisati ishod učenja\n"), text);
    }
}
