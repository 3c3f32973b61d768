/*
 * Builds a single-record free form for DokumentPromjenaStatusaWrapper that lays out one field per
 * row. After the wrapper is created, setDefaultFormFields binds fields to the root wrapper and to
 * its nested praviloPromjenaStatusa and vrDokument wrappers. It adds a newline before each field
 * so every field starts its own row. The template is shown in a multi-line text area with word
 * wrapping, and addToForm runs only after all fields exist.
 */
package bridelix.app.standalone.gui.form.postupak.opis;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextAreaFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import javax.swing.JTextArea;

import bridelix.db.wrapper.postupak.opis.DokumentPromjenaStatusaWrapper;

/**
 * Definira formu za {@link DokumentPromjenaStatusaWrapper}.
 */
public class DokumentPromjenaStatusaForm extends FreeForm {

	/**
	 * Created in setDefaultWrapper; the field definitions reach both root and nested wrapper
	 * fields through it, so it must be set before they run.
	 */
	protected DokumentPromjenaStatusaWrapper dokumentPromjenaStatusa;
	
	/**
	 * Konstruktor za {@link DokumentPromjenaStatusaForm}.
	 * 
	 * @param f referenca na {@link FormFrame} koji referencira ovaj {@link FreeForm}
	 */
	public DokumentPromjenaStatusaForm(FormFrame f) {
		super(f);
		// Wrapper, then fields, then addToForm: the fields dereference dokumentPromjenaStatusa and
		// would fail if it were still null.
		this.setDefaultWrapper();
		this.setDefaultFormFields();
		this.addToForm();
	}
	
    /**
     * Metoda koja postavlja wrapper, orderBy.
     */
	public void setDefaultWrapper() {
		// Unlike the list form for the same wrapper, no RowWrapperExpandConstraint is passed here.
		this.setWrapper((dokumentPromjenaStatusa = new DokumentPromjenaStatusaWrapper()));
		dokumentPromjenaStatusa.setDefaultOrderBy();
	}

    /**
     * Definiraju se i postavljaju {@link FormField}-ovi s obzirom na {@link DokumentPromjenaStatusaWrapper}.
     */
	@Override
	public void setDefaultFormFields() {
		
	    FormField sifVrPostupakFF = new TextFormField("F.sifVrPostupak", "Vrsta postupka", "", 2, this);
	    addFormField(sifVrPostupakFF, dokumentPromjenaStatusa.sifVrPostupak);
	    
	    simpleLayoutAddNewline();
	    FormField oznVerzijeFF = new TextFormField("F.oznVerzije", "Vetzija postupka", "", 4, this);
	    addFormField(oznVerzijeFF, dokumentPromjenaStatusa.oznVerzije);
	    
	    simpleLayoutAddNewline();
	    FormField sifStatVrednovanjeOldFF = new TextFormField("F.sifStatVrednovanjeOld", "Stari status vrednovanja", "", 2, this);
	    addFormField(sifStatVrednovanjeOldFF, dokumentPromjenaStatusa.sifStatVrednovanjeOld);
	    
	    simpleLayoutAddNewline();
	    FormField sifStatVrednovanjeNewFF = new TextFormField("F.sifStatVrednovanjeNew", "Novi status vrednovanja", "", 2, this);
	    addFormField(sifStatVrednovanjeNewFF, dokumentPromjenaStatusa.sifStatVrednovanjeNew);
	    
	    simpleLayoutAddNewline();
	    FormField praviloPromjenaStatusaPromjenaAutomatskaFF = new TextFormField("F.praviloPromjenaStatusaPromjenaAutomatska", 
	            "Automatska promjena statusa?", "", 2, this);
	    // Bound to a field of the nested praviloPromjenaStatusa wrapper rather than a root column,
	    // as is the field that follows.
	    addFormField(praviloPromjenaStatusaPromjenaAutomatskaFF, dokumentPromjenaStatusa.praviloPromjenaStatusa.promjenaAutomatska);
	    
	    simpleLayoutAddNewline();
	    FormField praviloPromjenaStatusaSifUlogaMijenjaStatusFF = new TextFormField("F.praviloPromjenaStatusaSifUlogaMijenjaStatus", 
	            "Uloga koja mijenja status vredovanja", "", 2, this);
	    addFormField(praviloPromjenaStatusaSifUlogaMijenjaStatusFF, dokumentPromjenaStatusa.praviloPromjenaStatusa.sifUlogaMijenjaStatus);
	    
	    simpleLayoutAddNewline();
        FormField sifVrDokumentFF = new TextFormField("F.sifVrDokument", "Vrsta dokumenta potrebna za promjenu statusa", "", 3, this);
        addFormField(sifVrDokumentFF, dokumentPromjenaStatusa.sifVrDokument);

        simpleLayoutAddNewline();
        FormField vrDokumentOpisVrDokumentFF = new TextFormField("F.vrDokumentOpisVrDokument", "Opis", "", 30, this);
        // The description, kardinalnost and template fields come from the nested vrDokument
        // wrapper, alongside the root sifVrDokument above.
        addFormField(vrDokumentOpisVrDokumentFF, dokumentPromjenaStatusa.vrDokument.opisVrDokument);
        
        simpleLayoutAddNewline();
    	FormField vrDokumentKardinalnostFF = new TextFormField("F.vrDokumentKardinalnost", "Kardinalnost", "", 1, this);
    	addFormField(vrDokumentKardinalnostFF, dokumentPromjenaStatusa.vrDokument.kardinalnost);
        
        simpleLayoutAddNewline();
        FormField vrDokumentTemplateFF = new TextAreaFormField("F.vrDokumentTemplate", "Predložak", "", 
        		11, 20, 7, 2, 11, 1, 11, 30, 31, 20, this);
        ((JTextArea)(vrDokumentTemplateFF.getValueComponent())).setWrapStyleWord(true);
        ((JTextArea)(vrDokumentTemplateFF.getValueComponent())).setLineWrap(true);
        addFormField(vrDokumentTemplateFF, dokumentPromjenaStatusa.vrDokument.template);
        
        simpleLayoutAddNewline(2);
	}

}
