/*
 * Builds a Swing form for browsing and querying study programme records, with names held per
 * language through the multilanguage form base class. The constructor runs three steps in a fixed
 * order. setDefaultWrapper creates the row wrapper and registers it. setDefaultFormFields then
 * creates fields bound to that wrapper's columns, row by row. Last, addToForm is called. The
 * action check returns false for three actions and passes every other action to the parent class.
 */
package bridelix.app.standalone.gui.form.studprog;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import bridelix.app.standalone.gui.form.common.MLForm;
import bridelix.db.wrapper.common.RowWrapperML;
import bridelix.db.wrapper.studprog.StudProgMLWrapper;

public class StudProgGlavaForm extends MLForm {

	/**
	 * Wrapper created in setDefaultWrapper and also passed to setWrapper. Every field binds to one
	 * of its column members, so it stays null until setDefaultWrapper has run.
	 */
	protected StudProgMLWrapper studProg;
	
	public StudProgGlavaForm(FormFrame frame) {
		this(frame, null);
	}

	public StudProgGlavaForm(FormFrame frame, String title) {
		super(frame, title);
		// This call must come before setDefaultFormFields, which reads studProg's members and the
		// registered wrapper. If the order were swapped, that method would dereference a null
		// studProg.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Lists the related rows to load together with each programme. They include the nested
		// members that setDefaultFormFields binds, such as tipStudProg.nazTipStudProg,
		// vrStudProg.nazVrStudProg, mjesto.nazMjesto and the two professional-title relations.
		rwec.setAttachPattern("/studProg/vrStudProg|/studProg/strucniNaziv|" +
				"/studProg/strucniNazivBezStruke|" +
				"/studProg/tipStudProg|/studProg/mjesto|/studProg/polje");
		// The anonymous subclass gives the per-language name wrapper its own constraint. That
		// constraint detaches the paths under /nazStudProg/studProg/ rather than using the
		// wrapper's default.
		studProg = new StudProgMLWrapper(rwec) {
			@Override
			protected RowWrapperExpandConstraint getLanguageWrapperExpandConstraint() {
				RowWrapperExpandConstraint rwecLangWrapper = new RowWrapperExpandConstraint();
				rwecLangWrapper.setDetachPattern("/nazStudProg/studProg/*");
				return rwecLangWrapper;
			}				
		};
		setWrapper(studProg);
		// Called only after setWrapper, so the ordering is set on the wrapper the form already
		// uses.
		studProg.setDefaultOrderBy();
	}
	
