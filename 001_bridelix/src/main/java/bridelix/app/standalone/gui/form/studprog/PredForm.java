/*
 * Builds a free-layout detail form for a PredWrapper row with its attached orgJed row. Hooks
 * prepare the form before insert, query and update, and refresh it after an insert commits. The
 * constructor creates the wrapper before binding fields, because the bindings dereference pred,
 * and calls addToForm last. On insert, sifPred and idVerzija start as 0 and are refreshed from the
 * wrapper after commit. When Globals.sifOrgJed holds a usable code, it and Globals.nazOrgJed
 * prefill the org unit fields for insert and query.
 */
package bridelix.app.standalone.gui.form.studprog;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import bridelix.app.standalone.gui.util.Globals;
import bridelix.db.wrapper.studprog.PredWrapper;

public class PredForm extends FreeForm{

	protected PredWrapper pred;
	
	public PredForm(FormFrame frame) {
		super(frame);
	
		setDefaultWrapper();
		setDefaultFormFields();
		
		addToForm();
	}
	
	public void setDefaultWrapper(){
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Attaches the root and its orgJed row. Unlike the list forms, this method makes no
		// setFetchFields call.
		rwec.setAttachPattern("/pred|/pred/orgJed");
		setWrapper(pred = new PredWrapper(rwec));
		pred.setDefaultOrderBy();
	}
	
	public void setDefaultFormFields(){
		
		FormField idVerzijaFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.idVerzija", "Verzija podatka", "", 4, this);
		addFormField(idVerzijaFF, pred.idVerzija, false);
		
		FormField sifOrgJedFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.sifOrgJed", "Visoko učilište", "", 4, this);
		addFormField(sifOrgJedFF, pred.sifOrgJed);
		// The name field beside this one has an empty label, so the tooltips are what tell the
		// code and the name apart.
		sifOrgJedFF.setDefaultToolTip("Šifra");
		 
		FormField orgJedNazOrgJedFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.orgJedNazOrgJed", "", "", 39, this);
		addFormField(orgJedNazOrgJedFF, pred.orgJed.nazOrgJed);
		orgJedNazOrgJedFF.setDefaultToolTip("Naziv");
		
		simpleLayoutAddNewline();
		
		FormField sifPredFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.sifPred", "Predmet", "", 4, this);
		addFormField(sifPredFF, pred.sifPred);
		// The code cannot be typed on insert or update but still works as a query criterion. On
		// insert it is set to 0 in beforeInsert and then replaced from the wrapper in
		// afterInsertPostCommit.
		sifPredFF.setInputEnabled(false);
		sifPredFF.setUpdateEnabled(false);
		sifPredFF.setQueryEnabled(true);
		sifPredFF.setDefaultToolTip("Šifra");
		
		FormField kratPredFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.kratPred", "", "", 5, this);
		addFormField(kratPredFF, pred.kratPred);
		kratPredFF.setDefaultToolTip("Kratica");
		
		FormField nazPredFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.nazPred", "", "", 33, this);
		addFormField(nazPredFF, pred.nazPred);
		nazPredFF.setDefaultToolTip("Naziv");
		
		simpleLayoutAddNewline();
		// The space counts used throughout this method only offset the next field along its row;
		// they carry no data.
		simpleLayoutAddSpaces(12);
		
		FormField nazPredEngFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.nazPredEng", "Engleski naziv", "", 33, this);
		addFormField(nazPredEngFF, pred.nazPredEng);
		nazPredEngFF.setDefaultToolTip("Engleski naziv");
		
		simpleLayoutAddNewline();
		
		FormField ECTSBodFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.ECTSBod", "ECTS  bodovi", "", 4, this);
		addFormField(ECTSBodFF, pred.ECTSBod);
		ECTSBodFF.setDefaultToolTip("Broj ECTS bodova koje predmet nosi");
		
		FormField sifPredIzvorniISFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.sifPredIzvorniIS", "Šifra predmeta u izvornom informacijskom sustavu (npr. ISVU)", "", 7, this);
		addFormField(sifPredIzvorniISFF, pred.sifPredIzvorniIS);
		sifPredIzvorniISFF.setDefaultToolTip("Šifra predmeta u izvornom informacijskom sustavu (npr. ISVU)");
		
		simpleLayoutAddNewline();
		
		FormField komentarPredFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.komentarPred", "Komentar", "", 44, this);
		addFormField(komentarPredFF, pred.komentarPred);
		komentarPredFF.setDefaultToolTip("Komentar uz predmet");
	
		simpleLayoutAddNewline();
		
		simpleLayoutAddSpaces(18);
		
		ImageIcon yesIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-accept.png");
		ImageIcon noIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-error-round.png");
		
		// values, displayValues and the icon array are matched by index and shared by all four
		// flag combos. A stored "1" shows "Da" with the accept icon, and "0" shows "Ne" with the
		// error icon. Each combo also passes "0" as its default value.
		String[] values ={"1","0"};              
		String[] displayValues = {"Da","Ne"};   	
		FormField naAktivnomSPFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.naAktivnomSP", "Nalazi se na studijskom programu koji ulazi u analitiku", 
										"", 3, values, displayValues, new Icon[] {yesIcon, noIcon }, "0", false, false, this);
		addFormField(naAktivnomSPFF, pred.naAktivnomSP);	
		// All four flag combos have input and update disabled, so the form displays them but the
		// user cannot set them on insert or update.
		naAktivnomSPFF.setInputEnabled(false);
		naAktivnomSPFF.setUpdateEnabled(false);
		
