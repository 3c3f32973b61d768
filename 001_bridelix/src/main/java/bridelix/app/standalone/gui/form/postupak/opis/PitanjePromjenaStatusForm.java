/*
 * Builds a single-record free form for PitanjePromjenaStatusWrapper, created with an expand
 * constraint that attaches its statusVerzijaVrPostupak child. The constructor creates the wrapper
 * first, then binds four text fields to root columns, then calls addToForm. No fetch fields are
 * set here.
 */
package bridelix.app.standalone.gui.form.postupak.opis;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.postupak.opis.PitanjePromjenaStatusWrapper;

/**
 * Definira formu za sifarnik {@link PitanjePromjenaStatusWrapper}.
 */
public class PitanjePromjenaStatusForm extends FreeForm {

	/**
	 * Set in setDefaultWrapper and read by every field binding, so it must exist before
	 * setDefaultFormFields runs.
	 */
	protected PitanjePromjenaStatusWrapper pitanjePromjenaStatus;
	
	/**
	 * Konstruktor za {@link PitanjePromjenaStatusForm}.
	 * 
	 * @param f referenca na {@link FormFrame} koji referencira ovaj {@link FreeForm}
	 */
	public PitanjePromjenaStatusForm(FormFrame f, String title) {
		super(f, title);
		this.setDefaultWrapper();
		this.setDefaultFormFields();
		this.addToForm();
	}

    /**
     * Delegates with a null title, so both constructors share the same setup order.
     */
    public PitanjePromjenaStatusForm(FormFrame f) {
        this(f, null);
    }

    /**
     * Metoda koja postavlja wrapper, orderBy.
     */
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// A single path naming the statusVerzijaVrPostupak child; no field in this form reads from
		// that child directly.
		rwec.setAttachPattern("/pitanjePromjenaStatus/statusVerzijaVrPostupak");
		
		this.setWrapper((pitanjePromjenaStatus = new PitanjePromjenaStatusWrapper(rwec)));
		pitanjePromjenaStatus.setDefaultOrderBy();
	}

    /**
     * Definiraju se i postavljaju {@link FormField}-ovi s obzirom na {@link PitanjePromjenaStatusWrapper}.
     */
	@Override
	public void setDefaultFormFields() {
		
		FormField sifStatusOldFF = new TextFormField("F.sifStatusOld", "Stari status", "", 2, this);
	    addFormField(sifStatusOldFF, pitanjePromjenaStatus.sifStatusOld);
	    
	    FormField sifVrPostupakFF = new TextFormField("F.sifVrPostupak", "Vrsta postupka", "", 2, this);
	    addFormField(sifVrPostupakFF, pitanjePromjenaStatus.sifVrPostupak);
	    
	    FormField oznVerzijeFF = new TextFormField("F.oznVerzije", "Oznaka verzije", "", 4, this);
	    addFormField(oznVerzijeFF, pitanjePromjenaStatus.oznVerzije);
	    
	    // Called with a negative count just before the last field; the other three fields get no
	    // layout call between them.
	    simpleLayoutAddSpaces(-35);
	    FormField tekstPitanjaFF = new TextFormField("F.tekstPitanja", "Tekst pitanja", "", 30, this);
	    addFormField(tekstPitanjaFF, pitanjePromjenaStatus.tekstPitanja);
	}

}
