/*
 * Shows one study programme record in a read-only StudProgGlavaForm and adds a side-bar pane with
 * two export links. init builds the form, blocks its insert, edit and delete actions, and binds
 * two lookups, each in a free and a grid variant. addCustomToolbarButtons then puts the link
 * buttons into the pane. A click first passes isActionPermittedByFrame, which enables the links
 * only when the glava form is focused and holds stable data, and then reaches executeCustomAction,
 * which calls one of two private exporters. Both exporters read sifStudProg from the form's
 * current wrapper, so they act on whichever record is shown.
 */
package bridelix.app.standalone.gui.frame.izvoz;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.app.standalone.gui.util.OSCall;
import hr.fer.zpm.db.wrapper.ConversionException;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;

import javax.swing.JComponent;

import bridelix.app.standalone.gui.form.studprog.StudProgGlavaForm;
import bridelix.app.standalone.gui.util.AnalitickiPrilogChooser;
import bridelix.db.table.katalog.OrgJedTable;
import bridelix.db.table.studprog.NastavnikStudProgPredTable;
import bridelix.db.table.studprog.verzijapodatka.VerzijaPodatkaTable;
import bridelix.db.table.vrednovanje.VrednovanjeOrgJedTable;
import bridelix.util.izvoz.DokumentStudProgHKO;
import bridelix.util.izvoz.IzvozPredIUNastavnik;

public class IzvozHKOFrame extends ClassicFormFrame {
	/*=============================================================
	 * Stringovi za ImportFrame-ove koje ovaj frame sadrzi; po klasi
	 *=============================================================
	 * X_NAME: naziv suffixa klase kojoj zelis pristupiti
	 * X_TITLE: naslov koji se stavlja na frame u modu view
	 * X_MENU: naslov na meniju
	 * X_CLASS: name=fully qualified class name
	 *=============================================================*/
	
	//vrStudProg (Vrsta studijskog programa)
   public static final String VRSTUDPROG_NAME = "vrStudProg";
   public static final String VRSTUDPROG_TITLE = "Vrsta studijskog programa";
   public static final String VRSTUDPROG_MENU = "Vrsta studijskog programa";
   /**
    * Class names are kept as plain strings, so nothing checks them against real classes at compile
    * time; the lista variants below name the grid frames.
    */
   public static final String VRSTUDPROG_CLASS =
      "bridelix.app.standalone.gui.frame.katalog.VrStudProgFrame";
   //vrStudProg_lista (Vrsta studijskog programa lista).
   public static final String VRSTUDPROG_LISTA_NAME = "vrStudProg_lista";
   public static final String VRSTUDPROG_LISTA_TITLE = "Lista-Vrsta studijskog programa";
   public static final String VRSTUDPROG_LISTA_MENU = "Lista-Vrsta studijskog programa";
   public static final String VRSTUDPROG_LISTA_CLASS =
      "bridelix.app.standalone.gui.frame.katalog.VrStudProgListaFrame";
	
	//strucniNaziv (Strucni naziv)
   public static final String STRUCNINAZIV_NAME = "strucniNaziv";
   public static final String STRUCNINAZIV_TITLE = "Stručni naziv";
   public static final String STRUCNINAZIV_MENU = "Stručni naziv";
   public static final String STRUCNINAZIV_CLASS =
      "bridelix.app.standalone.gui.frame.katalog.StrucniNazivMLFrame";
   //strucniNaziv_lista (Strucni naziv lista).
   public static final String STRUCNINAZIV_LISTA_NAME = "strucniNaziv_lista";
   public static final String STRUCNINAZIV_LISTA_TITLE = "Lista-Stručni naziv";
   public static final String STRUCNINAZIV_LISTA_MENU = "Lista-Stručni naziv";
   public static final String STRUCNINAZIV_LISTA_CLASS =
      "bridelix.app.standalone.gui.frame.katalog.StrucniNazivMLListaFrame";

