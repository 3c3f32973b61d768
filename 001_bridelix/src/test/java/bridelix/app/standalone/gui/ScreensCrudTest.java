package bridelix.app.standalone.gui;

import static bridelix.app.standalone.gui.GuiTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import hr.fer.zpm.app.standalone.ApplicationContext;
import hr.fer.zpm.app.standalone.UserPropertyManager;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.db.util.DbManager;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Screens of the other menus driven as a user does, on rows the test enters: insert, query,
 * update, delete through their forms and details, and their own actions. Each step names the
 * frame (null: the one open), the form (null: the default one), the operation and its values.
 */
class ScreensCrudTest {

    private static final String G = "bridelix.app.standalone.gui.frame.";
    private static final String OIB1 = "98710000013", OIB2 = "98710000021";

    /** Rows the screens need, as a user enters them in the catalogues first. */
    private static final Object[][] SETUP = {
        // the multi-language forms need a second language
        { "INSERT INTO jezik (oznJezik, nazJezik, rbr, defJezik, languageID) SELECT ?, 'Test jezik', 97, 'N', 997"
            + " WHERE (SELECT COUNT(*) FROM jezik) < 2", "tj" },
        { "INSERT INTO vrOrgJed VALUES (?, 'D', 'Test vrsta')", 97 },
        { "INSERT INTO nazVrOrgJed VALUES (?, 'hr', 'Test vrsta')", 97 },
        { "INSERT INTO vrstaVU VALUES (?, 'Test vrsta VU')", 97 },
        { "INSERT INTO orgJed (sifOrgJed, sifVrOrgJed, sifVrVU, orgJedAktivan, nazOrgJed) VALUES (?, 97, 97, 'D', 'Test VU')", 9871 },
        { "INSERT INTO mjesto VALUES (?, 'HR', NULL, NULL, 'Test mjesto')", 97 },
        { "UPDATE orgJed SET sifMjesto = ? WHERE sifOrgJed = 9871", 97 },
        { "INSERT INTO nazOrgJed SELECT sifOrgJed, 'hr', nazOrgJed FROM orgJed WHERE sifVrOrgJed = ?", 97 },
        { "INSERT INTO nazMjesto VALUES (?, 'hr', 'Test mjesto')", 97 },
        { "INSERT INTO vrZvanje VALUES (?, 'Test vrsta zvanja', 'D')", 97 },
        { "INSERT INTO zvanje VALUES (?, 'Test zvanje', 'Test rank', NULL, 97, 'D')", 97 },
        { "INSERT INTO radniOdnos VALUES (?, 'Test odnos', 'Test employment')", 97 },
        { "INSERT INTO vrStudProg VALUES (?, NULL, 'Test vrsta studija')", 97 },
        { "INSERT INTO valuta VALUES (?, 'Test valuta', 'TV')", 97 },
        { "INSERT INTO ulogaVU VALUES (?, 'Test uloga', 'Test role')", 97 },
        { "INSERT INTO izvorPodataka SELECT ?, 'Test ručni unos'"
            + " WHERE NOT EXISTS (SELECT 1 FROM izvorPodataka WHERE sifIzvorPodataka = 1)", 1 },
        { "INSERT INTO vrFinancijskaEvaluacija VALUES (?, 'P', '1.', NULL, 'Test prihod')", 97 },
        { "INSERT INTO nazVrFinEvaluacija VALUES (?, 'hr', 'Test prihod')", 97 },
        { "INSERT INTO _vrRad VALUES (?, 'Test rad', 'Z')", 97 },
        { "INSERT INTO vrPostupak VALUES (?, 'Test postupak')", 97 },
        // the kind of document the yearly plan gives its document (GodisnjiPlanVrednovanjaForm)
        { "INSERT INTO vrDokument (sifVrDokument, opisVrDokument) SELECT ?, 'Test plan'"
            + " WHERE NOT EXISTS (SELECT 1 FROM vrDokument WHERE sifVrDokument = 8)", 8 }, { "INSERT INTO faza VALUES (?, 'Test faza')", "T7" },
        { "INSERT INTO verzijaVrPostupak (sifVrPostupak, oznVerzije, opisVerzijaVrPostupak)"
            + " VALUES (?, 'T1', 'Test verzija')", 97 },
        { "INSERT INTO fazaVerzijaVrPostupak VALUES (?, 'T1', 'T7', 1)", 97 },
        { "INSERT INTO statusVerzijaVrPostupak VALUES (1, ?, 'T1', 'T7', 'Početak', 'D', 'N'),"
            + " (2, 97, 'T1', 'T7', 'Kraj', 'D', 'N')", 97 },
        { "INSERT INTO _praviloPromjenaStatusa (sifVrPostupak, oznVerzije, sifStatVrednovanjeOld, sifStatVrednovanjeNew,"
            + " promjenaAutomatska) VALUES (?, 'T1', 1, 2, 'N')", 97 },
        // a kind of document the evaluation's status change 1 -> 2 asks for
        { "INSERT INTO vrDokument (sifVrDokument, sifVrPostupak, opisVrDokument) VALUES (?, 97, 'Test dokument')", 97 },
        { "INSERT INTO _dokumentPromjenaStatusa VALUES (?, 'T1', 1, 2, 97)", 97 },
    };

