/*
 * Lists study-programme evaluation rows in a grid form, reading each row together with related
 * records such as the study programme, institution, evaluation status, version, phase and annual
 * plan. The constructor builds the wrapper, binds grid fields to its nested wrapper fields, adds
 * them to the form, and then initialises the check-area tree and disables three nodes in it. That
 * order matters, because the field bindings dereference the wrapper. After input in the
 * procedure-type or version field, descriptions are looked up with SQL, written into the bound
 * wrapper fields, and copied back into the form.
 */
package bridelix.app.standalone.gui.form.vrednovanje;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import bridelix.db.wrapper.vrednovanje.VrednovanjeStudProgWrapper;

public class VrednovanjeStudProgListaForm extends GridForm {
	
	/**
	 * Set by setDefaultWrapper and also registered as the form's wrapper. Every form field is
	 * bound to this object or to one of its nested wrappers, so it must be assigned before
	 * setDefaultFormFields runs.
	 */
	protected VrednovanjeStudProgWrapper vrednovanjeStudProg;

	public VrednovanjeStudProgListaForm(FormFrame frame, String title) {
		super(frame, title);
		
		// The wrapper has to exist first, because setDefaultFormFields reads vrednovanjeStudProg
		// and its nested members, which would be null before this call.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
		
		// The check-area tree is initialised before the disableCheckAreaNode calls below, which
		// name nodes by the same slash-separated paths used in the attach pattern.
		checkAreaTreeInit();

		disableCheckAreaNode("/vrednovanjeStudProg/vrednovanje");
		disableCheckAreaNode("/vrednovanjeStudProg/vrednovanje/statusVerzijaVrPostupak/verzijaVrPostupak");
		disableCheckAreaNode("/vrednovanjeStudProg/vrednovanje/statusVerzijaVrPostupak/verzijaVrPostupak/vrPostupak");
	}

	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// The eight paths are joined with "|" into one pattern, each naming a related wrapper
		// reached from the root vrednovanjeStudProg.
		rwec.setAttachPattern(
			"/vrednovanjeStudProg/vrednovanjeOrgJed/orgJed|"
			+ "/vrednovanjeStudProg/vrednovanje/statusVerzijaVrPostupak/verzijaVrPostupak/vrPostupak|"
			+ "/vrednovanjeStudProg/vrednovanje/statusVerzijaVrPostupak/fazaVerzijaVrPostupak/faza|"
			+ "/vrednovanjeStudProg/studProg|"
			+ "/vrednovanjeStudProg/studProg/mjesto|" 
			+ "/vrednovanjeStudProg/studProg/tipStudProg|"
			+ "/vrednovanjeStudProg/studProg/vrStudProg|"
			+ "/vrednovanjeStudProg/godisnjiPlanVrednovanja");
		// The assignment inside the call makes the field and the form's wrapper the same instance,
		// so the fields bound below act on what the grid fetches.
		setWrapper(vrednovanjeStudProg = new VrednovanjeStudProgWrapper(rwec));
		vrednovanjeStudProg.setDefaultOrderBy();

