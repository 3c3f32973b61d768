/*
 * Shows one StatusVerzijaVrPostupakWrapper row as a header form. The wrapper is built with an
 * expand constraint that names the nested paths to attach. Fields are then laid out two per line:
 * each code is followed by an unlabelled description taken from the row or from a nested wrapper.
 * isActionPermittedRoot refuses the three editing actions and passes every other action to
 * FreeForm.
 */
package bridelix.app.standalone.gui.form.postupak.opis;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.postupak.katalog.StatusVerzijaVrPostupakWrapper;

/**
 * Postavljanje svojstava obrasca glave {@link bridelix.db.wrapper.postupak.katalog.StatusVerzijaVrPostupakWrapper}
 * za praviloPromjenaStatusa master-detail
 */
public class PraviloPromjenaStatusaGlavaForm extends FreeForm {

	/**
	 * Mapiran <code>WrapperField</code> objekt.
	 */
	protected StatusVerzijaVrPostupakWrapper statusVerzijaVrPostupak;

	/**
	 * Konstruktor klase.
	 * @param frame Okvir obrasca
	 */
	public PraviloPromjenaStatusaGlavaForm(FormFrame frame, String title) {
		super(frame, title);
		// Wrapper creation must come before field binding, because setDefaultFormFields
		// dereferences statusVerzijaVrPostupak and its nested wrappers.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}	

	public PraviloPromjenaStatusaGlavaForm(FormFrame frame) {
		// The one-argument constructor delegates with a null title, so both constructors go
		// through the same build sequence.
		this(frame, null);
	}
	
	/**
	 * Inicijalizacija objekata klase {@link bridelix.db.wrapper.postupak.katalog.StatusVerzijaVrPostupakWrapper}.
	 */
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // The pattern holds two paths joined by "|". They match the nested chains
        // verzijaVrPostupak.vrPostupak and fazaVerzijaVrPostupak.faza that setDefaultFormFields
        // reads. The constraint must be ready before the wrapper is constructed with it.
        rwec.setAttachPattern("/statusVerzijaVrPostupak/verzijaVrPostupak/vrPostupak|/statusVerzijaVrPostupak/fazaVerzijaVrPostupak/faza");
		setWrapper(statusVerzijaVrPostupak = new StatusVerzijaVrPostupakWrapper(rwec));
		statusVerzijaVrPostupak.setDefaultOrderBy();
	}

	/**
	 * Postavljanje svojstava formulara.
	 */
	public void setDefaultFormFields() {		
		FormField sifVrPostupakFF = new TextFormField("F.sifVrPostupak", "Vrsta postupka", "", 4, this);
		addFormField(sifVrPostupakFF, statusVerzijaVrPostupak.sifVrPostupak);
		
		// Description fields pass an empty label so they sit unlabelled next to their code;
		// simpleLayoutAddNewline is called only after each code-and-description pair.
		FormField opisVrPostupakFF = new TextFormField("F.opisVrPostupak", "", "", 32, this);
		addFormField(opisVrPostupakFF, statusVerzijaVrPostupak.verzijaVrPostupak.vrPostupak.opisVrPostupak);
		simpleLayoutAddNewline();
		
		FormField oznVerzijeFF = new TextFormField("F.oznVerzije", "Verzija postupka", "", 4, this);
		addFormField(oznVerzijeFF, statusVerzijaVrPostupak.oznVerzije);		
		
		FormField opisVerzijaPostupakFF = new TextFormField("F.opisVerzijaVrPostupak", "", "", 20, this);
		addFormField(opisVerzijaPostupakFF, statusVerzijaVrPostupak.verzijaVrPostupak.opisVerzijaVrPostupak);
		simpleLayoutAddNewline();
		
		FormField sifStatusFF = new TextFormField("F.sifStatus", "Status vrednovanja", "", 4, this);
		addFormField(sifStatusFF, statusVerzijaVrPostupak.sifStatus);
		
		FormField opisStatusFF = new TextFormField("F.opisStatus", "", "", 32, this);
		addFormField(opisStatusFF, statusVerzijaVrPostupak.opisStatus);
		simpleLayoutAddNewline();
		
		FormField oznFazaFF = new TextFormField("F.oznFaza", "Faza", "", 4, this);
		addFormField(oznFazaFF, statusVerzijaVrPostupak.oznFaza);
		
		FormField opisFazaFF = new TextFormField("F.opisFaza", "", "", 15, this);
		addFormField(opisFazaFF, statusVerzijaVrPostupak.fazaVerzijaVrPostupak.faza.opisFaze);
		// The tooltip supplies the "Opis" text that the empty label leaves out.
		opisFazaFF.setDefaultToolTip("Opis");
	}

    @Override
    protected boolean isActionPermittedRoot(String action) {
		// The check uses equals on the exact action labels, key hint included, so a relabelled
		// action would no longer be blocked; a null action throws NullPointerException here.
		if(action.equals("Unesi (F8)") || action.equals("Izmijeni (F9)") || action.equals("Obriši (F3)"))
			return false;
		return super.isActionPermittedRoot(action);
	}
    
}
