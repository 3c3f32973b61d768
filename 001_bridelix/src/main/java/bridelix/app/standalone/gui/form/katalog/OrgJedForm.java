/*
 * Binds an OrgJedWrapper to a FreeForm and opens a field's web or mail address when the field is
 * double-clicked. Construction runs setDefaultWrapper, then setDefaultFormFields, then addToForm;
 * the second step reads the orgJed field that the first sets. Six code fields are each followed by
 * an unlabelled field showing a name from a related member: vrOrgJed, vrstaVU, nadOrgJed,
 * genOrgJed, matOrgJed and mjesto. Each of those six appears in the attach pattern. onDoubleClick
 * finds the clicked field by its name string, so the names given to the TextFormFields and the
 * names tested there must stay equal.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.OSCall;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.katalog.OrgJedWrapper;

public class OrgJedForm extends FreeForm {

   /** Wrapper koji prikazuje forma. */
   protected OrgJedWrapper orgJed;

   
   /**
    * Kreira formu i vezu do forme on roditelja.
    * 
    * @param frame roditeljski frejm.
    *
    */

   public OrgJedForm(FormFrame frame, String title) {
      // The title goes to FreeForm. setDefaultWrapper must precede setDefaultFormFields, because
      // orgJed is null until then.
      super(frame, title);
      setDefaultWrapper();
      setDefaultFormFields();
      addToForm();
   }

   /**
    * Passes a null title, so both constructors share the same setup path.
    */
   public OrgJedForm(FormFrame frame) {
      this(frame, null);
   }

   /**
    * Kreira i postavlja Wrapper u formi.
    */
   public void setDefaultWrapper() {
      RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
      // Lists the six related members whose name columns setDefaultFormFields binds.
      rwec.setAttachPattern(
	    "/orgJed/vrstaVU|"+
	    "/orgJed/vrOrgJed|"+
	    "/orgJed/mjesto|" +
	    "/orgJed/genOrgJed|" +
	    "/orgJed/nadOrgJed|" +
	    "/orgJed/matOrgJed" 
      );
      // Assigns the field and registers the same wrapper with the form in a single expression.
      setWrapper(orgJed = new OrgJedWrapper(rwec));
      orgJed.setDefaultOrderBy();
   }


   /**
    * Kreira i postavlja form polja forme.
    */
   public void setDefaultFormFields() {
      // The unit's code and name share one group. Since the name field has an empty label, each
      // part gets its own tooltip through setDefaultToolTip after it is bound.
      FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Ustanova",
	    "", 4, this);
      addFormField(sifOrgJedFF, orgJed.sifOrgJed);
      sifOrgJedFF.setDefaultToolTip("Šifra");

      FormField nazOrgJedFF = new TextFormField("F.nazOrgJed", "", "", 19, this);
      addFormField(nazOrgJedFF, orgJed.nazOrgJed);
      nazOrgJedFF.setDefaultToolTip("Naziv");

      simpleLayoutAddNewline();

      FormField sifOrgJedUpisnikFF = new TextFormField(
         "F.sifOrgJedUpisnik", "Šifra ustanove iz upisnika", "", 4, this
      );
      addFormField(sifOrgJedUpisnikFF, orgJed.sifOrgJedUpisnik);
      simpleLayoutAddNewline();

      FormField matBrOrgJedFF = new TextFormField(
         "F.matBrOrgJed", "Matični broj ustanove", "", 19, this
      );
      addFormField(matBrOrgJedFF, orgJed.matBrOrgJed);
      simpleLayoutAddNewline();

      FormField kratOrgJedFF = new TextFormField(
         "F.kratOrgJed", "Kratica ustanove", "", 9, this
      );
      addFormField(kratOrgJedFF, orgJed.kratOrgJed);
      simpleLayoutAddNewline();

      FormField sifVrOrgJedFF = new TextFormField(
	   "F.sifVrOrgJed", "Vrsta ustanove", "", 3, this
      );
      addFormField(sifVrOrgJedFF, orgJed.sifVrOrgJed);

      FormField nazVrOrgJedFF = new TextFormField(
	   "F.nazVrOrgJed", "", "", 20, this
      );
      addFormField(nazVrOrgJedFF, orgJed.vrOrgJed.nazVrOrgJed);
      simpleLayoutAddNewline();

      FormField sifVrVUFF = new TextFormField(
	   "F.sifVrVU", "Vrsta visokog učilišta", "", 3, this
      );
      addFormField(sifVrVUFF, orgJed.sifVrVU);

      FormField nazVrVUFF = new TextFormField(
	   "F.nazVrVU", "", "", 20, this
      );
      addFormField(nazVrVUFF, orgJed.vrstaVU.nazVrVU);
      simpleLayoutAddNewline();

      // nadOrgJed, genOrgJed and matOrgJed are three separate members of the wrapper. Each of
      // their name fields reads a column called nazOrgJed, but from a different member, so the
      // three can show different values.
      FormField sifNadOrgJedFF = new TextFormField(
         "F.sifNadOrgJed", "Nadređena ustanova", "", 5, this
      );
      addFormField(sifNadOrgJedFF,orgJed.sifNadOrgJed);

      FormField nadOrgJedNazOrgJedFF = new TextFormField(
         "F.nadOrgJedNazOrgJed", "", "", 26, this
      );
      addFormField(nadOrgJedNazOrgJedFF, orgJed.nadOrgJed.nazOrgJed);
      simpleLayoutAddNewline();

      FormField sifGenOrgJedFF = new TextFormField(
	  "F.sifGenOrgJed", "Naziv nasljeđuje od", "", 5, this
      );
      addFormField(sifGenOrgJedFF,orgJed.sifGenOrgJed);
      
      FormField genOrgJedNazOrgJedFF = new TextFormField(
	   "F.genOrgJedNazOrgJed", "", "", 26, this
      );
      addFormField(genOrgJedNazOrgJedFF, orgJed.genOrgJed.nazOrgJed);
      simpleLayoutAddNewline();

      FormField sifMatOrgJedFF = new TextFormField(
 	  "F.sifMatOrgJed", "Matično visoko učilište", "", 5, this
      );
      addFormField(sifMatOrgJedFF,orgJed.sifMatOrgJed);
      
      FormField matOrgJedNazOrgJedFF = new TextFormField(
	   "F.matOrgJedNazOrgJed", "", "", 26, this
      );
      addFormField(matOrgJedNazOrgJedFF, orgJed.matOrgJed.nazOrgJed);
      simpleLayoutAddNewline();

      // 1 je tooltip za dvostruki klik
      FormField emailOrgJedFF = new TextFormField(
	   "F.emailOrgJed", "E-mail", "", 12, this
      );
      emailOrgJedFF.addToolTip(1, 
	 "Dvostruki klik šalje e-mail");
      // The mail field is bound to the eMailOrgJed column; onDoubleClick reads that column's value
      // through getWrapperField.
      addFormField(emailOrgJedFF, orgJed.eMailOrgJed);

      FormField urlOrgJedFF = new TextFormField(
	   "F.urlOrgJed", "URL", "", 15, this
      );
      urlOrgJedFF.addToolTip(1, 
	 "Dvostruki klik vodi na www stranicu");
      addFormField(urlOrgJedFF, orgJed.urlOrgJed);
      simpleLayoutAddNewline();

      FormField crosbiUrlOrgJedFF = new TextFormField(
  	 "F.crosbiUrlOrgJed", "Crosbi URL", "", 25, this
      );
      crosbiUrlOrgJedFF.addToolTip(1, 
        	 "Dvostruki klik vodi na www stranicu");
      addFormField(crosbiUrlOrgJedFF, orgJed.crosbiUrlOrgJed);
      simpleLayoutAddNewline();      

      FormField telOrgJedFF = new TextFormField(
  	 "F.telOrgJed", "Telefonski broj", "", 20, this
       );
      addFormField(telOrgJedFF, orgJed.telOrgJed);
      simpleLayoutAddNewline();

      FormField sifMjestoFF = new TextFormField(
	  "F.sifMjesto", "Mjesto sjedišta", "", 5, this
      );
      addFormField(sifMjestoFF,orgJed.sifMjesto);
      
      FormField nazMjestoFF = new TextFormField("F.nazMjesto", "", "", 14, this);
      addFormField(nazMjestoFF, orgJed.mjesto.nazMjesto);
      simpleLayoutAddNewline();

      FormField ulicaBrFF = new TextFormField("F.ulicaBr", "Adresa", "", 30, this);
      addFormField(ulicaBrFF, orgJed.ulicaBr);
      simpleLayoutAddNewline();

      // Shown as a plain text field with no tooltip.
      FormField orgJedAktivanFF = new TextFormField(
        "F.orgJedAktivan", "Aktivna ustanova?", "", 3, this
      );
      addFormField(orgJedAktivanFF, orgJed.orgJedAktivan);    
      simpleLayoutAddNewline();
      
      FormField instGlobalIDFF = new TextFormField(
         "F.instGlobalID", "Institution global ID", "", 6, this
       );
      addFormField(instGlobalIDFF, orgJed.instGlobalID);
      simpleLayoutAddNewline();

   }

   /**
    * Receives the double-clicked field. Only the three names tested below trigger an action, and a
    * double click on any other field does nothing.
    */
   public void onDoubleClick(FormField ff) {
      if (ff.getName().equals("F.urlOrgJed") || 
	  ff.getName().equals("F.crosbiUrlOrgJed")) {
         // The action runs only when fsa.isDataState() returns true; otherwise the double click is
         // ignored.
         if (fsa.isDataState()) {
            // The string from the bound wrapper field is passed to startBrowser unchanged.
            OSCall.startBrowser(ff.getWrapperField().getString());
         }
      } else if (ff.getName().equals("F.emailOrgJed")) {
         if (fsa.isDataState()) {
	    // Prefixes the stored value with mailto:, so a value v is handed to startBrowser as
	    // mailto:v.
	    OSCall.startBrowser("mailto:"+ff.getWrapperField().getString());
	 }
      }
   }
}
