/*
 * Shows the rows of P_STUD_PROG_PRED_VR_NAST in a grid, each joined with its related studProgPred
 * and optPred rows and with the vrNast row under optPred, so their columns can be listed beside
 * the row's own keys. The constructor fixes the order of setup: the wrapper tree is built first,
 * then the grid columns are bound to fields of that tree, and then the form is assembled. The type
 * name, hours and total groups come only through the nodes named in the attach pattern and in the
 * fetch list.
 */
package bridelix.app.standalone.gui.form.studprog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.studprog.StudProgPredVrNastWrapper;

/**
 * Izvedba forme WStudProgPredVrNastLista za unos u tablicu P_STUD_PROG_PRED_VR_NAST.
 */
public class StudProgPredVrNastListaForm extends GridForm {

	/**
	 * Koristeni RowWrapper nad tablicom P_STUD_PROG_PRED_VR_NAST.
	 */
	protected StudProgPredVrNastWrapper studProgPredVrNast;

	/**
	 * Konstruktor.
	 * 
	 * @param formFrame - formFrame na kojoj se iscrtava forma
	 */
	public StudProgPredVrNastListaForm(FormFrame formFrame) {
		// Delegates with a null title, so both constructors share one setup path.
		this(formFrame, null);
	}

	/**
	 * Konstruktor.
	 * 
	 * @param formFrame - formFrame na kojoj se iscrtava forma
	 * @param title - naslovna linija na formi
	 */
	public StudProgPredVrNastListaForm(FormFrame formFrame, String title) {
		super(formFrame, title);
		// Must run before setDefaultFormFields, which reads fields of studProgPredVrNast; that
		// field is null until this call, so the reads would throw a NullPointerException.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
		System.out.println(getName());
	}

	/**
	 * Postavlja defaultni RowWrapper nad tablicom P_STUD_PROG_PRED_VR_NAST.
	 */
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Two paths joined by '|': one attaches optPred together with its vrNast child, the other
		// attaches studProgPred.
		rwec.setAttachPattern("/studProgPredVrNast/optPred/vrNast|/studProgPredVrNast/studProgPred");
		setWrapper(studProgPredVrNast = new StudProgPredVrNastWrapper(rwec));
		System.out.println(wrapper.getWrapperTree());
		studProgPredVrNast.setDefaultOrderBy();
		// Lists the root wrapper and each attached node whose columns the grid reads; nazVrNast,
		// satiUkupno and optPred.brGrupa below are bound to these nodes.
		setFetchFields(new Object[]{
			studProgPredVrNast,
			studProgPredVrNast.studProgPred,
			studProgPredVrNast.optPred,
			studProgPredVrNast.optPred.vrNast}
		);
	}

	/**
	 * Postavlja defaultna polja forme.
	 */
	public void setDefaultFormFields() {
		FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Šifra studijskog programa", "", 4, this); 
		addFormField(sifStudProgFF, studProgPredVrNast.sifStudProg);
		
		FormField idVerzijaFF = new TextFormField("F.idVerzija", "Verzija podatka", "", 4, this); 
		addFormField(idVerzijaFF, studProgPredVrNast.idVerzija, false);
		
		FormField sifPredFF = new TextFormField("F.sifPred", "Šifra predmeta", "", 6, this);
		addFormField(sifPredFF, studProgPredVrNast.sifPred);

		FormField oznVrNastFF = new TextFormField("F.oznVrNast", "Vrsta nastave", "", 4, this);
		addFormField(oznVrNastFF, studProgPredVrNast.oznVrNast);

		FormField nazVrNastFF = new TextFormField("F.nazVrNast", "Naziv vrste nastave", "", 10, this);
		addFormField(nazVrNastFF, studProgPredVrNast.optPred.vrNast.nazVrNast);
		
		FormField satiUkupnoFF = new TextFormField("F.satiUkupno", "Sati nastave za jednu grupu", "", 4, this);
		addFormField(satiUkupnoFF, studProgPredVrNast.optPred.satiUkupno);

		FormField optPredBrGrupaFF = new TextFormField("F.optPredBrGrupa", "Ukupni broj grupa", "", 4, this);
		addFormField(optPredBrGrupaFF, studProgPredVrNast.optPred.brGrupa);

		FormField brGrupaFF = new TextFormField("F.brGrupa", "Broj grupa na studijskom programu", "", 4, this);
		addFormField(brGrupaFF, studProgPredVrNast.brGrupa);
	}

}
