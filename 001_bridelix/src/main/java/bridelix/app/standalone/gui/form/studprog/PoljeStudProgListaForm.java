/*
 * Builds a grid form over PoljeStudProgWrapper rows with a two-level join. Each row adds columns
 * from its attached polje row and from that polje's own podrucje row. Setup runs in the
 * constructor in a fixed order: the wrapper, then the fields, then addToForm, because the field
 * bindings dereference poljeStudProg.
 */
package bridelix.app.standalone.gui.form.studprog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.studprog.PoljeStudProgWrapper;

public class PoljeStudProgListaForm extends GridForm{

	
	protected PoljeStudProgWrapper poljeStudProg;
	
	
	public PoljeStudProgListaForm(FormFrame frame){
		this(frame, null);
	}
	
	public PoljeStudProgListaForm(FormFrame frame, String title) {
		super(frame, title);
		
		setDefaultWrapper();
		setDefaultFormFields();
		
		addToForm();
	}
	
	public void setDefaultWrapper(){
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// The pattern lists the root itself plus polje, polje/podrucje and studProg. The nested
		// polje/podrucje path corresponds to the poljeStudProg.polje.podrucje chain that the
		// nazPodrucje column reads.
		rwec.setAttachPattern("/poljeStudProg|/poljeStudProg/polje|/poljeStudProg/polje/podrucje|/poljeStudProg/studProg");	
		setWrapper(poljeStudProg = new PoljeStudProgWrapper(rwec));
		poljeStudProg.setDefaultOrderBy();
		// Both join levels are passed as fetch fields: polje serves nazPolje and sifPodrucje, and
		// polje.podrucje serves nazPodrucje.
		setFetchFields(poljeStudProg, poljeStudProg.polje, poljeStudProg.polje.podrucje);
	}
	
	public void setDefaultFormFields(){
		FormField sifStudProgFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.sifStudProg", "Studijski program", "", 5, this);
		addFormField(sifStudProgFF, poljeStudProg.sifStudProg);
		
		FormField sifPoljeFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.sifPolje", "Znanstveno polje", "", 5, this);
		addFormField(sifPoljeFF, poljeStudProg.sifPolje);
		
		FormField nazPoljeFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.nazPolje", "Naziv polja", "", 10, this);
		addFormField(nazPoljeFF, poljeStudProg.polje.nazPolje);
		
		FormField sifPodrucjeFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.sifPodrucje", "Znanstveno područje", "", 5, this);
		addFormField(sifPodrucjeFF, poljeStudProg.polje.sifPodrucje);
		
		FormField nazPodrucjeFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.nazPodrucje", "Naziv područja", "", 10, this);
		// This value is read two levels down from the row, via poljeStudProg, then polje, then
		// podrucje.
		addFormField(nazPodrucjeFF, poljeStudProg.polje.podrucje.nazPodrucje);
		
		FormField godinaOdFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.godinaOd", "Od godine", "", 4, this);
		addFormField(godinaOdFF, poljeStudProg.godinaOd);
		
		FormField godinaDoFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.godinaDo", "Do godine", "", 4, this);
		addFormField(godinaDoFF, poljeStudProg.godinaDo);
		
	}
}
