/*
 * Builds a single-record form for a municipality on three rows. The first row holds its two
 * identifiers. The second holds the county ID with the county name, read through the linked
 * zupanijaDGU wrapper. The third holds the municipality name. Wrapper setup runs before field
 * setup because every binding dereferences gradOpcinaDGU.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.katalog.GradOpcinaDGUWrapper;

//kontekst: JEDINSTVENI ID | id |ID zupanije|NAZIV 

public class GradOpcinaDGUForm extends FreeForm {
	protected GradOpcinaDGUWrapper gradOpcinaDGU;

	public GradOpcinaDGUForm(FormFrame frame) {
		super(frame);
		this.setDefaultWrapper();
		this.setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		this.setWrapper(gradOpcinaDGU = new GradOpcinaDGUWrapper());
		gradOpcinaDGU.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {

		FormField jedIdOpcinaFF = new TextFormField("F.jedIdOpcina","Jedinstveni ID općine", "", 9, this);
		this.addFormField(jedIdOpcinaFF, gradOpcinaDGU.jedIdOpcina);
		
		FormField idOpcinaFF = new TextFormField("F.idOpcina","ID općine", "", 4, this);
		this.addFormField(idOpcinaFF, gradOpcinaDGU.idOpcina);
			
		this.simpleLayoutAddNewline();
		
		FormField jedIdZupanijaFF = new TextFormField("F.jedIdZupanija","Županija", "", 5, this);
		this.addFormField(jedIdZupanijaFF, gradOpcinaDGU.jedIdZupanija);
		
		// The label is empty so the county name sits unlabelled beside the county ID on the same
		// row. Its value comes from the linked zupanijaDGU wrapper, not from gradOpcinaDGU's own
		// columns.
		FormField zupanijaNazivZupanijaFF = new TextFormField("F.zupanijaNazivZupanija","", "",24, this);
		this.addFormField(zupanijaNazivZupanijaFF,gradOpcinaDGU.zupanijaDGU.nazivZupanija);	
		
		this.simpleLayoutAddNewline();
		
		FormField nazivOpcineFF = new TextFormField("F.nazivOpcine","Naziv općine", "", 30, this);	
		this.addFormField(nazivOpcineFF, gradOpcinaDGU.nazivOpcine);

		this.simpleLayoutAddNewline();
	}

}
