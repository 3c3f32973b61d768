/*
 * Single-record form for a study programme's holder institution and the years it holds the
 * programme, shown as a code, the institution name and a from–to year range. The constructor
 * without a title delegates with null. The wrapper is created before the fields bind to it and to
 * its orgJed sub-wrapper.
 */
package bridelix.app.standalone.gui.form.studprog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.studprog.NositeljStudProgWrapper;

public class NositeljStudProgForm extends FreeForm {

	protected NositeljStudProgWrapper nositeljStudProg;
	
	public NositeljStudProgForm(FormFrame frame) {
		this(frame, null);
	}
	
	public NositeljStudProgForm(FormFrame frame, String title) {
		
		super(frame, title);
		
		setDefaultWrapper();
		
		setDefaultFormFields();
		
		addToForm();
	}
	
	public void setDefaultWrapper() {
		// Built without an expand constraint, yet nazUstNositelj still reads
		// nositeljStudProg.orgJed.
		setWrapper(nositeljStudProg = new NositeljStudProgWrapper());
		nositeljStudProg.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {
		
		FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program", "", 5, this);
		addFormField(sifStudProgFF, nositeljStudProg.sifStudProg);
		
		FormField sifUstNositeljFF = new TextFormField("F.sifUstNositelj", "Ustanova nositelj", "", 5, this);
		addFormField(sifUstNositeljFF, nositeljStudProg.sifUstNositelj);
		
		FormField nazUstNositeljFF = new TextFormField("F.nazUstNositelj", "", "", 25, this);
		addFormField(nazUstNositeljFF, nositeljStudProg.orgJed.nazOrgJed);
		
		// Two newlines leave an empty row between the institution line and the year range.
		simpleLayoutAddNewline();
		simpleLayoutAddNewline();
		
		FormField godinaOdFF = new TextFormField("F.godinaOd", "Nositelj od", "", 4, this);
		addFormField(godinaOdFF, nositeljStudProg.godinaOd);
		
		simpleLayoutAddSpaces(-1);
		
		FormField godinaDoFF = new TextFormField("F.godinaDo", "do", "godine", 4, this);
		addFormField(godinaDoFF, nositeljStudProg.godinaDo);
	}
	
}
