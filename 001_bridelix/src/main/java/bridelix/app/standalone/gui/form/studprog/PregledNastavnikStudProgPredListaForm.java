/*
 * Builds a read-only grid form over PregledNastavnikStudProgPredWrapper rows, which link a teacher
 * to a course and teaching type on a study programme. The constructor runs setDefaultWrapper
 * first, so the wrapper and its joined sub-wrappers exist before setDefaultFormFields binds
 * columns reached through them, such as studProgPredVrNast.optPred.pred.nazPred. addToForm runs
 * last, once every field is registered. isActionPermittedMD then blocks the insert, edit and
 * delete actions, so the form can only browse rows.
 */
package bridelix.app.standalone.gui.form.studprog;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import bridelix.db.wrapper.studprog.PregledNastavnikStudProgPredWrapper;

public class PregledNastavnikStudProgPredListaForm extends GridForm {
	/**
	 * Assigned only in setDefaultWrapper; every field binding below dereferences it and its nested
	 * sub-wrappers.
	 */
	protected PregledNastavnikStudProgPredWrapper pregledNastavnikStudProgPred;

	public PregledNastavnikStudProgPredListaForm(FormFrame parent, String title) {
		super(parent, title);
		setDefaultWrapper();				
		setDefaultFormFields();
		addToForm();
	}
	
	/**
	 * Delegates with a null title.
	 */
	public PregledNastavnikStudProgPredListaForm(FormFrame parent) { this(parent, null); }