		// Fourteen wrappers are listed: the root, each attached leaf, and the intermediate
		// wrappers on their paths (vrednovanjeOrgJed, vrednovanje, statusVerzijaVrPostupak,
		// verzijaVrPostupak, fazaVerzijaVrPostupak) that the leaves are reached through.
		setFetchFields(new Object[] {
			vrednovanjeStudProg, 
			vrednovanjeStudProg.studProg, 
			vrednovanjeStudProg.studProg.mjesto, 
			vrednovanjeStudProg.studProg.tipStudProg, 
			vrednovanjeStudProg.studProg.vrStudProg, 
			vrednovanjeStudProg.vrednovanjeOrgJed,
			vrednovanjeStudProg.vrednovanjeOrgJed.orgJed,
			vrednovanjeStudProg.vrednovanje,
			vrednovanjeStudProg.vrednovanje.statusVerzijaVrPostupak,
			vrednovanjeStudProg.vrednovanje.statusVerzijaVrPostupak.verzijaVrPostupak,
			vrednovanjeStudProg.vrednovanje.statusVerzijaVrPostupak.verzijaVrPostupak.vrPostupak,
			vrednovanjeStudProg.vrednovanje.statusVerzijaVrPostupak.fazaVerzijaVrPostupak,
			vrednovanjeStudProg.vrednovanje.statusVerzijaVrPostupak.fazaVerzijaVrPostupak.faza,
			vrednovanjeStudProg.godisnjiPlanVrednovanja });
	}
		
	public void setDefaultFormFields() {
		FormField sifGodisnjiPlanFF = new TextFormField(
				"F.sifGodisnjiPlan", "Šifra godišnjeg plana", "", 7, this);
		addFormField(sifGodisnjiPlanFF, vrednovanjeStudProg.sifGodisnjiPlan, false);
		
		// The annual-plan year field is registered only when the parent frame's name differs from
		// "godisnjeAzuriranje"; in that frame the form has no "F.godina" field at all.
		if(!getParentFrame().getName().equals("godisnjeAzuriranje")) {
			FormField godinaFF = new TextFormField("F.godina", "Godina godišnjeg plana", "", 7, this);
			addFormField(godinaFF, vrednovanjeStudProg.godisnjiPlanVrednovanja.godina);
		}
		
		FormField sifVrednovanjeFF = new TextFormField("F.sifVrednovanje", "Šifra vrednovanja",
				"", 7, this);
		addFormField(sifVrednovanjeFF,
				vrednovanjeStudProg.sifVrednovanje, false, true);

		FormField sifVrednovanjeOrgJedFF = new TextFormField(
				"F.sifVrednovanjeOrgJed", "Šifra vrednovanja visokog učilišta", "", 7, this);
		addFormField(sifVrednovanjeOrgJedFF, vrednovanjeStudProg.sifVrednovanjeOrgJed, false, true);
		
		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed",
				"Šifra visokog učilišta", "", 6, this);
		addFormField(sifOrgJedFF,
				vrednovanjeStudProg.vrednovanjeOrgJed.sifOrgJed);
		FormField nazOrgJedFF = new TextFormField("F.nazOrgJed",
				"Naziv visokog učilišta", "", 6, this);
		addFormField(nazOrgJedFF,
				vrednovanjeStudProg.vrednovanjeOrgJed.orgJed.nazOrgJed);

		FormField sifStudProgFF = new TextFormField("F.sifStudProg",
				"Šifra studijskog programa", "", 5, this);
		addFormField(sifStudProgFF, vrednovanjeStudProg.sifStudProg);
		FormField nazStudProgFF = new TextFormField("F.nazStudProg",
				"Naziv studijskog programa", "", 22, this);
		addFormField(nazStudProgFF, vrednovanjeStudProg.studProg.nazStudProg);

		FormField sifVrPostupakFF = new TextFormField("F.sifVrPostupak",
				"Vrsta postupka", "", 7, this);
		addFormField(sifVrPostupakFF,
				vrednovanjeStudProg.vrednovanje.sifVrPostupak);
		// The procedure-type code is disabled for both input and update; its description field is
		// filled by the lookup in afterFieldInput rather than typed.
		sifVrPostupakFF.setInputEnabled(false);
		sifVrPostupakFF.setUpdateEnabled(false);
		FormField opisVrPostupakFF = new TextFormField("F.opisVrPostupak",
				"Opis vrste postupka", "", 10, this);
		addFormField(opisVrPostupakFF,
				vrednovanjeStudProg.vrednovanje.statusVerzijaVrPostupak.verzijaVrPostupak.vrPostupak.opisVrPostupak);

		FormField oznVerzijeFF = new TextFormField("F.oznVerzije", "Verzija",
				"", 3, this);
		addFormField(oznVerzijeFF, vrednovanjeStudProg.vrednovanje.oznVerzije);		
		// The version mark gets the same input and update restriction as the procedure-type code,
		// and its description is likewise filled by the lookup.
		oznVerzijeFF.setInputEnabled(false);
		oznVerzijeFF.setUpdateEnabled(false);
		FormField opisVerzijaVrPostupakFF = new TextFormField(
				"F.opisVerzijaVrPostupak", "Opis verzije", "", 5, this);
		addFormField(opisVerzijaVrPostupakFF,
				vrednovanjeStudProg.vrednovanje.statusVerzijaVrPostupak.verzijaVrPostupak.opisVerzijaVrPostupak);
		
		FormField sifStatusFF = new TextFormField("F.sifStatus",
				"Šifra statusa", "", 3, this);
		addFormField(sifStatusFF,
				vrednovanjeStudProg.vrednovanje.statusVerzijaVrPostupak.sifStatus);		
		FormField opisStatusFF = new TextFormField("F.opisStatus",
				"Opis statusa", "", 27, this);
		addFormField(opisStatusFF,
				vrednovanjeStudProg.vrednovanje.statusVerzijaVrPostupak.opisStatus);
		FormField oznFazaFF = new TextFormField("F.oznFaza",
				"Faza kojoj pripada status", "", 3, this);
		addFormField(oznFazaFF,
				vrednovanjeStudProg.vrednovanje.statusVerzijaVrPostupak.oznFaza);
		FormField opisFazaFF = new TextFormField("F.opisFaza", "Opis faze", "",
				15, this);
		addFormField(opisFazaFF,
				vrednovanjeStudProg.vrednovanje.statusVerzijaVrPostupak.fazaVerzijaVrPostupak.faza.opisFaze);
		opisFazaFF.setDefaultToolTip("Opis");
		
		FormField sifMjestoFF = new TextFormField("F.sifMjesto",
				"Šifra mjesta", "", 15, this);
		addFormField(sifMjestoFF, vrednovanjeStudProg.studProg.sifMjesto);
		sifMjestoFF.setDefaultToolTip("Šifra");
		FormField nazMjestoFF = new TextFormField("F.nazMjesto", "naziv mjesta",
				"", 15, this);
		addFormField(nazMjestoFF, vrednovanjeStudProg.studProg.mjesto.nazMjesto);
		nazMjestoFF.setDefaultToolTip("Šifra");		
		// The value and label arrays are parallel: index i stores niValues[i] and shows
		// niDisplayValues[i], so "O" appears as "Redovni i izvanredni", and "R" is the default.
		String[] niValues = {"R", "I", "O"};
		String[] niDisplayValues = {"Redovni", "Izvanredni", "Redovni i izvanredni"};
		FormField nacinIzvodjenjaFF = ComboBoxFormFieldFactory.createComboBoxFormField(
		      "F.nacinIzvodjenja", "Način izvođenja", "", 8, 
		      niValues, niDisplayValues, "R", false, this);
		addFormField(nacinIzvodjenjaFF, vrednovanjeStudProg.studProg.nacinIzvodjenja);
		
		FormField sifTipStudProgFF = new TextFormField("F.sifTipStudProg",
				"Šif. tipa", "", 2, this);
		addFormField(sifTipStudProgFF, vrednovanjeStudProg.studProg.sifTipStudProg);
		sifTipStudProgFF.setDefaultToolTip("Šifra");
		FormField tipStudProgNazTipStudProgFF = new TextFormField(
				"F.tipStudProgNazTipStudProg", "Naziv tipa", "", 9, this);
		addFormField(tipStudProgNazTipStudProgFF, vrednovanjeStudProg.studProg.tipStudProg.nazTipStudProg);
		tipStudProgNazTipStudProgFF.setDefaultToolTip("Naziv");
		FormField sifVrStudProgFF = new TextFormField("F.sifVrStudProg",
				"Šif. vrste", "", 2, this);
		addFormField(sifVrStudProgFF, vrednovanjeStudProg.studProg.sifVrStudProg);
		sifVrStudProgFF.setDefaultToolTip("Šifra");
		FormField vrStudProgNazVrStudProgFF = new TextFormField(
				"F.vrStudProgNazVrStudProg", "Naziv vrste", "", 22, this);
		addFormField(vrStudProgNazVrStudProgFF, vrednovanjeStudProg.studProg.vrStudProg.nazVrStudProg);
		vrStudProgNazVrStudProgFF.setDefaultToolTip("Naziv");
		
		// These value, label and icon arrays are shared by the four yes/no combo boxes below and
		// pair up by index, so "D" shows "Da" with the accept icon, "N" shows "Ne" with the error
		// icon, and "D" is each box's default.
		String[] values = {"D", "N"};
		String[] displayValues = {"Da", "Ne"};
		ImageIcon yesIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-accept.png");
		ImageIcon noIcon = GUIApplicationContext.getSystemIcon("tango/status/dialog-error-round.png");
		
		FormField porukeSeSalju = ComboBoxFormFieldFactory.createComboBoxFormField(
		      "F.porukeSeSalju", "Slanje poruka uz postupak", "",3, 
		      values, displayValues, new Icon[] {yesIcon, noIcon}, "D", false, false, this);		
		addFormField(porukeSeSalju, vrednovanjeStudProg.vrednovanje.porukeSeSalju);
		
		FormField izvodiSeFF = ComboBoxFormFieldFactory.createComboBoxFormField(
				"F.izvodiSe", "Izvodi se", "", 3, 
				values, displayValues, new Icon[] {yesIcon, noIcon}, "D", false, false, this);		
		addFormField(izvodiSeFF, vrednovanjeStudProg.studProg.izvodiSe);
		
		FormField prikazujeSeUPreglednikuFF = ComboBoxFormFieldFactory.createComboBoxFormField(
				"F.prikazujeSeUPregledniku", "Prikazuje se u pregledniku", "", 3, 
				values, displayValues, new Icon[] {yesIcon, noIcon}, "D", false, false, this);		
		addFormField(prikazujeSeUPreglednikuFF, vrednovanjeStudProg.studProg.prikazujeSeUPregledniku);
		
		FormField ulaziUAnalitikuFF = ComboBoxFormFieldFactory.createComboBoxFormField(
				"F.ulaziUAnalitiku", "Ulazi u analitiku", "", 3, 
				values, displayValues, new Icon[] {yesIcon, noIcon}, "D", false, false, this);		
		addFormField(ulaziUAnalitikuFF, vrednovanjeStudProg.studProg.ulaziUAnalitiku);
	}
	
	// fills in the descriptions of the procedure type and version from the entered codes
	@Override
	protected void afterFieldInput() {
		// The first branch runs when focus is on the version field, or on the procedure code while
		// both code and version are non-null; it fetches both descriptions. When only the code is
		// filled, for example code set and version null, the else-if branch fetches just the
		// procedure description.
		if(isFocusedField("F.oznVerzije") ||
			(isFocusedField("F.sifVrPostupak") && !getFormField("F.sifVrPostupak").getWrapperField().isNull()
				&& !getFormField("F.oznVerzije").getWrapperField().isNull())) {
			try {
				// The version table (v1) and procedure table (v2) are joined on sifVrPostupak, and
				// the entered code and version are embedded as quoted formatted literals; the two
				// selected columns go, in order, into the wrapper fields behind the two
				// description form fields.
				DbStatement.executeSelectIntoAndRelease(
						"SELECT opisVerzijaVrPostupak, opisVrPostupak"
						+ " FROM " + vrednovanjeStudProg.vrednovanje.statusVerzijaVrPostupak.verzijaVrPostupak.getTableSelectName() 
							+ " v1, " + vrednovanjeStudProg.vrednovanje.statusVerzijaVrPostupak.verzijaVrPostupak.vrPostupak.getTableSelectName() + " v2"
						+ " WHERE v1.sifVrPostupak = v2.sifVrPostupak "
							+ " AND v1.sifVrPostupak = " + getFormField("F.sifVrPostupak").getWrapperField().getQuotedFormatted()
							+ " AND v1.oznVerzije = " + getFormField("F.oznVerzije").getWrapperField().getQuotedFormatted(),
						new WrapperField[] {
							getFormField("F.opisVerzijaVrPostupak").getWrapperField(),
							getFormField("F.opisVrPostupak").getWrapperField()});
				// The select writes only into wrapper fields, so this copies them into the visible
				// controls; without it the descriptions would keep showing their old text.
				wrapperToForm();
			} catch(SQLException sqle) {
				// On a database error the message is shown, and the return skips the base
				// afterFieldInput for this input.
				setMessage(sqle);
				return;
			}
		} else if(isFocusedField("F.sifVrPostupak") && !getFormField("F.sifVrPostupak").getWrapperField().isNull()) {
			try {
				// Only the procedure table is queried here, by code alone, because no version is
				// available to match a version row.
				DbStatement.executeSelectIntoAndRelease(
						"SELECT opisVrPostupak"
						+ " FROM " + vrednovanjeStudProg.vrednovanje.statusVerzijaVrPostupak.verzijaVrPostupak.vrPostupak.getTableSelectName()
							+ " WHERE sifVrPostupak = " + getFormField("F.sifVrPostupak").getWrapperField().getQuotedFormatted(),
						new WrapperField[] { getFormField("F.opisVrPostupak").getWrapperField() });
				wrapperToForm();
			} catch(SQLException sqle) {
				setMessage(sqle);
				return;
			}

		}
		// The base handling runs after the lookups, so it sees the description fields already
		// filled.
		super.afterFieldInput();
	}
	
	protected void afterFieldUpdate() {
		// This calls the base afterFieldInput directly rather than this class's override, so the
		// description lookups above run after input but not after an update.
		super.afterFieldInput();
	}
	
	@Override
	protected void beforeInsertRow() {
		// When a new row is started, focus goes to the study-programme code field.
		moveFocus("F.sifStudProg");
	}
}
