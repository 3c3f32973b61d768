/*
 * Builds a grid list of municipalities with six columns: four bound to gradOpcinaDGU and two to
 * its linked zupanijaDGU wrapper. Both wrappers are passed to setFetchFields. setDefaultWrapper
 * must run first because every column binding reads from them.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.katalog.GradOpcinaDGUWrapper;

public class GradOpcinaDGUListaForm extends GridForm {
	protected GradOpcinaDGUWrapper gradOpcinaDGU;

	public GradOpcinaDGUListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		this.setWrapper(gradOpcinaDGU = new GradOpcinaDGUWrapper());
		gradOpcinaDGU.setDefaultOrderBy();
		// zupanijaDGU is listed next to gradOpcinaDGU, and the county ID and county name columns
		// below are bound to fields of that wrapper.
		this.setFetchFields(new Object[] { gradOpcinaDGU, gradOpcinaDGU.zupanijaDGU});
	}
	
	public void setDefaultFormFields() {
		
		FormField jedIdOpcinaFF = new TextFormField("F.jedIdOpcina","Jedinstveni ID općine", "", 9, this);
		this.addFormField(jedIdOpcinaFF, gradOpcinaDGU.jedIdOpcina);
		
		FormField idOpcinaFF = new TextFormField("F.idOpcina","ID općine", "", 4, this);
		this.addFormField(idOpcinaFF, gradOpcinaDGU.idOpcina);
	
		FormField nazivOpcineFF = new TextFormField("F.nazivOpcine","Naziv općine", "", 30, this);	
		this.addFormField(nazivOpcineFF, gradOpcinaDGU.nazivOpcine);

		// The county's unique ID is read from the municipality record itself, while the next two
		// columns come from zupanijaDGU.
		FormField jedIdZupanijaFF = new TextFormField("F.jedIdZupanija","Jedinstveni ID županije", "", 9, this);
		this.addFormField(jedIdZupanijaFF, gradOpcinaDGU.jedIdZupanija);
		
		FormField zupanijaIdZupanijaFF = new TextFormField("F.zupanijaIdZupanija","ID županije", "", 4, this);
		this.addFormField(zupanijaIdZupanijaFF, gradOpcinaDGU.zupanijaDGU.idZupanija);
		
		FormField zupanijaNazivZupanijaFF = new TextFormField("F.zupanijaNazivZupanija","Naziv županije", "", 30, this);
		this.addFormField(zupanijaNazivZupanijaFF,gradOpcinaDGU.zupanijaDGU.nazivZupanija);			
	}

}