   /**
    * Title of the side-bar task pane that holds both export links.
    */
   public static final String IZVOZ = "Izvoz";

   /**
    * These two fields are not final because init replaces both captions with their decorated
    * forms. The buttons, executeCustomAction and isActionPermittedByFrame all read whatever value
    * the fields hold at that moment, so all three must see the same strings.
    */
   public static String IZVOZIU = "Izvoz podataka o kolegijima, IU i nastavnicima";
   public static String DOKUMENTSTUDPROGHKO = "Dokument o studijskom programu za HKO";
	
	/**
	 * This is the frame's only form, and both exporters read the current study programme from its
	 * wrapper.
	 */
	protected StudProgGlavaForm studProgGlavaForm;

	protected void init() {
	   // This caption carries an HTML line break, so after init the field no longer equals the
	   // text it was declared with.
	   IZVOZIU = decorateHtmlLinkCaption("Izvoz podataka o kolegijima,<br/>IU i nastavnicima");
	   DOKUMENTSTUDPROGHKO = decorateHtmlLinkCaption("Dokument o studijskom programu za HKO");

		/* forms */
		// korisnik ne smije unositi, mijenjati ni brisati studijski program
      studProgGlavaForm = new StudProgGlavaForm(this) {
         // Matching is on the exact labels, including their key hints; every other action falls
         // through to the superclass rule.
         protected boolean isActionPermittedRoot(String action) {
            if (action.equals("Unesi (F8)") || action.equals("Izmijeni (F9)") || action.equals("Obriši (F3)")) {
               return false;
            }
            return super.isActionPermittedRoot(action);
         }
      };
		addForm(studProgGlavaForm);
		
		/* frame components */
		addFrameComponent(studProgGlavaForm);

		/* lookups */
		
		// definiranje pomocnih Object[] nizova sa imenima master i detail atributa u parent formi
		Object [] bfFkVrStudProg = new Object[] {"F.sifVrStudProg"};
		Object [] bfPkVrStudProg = new Object[] {"F.sifVrStudProg"};
		Object [] bfFkStrucniNaziv = new Object[] {"F.sifStrucniNaziv"};
		Object [] bfPkStrucniNaziv = new Object[] {"F.sifStrucniNaziv"};
		Object [] bfFkStatStudProg = new Object[] {"F.sifStatStudProg"};
		Object [] bfPkStatStudProg = new Object[] {"F.sifStatStudProg"};
		Object [] bfFkPodrucje = new Object[] {"F.sifPodrucje"};
		Object [] bfPkPodrucje = new Object[] {"F.sifPodrucje"};
		Object [] bfFkPolje = new Object[] {"F.sifPolje"};
		Object [] bfPkPolje = new Object[] {"F.sifPolje"};
		Object [] bfFkOznNast = new Object[] {"F.oznNastavnik"};
		Object [] bfPkOznNast = new Object[] {"F.oznNastavnik"};
		
		//vrStudProg
		bindLookup("Lookup free", VRSTUDPROG_MENU, VRSTUDPROG_NAME, VRSTUDPROG_MENU, VRSTUDPROG_CLASS, studProgGlavaForm, bfFkVrStudProg, bfPkVrStudProg); //free
      // The free and grid lookups share the same attribute arrays, so both are bound to
      // F.sifVrStudProg on the glava form.
      bindLookup("Lookup grid", VRSTUDPROG_LISTA_MENU, VRSTUDPROG_LISTA_NAME, VRSTUDPROG_LISTA_MENU, VRSTUDPROG_LISTA_CLASS, studProgGlavaForm, bfFkVrStudProg, bfPkVrStudProg); //grid

		//strucniNaziv
      bindLookup("Lookup free", STRUCNINAZIV_MENU, STRUCNINAZIV_NAME, STRUCNINAZIV_MENU, STRUCNINAZIV_CLASS, studProgGlavaForm, bfFkStrucniNaziv, bfPkStrucniNaziv); //free
      bindLookup("Lookup grid", STRUCNINAZIV_LISTA_MENU, STRUCNINAZIV_LISTA_NAME, STRUCNINAZIV_LISTA_MENU, STRUCNINAZIV_LISTA_CLASS, studProgGlavaForm, bfFkStrucniNaziv, bfPkStrucniNaziv); //grid
		
	}
	