	public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// There are seven "|"-separated paths, one for each related row a field below reads from.
		// Examples are nastavnikPred/osoba for the teacher's name, optPred/pred for the course
		// name, optPred/vrNast for the teaching type, and the three nastavnikUst paths for the
		// organisational unit, employment and rank names.
		rwec.setAttachPattern("/pregledNastavnikStudProgPred/nastavnikPred/osoba|/pregledNastavnikStudProgPred/studProgPredVrNast/optPred/pred|/pregledNastavnikStudProgPred/studProgPredVrNast/optPred/vrNast|/pregledNastavnikStudProgPred/studProgPredVrNast/studProgPred/studProg|/pregledNastavnikStudProgPred/nastavnikUst/radniOdnos|/pregledNastavnikStudProgPred/nastavnikUst/zvanje|/pregledNastavnikStudProgPred/nastavnikUst/orgJed");    
		setWrapper(pregledNastavnikStudProgPred = new PregledNastavnikStudProgPredWrapper(rwec));
		pregledNastavnikStudProgPred.setDefaultOrderBy();
		System.out.println(wrapper.getWrapperTree());
		// Lists the row and each sub-wrapper whose columns appear as fields, in
		// parent-before-child order along each chain, for example studProgPredVrNast, then
		// optPred, then vrNast and pred.
		setFetchFields(new Object[] {pregledNastavnikStudProgPred,pregledNastavnikStudProgPred.nastavnikPred,
				pregledNastavnikStudProgPred.nastavnikPred.osoba,
				pregledNastavnikStudProgPred.studProgPredVrNast,
				pregledNastavnikStudProgPred.studProgPredVrNast.optPred,
				pregledNastavnikStudProgPred.studProgPredVrNast.optPred.vrNast,
				pregledNastavnikStudProgPred.studProgPredVrNast.optPred.pred,
				pregledNastavnikStudProgPred.nastavnikUst,
				pregledNastavnikStudProgPred.nastavnikUst.orgJed,
				pregledNastavnikStudProgPred.nastavnikUst.radniOdnos,
				pregledNastavnikStudProgPred.nastavnikUst.zvanje});
	}
	
	/**
	 * Columns come from four sources. Some are direct view columns such as sifStudProg, sifPred,
	 * oznVrNast and oznNastavnik. The rest come from the studProgPredVrNast chain, from
	 * nastavnikPred.osoba, and from the nastavnikUst chain. A field bound to a nested column
	 * depends on that sub-wrapper being in the fetch list above.
	 */
	public void setDefaultFormFields() {
		FormField sifStudProgFF=new TextFormField("F.sifStudProg","Šifra studijskog programa","",6,this);
		addFormField(sifStudProgFF,pregledNastavnikStudProgPred.sifStudProg);
		
		FormField idVerzijaFF=new TextFormField("F.idVerzija","Verzija podatka","",4,this);
		addFormField(idVerzijaFF,pregledNastavnikStudProgPred.idVerzija,false);

		FormField sifPredFF=new TextFormField("F.sifPred","Šifra predmeta","",6,this);
		addFormField(sifPredFF,pregledNastavnikStudProgPred.sifPred);

		FormField nazPredFF=new TextFormField("F.nazPred","Naziv predmeta","",16,this);
		addFormField(nazPredFF,pregledNastavnikStudProgPred.studProgPredVrNast.optPred.pred.nazPred);

		FormField oznVrNastFF=new TextFormField("F.oznVrNast","Oznaka vrste nastave","",3,this);
		addFormField(oznVrNastFF,pregledNastavnikStudProgPred.oznVrNast);

		FormField nazVrNastFF=new TextFormField("F.nazVrNast","Naziv vrste nastave","",10,this);
		addFormField(nazVrNastFF,pregledNastavnikStudProgPred.studProgPredVrNast.optPred.vrNast.nazVrNast);

		FormField normaSatFF=new TextFormField("F.normaSat","Norma sati za vrstu nastave","",6,this);
		addFormField(normaSatFF,pregledNastavnikStudProgPred.studProgPredVrNast.optPred.vrNast.normaSat);

		FormField brGrupaFF=new TextFormField("F.brGrupa","Broj grupa na studijskom programu","",10,this);
		addFormField(brGrupaFF,pregledNastavnikStudProgPred.studProgPredVrNast.brGrupa);

		FormField satiUkupnoFF=new TextFormField("F.satiUkupno","Sati na vrsti nastave za jednu grupu","",10,this);
		addFormField(satiUkupnoFF,pregledNastavnikStudProgPred.studProgPredVrNast.optPred.satiUkupno);

		FormField oznNastavnikFF=new TextFormField("F.oznNastavnik","Oznaka nastavnika","",5,this);
		addFormField(oznNastavnikFF,pregledNastavnikStudProgPred.oznNastavnik);
		
		FormField imeNastavnikFF=new TextFormField("F.imeNastavnik","Ime","",10,this);
		addFormField(imeNastavnikFF,pregledNastavnikStudProgPred.nastavnikPred.osoba.imeOsoba);		

		FormField prezNastavnikFF=new TextFormField("F.prezNastavnik","Prezime","",10,this);
		addFormField(prezNastavnikFF,pregledNastavnikStudProgPred.nastavnikPred.osoba.prezOsoba);

		// Despite the variable name, this field shows the teacher's hours on the study programme
		// (satiNastavePredStudProg), not a percentage.
		FormField postoNastaveFF=new TextFormField("F.satiNastavePredStudProg","Sati nastave nastavnika na studijskom programu","",7,this);
		addFormField(postoNastaveFF,pregledNastavnikStudProgPred.satiNastavePredStudProg);

		FormField sifOrgJedFF=new TextFormField("F.sifOrgJed","Šifra ustanove","",7,this);
		addFormField(sifOrgJedFF,pregledNastavnikStudProgPred.nastavnikUst.sifOrgJed);

		FormField nazOrgJedFF=new TextFormField("F.nazOrgJed","Naziv","",14,this);
		addFormField(nazOrgJedFF,pregledNastavnikStudProgPred.nastavnikUst.orgJed.nazOrgJed);

		FormField sifRadniOdnosFF=new TextFormField("F.sifRadniOdnos","Šif. radni odnos","",4,this);
		addFormField(sifRadniOdnosFF,pregledNastavnikStudProgPred.nastavnikUst.sifRadniOdnos);

		FormField nazRadniOdnosFF=new TextFormField("F.nazRadniOdnos","Naziv radni odnos","",14,this);
		addFormField(nazRadniOdnosFF,pregledNastavnikStudProgPred.nastavnikUst.radniOdnos.nazRadniOdnos);

		FormField postoRadniOdnosFF=new TextFormField("F.postoRadniOdnos","Posto radni odnos","",4,this);
		addFormField(postoRadniOdnosFF,pregledNastavnikStudProgPred.nastavnikUst.postoRadniOdnos);
		

		FormField sifZvanjeFF=new TextFormField("F.sifZvanje","Šif. zvanje","",7,this);
		addFormField(sifZvanjeFF,pregledNastavnikStudProgPred.nastavnikUst.sifZvanje);

		FormField nazZvanjeFF=new TextFormField("F.nazZvanje","Naziv zvanje","",14,this);
		addFormField(nazZvanjeFF,pregledNastavnikStudProgPred.nastavnikUst.zvanje.nazZvanje);

		FormField godinaIzborFF=new TextFormField("F.godinaIzbor","Godina izbora u zvanje","",10,this);
		addFormField(godinaIzborFF,pregledNastavnikStudProgPred.nastavnikUst.godinaIzbor);

		// These arrays and the icons below are parallel by index: stored "D" shows as "Da" with
		// the accept icon, and stored "N" shows as "Ne" with the error icon. Reordering one array
		// without the others would mismatch stored values, labels and icons.
		String [] values = new String[] {"D","N"};
		String [] displayValues = new String[] {"Da","Ne"};
		// Izradi ikone.
        ImageIcon yesIcon = 
        	GUIApplicationContext.getSystemIcon("tango/status/dialog-accept.png");
        ImageIcon noIcon = 
        	GUIApplicationContext.getSystemIcon("tango/status/dialog-error-round.png");
        Icon [] icons = new Icon[] {yesIcon,noIcon};
		// Builds a three-character-wide combo box from the parallel arrays, passing "N" as the
		// value argument after the icons.
		FormField racunaSeUAnaliziFF=
			ComboBoxFormFieldFactory.createComboBoxFormField(
				"F.racunaSeUAnalizi", "Računa se u analizi", "", 3,
				values, displayValues, icons, "N", false, false, this);
		addFormField(racunaSeUAnaliziFF,pregledNastavnikStudProgPred.racunaSeUAnalizi);

		FormField normaSatiNastavnikaFF=new TextFormField("F.normaSatiNastavnika","Norma sati","",10,this);
		addFormField(normaSatiNastavnikaFF,pregledNastavnikStudProgPred.normaSatiNastavnika);

	}
	
	// Ne dozvoli: dodaj, izmijeni, obriši
	@Override
	protected boolean isActionPermittedMD(String name) {
		// Matches the exact action labels, hotkey suffix included. For example, "Izmijeni (F9)"
		// returns false, while any other label, or the same text without " (F9)", falls through to
		// the superclass. name must be non-null, since equals is called on it.
		if (name.equals("Unesi (F8)") ||
			name.equals("Izmijeni (F9)") ||
			name.equals("Obriši (F3)"))
			return false;
		else return super.isActionPermittedMD(name);
	}
}
