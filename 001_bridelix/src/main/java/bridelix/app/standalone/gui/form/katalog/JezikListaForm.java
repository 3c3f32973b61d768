/*
 * Lists JezikWrapper rows in a GridForm, one column for each bound field. It builds in the same
 * order as the single-record form: wrapper first, then fields, then addToForm. Unlike that form,
 * it registers the wrapper through setFetchFields and shows defJezik as a plain text column
 * instead of a combo box.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.katalog.JezikWrapper;

public class JezikListaForm extends GridForm {

	protected JezikWrapper jezik;
	
	public JezikListaForm(FormFrame ff) {
		super(ff);

		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		setWrapper(jezik = new JezikWrapper());
		jezik.setDefaultOrderBy();
		// Only the jezik object is listed, because every column below is one of its own fields and
		// none comes from a joined object.
		setFetchFields(new Object[]{jezik});
    }
	
	public void setDefaultFormFields() {
		FormField oznJezikFF = new TextFormField("F.oznJezik", "Oznaka jezika", "", 4, this);
		addFormField(oznJezikFF, jezik.oznJezik);
		
		FormField nazJezikFF = new TextFormField("F.nazJezik", "Naziv jezika", "", 30, this);
		addFormField(nazJezikFF, jezik.nazJezik);
		
		FormField rbrFF = new TextFormField("F.rbr", "Redni broj za prikazivanje", "", 2, this);
		addFormField(rbrFF, jezik.rbr);
		
		FormField defJezikFF = new TextFormField("F.defJezik", "Pretpostavljeni jezik", "", 3, this);
		addFormField(defJezikFF, jezik.defJezik);
		
		FormField languageIDFF = new TextFormField("F.languageID", "Qrossroads language ID", "", 3, this);
		addFormField(languageIDFF, jezik.languageID);
	}
		
}
