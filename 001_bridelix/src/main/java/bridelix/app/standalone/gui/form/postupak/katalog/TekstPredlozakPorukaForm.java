/*
 * A free-layout form for editing one text of a message template. Each constructor first creates
 * the TekstPredlozakPorukaWrapper, then builds the fields, then calls addToForm. Each field is
 * paired with one wrapper column through addFormField. The language is picked from a catalog combo
 * box filled from the wrapper's nested jezik columns. The body is a text area that wraps at word
 * boundaries, and simpleLayoutAddNewline calls split the fields into rows.
 */
package bridelix.app.standalone.gui.form.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextAreaFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import javax.swing.JTextArea;

import bridelix.db.wrapper.postupak.katalog.TekstPredlozakPorukaWrapper;

/**
 * Forma za unos i održavanje podataka o tekstovima predložaka poruka u postupcima
 * 
 */
public class TekstPredlozakPorukaForm extends FreeForm  {
	/**
	 *  reference na wrapper
	 */
	protected TekstPredlozakPorukaWrapper tekstPredlozakPoruka; 
	
	/**
	 * Konstruktor 
	 * @param frame frame koji sadrži formu
	 */
	public TekstPredlozakPorukaForm(FormFrame frame) {
		super(frame);
		// The wrapper has to exist before setDefaultFormFields runs, because every field is bound
		// to one of its columns. addToForm comes last, once all fields are registered.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public TekstPredlozakPorukaForm(FormFrame frame, String title) {
		super(frame, title);
		// Both constructors use the same order and differ only in passing a title to the base
		// form.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		// The assignment inside the call keeps a typed reference in the field and hands the same
		// object to the base form.
		setWrapper(tekstPredlozakPoruka = new TekstPredlozakPorukaWrapper());
		tekstPredlozakPoruka.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {
		FormField sifPredlozakPorukaFF = new TextFormField("F.sifPredlozakPoruka", "Poruka", "", 3, this);
		addFormField(sifPredlozakPorukaFF, tekstPredlozakPoruka.sifPredlozakPoruka);
		
		simpleLayoutAddNewline();
		
		// The combo shows the code, name and flag image from the joined language columns and sorts
		// its list by defJezik ascending. The code the user picks is stored in the template text's
		// own oznJezik column.
		ComboBoxFormField oznJezikFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField("F.oznJezik","Jezik predloška","", 8,
						tekstPredlozakPoruka.jezik.oznJezik, 
						tekstPredlozakPoruka.jezik.nazJezik,
						tekstPredlozakPoruka.jezik.zastava,false, false,
						new WrapperField[] { tekstPredlozakPoruka.jezik.defJezik },
						new String[] { "ASC" }, null, this);
		addFormField(oznJezikFF, tekstPredlozakPoruka.oznJezik);
		simpleLayoutAddNewline();
		
		FormField tekstSubjectFF = new TextFormField("F.tekstSubject", "Naslov poruke", "", 30, this);
		addFormField(tekstSubjectFF, tekstPredlozakPoruka.tekstSubject);
		
		simpleLayoutAddNewline();

		// The casts below expect the text area's value component to be a JTextArea, and a
		// different component type would throw ClassCastException. Word wrap with line wrap breaks
		// long bodies at word boundaries instead of scrolling sideways.
		FormField tekstPredlozakPorukaFF = new TextAreaFormField("F.tekstPredlozakPoruka", "Tekst", "", 4, 10, 40, 10, 4, 6, 4, 30, 31, 20, this);
		((JTextArea)tekstPredlozakPorukaFF.getValueComponent()).setWrapStyleWord(true);
		((JTextArea)tekstPredlozakPorukaFF.getValueComponent()).setLineWrap(true);
		addFormField(tekstPredlozakPorukaFF, tekstPredlozakPoruka.tekstPredlozakPoruka);
		
		simpleLayoutAddNewline(2);
		
	}
}
