/*
 * Builds a grid list form for OdgovorPitanjePromjenaStatusWrapper records. setDefaultWrapper uses
 * an expand constraint to attach two branches: the pitanjePromjenaStatus child, and the chain
 * praviloPromjenaStatusa, statusVerzijaVrPostupakNew, fazaVerzijaVrPostupak, faza. It lists the
 * root plus every wrapper on those branches as fetch fields. Plain text columns show root values,
 * while two catalog combos take their choices from wrappers on the deep chain. The constructor
 * sets up the wrapper before the fields because the combos dereference that chain.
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

import bridelix.db.wrapper.postupak.opis.OdgovorPitanjePromjenaStatusWrapper;

/**
 * Definira formu liste za {@link  OdgovorPitanjePromjenaStatusWrapper}.
 */
public class OdgovorPitanjePromjenaStatusListaForm extends GridForm {

	/**
	 * Root of the wrapper tree; the combo definitions navigate up to four levels down from it.
	 */
	protected OdgovorPitanjePromjenaStatusWrapper odgovorPitanjePromjenaStatus;
	
	/**
	 * Konstruktor za {@link OdgovorPitanjePromjenaStatusListaForm}.
	 * 
	 * @param f referenca na {@link FormFrame} koji referencira ovaj {@link GridForm}
	 */
	public OdgovorPitanjePromjenaStatusListaForm(FormFrame f, String title) {
		// Wrapper setup, field setup, then addToForm; the one-argument constructor delegates here
		// with a null title.
		super(f, title);
		this.setDefaultWrapper();
		this.setDefaultFormFields();
		this.addToForm();
	}

    public OdgovorPitanjePromjenaStatusListaForm(FormFrame f) {
        this(f, null);
    }

    /**
	 * Metoda koja postavlja wrapper, orderBy i fetchFields.
	 */
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// The first path runs all the way down to faza, the wrapper the phase combo reads its key
		// and description from.
		rwec.setAttachPattern(
		        "/odgovorPitanjePromjenaStatus/praviloPromjenaStatusa/statusVerzijaVrPostupakNew/fazaVerzijaVrPostupak/faza|" +
				"/odgovorPitanjePromjenaStatus/pitanjePromjenaStatus");
		
		this.setWrapper((odgovorPitanjePromjenaStatus = new OdgovorPitanjePromjenaStatusWrapper(rwec)));
		
		System.out.println(wrapper.getWrapperTree());
		
		odgovorPitanjePromjenaStatus.setDefaultOrderBy();
		// Six objects: the root, pitanjePromjenaStatus, and each of the four wrappers along the
		// chain from praviloPromjenaStatusa to faza.
		this.setFetchFields(new Object[]{odgovorPitanjePromjenaStatus, odgovorPitanjePromjenaStatus.pitanjePromjenaStatus, 
				odgovorPitanjePromjenaStatus.praviloPromjenaStatusa,
				odgovorPitanjePromjenaStatus.praviloPromjenaStatusa.statusVerzijaVrPostupakNew,
				odgovorPitanjePromjenaStatus.praviloPromjenaStatusa.statusVerzijaVrPostupakNew.fazaVerzijaVrPostupak,
				odgovorPitanjePromjenaStatus.praviloPromjenaStatusa.statusVerzijaVrPostupakNew.fazaVerzijaVrPostupak.faza});
	}

    /**
     * Definiraju se i postavljaju {@link FormField}-ovi s obzirom na 
     * {@link OdgovorPitanjePromjenaStatusWrapper}.
     */
	@Override
	public void setDefaultFormFields() {
		
		// Text columns for the root's sifStatusOld, sifVrPostupak, oznVerzije and tekstOdgovor
		// come before the two combos.
		FormField sifStatusOldFF = new TextFormField("F.sifStatusOld", "Stari status", "", 2, this);
	    addFormField(sifStatusOldFF, odgovorPitanjePromjenaStatus.sifStatusOld);
	    
	    FormField sifVrPostupakFF = new TextFormField("F.sifVrPostupak", "Vrsta postupka", "", 2, this);
	    addFormField(sifVrPostupakFF, odgovorPitanjePromjenaStatus.sifVrPostupak);
	    
	    FormField oznVerzijeFF = new TextFormField("F.oznVerzije", "Oznaka verzije", "", 4, this);
	    addFormField(oznVerzijeFF, odgovorPitanjePromjenaStatus.oznVerzije);
	    
	    FormField tekstOdgovorFF = new TextFormField("F.tekstOdgovor", "Tekst odgovora", "", 30, this);
	    addFormField(tekstOdgovorFF, odgovorPitanjePromjenaStatus.tekstOdgovor);
	    
	    // Choices are keyed by statusVerzijaVrPostupakNew.sifStatus, shown with opisStatus and
	    // ordered ascending by sifStatus.
	    ComboBoxFormField sifStatusOdgovorFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
	            "F.sifStatusOdgovor", "Status za odgovor", "", 20, 
	            odgovorPitanjePromjenaStatus.praviloPromjenaStatusa.statusVerzijaVrPostupakNew.sifStatus, 
	            odgovorPitanjePromjenaStatus.praviloPromjenaStatusa.statusVerzijaVrPostupakNew.opisStatus, 
	            null,
	            false,
	            true, 
	            new WrapperField[]{odgovorPitanjePromjenaStatus.praviloPromjenaStatusa.statusVerzijaVrPostupakNew.sifStatus}, 
	            new String[]{"ASC"}, 
	            null,  
	            this);
		// The selected status goes to the root sifStatusOdgovor field, not back into the nested
		// status wrapper.
		addFormField(sifStatusOdgovorFF, odgovorPitanjePromjenaStatus.sifStatusOdgovor);
	    
	    // Same pattern for phases: keyed by faza.oznFaza, shown with opisFaze, ordered ascending
	    // by oznFaza.
	    ComboBoxFormField oznFazaStatusOdgovorFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
	            "F.oznFazaStatusOdgovor", "Faza za odgovor", "", 20, 
	            odgovorPitanjePromjenaStatus.praviloPromjenaStatusa.statusVerzijaVrPostupakNew.fazaVerzijaVrPostupak.faza.oznFaza, 
	            odgovorPitanjePromjenaStatus.praviloPromjenaStatusa.statusVerzijaVrPostupakNew.fazaVerzijaVrPostupak.faza.opisFaze, 
	            null,
	            false,
	            true, 
	            new WrapperField[]{odgovorPitanjePromjenaStatus.praviloPromjenaStatusa.statusVerzijaVrPostupakNew.fazaVerzijaVrPostupak.faza.oznFaza}, 
	            new String[]{"ASC"}, 
	            null,  
	            this);
		// Unlike the status combo, the selection is bound to a nested field,
		// fazaVerzijaVrPostupak.oznFaza, not to a root column.
		addFormField(oznFazaStatusOdgovorFF, odgovorPitanjePromjenaStatus.praviloPromjenaStatusa.statusVerzijaVrPostupakNew.fazaVerzijaVrPostupak.oznFaza);
	}

}
