/*
 * Builds a grid form over NositeljStudProgWrapper rows. Each row shows its own codes and year
 * range, plus two columns read from its attached orgJed row. The constructor sets up in a fixed
 * order: setDefaultWrapper creates the wrapper that every field binds to, setDefaultFormFields
 * binds the columns, and addToForm runs last, once both are in place.
 */
package bridelix.app.standalone.gui.form.studprog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.studprog.NositeljStudProgWrapper;

public class NositeljStudProgListaForm extends GridForm{
	
	/**
	 * Set in setDefaultWrapper and shared with setDefaultFormFields, which dereferences its
	 * fields. It must therefore be non-null before the field setup runs.
	 */
	protected NositeljStudProgWrapper nositeljStudProg;

	
	public NositeljStudProgListaForm(FormFrame frame){
		this(frame, null);
	}
	
	public NositeljStudProgListaForm(FormFrame frame, String title) {
		super(frame, title);
		
		// The order matters here: setDefaultFormFields reads nositeljStudProg, so swapping these
		// two calls would throw a NullPointerException.
		setDefaultWrapper();
		setDefaultFormFields();
		
		addToForm();
	}
	
	public void setDefaultWrapper(){
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// The paths, separated by '|', name the orgJed and studProg nodes attached under
		// /nositeljStudProg.
		rwec.setAttachPattern("/nositeljStudProg/orgJed|/nositeljStudProg/studProg");	
		setWrapper(nositeljStudProg = new NositeljStudProgWrapper(rwec));
		nositeljStudProg.setDefaultOrderBy();
		// orgJed is passed as a fetch field because the nazUstNositelj and sifOrgJedUpisnik
		// columns below read orgJed.nazOrgJed and orgJed.sifOrgJedUpisnik.
		setFetchFields(nositeljStudProg, nositeljStudProg.orgJed);
	}
	
	public void setDefaultFormFields(){
		FormField sifStudProgFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.sifStudProg", "Studijski program", "", 5, this);
		addFormField(sifStudProgFF, nositeljStudProg.sifStudProg);
		
		FormField sifUstNositeljFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.sifUstNositelj", "Šif. nositelja", "", 5, this);
		addFormField(sifUstNositeljFF, nositeljStudProg.sifUstNositelj);
		
		FormField nazUstNositeljFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.nazUstNositelj", "Naziv nositelja", "", 25, this);
		addFormField(nazUstNositeljFF, nositeljStudProg.orgJed.nazOrgJed);
		
		FormField sifOrgJedUpisnikFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.sifOrgJedUpisnik", "Šif. upisnik", "", 5, this);
		addFormField(sifOrgJedUpisnikFF, nositeljStudProg.orgJed.sifOrgJedUpisnik);
		
		FormField godinaOdFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.godinaOd", "Od godine", "", 4, this);
		addFormField(godinaOdFF, nositeljStudProg.godinaOd);
		
		FormField godinaDoFF = new hr.fer.zpm.app.standalone.gui.control.TextFormField("F.godinaDo", "Do godine", "", 4, this);
		addFormField(godinaDoFF, nositeljStudProg.godinaDo);
	}

}