		simpleLayoutAddNewline();
		simpleLayoutAddSpaces(24);
		
		FormField imaNastavnikaFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.imaNastavnika", "Evidentirani nastavnici za sve vrste nastave", 
				"", 3, values, displayValues, new Icon[] {yesIcon, noIcon }, "0", false, false, this);
		addFormField(imaNastavnikaFF, pred.imaNastavnika);
		imaNastavnikaFF.setInputEnabled(false);
		imaNastavnikaFF.setUpdateEnabled(false);
		
		simpleLayoutAddNewline();
		simpleLayoutAddSpaces(7);
		
		FormField imaNastavuFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.imaNastavu", "Evidentirane sve vrste nastave na studijskim programima koji ulaze u analitiku", 
				"", 3, values, displayValues, new Icon[] {yesIcon, noIcon }, "0", false, false, this);
		addFormField(imaNastavuFF, pred.imaNastavuSP);
		imaNastavuFF.setInputEnabled(false);
		imaNastavuFF.setUpdateEnabled(false);
		
		simpleLayoutAddNewline();
		simpleLayoutAddSpaces(1);
		
		FormField imaNastavnikaSPFF = ComboBoxFormFieldFactory.createComboBoxFormField("F.imaNastavnikaSP", "Evidentirane svi nastavnici za vrste nastave na studijskim programima koji ulaze u analitiku", 
				"", 3, values, displayValues, new Icon[] {yesIcon, noIcon }, "0", false, false, this);
		addFormField(imaNastavnikaSPFF, pred.imaNastavnikaSP);
		imaNastavnikaSPFF.setInputEnabled(false);
		imaNastavnikaSPFF.setUpdateEnabled(false);
	}
	
	/**
	 * Both keys start at 0 before insert. afterInsertPostCommit overwrites them with the wrapper's
	 * values once the row is committed.
	 */
	protected void beforeInsert() {
		setValue(getFormField("F.idVerzija"), 0);
		setValue(getFormField("F.sifPred"), 0);
		
		// The null check must come first, because comparing with 100 unboxes Globals.sifOrgJed and
		// would throw on null. For any other non-null code, the org unit code and name are
		// prefilled; for null or 100 the user enters them.
		if (Globals.sifOrgJed != null && Globals.sifOrgJed != 100) {
			// The check on /pred/orgJed is switched off while the values are set and transferred,
			// then switched back on at the end. The enable call below must stay paired with this
			// one.
			disableCheckAreaNode("/pred/orgJed");
			setValue(getFormField("F.sifOrgJed"), Globals.sifOrgJed);
			setValue(getFormField("F.orgJedNazOrgJed"), Globals.nazOrgJed);
			wrapperToForm();
			// Focus goes to the abbreviation, the first field after the prefilled org unit;
			// sifPred is skipped because its input is disabled.
			moveFocus(getFormField("F.kratPred"));
			enableCheckAreaNode("/pred/orgJed");
		}
	}
	
	public void beforeQuery() {
		// Uses the same condition as beforeInsert, but here the values only seed the query
		// criteria. There is no wrapperToForm call and no check toggling, and focus lands on
		// sifPred, which stays query-enabled.
		if (Globals.sifOrgJed != null && Globals.sifOrgJed != 100) {
			setValue(getFormField("F.sifOrgJed"), Globals.sifOrgJed);
			setValue(getFormField("F.orgJedNazOrgJed"), Globals.nazOrgJed);
			moveFocus(getFormField("F.sifPred"));
		}
	}
	
	protected void beforeUpdate() {
		// Editing starts at kratPred, skipping sifPred because its update is disabled.
		moveFocus(getFormField("F.kratPred"));
	
	}
	
	protected void afterInsertPostCommit() {
		// Copies the committed key and version from the wrapper into the form, replacing the 0
		// placeholders set in beforeInsert. The superclass method is called only after both fields
		// are set.
		setValue(this.getFormField("F.sifPred"), pred.sifPred.getIntValue());
		
		setValue(this.getFormField("F.idVerzija"), pred.idVerzija.getIntValue());
			
		super.afterInsertPostCommit();
	}
}
