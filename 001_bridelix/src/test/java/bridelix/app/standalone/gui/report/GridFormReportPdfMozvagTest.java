/*
 * Checks the PDF that the list report writes for the language catalogue's list frame. The test
 * connects as admin only if no connection is open, inserts one known language row, and then, on
 * the Swing event thread, opens the frame, runs its default query and builds the report through an
 * anonymous subclass that only records the written file's path. An exception raised on the event
 * thread is carried out through an AtomicReference and rethrown on the test thread. The text of
 * page 1 is then searched for the header, the column labels, the row and the page footer, and the
 * row is deleted both before it is inserted and after the test.
 */
package bridelix.app.standalone.gui.report;

import static org.junit.jupiter.api.Assertions.*;

import hr.fer.zpm.app.standalone.db.NodeConfigManager;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixConnectionManager;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixDatabaseProvider;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixExceptionInterpreter;
import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.util.DbManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

/** The list screen's PDF preview (Katalozi → Jezik, Lista): Mozvag header, column labels, a known row, footer. */
class GridFormReportPdfMozvagTest {

    private ClassicFormFrame frame;

    @AfterEach
    void tearDown() throws Exception {
        // The frame is disposed on the event thread that created it; it is still null if the
        // constructor failed, which the check allows for.
        if (frame != null) SwingUtilities.invokeAndWait(frame::dispose);
        sql("DELETE FROM jezik WHERE oznJezik = ?", "zq");
    }

    /**
     * Binds the arguments in order to parameters 1, 2 and so on, and runs one update;
     * try-with-resources closes the statement even when execution throws.
     */
    private static void sql(String sql, Object... args) throws Exception {
        Connection c = DbManager.getDefaultConnection();
        try (PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) ps.setObject(i + 1, args[i]);
            ps.executeUpdate();
        }
    }

    @Test
    void listPdfHasHeaderColumnsAndRow() throws Exception {
        NodeConfigManager.init();
        DatabaseToolkit toolkit = new DatabaseToolkit(new StandaloneInformixDatabaseProvider(),
            new StandaloneInformixExceptionInterpreter());
        DbManager.setDefaultToolkit(toolkit);
        // A new session is opened only when none exists yet, so a connection already made earlier
        // in the same run is reused.
        if (DbManager.getDefaultConnection() == null)
            new StandaloneInformixConnectionManager(toolkit).openConnection("admin", "admin");
        // Removes a row left behind by an earlier interrupted run, so the insert below starts from
        // a known state.
        sql("DELETE FROM jezik WHERE oznJezik = ?", "zq");
        sql("INSERT INTO jezik (oznJezik, nazJezik, rbr, defJezik, languageID) VALUES (?, ?, ?, ?, ?)",
            "zq", "Testni jezik za ispis", 97, "N", 997);

        AtomicReference<String> path = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        // invokeAndWait returns only after the lambda has run, so path and failure are already set
        // when they are read; a checked exception cannot leave the Runnable, hence the holder.
        SwingUtilities.invokeAndWait(() -> {
            try {
                frame = (ClassicFormFrame) Class.forName("bridelix.app.standalone.gui.frame.katalog.JezikListaFrame")
                    .getDeclaredConstructor().newInstance();
                frame.open(null, "jezikLista", "Jezik - lista");
                // Fetches the rows the report prints, including the one inserted above.
                frame.getDefaultForm().confirmQuery();
                new GridFormReportPdfMozvag() {
                    // Records the path in place of the base class's display step, so the test
                    // receives the file and opens no window.
                    @Override protected void showReport(String p) { path.set(p); }
                }.createAndShowReport("Jezik", PageSize.A4, 8, "Helvetica", true, frame);
            } catch (Exception e) {
                failure.set(e);
            }
        });
        if (failure.get() != null) throw failure.get();

        assertNotNull(path.get(), "no PDF written");
        PdfReader reader = new PdfReader(path.get());
        String text = new PdfTextExtractor(reader).getTextFromPage(1);
        reader.close();
        assertTrue(text.contains("Mozvag - informacijski sustav za podršku postupcima vrednovanja"), text);
        assertTrue(text.contains("Naziv jezika") && text.contains("Redni broj za prikazivanje") && text.contains("Rbr"), text);
        assertTrue(text.replace(" ", "").contains("zqTestnijezikzaispis97N997"), text); // OpenPDF spaces cells unevenly
        assertTrue(text.contains("Str. 1 /"), text);
    }
}