    /** The test's rows (table, condition, value), removed after it in this order whatever became of the steps. */
    private static final Object[][] CLEANUP = {
        { "_orgJedGodFinancijskaEvaluacija", "sifOrgJed = ?", 9871 }, { "_orgJedAkGodOprema", "sifOrgJed = ?", 9871 },
        { "_orgJedGodinaProjekt", "sifOrgJed = ?", 9871 }, { "_orgJedGodBibliografija", "sifOrgJed = ?", 9871 },
        { "verzijaPodatka", "sifVrednovanje IN (SELECT sifVrednovanje FROM vrednovanjeOrgJed WHERE sifOrgJed = ?)", 9871 },
        { "vrednovanjeOrgJed", "sifOrgJed = ?", 9871 }, { "godisnjiPlanVrednovanja", "sifGodisnjiPlan IN (?, 98, 99)", 97 },
        { "dokument", "imeDatoteke IN (?, 'test-two.pdf')", "test-plan.pdf" }, { "vrednovanje", "sifVrPostupak = ?", 97 },
        { "vrDokument", "opisVrDokument = ?", "Test plan" }, { "_nastavnikUstAkGod", "sifOrgJed = ?", 9871 },
        { "_nastavnikUst", "sifOrgJed = ?", 9871 }, { "verzijaPodatka", "sifOrgJed = ?", 9871 },
        { "_rtOsobaUst", "sifOrgJed = ?", 9871 }, { "_osoba", "OIB IN (?, '"+OIB2+"')", OIB1 },
        { "_izvodjacStudProg", "sifStudProg = ?", 98711 }, { "_nositeljStudProg", "sifStudProg = ?", 98711 },
        { "nazStudProg", "sifStudProg = ?", 98711 }, { "studProg", "sifStudProg = ?", 98711 },
        { "_dokumentPromjenaStatusa", "sifVrPostupak = ?", 97 }, { "vrDokument", "sifVrDokument = ?", 97 },
        { "_praviloPromjenaStatusa", "sifVrPostupak = ?", 97 }, { "statusVerzijaVrPostupak", "sifVrPostupak = ?", 97 },
        { "fazaVerzijaVrPostupak", "sifVrPostupak = ?", 97 }, { "verzijaVrPostupak", "sifVrPostupak = ?", 97 },
        { "vrPostupak", "sifVrPostupak = ?", 97 }, { "faza", "oznFaza = ?", "T7" },
        { "vrFinancijskaEvaluacija", "sifVrFinEvaluacija = ?", 97 }, { "_vrRad", "sifVrRad = ?", 97 }, { "ulogaVU", "sifUlogaVU = ?", 97 },
        { "valuta", "sifValuta = ?", 97 }, { "vrStudProg", "sifVrStudProg = ?", 97 },
        { "radniOdnos", "sifRadniOdnos = ?", 97 }, { "zvanje", "sifZvanje = ?", 97 }, { "vrZvanje", "sifVrZvanje = ?", 97 },
        { "nazOrgJed", "sifOrgJed IN (SELECT sifOrgJed FROM orgJed WHERE sifVrOrgJed = ?)", 97 },
        { "orgJed", "sifVrOrgJed = ?", 97 }, { "vrstaVU", "sifVrVU = ?", 97 }, { "nazVrOrgJed", "sifVrOrgJed = ?", 97 },
        { "vrOrgJed", "sifVrOrgJed = ?", 97 }, { "nazMjesto", "sifMjesto = ?", 97 }, { "mjesto", "sifMjesto = ?", 97 },
        { "izvorPodataka", "nazIzvorPodataka = ?", "Test ručni unos" }, { "jezik", "nazJezik = ?", "Test jezik" },
    };

