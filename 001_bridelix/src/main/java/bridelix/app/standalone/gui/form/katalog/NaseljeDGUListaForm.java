/*
 * Lists NaseljeDGUWrapper rows in a GridForm, using the same create, bind, addToForm order as the
 * single-record form. It adds gradOpcinaDGU.idOpcina, which that form leaves out. It also gives
 * every column a label, the joined name columns included, where the single-record form leaves
 * those names unlabeled.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.katalog.NaseljeDGUWrapper;

public class NaseljeDGUListaForm extends GridForm {

	protected NaseljeDGUWrapper naseljeDGU;
	
	public NaseljeDGUListaForm(FormFrame ff) {
		super(ff);

		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		setWrapper(naseljeDGU = new NaseljeDGUWrapper());
		naseljeDGU.setDefaultOrderBy();
		// Every column below belongs to one of these three objects: the row itself, its
		// gradOpcinaDGU, or the zupanijaDGU reached through gradOpcinaDGU.
		setFetchFields(new Object[]{naseljeDGU, naseljeDGU.gradOpcinaDGU, naseljeDGU.gradOpcinaDGU.zupanijaDGU});
    }

	public void setDefaultFormFields() {
		
		FormField jedIdNaseljeFF = new TextFormField("F.jedIdNaselje", "Jedinstveni ID naselja", "", 9, this);
		addFormField(jedIdNaseljeFF, naseljeDGU.jedIdNaselje);
		
		FormField idNaseljeFF = new TextFormField("F.idNaselje", "ID naselja", "", 4, this);
		addFormField(idNaseljeFF, naseljeDGU.idNaselje);
		
		FormField nazivNaseljaFF = new TextFormField("F.nazivNaselja", "Naziv naselja", "", 18, this);
		addFormField(nazivNaseljaFF, naseljeDGU.nazivNaselja);
		
		FormField jedIdOpcinaFF = new TextFormField("F.jedIdOpcina", "Općina", "", 9, this);
		addFormField(jedIdOpcinaFF, naseljeDGU.jedIdOpcina);
		
		// idOpcina comes from the joined gradOpcinaDGU row and sits beside jedIdOpcina, which
		// belongs to the naselje row itself.
		FormField gradOpcinaIdOpcinaFF = new TextFormField("F.gradOpcinaIdOpcina", "ID općine", "", 4, this);
		addFormField(gradOpcinaIdOpcinaFF, naseljeDGU.gradOpcinaDGU.idOpcina);
		
		FormField gradOpcinaNazivOpcineFF = new TextFormField("F.gradOpcinaNazivOpcine", "Naziv općine", "", 30, this);
		addFormField(gradOpcinaNazivOpcineFF, naseljeDGU.gradOpcinaDGU.nazivOpcine);
		
		FormField gradOpcinaJedIdZupanijaFF = new TextFormField("F.gradOpcinaJedIdZupanija", "ID županije", "", 9, this);
		addFormField(gradOpcinaJedIdZupanijaFF, naseljeDGU.gradOpcinaDGU.jedIdZupanija);
		
		// This column keeps the id F.nazivZupanija, the same id the single-record form uses, not
		// the gradOpcina prefix of its neighbours.
		FormField gradOpcinaJedIdNazZupanijaFF = new TextFormField("F.nazivZupanija", "Naziv županije", "", 30, this);
		addFormField(gradOpcinaJedIdNazZupanijaFF, naseljeDGU.gradOpcinaDGU.zupanijaDGU.nazivZupanija);
	
		FormField postOznFF = new TextFormField("F.postOzn", "Poštanska oznaka", "", 18, this);
		addFormField(postOznFF, naseljeDGU.postOzn);
	}
		
}
