/*
 * A grid listing the texts of message templates, with one column per registered FormField. The
 * fetch fields cover the text row, its parent template and its language. This lets the grid show
 * the template name and the language name, flag, order number and default flag next to the stored
 * codes. The constructor builds the wrapper, then the columns, then calls addToForm.
 */
package bridelix.app.standalone.gui.form.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.postupak.katalog.TekstPredlozakPorukaWrapper;

/**
 * Rešetka s formom za održavanje podataka o tekstovima predložaka poruka u postupcima
 * 
 */
public class TekstPredlozakPorukaListaForm extends GridForm {
	/**
	 * Reference na wrapper
	 */
	protected TekstPredlozakPorukaWrapper tekstPredlozakPoruka;
	
	public TekstPredlozakPorukaListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		setWrapper(tekstPredlozakPoruka = new TekstPredlozakPorukaWrapper());
		tekstPredlozakPoruka.setDefaultOrderBy();
		// The three entries match the wrappers whose columns are bound below: the text itself,
		// predlozakPoruka for nazPredlozakPoruka, and jezik for nazJezik, zastava, rbr and
		// defJezik.
		setFetchFields(new Object[] { 
				tekstPredlozakPoruka, 
				tekstPredlozakPoruka.predlozakPoruka,
				tekstPredlozakPoruka.jezik
		});
	}

	public void setDefaultFormFields() {
		FormField sifPredlozakPorukaFF = new TextFormField("F.sifPredlozakPoruka", "Poruka", "", 3, this);
		addFormField(sifPredlozakPorukaFF, tekstPredlozakPoruka.sifPredlozakPoruka);
		
		FormField predlozakPorukaNazPredlozakPorukaFF = new TextFormField("F.predlozakPorukaNazPredlozakPoruka", "Naziv", "", 30, this);
		// This value comes from the joined parent template, not from the text row, so it sits
		// beside the stored sifPredlozakPoruka code.
		addFormField(predlozakPorukaNazPredlozakPorukaFF, tekstPredlozakPoruka.predlozakPoruka.nazPredlozakPoruka);
		
		FormField oznJezikFF = new TextFormField("F.oznJezik", "Jezik", "", 4, this);
		addFormField(oznJezikFF, tekstPredlozakPoruka.oznJezik);
		
		FormField jezikNazJezikFF = new TextFormField("F.jezikNazJezik", "Naziv jezika", "", 30, this);
		addFormField(jezikNazJezikFF, tekstPredlozakPoruka.jezik.nazJezik);
		
		// An image field, so the grid cell shows the language's flag picture rather than text.
		FormField jezikZastavaFF = new ImageFormField("F.jezikZastava", "Zastava", "", 5, 20, 7, 2, 5, 1, 5, 30, this);
		addFormField(jezikZastavaFF, tekstPredlozakPoruka.jezik.zastava);
		
		FormField jezikRbrFF = new TextFormField("F.jezikRbr", "Redni broj za prikazivanje", "", 2, this);
		addFormField(jezikRbrFF, tekstPredlozakPoruka.jezik.rbr);
			
		FormField jezikDefJezikFF = new TextFormField("F.jezikDefJezik", "Pretpostavljeni jezik", "", 3, this);
		addFormField(jezikDefJezikFF, tekstPredlozakPoruka.jezik.defJezik);
		
		// The subject is the last column; the body text is bound only on the single-record form,
		// not in this grid.
		FormField tekstSubjectFF = new TextFormField("F.tekstSubject", "Naslov poruke", "", 30, this);
		addFormField(tekstSubjectFF, tekstPredlozakPoruka.tekstSubject);
	}

}