    /** frame (null: the open one), form (null: default), operation, values; see {@link #step}. */
    private static final String[][] STEPS = {
        // OsobaMDFrame: after the person is saved its post-commit hook starts the detail's insert.
        { "katalog.OsobaMDFrame", null, "ins", "F.imeOsoba", "Testko", "F.prezOsoba", "Testić", "F.OIB", OIB1,
            "F.emailOsoba", "t@t.hr", "F.oznDrzavljanstvo", "HR" },
        { null, "rtOsobaUstLista", "fill", "F.sifOrgJed", "9871" },
        { null, null, "upd", "F.telOsoba", "01234" },
        { null, "rtOsobaUstLista", "del" }, { null, null, "del" },
        // NastavnikMDFrame: a teacher without e-mail, his sifIzmjenaUstanova the schema's institution 100 (the
        // admin has none); a year row gets data source 1 (hand entry).
        { "studprog.NastavnikMDFrame", null, "ins", "F.imeOsoba", "Nastavko", "F.prezOsoba", "Testić", "F.OIB", OIB2,
            "F.oznDrzavljanstvo", "HR" },
        { null, "nastavnikUstLista", "fill", "F.sifOrgJed", "9871", "F.sifZvanje", "97", "F.sifRadniOdnos", "97" },
        { null, "nastavnikUstLista", "upd", "F.godinaIzbor", "2015" },
        { null, "nastavnikUstAkGodLista", "ins", "F.akGodina", "2020", "F.brojRadovaUPetGodina", "3" },
        { null, "nastavnikUstAkGodLista", "upd", "F.brojStrucnihRadova", "2" },
        { null, "nastavnikUstAkGodLista", "del" }, { null, "nastavnikUstLista", "del" }, { null, null, "del" },
        // StudProgMLFrame: an empty duration is accepted; the institution performs the programme.
        { "studprog.StudProgMLFrame", null, "ins", "F.sifStudProg", "98711", "F.nazML_0", "Test studij",
            "F.nazML_1", "Test study", "F.godinaOd", "2020", "F.sifVrStudProg", "97", "F.sifMjesto", "97" },
        { null, null, "qry", "F.sifStudProg", "98711" }, { null, null, "upd", "F.ectsBod", "180" },
        { null, "nositeljStudProgLista", "ins", "F.sifUstNositelj", "9871", "F.godinaOd", "2020" },
        { null, "izvodjacStudProgLista", "ins", "F.sifUstIzvodjac", "9871", "F.izvodjacGodinaOd", "2020" },
        // VerzijaVrPostupakFrame: the copied version is queried and shown, then deleted by the other action.
        { "postupak.katalog.VerzijaVrPostupakFrame", null, "qry", "F.sifVrPostupak", "Test postupak", "F.oznVerzije", "T1" },
        { null, null, "act", "Kopiranje", "T2", "F.oznVerzije", "T2" },
        { null, null, "act", "Brisanje", null }, { null, null, "qry0", "F.oznVerzije", "T2" },
        // MogucaPromjenaStatusaMDFrame: the next status is picked from the list of the head's procedure
        // (the rule 2 -> 1 goes again: an evaluation needs a status no rule leads into).
        { "postupak.opis.MogucaPromjenaStatusaMDFrame", null, "qry", "F.sifVrPostupak", "97", "F.sifStatus", "2" },
        { null, "praviloPromjenaStatusaLista", "pick", "F.sifStatVrednovanjeNew", "Početak" },
        // the new rule asks for a kind of document of its procedure type
        { null, "dokumentPromjenaStatusaLista", "pick", "F.sifVrDokument", "Test dokument" },
        { null, "dokumentPromjenaStatusaLista", "del" }, { null, "praviloPromjenaStatusaLista", "del" },
        // GodisnjiPlanVrednovanjaMDFrame: the plan's document has no evaluation; the evaluation's key
        // (a hidden field) comes from its insert.
        { "vrednovanje.GodisnjiPlanVrednovanjaMDFrame", null, "ins", "F.sifGodisnjiPlan", "98", "F.godina", "2099",
            "F.datumDonosenja", "01.02.2099" },
        { null, null, "ins", "F.sifGodisnjiPlan", "99", "F.godina", "2098", "F.datumDonosenja", "01.02.2098" },
        { null, null, "ins", "F.sifGodisnjiPlan", "97", "F.godina", "2024",
            "F.datumDonosenja", "01.02.2024", "F.dokumentImeDatoteke", "target/test-plan.pdf" },
        { null, "vrednovanjeOrgJedLista", "ins", "F.sifOrgJed", "9871", "F.sifVrPostupak", "97", "F.oznVerzije", "T1" },
        // a plan without a document offers no Spremi, and takes its own document after another plan's was
        // inserted or updated
        { null, null, "qry" }, { null, null, "spremi", "F.dokumentImeDatoteke", null },
        { null, null, "upd", "F.dokumentImeDatoteke", "target/test-two.pdf" },
        { null, null, "qry", "F.sifGodisnjiPlan", "99" }, { null, null, "upd", "F.dokumentImeDatoteke", "target/test-two.pdf" },
        { "vrednovanje.GodisnjiPlanVrednovanjaListaFrame", null, "qry", "F.sifGodisnjiPlan", "97" },
        { null, null, "see", "F.opisVrDokument", "Test plan" },
        // VrednovanjeOrgJedMDFrame: a new document row lists the types of its evaluation's procedure and
        // loads its file in the cell.
        { "vrednovanje.VrednovanjeOrgJedMDFrame", null, "qry", "F.sifOrgJed", "9871" },
        { null, "dokumentListaVrednovanje", "pick", "F.sifVrDokument", "Test dokument",
            "F.dokumentImeDatoteke", "target/test-plan.pdf" },
        // after a second insert Izmijeni edits the highlighted row with its own values; Spremi gives its file back
        { null, "dokumentListaVrednovanje", "pick", "F.sifVrDokument", "Test dokument",
            "F.dokumentImeDatoteke", "target/test-two.pdf" },
        { null, "dokumentListaVrednovanje", "upd", "F.dokumentOpis", "Drugi" },
        { null, "dokumentListaVrednovanje", "see", "F.dokumentImeDatoteke", "test-plan.pdf" },
        { null, "dokumentListaVrednovanje", "spremi", "F.dokumentImeDatoteke", "%" },
        { "vrednovanje.VrednovanjeOrgJedMDFrame", "vrednovanjeStudProgLista", "hid", "F.sifOrgJed", "F.nazOrgJed" },
        // Analitički prilog: a project without data source, equipment without currency, a new year's finances.
        { "samoanaliza.OrgJedGodinaProjektFrame", null, "qry", "F.sifOrgJed", "9871" },
        { null, "orgJedAkGodTempZaProjektLista", "ins", "F.akGodina", "2023" },
        { null, "orgJedGodinaProjektLista", "ins", "F.nazProjekt", "Test projekt", "F.datumPocetak", "01.01.2023",
            "F.sifUlogaVU", "Test uloga", "F.sifValuta", "Test valuta", "F.iznosNamijenjenVU", "1000", "F.ukupanIznosProjekta", "5000" },
        { null, "orgJedGodinaProjektLista", "upd", "F.iznosNamijenjenVU", "2000.00" },
        { null, "orgJedGodinaProjektLista", "del" },
        { "samoanaliza.ProstorOpremaKnjiznicaFrame", null, "qry", "F.sifOrgJed", "9871" },
        { null, "orgJedAkGodTempOLista", "ins", "F.akGodina", "2023" },
        { null, "orgJedAkGodOpremaLista", "ins", "F.rbrOprema", "1", "F.nazOprema", "Test oprema",
            "F.nabavnaVrijednost", "1000", "F.godinaNabave", "2023" },
        { null, "orgJedAkGodOpremaLista", "upd", "F.nazOprema", "Test oprema 2" }, { null, "orgJedAkGodOpremaLista", "del" },
        { "samoanaliza.FinancijskaEvaluacijaFrame", null, "qry", "F.sifOrgJed", "9871" },
        { null, "orgJedGodTempZaFELista", "ins", "F.godina", "2023" },
        { null, "orgJedGodFinancijskaEvaluacijaTempListaP", "upd", "F.iznos", "123.00" },
        // a count saved through its procedure shows at once, though the grid reads a temp table
        { "samoanaliza.OrgJedGodBibliografijaFrame", null, "qry", "F.sifOrgJed", "9871" },
        { null, "orgJedAkGodTempZaBibLista", "ins", "F.akGodina", "2023" },
        { null, "orgJedGodBibliografijaTempLista", "upd", "F.brojRadova", "5" },
        { "studprog.StudProgMLFrame", null, "qry", "F.sifStudProg", "98711" },
        { null, "izvodjacStudProgLista", "del" }, { null, "nositeljStudProgLista", "del" }, { null, null, "del" },
    };

