/*
 * Builds a grid list form for DokumentPromjenaStatusaWrapper. Its wrapper is created with an
 * expand constraint that attaches the vrDokument and praviloPromjenaStatusa children. The
 * sifVrDokument column is a catalog combo linked to the F.sifVrPostupak field of the form
 * registered in the same frame as praviloPromjenaStatusaGlava. That form must therefore already be
 * in the frame when this one is constructed.
 */
package bridelix.app.standalone.gui.form.postupak.opis;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import bridelix.db.wrapper.postupak.opis.DokumentPromjenaStatusaWrapper;

/**
 * Definira formu liste za {@link DokumentPromjenaStatusaWrapper}.
 */
public class DokumentPromjenaStatusaListaForm extends GridForm {

	protected DokumentPromjenaStatusaWrapper dokumentPromjenaStatusa;
	
	/**
	 * Konstruktor za {@link DokumentPromjenaStatusaListaForm}.
	 * 
	 * @param f referenca na {@link FormFrame} koji referencira ovaj {@link GridForm}
	 */
	public DokumentPromjenaStatusaListaForm(FormFrame f, String title) {
		// Both constructors run wrapper setup, field setup and addToForm in that order; the
		// one-argument constructor delegates here with a null title.
		super(f, title);
		this.setDefaultWrapper();
		this.setDefaultFormFields();
		this.addToForm();
	}

    public DokumentPromjenaStatusaListaForm(FormFrame f) {
        this(f, null);
    }

    /**
	 * Metoda koja postavlja wrapper, orderBy i fetchFields.
	 */
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Two paths joined by |, each naming a child of the root wrapper to attach.
		rwec.setAttachPattern("/dokumentPromjenaStatusa/vrDokument|" +
						"/dokumentPromjenaStatusa/praviloPromjenaStatusa");
		
		this.setWrapper((dokumentPromjenaStatusa = new DokumentPromjenaStatusaWrapper(rwec)));
		dokumentPromjenaStatusa.setDefaultOrderBy();
		// The root and vrDokument are fetched; praviloPromjenaStatusa is attached by the
		// constraint but not listed here.
		this.setFetchFields(new Object[]{dokumentPromjenaStatusa, dokumentPromjenaStatusa.vrDokument});
	}

    /**
     * Definiraju se i postavljaju {@link FormField}-ovi s obzirom na {@link DokumentPromjenaStatusaWrapper}.
     */
	@Override
	public void setDefaultFormFields() {
		
	    FormField sifVrPostupakFF = new TextFormField("F.sifVrPostupak", "Vrsta postupka", "", 2, this);
	    addFormField(sifVrPostupakFF, dokumentPromjenaStatusa.sifVrPostupak);
	    
	    FormField oznVerzijeFF = new TextFormField("F.oznVerzije", "Vetzija postupka", "", 4, this);
	    addFormField(oznVerzijeFF, dokumentPromjenaStatusa.oznVerzije);
	    
	    FormField sifStatVrednovanjeOldFF = new TextFormField("F.sifStatVrednovanjeOld", "Stari status vrednovanja", "", 2, this);
	    addFormField(sifStatVrednovanjeOldFF, dokumentPromjenaStatusa.sifStatVrednovanjeOld);
	    
	    FormField sifStatVrednovanjeNewFF = new TextFormField("F.sifStatVrednovanjeNew", "Novi status vrednovanja", "", 2, this);
	    addFormField(sifStatVrednovanjeNewFF, dokumentPromjenaStatusa.sifStatVrednovanjeNew);

	    // Choices are keyed by vrDokument.sifVrDokument, shown with opisVrDokument and ordered
	    // ascending by that key; the selection is bound to the root sifVrDokument.
	    ComboBoxFormField sifVrDokumentFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
	            "F.sifVrDokument", "Vrsta dokumenta potrebna za promjenu statusa", "", 40, 
	            dokumentPromjenaStatusa.vrDokument.sifVrDokument, 
	            dokumentPromjenaStatusa.vrDokument.opisVrDokument, 
	            false,
	            true, 
	            new WrapperField[]{dokumentPromjenaStatusa.vrDokument.sifVrDokument}, 
	            new String[]{"ASC"}, 
	            null,  
	            this,
	            ((PraviloPromjenaStatusaGlavaForm)(frame.getForm("praviloPromjenaStatusaGlava"))).getFormField("F.sifVrPostupak"), 
	            "sifVrPostupak=--value--");
		addFormField(sifVrDokumentFF, dokumentPromjenaStatusa.sifVrDokument);
	}

}
