/*
 * Builds a grid list of data sources with code and name columns from an IzvorPodatakaWrapper. The
 * wrapper carries the same /izvorPodataka expand constraint as the single-record form and is the
 * sole entry passed to setFetchFields.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.katalog.IzvorPodatakaWrapper;

public class IzvorPodatakaListaForm extends GridForm {
	protected IzvorPodatakaWrapper izvorPodataka;

	public IzvorPodatakaListaForm(FormFrame frame) {
		// Delegates with a null title, so both constructors share one setup path.
		this(frame, null);
	}
	
	public IzvorPodatakaListaForm(FormFrame frame, String title) {
		// Wrapper setup, field setup and addToForm run in this order because the fields read
		// izvorPodataka.
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();		
	}
	
	public void setDefaultWrapper(){
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint(); 
		rwec.setAttachPattern("/izvorPodataka"); 
		this.setWrapper(izvorPodataka = new IzvorPodatakaWrapper(rwec));
		izvorPodataka.setDefaultOrderBy();
		this.setFetchFields(new Object[] { izvorPodataka });
	}
	
	public void setDefaultFormFields() {
		FormField sifIzvorPodatakaFF = new TextFormField("F.sifIzvorPodataka", "Šifra izvora podataka", "", 3, this);
		this.addFormField(sifIzvorPodatakaFF, izvorPodataka.sifIzvorPodataka);
		FormField nazIzvorPodatakaFF = new TextFormField("F.nazIzvorPodataka", "Naziv izvora podataka", "", 10, this);
		this.addFormField(nazIzvorPodatakaFF, izvorPodataka.nazIzvorPodataka);
		
	}
	
	

}