    /** Runs statements {sql, value} or deletions {table, condition, value}. */
    private static void sql(Object[][] statements, boolean stopOnError) throws SQLException {
        for (Object[] s : statements) {
            String q = s.length == 2 ? (String) s[0] : "DELETE FROM " + s[0] + " WHERE " + s[1];
            try (PreparedStatement ps = DbManager.getDefaultConnection().prepareStatement(q)) {
                ps.setObject(1, s[s.length - 1]);
                ps.executeUpdate();
            } catch (SQLException e) {
                if (stopOnError) throw e;
            }
        }
    }

    @AfterEach
    void tearDown() throws Exception {
        closeAll();
        sql(CLEANUP, false);
    }

    @Test
    void screensOfTheOtherMenusDoTheirJobs() throws Exception {
        connect();
        ApplicationContext.setApplicationName("mozvag2vu");
        sql(CLEANUP, false);
        sql(SETUP, true);
        // a user's setting that the frame overrides when it opens
        UserPropertyManager.setUserProperty("vrednovanjeStudProgLista.F.sifOrgJed.visible_on_grid", "true");
        java.nio.file.Files.write(java.nio.file.Paths.get("target", "test-plan.pdf"), new byte[] { '%' });
        java.nio.file.Files.write(java.nio.file.Paths.get("target", "test-two.pdf"), new byte[] { '%', '2' });
        ClassicFormFrame f = null;
        for (String[] s : STEPS) {
            if (s[0] != null) { closeAll(); f = open(G + s[0], "test", s[0]); }
            String what = s[0] + "/" + s[1] + " " + s[2];
            try {
                step(f, s[1] == null ? f.getDefaultForm() : f.getForm(s[1]), s[2], java.util.Arrays.copyOfRange(s, 3, s.length), what);
            } catch (Exception | AssertionError e) {
                throw new AssertionError(what + ": " + (e.getCause() != null ? e.getCause() : e), e);
            }
        }
    }

