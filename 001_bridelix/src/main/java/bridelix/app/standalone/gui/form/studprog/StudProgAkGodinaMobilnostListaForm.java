/*
 * Builds a grid form over StudProgAkGodinaMobilnostWrapper rows, showing a student count per study
 * programme, academic year, mobility direction and duration. The constructor creates the wrapper
 * first, then binds fields to the row's own columns, then assembles the form. Two of the fields
 * are combo boxes that map single-character stored codes to readable labels.
 */
package bridelix.app.standalone.gui.form.studprog;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.studprog.StudProgAkGodinaMobilnostWrapper;

public class StudProgAkGodinaMobilnostListaForm extends GridForm {
	/**
	 * Null until setDefaultWrapper runs; setDefaultFormFields depends on it being set.
	 */
	protected StudProgAkGodinaMobilnostWrapper studProgAkGodinaMobilnost;

	public StudProgAkGodinaMobilnostListaForm(FormFrame parent, String title) {
		super(parent, title);
		setDefaultWrapper();				
		setDefaultFormFields();
		addToForm();
	}
	
	/**
	 * Delegates with a null title.
	 */
	public StudProgAkGodinaMobilnostListaForm(FormFrame parent) { this(parent, null); }

	public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Attaches the studProg row to each mobility row; all fields below read columns of the
		// mobility row itself.
		rwec.setAttachPattern("/studProgAkGodinaMobilnost|studProgAkGodinaMobilnost/studProg");    
		setWrapper(studProgAkGodinaMobilnost = new StudProgAkGodinaMobilnostWrapper(rwec));
		// The fetch list holds the row and its studProg sub-wrapper; the default ordering is set
		// after it.
		setFetchFields(new Object[] {studProgAkGodinaMobilnost,studProgAkGodinaMobilnost.studProg});
		studProgAkGodinaMobilnost.setDefaultOrderBy();
	}
	
	public void setDefaultFormFields() {
		FormField sifStudProgFF=new TextFormField("F.sifStudProg","Studijski program","",4,this);
		addFormField(sifStudProgFF,studProgAkGodinaMobilnost.sifStudProg);
		
		FormField akGodinaFF=new TextFormField("F.akGodina","Ak. godina","",4,this);
		addFormField(akGodinaFF,studProgAkGodinaMobilnost.akGodina);

		// Parallel by index: stored "O" shows as "Odlazna" and "D" as "Dolazna", and "O" is passed
		// as the value argument.
		String [] vrMobilnostValues = new String[] {"O","D"};
		String [] vrMobilnostDisplayValues = new String[] {"Odlazna","Dolazna"};
		FormField vrMobilnostFF=
			ComboBoxFormFieldFactory.createComboBoxFormField(
				"F.vrMobilnost","Mobilnost","",10,
				vrMobilnostValues,vrMobilnostDisplayValues, "O", false, this);
		addFormField(vrMobilnostFF,studProgAkGodinaMobilnost.vrMobilnost);
		
		// The stored codes are the strings "1" and "2", not numbers. "1" shows as "do 3 mjeseca"
		// and "2" as "više od 3 mjeseca".
		String [] trajanjeMobilnostiValues = new String[] {"1","2"};
		String [] trajanjeMobilnostiDisplayValues = new String[] {"do 3 mjeseca","više od 3 mjeseca"};
		FormField trajanjeMobilnostiFF=
			ComboBoxFormFieldFactory.createComboBoxFormField(
				"F.trajanjeMobilnosti","Trajanje mobilnosti","",10,
				trajanjeMobilnostiValues,trajanjeMobilnostiDisplayValues, "1", false, this);
		addFormField(trajanjeMobilnostiFF,studProgAkGodinaMobilnost.trajanjeMobilnosti);
		
		FormField brStudenataFF=new TextFormField("F.brStudenata","Broj studenata","",4,this);
		addFormField(brStudenataFF,studProgAkGodinaMobilnost.brStudenata);
	}
	
}