	public void addCustomToolbarButtons() {
      // Each link is created from the current caption field, which is the same value that
      // executeCustomAction later compares against.
      addCustomSideBarTaskPane(IZVOZ, new JComponent[] { 
         createLinkButtonForSideBar(IZVOZIU)
         ,createLinkButtonForSideBar(DOKUMENTSTUDPROGHKO)
   });

   }   
   
	/**
    * Implementira metodu koja se poziva kad klikne custom gumb.
    */
	public void executeCustomAction(String action) {
	      // These are two separate ifs, but the captions differ, so at most one exporter runs per
	      // action, and an unknown action does nothing.
	      if (action.equals(IZVOZIU))
	    	  generirajIUZaStudProg();
	      if (action.equals(DOKUMENTSTUDPROGHKO))
	    	  generirajDokumentStudProgHKO();
	}
	
	protected boolean isActionPermittedByFrame(String action) {
		// Both links share one rule: the glava form must be the last focused form (compared by
		// name), and its getFsa must report both data state and stable state. Every other action
		// is decided by the superclass.
		if (action.equals(IZVOZIU) || action.equals(DOKUMENTSTUDPROGHKO)) {
			return 
				lastFocusedForm.getName().equals(studProgGlavaForm.getName()) 
				&& studProgGlavaForm.getFsa().isDataState()
				&& studProgGlavaForm.getFsa().isStableState();
		}
		else
			return super.isActionPermittedByFrame(action);
	}

	/**
	 * Failures are printed to the stack trace and reported to the user in a dialog.
	 */
	private void generirajIUZaStudProg() {
		IzvozPredIUNastavnik izvozPredIUNastavnik = new IzvozPredIUNastavnik();
		
		try {
			// Both values come from the record currently in the form. Conversion failures are
			// caught below together with the SQL and IO failures of the export.
			izvozPredIUNastavnik.generirajIzvozPodataka(studProgGlavaForm.getWrapper().getWrapperField("sifStudProg").getInteger(),
														studProgGlavaForm.getWrapper().getWrapperField("nazStudProg").getString());
		} catch (ConversionException | SQLException | IOException e) {
			e.printStackTrace();
			// The trace goes to standard error, while the dialog shows only the exception message.
			MessageDialog.error("Izvoz podataka nije uspio: " + e.getMessage());
		}
	}
	