    /** ins/pick (chosen from the cells' lists)/fill (into an insert already started)/upd/qry/qry0 (no
     *  row found) enter the values; del deletes the current row; act clicks the side-bar action
     *  (caption, text for its dialog) and checks a field's value; see checks a field's value; hid
     *  checks that the fields have no column. */
    private static void step(ClassicFormFrame f, ClassicForm form, String op, String[] v, String what) throws Exception {
        assertNotNull(form, what);
        focus(f, form);
        int rows = form.getFetchedRowCount();
        switch (op) {
            case "act":
                AbstractButton b = edt(() -> find(f.getContentPane(), AbstractButton.class, v[0]));
                answerSoon(v[1]);
                SwingUtilities.invokeLater(b::doClick);
                Thread.sleep(1500);
                if (v.length > 2) assertEquals(v[3], text(form, v[2]), what + ": " + f.getMessageText());
                return;
            case "see": assertEquals(v[1], text(form, v[0]), what); return;
            case "spremi": { // Spremi of a file field (in a grid: its cell) is off (null) or saves the file with that content
                java.awt.Container c = form instanceof GridForm ? (java.awt.Container) editCell(form, v[0])
                    : form.getFormField(v[0]).getDisplayComponent();
                AbstractButton sp = find(c, AbstractButton.class, "Spremi");
                assertEquals(v[1] != null, sp.isEnabled(), what);
                if (v[1] == null) return;
                java.io.File dir = new java.io.File("target", "spremljeno"), saved = new java.io.File(dir, text(form, v[0]));
                dir.mkdirs();
                saved.delete();
                answerSoon(dir.getPath());
                SwingUtilities.invokeLater(sp::doClick);
                for (int i = 0; i < 50 && !saved.exists(); i++) Thread.sleep(100);
                answerSoon(null); // "Dokument uspješno spremljen."
                Thread.sleep(500);
                assertArrayEquals(v[1].getBytes(), java.nio.file.Files.readAllBytes(saved.toPath()), what);
                return;
            }
            case "hid": for (String c : v) assertThrows(AssertionError.class, () -> column(form, c), what + " " + c); return;
            case "del":
                answerSoon(null);
                click(f, form, ClassicForm.DELETE);
                assertEquals(rows - 1, form.getFetchedRowCount(), what + ": " + f.getMessageText());
                return;
            case "ins": case "pick": click(f, form, ClassicForm.INSERT); break;
            case "upd": click(f, form, ClassicForm.UPDATE); break;
            case "qry": case "qry0": click(f, form, ClassicForm.QUERY); break;
            default: assertEquals(4, form.getFsa().getState(), what);
        }
        for (int i = 0; i < v.length; i += 2)
            if (op.equals("pick")) pickCell(form, v[i], v[i + 1]);
            else if (form instanceof GridForm) typeCell(form, v[i], v[i + 1]); else type(form, v[i], v[i + 1]);
        click(f, form, ClassicForm.CONFIRM);
        if (op.equals("qry0")) { assertEquals(0, form.getFetchedRowCount(), what); return; }
        assertEquals(1, form.getFsa().getState(), what + ": " + f.getMessageText());
        if (op.equals("upd")) assertEquals(new java.io.File(v[1]).getName(), text(form, v[0]), what); // a file field shows the name
        if (op.equals("ins") || op.equals("fill") || op.equals("pick")) assertEquals(rows + 1, form.getFetchedRowCount(), what);
    }
}