	public void setDefaultFormFields() {
		// Both icons are shared by every yes/no combo box below and always passed in the same
		// order as values.
		ImageIcon yesIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-accept.png");
		ImageIcon noIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-error-round.png");
		// Parallel arrays matched by index: index 0 stores "D" and shows "Da", and index 1 stores
		// "N" and shows "Ne".
		String[] values = {"D","N"};
		String[] displayValues = {"Da","Ne"};
		
		setDefaultFormFieldLengths(new int[]{44, 44});
		definirajMLListe();

		FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program", "", 4, this);
		addFormField(sifStudProgFF, studProg.sifStudProg);
		sifStudProgFF.setDefaultToolTip("Šifra");
		// Name field of the default language, placed next to the programme code
		List wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();
		// Index 0 is taken from both the form's multilanguage field list and the wrapper's
		// multilanguage column list. Each list must hold at least one entry here, because an empty
		// list throws IndexOutOfBoundsException.
		FormField defaultLangFF = (FormField) ffieldsML.get(0);
		WrapperField defaultLangWf = (WrapperField) wfieldsML.get(0);
		// With its caption cleared, this name field sits directly after the code field and shares
		// the "Studijski program" caption.
		defaultLangFF.getPreLabel().setText("");
		addFormField(defaultLangFF, defaultLangWf);
		// All three modes are switched on explicitly for this multilanguage field, so its name can
		// be entered, changed and searched on.
		defaultLangFF.setInputEnabled(true);
		defaultLangFF.setUpdateEnabled(true);
		defaultLangFF.setQueryEnabled(true);
		
		simpleLayoutAddNewline();

		FormField godinaOdFF = new TextFormField("F.godinaOd", "Izvodi se od", "", 5, this);
		addFormField(godinaOdFF, studProg.godinaOd);
		simpleLayoutAddSpaces(-1);
		FormField godinaDoFF = new TextFormField("F.godinaDo", "do", "godine", 5, this);
		addFormField(godinaDoFF, studProg.godinaDo);
		// Defaults to "N". Input and update are turned off just after it is added, so users cannot
		// set it when creating or editing a record. Query mode is left as the framework sets it.
		FormField moguSeUpisatiBrucosiFF = ComboBoxFormFieldFactory.createComboBoxFormField(
				"F.moguSeUpisatiBrucosi", "Mogu se upisati brucoši", "", 3, values, 
				displayValues, new Icon[]{yesIcon, noIcon}, "N", false, false, this);
		addFormField(moguSeUpisatiBrucosiFF, studProg.moguSeUpisatiBrucosi);
		moguSeUpisatiBrucosiFF.setInputEnabled(false);
		moguSeUpisatiBrucosiFF.setUpdateEnabled(false);
		
		simpleLayoutAddNewline();

		FormField izvodiSeFF = ComboBoxFormFieldFactory.createComboBoxFormField(
				"F.izvodiSe", "Trenutno se izvodi", "", 3, values, displayValues, 
				new Icon[]{yesIcon, noIcon}, "N", false, false, this);
		addFormField(izvodiSeFF, studProg.izvodiSe);
		izvodiSeFF.setInputEnabled(false);
		izvodiSeFF.setUpdateEnabled(false);
		// Unlike the two combo boxes above, this one and the next default to "D". Both also have
		// input and update turned off.
		FormField prikazujeSeUPreglednikuFF = ComboBoxFormFieldFactory.createComboBoxFormField(
				"F.prikazujeSeUPregledniku", "Prikazuje se u Pregledniku", "", 3, values, displayValues, 
				new Icon[]{yesIcon, noIcon}, "D", false, false, this);
		addFormField(prikazujeSeUPreglednikuFF, studProg.prikazujeSeUPregledniku);
		prikazujeSeUPreglednikuFF.setInputEnabled(false);
		prikazujeSeUPreglednikuFF.setUpdateEnabled(false);
		FormField ulaziUAnalitikuFF = ComboBoxFormFieldFactory.createComboBoxFormField(
				"F.ulaziUAnalitiku", "Ulazi u analitiku", "", 3, values, displayValues, 
				new Icon[]{yesIcon, noIcon}, "D", false, false, this);
		addFormField(ulaziUAnalitikuFF, studProg.ulaziUAnalitiku);
		ulaziUAnalitikuFF.setInputEnabled(false);
		ulaziUAnalitikuFF.setUpdateEnabled(false);
		
		simpleLayoutAddNewline();
				
		// Each related entity takes two fields: its code, then its name from the attached row. The
		// name field has an empty caption, so the pair reads as a single labelled item.
		FormField sifTipStudProgFF = new TextFormField("F.sifTipStudProg", "Tip", "", 2, this);
		addFormField(sifTipStudProgFF, studProg.sifTipStudProg);
		sifTipStudProgFF.setDefaultToolTip("Šifra");
		FormField tipStudProgNazTipStudProgFF = new TextFormField("F.tipStudProgNazTipStudProg", "", "", 14, this);
		addFormField(tipStudProgNazTipStudProgFF, studProg.tipStudProg.nazTipStudProg);
		tipStudProgNazTipStudProgFF.setDefaultToolTip("Naziv");
		
		FormField sifVrStudProgFF = new TextFormField("F.sifVrStudProg", "Vrsta", "", 2, this);
		addFormField(sifVrStudProgFF, studProg.sifVrStudProg);
		sifVrStudProgFF.setDefaultToolTip("Šifra");
		FormField vrStudProgNazVrStudProgFF = new TextFormField("F.vrStudProgNazVrStudProg", "", "", 24, this);
		addFormField(vrStudProgNazVrStudProgFF, studProg.vrStudProg.nazVrStudProg);
		vrStudProgNazVrStudProgFF.setDefaultToolTip("Naziv");
		
		simpleLayoutAddNewline();

		// Stored codes map by index to captions: "R" is full-time, "I" is part-time and "O" is
		// both. The default is "R", and this overload of the factory takes no icons.
		String[] niValues = {"R","I","O"};
		String[] niDisplayValues = 
			{"Redovni","Izvanredni","Redovni i izvanredni"};
		FormField nacinIzvodjenjaFF = ComboBoxFormFieldFactory.createComboBoxFormField(
				"F.nacinIzvodjenja", "Način izvođenja", "", 8, niValues, 
				niDisplayValues, "R", false, this);
		addFormField(nacinIzvodjenjaFF, studProg.nacinIzvodjenja);
		
		// Bound to onlineStudij. Here "D" means online, "N" means classic and "M" means mixed,
		// with "N" as the default. The letters D and N overlap with the yes/no set, but they mean
		// something different here.
		String[] vrstaIzvodjenjaValues = {"D","N","M"};
		String[] vrstaIzvodjenjaDisplayValues = {"Online","Klasično","Mješovito"};

		FormField onlineStudijFF = ComboBoxFormFieldFactory.createComboBoxFormField(
				"F.onlineStudij", "Vrsta izvođenja", "", 4, vrstaIzvodjenjaValues,  
				vrstaIzvodjenjaDisplayValues, "N", false, this);
		addFormField(onlineStudijFF, studProg.onlineStudij);
				
		simpleLayoutAddNewline();
		
		FormField sifMjestoFF = new TextFormField("F.sifMjesto", "Mjesto izvođenja", "", 6, this);
		addFormField(sifMjestoFF, studProg.sifMjesto);
		sifMjestoFF.setDefaultToolTip("Šifra");
		FormField nazMjestoFF = new TextFormField("F.nazMjesto", "", "", 20, this);
		addFormField(nazMjestoFF, studProg.mjesto.nazMjesto);
		nazMjestoFF.setDefaultToolTip("Naziv");
		
		// Uses the same yes/no set with default "N". Unlike the four yes/no boxes above, its input
		// and update modes are left unchanged.
		FormField dvopredmetniStudijFF = ComboBoxFormFieldFactory.createComboBoxFormField(
				"F.dvopredmetniStudij", "Dvopredmetni studij", "", 3, values, displayValues, 
				new Icon[]{yesIcon, noIcon}, "N", false, false, this);
		addFormField(dvopredmetniStudijFF, studProg.dvopredmetniStudij);
		
		simpleLayoutAddNewline();

		FormField ectsBodFF = new TextFormField("F.ectsBod", "ECTS bodovi", "", 6, this);
		addFormField(ectsBodFF, studProg.ectsBod);
		ectsBodFF.setDefaultToolTip("Količina");
		simpleLayoutAddSpaces(-1);
		FormField trajanjeStudijaFF = new TextFormField("F.trajanjeStudija", "Trajanje studija", "", 7, this);
		addFormField(trajanjeStudijaFF, studProg.trajanjeStudija);
		trajanjeStudijaFF.setDefaultToolTip("Trajanje studija");
		simpleLayoutAddSpaces(-1);
		// This and the next two fields hold the programme's codes in external registries, all on
		// one row.
		FormField sifStudProgUpisnikFF = new TextFormField("F.sifStudProgUpisnik",
				"Šifra iz: Upisnika", "", 4, this);
		addFormField(sifStudProgUpisnikFF, studProg.sifStudProgUpisnik);
		simpleLayoutAddSpaces(-1);
		FormField sifStudProgNISpVUFF = new TextFormField("F.sifStudProgNISpVU", "NISpVU", "", 4, this);
		addFormField(sifStudProgNISpVUFF, studProg.sifStudProgNISpVU);
		simpleLayoutAddSpaces(-1);
		FormField sifStudProgISVUFF = new TextFormField("F.sifStudProgISVU", "ISVU", "", 4, this);
		addFormField(sifStudProgISVUFF, studProg.sifStudProgISVU);
		simpleLayoutAddNewline();

		// The professional title is shown as code, abbreviation and full name, each read from the
		// attached strucniNaziv row.
		FormField sifStrucniNazivFF = new TextFormField("F.sifStrucniNaziv", "Stečeni stručni naziv", "", 4, this);
		addFormField(sifStrucniNazivFF, studProg.sifStrucniNaziv);
		sifStrucniNazivFF.setDefaultToolTip("Šifra");
		FormField strucniNazivKratStrNazivFF = new TextFormField("F.strucniNazivKratStucniNaziv", "", "", 9, this);
		addFormField(strucniNazivKratStrNazivFF, studProg.strucniNaziv.kratStrucniNaziv);
		strucniNazivKratStrNazivFF.setDefaultToolTip("Kratica");
		FormField strucniNazivNazStrNazivFF = new TextFormField("F.strucniNazivNazStrucniNaziv", "", "", 34, this);
		addFormField(strucniNazivNazStrNazivFF, studProg.strucniNaziv.nazStrucniNaziv);
		strucniNazivNazStrNazivFF.setDefaultToolTip("Naziv");
		simpleLayoutAddNewline();
		
		// Same code-plus-name pairing, read from the attached strucniNazivBezStruke row. This is
		// the last row of the form.
		FormField sifStrucniNazivBezStrukeFF = new TextFormField("F.sifStrucniNazivBezStruke", "Stručni naziv bez naznake struke", "", 3, this);
		addFormField(sifStrucniNazivBezStrukeFF, studProg.sifStrucniNazivBezStruke);
		sifStrucniNazivBezStrukeFF.setDefaultToolTip("Šifra");
		FormField nazStrucniNazivBezStrukeFF = new TextFormField("F.nazStrucniNazivBezStruke", "", "", 45, this);
		addFormField(nazStrucniNazivBezStrukeFF, studProg.strucniNazivBezStruke.nazStrucniNazivBezStruke);
		nazStrucniNazivBezStrukeFF.setDefaultToolTip("Naziv");
		
	}
	
	// Insert, update and delete are not permitted on this form
	@Override
	protected boolean isActionPermittedRoot(String action) {
		// Actions are matched by their exact caption text, shortcut included. If a caption
		// changes, it no longer matches here and falls through to the parent check.
		if(action.equals("Unesi (F8)") ||
		   action.equals("Izmijeni (F9)") || 
		   action.equals("Obriši (F3)")) {
			return false;
		}
		// Every other action, such as querying, is decided by the parent class.
		return super.isActionPermittedRoot(action);
	}
	
}