	private void generirajDokumentStudProgHKO() {
	      // odaberi jezik ispisa
        AnalitickiPrilogChooser apc = new AnalitickiPrilogChooser(getMainFrame());
        // Cancelling the chooser returns before any query or file is made, and the cursor is left
        // unchanged.
        if (apc.userCanceled) {
           return;
        }
        int izabraniJezik = apc.izabraniOpcija;
        // Option index 0 selects Croatian and any other index selects English; for example,
        // izabraniOpcija 1 gives "en".
        String language = izabraniJezik == 0 ? "hr" : "en";		
		
		// This value is read outside the try, so a failure here does not lead to the error dialog
		// at the end of the method.
		int sifStudProg = studProgGlavaForm.getWrapper().getWrapperField("sifStudProg").getInteger(); 

		// Table names come from each table class's getSelectName rather than literals, so the
		// query uses whatever names those classes report.
		String vrednovanjeOrgJed = (new VrednovanjeOrgJedTable()).getSelectName();
        String verzijaPodatka = (new VerzijaPodatkaTable()).getSelectName();
        String orgJed = (new OrgJedTable()).getSelectName();
        String nastavnikStudProgPred = (new NastavnikStudProgPredTable()).getSelectName();
		
		// samo aktualna verzija za koju postoje podaci o izabranom studijskom programu
		String upit = "SELECT " + vrednovanjeOrgJed + ".sifVrednovanje, " + orgJed + ".sifVrVU"
					  + " FROM " + vrednovanjeOrgJed + "," + verzijaPodatka + "," + orgJed
					  + " WHERE " + vrednovanjeOrgJed + ".sifVrednovanje = " + verzijaPodatka + ".sifVrednovanje"
					  + " AND " + vrednovanjeOrgJed + ".sifOrgJed = " + orgJed + ".sifOrgJed"
					  + " AND " + verzijaPodatka + ".aktualnaVerzija = " + "'D'"
                      + " AND EXISTS (SELECT 1 FROM " + nastavnikStudProgPred + " WHERE idVerzija = " + verzijaPodatka + ".idVerzija AND sifStudProg = " + sifStudProg + ")";
					  
		// These are cursor target fields, filled in select-column order: sifVrednovanje first,
		// then sifVrVU.
		IntegerField sifVrednovanje = new IntegerField();
		SmallintField sifVrVU = new SmallintField();
		
		boolean fakultetIliSveuciliste = false;
		
		try {
			DbCursor dbc = new DbCursor();
			dbc.openAndRelease(upit,new WrapperField[] {sifVrednovanje, sifVrVU});
			
			// Only the first row is read, so any further matching evaluations are ignored. A null
			// sifVrednovanje after the fetch is treated as no data.
			dbc.fetchFirst();
			if (!sifVrednovanje.isNull()) {
				//Ispisujemo pdf - prvo kreiraj pdf na temp lokaciji
				
				// vrste VU 1, 4 i 7 oznacavaju fakultet ili sveuciliste
				if (sifVrVU.getIntValue() == 1 || sifVrVU.getIntValue() == 4 || sifVrVU.getIntValue() == 7)
					fakultetIliSveuciliste = true;
				
				File pdfTempFile;
				// The file name prefix follows the output language. For example, programme 42 in
				// English gives a name starting "Study_programme_data(42)_", followed by a
				// generated part and ".pdf".
				if (language.equals("hr"))
				   pdfTempFile = File.createTempFile("Podaci_o_studijskom_programu(" + sifStudProg + ")_", ".pdf");
				else
				   pdfTempFile = File.createTempFile("Study_programme_data(" + sifStudProg + ")_", ".pdf");
				String pdfTempFileName = pdfTempFile.getAbsolutePath();
				// Deletion is deferred to JVM exit so the file still exists while the external
				// program opens it.
				pdfTempFile.deleteOnExit();
				//to je prvi korak, u drugom koraku ce sam program koji stvara pdf staviti podatke u isti
				
				setWaitCursor();
				
				DokumentStudProgHKO dokument = new DokumentStudProgHKO(pdfTempFileName, sifStudProg);
				// The second argument is always false. fakultetIliSveuciliste is true only for
				// sifVrVU 1, 4 or 7; for example, 2 leaves it false.
				dokument.generirajDokument(sifVrednovanje.getInteger(), false, fakultetIliSveuciliste, language);

	        	// Opens the finished PDF by its absolute path through OSCall.
	        	OSCall.startBrowser(pdfTempFileName);
	        	
	        	setDefaultCursor();
				// Returning here skips the error dialog that follows the try block.
				return;
			}
			
			// This is reached when no current version has data for this programme; no wait cursor
			// was set on this path.
			MessageDialog.information("Za studijski program " + sifStudProg + " nema podataka za izvoz.");
			return;
		} catch (Exception e) {
			e.printStackTrace();
		}
		setDefaultCursor();
		MessageDialog.error("Izrada dokumenta za studijski program " + sifStudProg + " nije uspjela.");
		
	}
}
