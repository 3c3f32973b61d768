/*
 * Shows and edits one person record, with the name, the JMBG and OIB identity numbers, the
 * organisations, academic titles, scientific fields and contact data, all in a single free-layout
 * form. The constructor builds the person wrapper first and then lays out fields bound to its
 * columns and to joined lookup columns, so that order must hold. Hooks called by the form
 * framework fill insert defaults, check the JMBG and OIB as they are typed, and generate the
 * person code through a stored procedure before insert. After a commit they hand control to a
 * named child form in the same frame. When an entered OIB already belongs to a stored person and
 * the user agrees, the pending insert is dropped, that person is loaded through a temporary table,
 * and insertion continues in the child form.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.FormLabel;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.common.JMBGUtilities;
import hr.fer.zpm.common.OIBUtilities;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.Color;
import java.sql.SQLException;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import bridelix.app.standalone.gui.frame.studprog.NastavnikMDFrame;
import bridelix.app.standalone.gui.util.Globals;
import bridelix.db.wrapper.katalog.OsobaWrapper;

/**
 * Every form field is bound to a column of osoba or of one of its joined sub-wrappers, and the
 * overridden hooks read and write those same columns.
 */
public class OsobaForm extends FreeForm {
    /**
     * Created in setDefaultWrapper and shared with the form as its wrapper; every addFormField
     * call in setDefaultFormFields dereferences it, so it must be set first.
     */
    protected OsobaWrapper osoba;
    /**
     * Name of a form in the same frame; after a committed insert, or after an existing person is
     * loaded, that form is told to start its own insert.
     */
    protected String childFormName;
    /**
     * Chooses the wording of the existing-person dialog and is sent to chkPostojiOsoba as 1 or 0.
     */
    protected boolean isNastavnik;
    /**
     * Chooses the employee wording of the existing-person dialog; with isNastavnik it also makes
     * e-mail optional.
     */
    protected boolean isDjelatnik;
    /**
     * While true, provjeraIUpis returns at once without querying; this class only sets it to
     * false.
     */
    protected boolean doingMerge = false;

    public OsobaForm(FormFrame frame) { this(frame, null); }
    /**
     * Steps run in a fixed order: the wrapper must exist before fields bind to its columns, and
     * addToForm comes last so it sees every field.
     */
    public OsobaForm(final FormFrame frame, final String title) {
        super(frame, title);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public OsobaForm(FormFrame frame, String title, String child, 
      boolean isNast, boolean isDjel) {
        this(frame, title);
        childFormName = child;
        isNastavnik = isNast;
        isDjelatnik = isDjel;
        // E-mail is made nullable both on the wrapper field and on its underlying database field,
        // so a teacher or employee can be saved without an address.
        if(isDjelatnik || isNastavnik) {
          osoba.emailOsoba.setNullable(true);
          osoba.emailOsoba.getDbField().setNullable(true);
        }
    }

    /**
     * Each attached path feeds a joined name column shown beside a code field, e.g.
     * /osoba/matOrgJed supplies osoba.matOrgJed.nazOrgJed and /osoba/strucniNaziv/strSprema
     * supplies the qualification abbreviation.
     */
    public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        rwec.setAttachPattern("/osoba/matOrgJed|/osoba/izmjenaOrgJed|"+
            "/osoba/akStup|/osoba/strucniNaziv/strSprema|/osoba/polje|"+
            "/osoba/polje2|/osoba/mjesto|/osoba/drzava|/osoba/drzavaOIB");
        // The assignment inside the call keeps the osoba field and the form's wrapper the same
        // object.
        setWrapper(osoba = new OsobaWrapper(rwec));
        osoba.setDefaultOrderBy();
    }

    public void setDefaultFormFields() {
        // Code field is read-only for input and update because afterInsertCheck fills it from the
        // generating procedure.
        FormField oznOsobaFF = new TextFormField("F.oznOsoba", "Osoba",
				"", 5, this);
		addFormField(oznOsobaFF, osoba.oznOsoba);
		oznOsobaFF.setInputEnabled(false);
		oznOsobaFF.setUpdateEnabled(false);
		oznOsobaFF.setDefaultToolTip("Oznaka osobe");

		FormField imeOsobaFF = new TextFormField("F.imeOsoba", "", 
		                                                      "", 18, this);
		addFormField(imeOsobaFF, osoba.imeOsoba);
		imeOsobaFF.setDefaultToolTip("Ime");

		FormField prezOsobaFF = new TextFormField("F.prezOsoba", "",
		                                                         "", 18, this);
		addFormField(prezOsobaFF, osoba.prezOsoba);
		prezOsobaFF.setDefaultToolTip("Prezime");
		
        simpleLayoutAddNewline();
        FormField JMBGFF = new TextFormField("F.JMBG", "JMBG", "", 12, this);
        addFormField(JMBGFF, osoba.JMBG);

        // ------------------ SPOL -------------------
        String []valuesSpol = {"M", "Ž", "N"};
        String []displayValuesSpol = {"Muški", "Ženski", "Nije evidentirano"};
        FormField spolFF = ComboBoxFormFieldFactory .
              createComboBoxFormField("F.spol", "Spol", "", 3, valuesSpol,
                                   displayValuesSpol,null, "N", false, false,this);
        addFormField(spolFF, osoba.spol);
        FormField datumRodjenjaFF =
          new TextFormField("F.datumRodjenja", "Datum rođenja", "", 7,
                                                            this);
        addFormField(datumRodjenjaFF, osoba.datumRodjenja);

        simpleLayoutAddNewline();
        FormField OIBFF = new TextFormField("F.OIB", "OIB (porezni broj)", "", 12, this);
        addFormField(OIBFF, osoba.OIB);
		FormField oznDrzavaOIBFF = new TextFormField("F.oznDrzavaOIB",
		                                     "Država poreznog broja", "", 3, this);
		addFormField(oznDrzavaOIBFF, osoba.oznDrzavaOIB);
        FormField nazDrzavaOIBFF = new TextFormField("F.nazDrzavaOIB", "",  "", 10, this);
        addFormField(nazDrzavaOIBFF, osoba.drzavaOIB.nazDrzava);

    simpleLayoutAddNewline();

    FormField login_nameFF = new TextFormField("F.login_name",
		                  "AAI korisnička oznaka", "", 18, this);
    addFormField(login_nameFF, osoba.login_name);
	login_nameFF.setDefaultToolTip("AAI korisnička oznaka");

        simpleLayoutAddNewline();
        // ------------------ osobaAktivna -------------------
        String []valuesDN = {"D", "N"};
        String []displayValuesDN = {"Da", "Ne"};
        ImageIcon yesIcon = GUIApplicationContext .
                                   getSystemIcon("tango/status/dialog-accept.png");
        ImageIcon noIcon = GUIApplicationContext .
                                         getSystemIcon("tango/status/dialog-error-round.png");
        FormField osobaAktivnaFF = ComboBoxFormFieldFactory .
              createComboBoxFormField("F.osobaAktivna", "Aktivna", "", 3, valuesDN,
                 displayValuesDN,new Icon[]{yesIcon,noIcon}, "D", false, false,this);
        addFormField(osobaAktivnaFF, osoba.osobaAktivna);
        
        FormField dozvolaFF = new TextFormField("F.dozvola", "Ovlasti", "", 18, this);
        addFormField(dozvolaFF, osoba.dozvola);

    simpleLayoutAddNewline();

        // Blue section heading with horizontal lines drawn on the same row, splitting the form
        // into blocks.
        JLabel labela1 = new FormLabel("Ustanove"); 
        addFormLabel(labela1, 6,6,10,1);
        addGraphicLine(6,2,3);
        addGraphicLine(6,12,8);
        labela1.setForeground(Color.blue.darker().darker());

	simpleLayoutAddNewline();

        // Each code field is followed by a field bound to the matching name column of the joined
        // wrapper.
        FormField sifMatUstanovaFF = new TextFormField("F.sifMatUstanova",
	        "Ustanova u kojoj je osoba zaposlena", "", 5, this);
        addFormField(sifMatUstanovaFF, osoba.sifMatUstanova);
	sifMatUstanovaFF.setDefaultToolTip("Šifra");

        FormField nazMatUstanovaFF = new TextFormField("F.nazMatUstanova",
		                                                "", "", 37, this);
	addFormField(nazMatUstanovaFF, osoba.matOrgJed.nazOrgJed);
	nazMatUstanovaFF.setDefaultToolTip("Naziv");

	simpleLayoutAddNewline();

        FormField sifIzmjenaUstanovaFF = new TextFormField(
	  "F.sifIzmjenaUstanova", "Ustanova nadležna za podatke", "", 5, this);
        addFormField(sifIzmjenaUstanovaFF, osoba.sifIzmjenaUstanova);
	sifIzmjenaUstanovaFF.setDefaultToolTip("Šifra");
	// Not typed by the user on insert; beforeInsert sets it from Globals.sifOrgJed.
	sifIzmjenaUstanovaFF.setInputEnabled(false);

        FormField nazIzmjenaUstanovaFF = new TextFormField("F.nazIzmjenaUstanova",
		"", "", 37, this);
	addFormField(nazIzmjenaUstanovaFF, osoba.izmjenaOrgJed.nazOrgJed);
	nazIzmjenaUstanovaFF.setDefaultToolTip("Naziv");

	simpleLayoutAddNewline();

        JLabel labela2 = new FormLabel("Titula, zvanje, stručni naziv");
        addFormLabel(labela2, 9,6,15,1);
        addGraphicLine(9,2,3);
        addGraphicLine(9,20,3);
        labela2.setForeground(Color.blue.darker().darker());

        simpleLayoutAddNewline();

        
        FormField sifAkStupFF = new TextFormField("F.sifAkStup",
		        "Akademski stupanj", "", 2, this);
        addFormField(sifAkStupFF, osoba.sifAkStup);
	sifAkStupFF.setDefaultToolTip("Šifra");

        FormField akStupKratAkStupFF = new TextFormField("F.akStupKratAkStup",
		                                                "", "", 5, this);
        addFormField(akStupKratAkStupFF, osoba.akStup.kratAkStup);
	akStupKratAkStupFF.setDefaultToolTip("Kratica");

	FormField akStupNazAkStupFF =
	            new TextFormField("F.akStupNazAkStup", "", "", 17, this);
	addFormField(akStupNazAkStupFF, osoba.akStup.nazAkStup);
	akStupNazAkStupFF.setDefaultToolTip("Naziv");

	simpleLayoutAddNewline();

        // The qualification abbreviation comes two joins deep, through strucniNaziv and then
        // strSprema, which is why that nested path is attached.
        FormField sifStrucniNazivFF = new TextFormField("F.sifStrucniNaziv",
		"Stručni naziv", "", 2, this);
        addFormField(sifStrucniNazivFF, osoba.sifStrucniNaziv);
	sifStrucniNazivFF.setDefaultToolTip("Šifra");

        FormField nazStrucniNazivFF = new TextFormField("F.nazStrucniNaziv",
                                                                "","", 23, this);
	addFormField(nazStrucniNazivFF, osoba.strucniNaziv.nazStrucniNaziv);
	nazStrucniNazivFF.setDefaultToolTip("Naziv");

	FormField strucniNazivKratStrSpremaFF =
	        new TextFormField("F.strucniNazivKratStrSprema",
			              "Stručna sprema", "", 6, this);
	addFormField(strucniNazivKratStrSpremaFF,
		                osoba.strucniNaziv.strSprema.kratStrSprema);

	simpleLayoutAddNewline();

        FormField sifPoljeFF = new TextFormField("F.sifPolje",
	        "Znanstveno polje 1", "", 3, this);
        addFormField(sifPoljeFF, osoba.sifPolje);

	FormField nazPoljeFF = new TextFormField("F.nazPolje",
			                                "", "", 17, this);
	addFormField(nazPoljeFF, osoba.polje.nazPolje);

    simpleLayoutAddNewline();

	FormField sifPolje2FF =
		new TextFormField("F.sifPolje2", "Znanstveno polje 2", "", 3, this);
        addFormField(sifPolje2FF, osoba.sifPolje2);
	FormField nazPolje2FF = new TextFormField("F.nazPolje2", "",
			                                         "", 17, this);
	addFormField(nazPolje2FF, osoba.polje2.nazPolje);

        simpleLayoutAddNewline();

	// Typing a number here lets afterFieldInput build the profile URL below when that URL is still
	// empty.
	FormField MBZFF = new TextFormField("F.MBZ", "Matični broj znanstvenika", "", 5, this);
        addFormField(MBZFF, osoba.MBZ);

    simpleLayoutAddNewline();

    FormField crosbiURLFF = new TextFormField("F.crosbiURL", "Crosbi URL", "", 26, this);
    addFormField(crosbiURLFF, osoba.crosbiURL);

        simpleLayoutAddNewline();

        JLabel labela3 = new FormLabel("Kontakti"); 
        addFormLabel(labela3, 16,6,10,1);
        addGraphicLine(16,2,3);
        addGraphicLine(16,12,8);
        labela3.setForeground(Color.blue.darker().darker());

	simpleLayoutAddNewline();

        // Declared as TextFormField, not FormField, so the verification regex setter is available.
        TextFormField emailOsobaTFF = new TextFormField("F.emailOsoba",
		                "E-mail", "", 16, this);
        emailOsobaTFF.setVerificationRegEx
                ("^[_a-zA-Z0-9-]+(\\.[_a-zA-Z0-9-]+)*@"+
                 "[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\."+
                 "(([0-9]{1,3})|([a-zA-Z]{2,3})|(aero|coop|info|museum|name))$");
        addFormField(emailOsobaTFF, osoba.emailOsoba);
	// Spacer padding so the next field lines up in the same row.
	simpleLayoutAddSpaces(3);

	FormField telOsobaFF = new TextFormField("F.telOsoba",
		                    "Telefonski broj", "", 14,  this);
	addFormField(telOsobaFF, osoba.telOsoba);

	simpleLayoutAddNewline();

	FormField urlOsobaFF = new TextFormField("F.urlOsoba",
			                 "URL", "", 16, this);
	addFormField(urlOsobaFF, osoba.urlOsoba);
	simpleLayoutAddSpaces(4);

	FormField mobitelOsobaFF = new TextFormField("F.mobitelOsoba",
		                    "Broj mobitela", "", 14, this);
	addFormField(mobitelOsobaFF, osoba.mobitelOsoba);

	simpleLayoutAddNewline();

        FormField oznDrzavljanstvoFF = new TextFormField("F.oznDrzavljanstvo",
		 "Država", "", 2, this);
	addFormField(oznDrzavljanstvoFF, osoba.oznDrzavljanstvo);
	oznDrzavljanstvoFF.setDefaultToolTip("Državljanstvo");

        FormField nazDrzavaFF = new TextFormField("F.nazDrzava",
                                                "", "", 13, this);
	addFormField(nazDrzavaFF, osoba.drzava.nazDrzava);
	nazDrzavaFF.setDefaultToolTip("Naziv države državljanstva");

	simpleLayoutAddNewline();

	FormField mjestoOsobaFF = new TextFormField("F.sifMjesto",
			                        "Mjesto", "", 4, this);
	addFormField(mjestoOsobaFF, osoba.sifMjesto);
	mjestoOsobaFF.setDefaultToolTip("Šifra mjesta");

	FormField nazMjestoFF = new TextFormField("F.nazMjesto",
					"", "", 10, this);
	addFormField(nazMjestoFF, osoba.mjesto.nazMjesto);
	nazMjestoFF.setDefaultToolTip("Mjesto");

	simpleLayoutAddNewline();

	FormField postOznOsobaFF = new TextFormField("F.postOznOsoba",
		 "Poštanski broj", "", 6, this);
	addFormField(postOznOsobaFF, osoba.mjesto.postOzn);
	postOznOsobaFF.setDefaultToolTip("Poštanski broj mjesta");

	FormField ulicaBrOsobaFF = new TextFormField("F.ulicaBrOsoba",
		                   "Ulica", "", 18, this);
	addFormField(ulicaBrOsobaFF, osoba.ulicaBrOsoba);
	ulicaBrOsobaFF.setDefaultToolTip("Adresa");

        simpleLayoutAddNewline();

    }

    /**
     * Returning false stops the insert. Both names must start with a letter, and the trimmed first
     * letters must appear in slova, which lists only uppercase Croatian letters. For "Ana Ćorić"
     * both 'A' and 'Ć' are in the list, so the procedure receives ('A', 'Ć'). A name starting with
     * 'É' or a lowercase letter opens the initials dialog instead.
     */
    protected boolean afterInsertCheck() {

		if(!Character.isLetter(osoba.imeOsoba.getFormatted().
				          charAt(0)) ||
		   !Character.isLetter(osoba.prezOsoba.getFormatted().
				   charAt(0))) {
			setMessage("Početno slovo imena"+
				 " ili prezimena mora biti znak.");
			return false;
		} else {
			// Uppercase Croatian alphabet, digraphs excluded, used as the allowed set for the two
			// initials.
			final String slova = "ABCČĆDĐEFGHIJKLMNOPQRSŠ"+
					          "TUVWXYZŽ";
			String imeZaOznOsoba = String.valueOf(osoba.imeOsoba.
					getFormatted().trim().charAt(0));
			String prezZaOznOsoba = String.valueOf(osoba.prezOsoba.
					getFormatted().trim().charAt(0));
			if(slova.indexOf(imeZaOznOsoba) < 0 ||
				slova.indexOf(prezZaOznOsoba) < 0) {
				// Repeats until two acceptable initials are typed: Cancel returns null and aborts
				// the insert, "A" or "ABC" fails the length check, and "Ab" fails because 'b' is
				// not in slova. Only something like "AB" breaks out.
				while(true) {
					String inicijali = JOptionPane.
					    showInputDialog(this, 				        "Za oznaku osobe se mogu koristiti samo slova hrvatske"+
						" abedecede.\n Upišite inicijale osobe:",
						"Upis inicijala",
						JOptionPane.QUESTION_MESSAGE);
					if(inicijali==null) {
						return false;
					}
					if(inicijali.length()!=2) {
						MessageDialog.error("Inicijali moraju"+
					         " biti 2 slova");
						continue;
					} else if(slova.indexOf(inicijali.substring(0,
					              1))==-1 ||
					              slova.indexOf(inicijali.
					              substring(1, 2))==-1) {
											     MessageDialog.error(
											"Inicijali moraju"+
							" biti 2 slova hrvatske abedecede"
							);
											     continue;
										     }
					// The typed initials replace the name-derived ones only for the code; the
					// stored name and surname stay unchanged.
					imeZaOznOsoba = inicijali.substring(0, 1);
					prezZaOznOsoba = inicijali.substring(1, 2);
					break;
				}
		}
        // The procedure returns the new person code straight into osoba.oznOsoba, which is why
        // that field is disabled in the form; on an SQL error the message is shown and the insert
        // stops.
        try {
            DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE "+
                "generiranjeOznOsoba ('"+imeZaOznOsoba+"', '"+
                prezZaOznOsoba+"')", new WrapperField[]{osoba.oznOsoba});
        } catch(SQLException ex) {
            setMessage(ex);
            return false;
        }
	}
        return true;
    }

    /**
     * The izmjenaOrgJed check is switched off while the defaults are written and switched back on
     * after wrapperToForm, so the pair always brackets the default-setting.
     */
    protected void beforeInsert() {
    disableCheckAreaNode("/osoba/izmjenaOrgJed");
        // New persons default to "HR" as the country of the tax number.
        setValue(getFormField("F.oznDrzavaOIB"), "HR");
    // The responsible organisation comes from Globals.sifOrgJed when set, otherwise 100.
    if (Globals.sifOrgJed != null)
      setValue(getFormField("F.sifIzmjenaUstanova"),Globals.sifOrgJed);
    else 
      setValue(getFormField("F.sifIzmjenaUstanova"),Integer.valueOf(100));
    wrapperToForm();
    enableCheckAreaNode("/osoba/izmjenaOrgJed");
    }

    /**
     * Runs after a field is left during insert. The overall check and the control-digit check run
     * separately, so a value failing both sets two alerts and moves focus back twice.
     */
    public void afterFieldInsert() {
        if(isFocusedField("F.JMBG") && !osoba.JMBG.isNull()) {
            if(!JMBGUtilities.isJMBGValid(osoba.JMBG.getString())) {
                setMessage("Neprihvatljiv JMBG!", Message.ALERT);
                moveFocus(getFormField("F.JMBG"));
            }
            if(!JMBGUtilities.isKzJMBGValid(osoba.JMBG.getString())) {
                setMessage("Neispravna kontrolna znamenka JMBG-a!", Message.ALERT);
                moveFocus(getFormField("F.JMBG"));
            }
        }
        // The existing-person lookup runs whenever the OIB field was focused, after the validity
        // checks, even when they failed or the OIB is empty.
        if(isFocusedField("F.OIB")) {
            if((!osoba.OIB.isNull())) {
                if(!OIBUtilities.isOIBValid(osoba.OIB.getString())) {
                    setMessage("Neprihvatljiv OIB!", Message.ALERT);
                    moveFocus(getFormField("F.OIB"));
                }
                if(!OIBUtilities.isKzOIBValid(osoba.OIB.getString())) {
                    setMessage("Neispravna kontrolna znamenka OIB-a!", Message.ALERT);
                    moveFocus(getFormField("F.OIB"));
                }
            }
            provjeraIUpis("OIB", false);
        }
    }

    protected void beforeUpdate() {
    }

    /**
     * Same JMBG and OIB checks as on insert, but an edited OIB never starts the existing-person
     * lookup.
     */
    public void afterFieldUpdate() {
        if(isFocusedField("F.JMBG") && !osoba.JMBG.isNull()) {
			if(!JMBGUtilities.isJMBGValid(osoba.JMBG.getString())) {
				setMessage("Neprihvatljiv JMBG!", Message.ALERT);
				moveFocus(getFormField("F.JMBG"));
			}
			if(!JMBGUtilities.
					isKzJMBGValid(osoba.JMBG.getString())) {
				setMessage("Neispravna kontrolna "+
					 "znamenka JMBG-a!", Message.ALERT);
				moveFocus(getFormField("F.JMBG"));
			}
		}
		if(isFocusedField("F.OIB") && (!osoba.OIB.isNull())) {
			if(!OIBUtilities.isOIBValid(osoba.OIB.getString())) {
				setMessage("Neprihvatljiv OIB!", Message.ALERT);
				moveFocus(getFormField("F.OIB"));
			}
			if(!OIBUtilities.isKzOIBValid(osoba.OIB.getString())) {
				setMessage("Neispravna kontrolna "+
					 "znamenka OIB-a!", Message.ALERT);
				moveFocus(getFormField("F.OIB"));
			}
		}
    }

    /**
     * After the person row is committed, the child form starts its own insert with focus on its
     * F.sifOrgJed field; the cast requires that child to be a GridForm.
     */
    protected void afterInsertPostCommit() {
		frame.getForm(childFormName).executeAction("Unesi (F8)");
		moveFocus(((GridForm) frame.getForm(childFormName)).getFormField("F.sifOrgJed"));
    }

    /**
     * Only a NastavnikMDFrame supplies a reference grid to reload so it shows the edited person;
     * in any other frame, or when no grid is returned, nothing happens.
     */
    protected void afterUpdatePostCommit() {
		GridForm gf = null;
		if(frame instanceof NastavnikMDFrame)
			gf = ((NastavnikMDFrame) frame).getReference();
		if(gf!=null)
			gf.refetch();
    }
    
    /**
     * Runs after input in a field. Leaving MBZ fills an empty profile URL with the fixed prefix
     * plus the MBZ, e.g. MBZ "12345" gives the prefix followed by "12345"; a URL already entered
     * is never replaced. wrapperToForm makes the new value visible.
     */
    public void afterFieldInput() {
        if(isFocusedField("F.MBZ")) {
            if(!osoba.MBZ.isNull() && osoba.crosbiURL.isNull()) {
                String pref = "https://www.bib.irb.hr/pregled/znanstvenici/";
                osoba.crosbiURL.setValue(pref + osoba.MBZ.getString());
                wrapperToForm();
            }
        }
        // Advice only, nothing is blocked: a search-style URL gets the advice plus a warning, a
        // URL matching neither recommended prefix gets the advice alone, and a recommended one
        // shows nothing.
        if(isFocusedField("F.crosbiURL")) {
            if(!osoba.crosbiURL.isNull()) {
                String poruka = "Preporuka je osobama evidentirati CROSBI URL prema matičnom broju"
                      + " u obliku:\nhttps://www.bib.irb.hr/pregled/znanstvenici/<matični_broj>"
                      + "\n\nili prema broju profila u obliku:"
                      + "\nhttps://www.bib.irb.hr/pregled/profil/<broj_profila>\n\n";
                String crosbiURL = osoba.crosbiURL.getString();
                if(crosbiURL.contains("https://www.bib.irb.hr/pretraga?")) {
                  MessageDialog.information(poruka + "Trenutno je evidentiran"
                        + " URL na pretragu koji možda jednoznačno ne predstavlja osobu.");
                }
                else if(!crosbiURL.contains("https://www.bib.irb.hr/pregled/znanstvenici/") &&
                          !crosbiURL.contains("https://www.bib.irb.hr/pregled/profil/")) {
                  MessageDialog.information(poruka);
                }
            }
        }
    }

    /**
     * Looks up whether a person with the current JMBG or OIB is already stored. The chosen number
     * goes into one argument and NULL into the other, followed by the teacher flag. The procedure
     * returns a count, a code, a name and a surname, and only a count of exactly 1 leads on. An
     * unrecognised flag sends no query.
     */
    private void provjeraIUpis(final String flag, boolean isUpdateNastavnik) {
        if(doingMerge) {
            return;
        }
        SmallintField cnt = new SmallintField();
        CharField oznOsobaNova = new CharField();
        CharField imeOsoba = new CharField();
        CharField prezOsoba = new CharField();
        try {
            if(flag.equals("JMBG")) {
                DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE "+
                    "chkPostojiOsoba (NULL, "+osoba.JMBG.getQuotedFormatted()+
                    ", "+(isNastavnik?"1":"0")+")", new WrapperField[]{cnt,
                    oznOsobaNova, imeOsoba,prezOsoba});
            } else if(flag.equals("OIB")) {
               DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE "+
                    "chkPostojiOsoba ("+osoba.OIB.getQuotedFormatted()+
                    ", NULL, "+(isNastavnik?"1":"0")+")", new WrapperField[]{cnt,
                    oznOsobaNova, imeOsoba, prezOsoba});
            }
        } catch(SQLException e) {
            setMessage(e);
            return;
        }
        // Dialog text is chosen with teacher before employee before the general permissions
        // wording.
        if(cnt.getIntValue()==1) {
            String msg = "Osoba s navedenim "+(flag.equals("JMBG")?"JMBG":"OIB")+
            	  "-om već je evidentirana u sustavu.\nŽelite li evidentirati dozvole osobe"+
            	  " na ustanovi?";
            String title = "Unos dozvola osobe na ustanovi";
            if(isNastavnik) {
                msg = "Nastavnik/ica s navedenim "+(flag.equals("JMBG")?"JMBG":"OIB")+
                  "-om već je evidentiran/a u sustavu.\nŽelite li evidentirati zaposlenje"+
                  " nastavnika/ice na ustanovi?";
                title = "Unos zaposlenja nastavnika/ice na ustanovi";
            } else if(isDjelatnik) {
                msg = "Osoba s navedenim "+(flag.equals("JMBG")?"JMBG":"OIB")+
                  "-om već je evidentirana u sustavu.\nŽelite li evidentirati zaposlenje"+
                  " nenastavnog djelatnika na ustanovi?";
                title = "Unos zaposlenja nenastavnog osoblja na ustanovi";
            }
            // A "no" answer leaves the pending insert as it is. With isUpdateNastavnik true
            // nothing more happens even after "yes".
            if(MessageDialog.askConfirm(this, msg, title)) {
                if(!isUpdateNastavnik) {
                    CharField tmpCharField = new CharField();
                    // The number is copied into a separate field before cancelInsert, because the
                    // following steps need it after the insert is cancelled.
                    tmpCharField.setValue(flag.equals("JMBG")?osoba.JMBG.getFormatted():osoba.OIB.getFormatted());
                    cancelInsert(false);
                    try {
                        // Any existing temp table is dropped first and a failure is ignored, so
                        // the CREATE below always starts from a fresh table, whether or not one
                        // existed.
                        DbStatement.executeUpdateAndRelease("DROP TABLE tmpOsoba");
                    } catch(SQLException e) {
                    }
                    try {
                        // Temp table repeats the person columns the wrapper selects, so after the
                        // select name is switched the wrapper can read it like the real table;
                        // insertTmpOsoba copies the matching person into it.
                        DbStatement.executeUpdateAndRelease("CREATE TEMP TABLE tmpOsoba ( oznOsoba             NCHAR(5)             NOT NULL, imeOsoba             NCHAR(40)            NOT NULL, prezOsoba            NCHAR(40)            NOT NULL, JMBG                 CHAR(13), OIB                  CHAR(11)             NOT NULL, oznDrzavaOIB         CHAR(2)              NOT NULL, spol                 CHAR(1) DEFAULT 'N'  NOT NULL, datumRodjenja        DATE, sifAkStup            SMALLINT, sifStrucniNaziv      INTEGER, sifMatUstanova       INTEGER, sifIzmjenaUstanova   INTEGER              NOT NULL, login_name           NCHAR(64), telOsoba             CHAR(20), mobitelOsoba         CHAR(20), urlOsoba             CHAR(60), emailOsoba           CHAR(60), sifMjesto            INTEGER, ulicaBrOsoba         NCHAR(120), sifPolje             SMALLINT, sifPolje2            SMALLINT, MBZ                  NCHAR(10), crosbiURL            NCHAR(60), oznDrzavljanstvo     CHAR(2)              NOT NULL, osobaAktivna         CHAR(1) DEFAULT 'D'  NOT NULL, PRIMARY KEY (oznOsoba))");
                        if(flag.equals("JMBG")) {
                            DbStatement.executeUpdateAndRelease("EXECUTE PROCEDURE insertTmpOsoba(NULL, "+
                                tmpCharField.getQuotedFormatted()+")");
                        } else if(flag.equals("OIB")) {
                            DbStatement.executeUpdateAndRelease("EXECUTE PROCEDURE insertTmpOsoba("+
                                tmpCharField.getQuotedFormatted()+", NULL)");
                        }
                        // The wrapper is pointed at tmpOsoba and its predefined where part is
                        // cleared, so the query filters only by the number in QBE. The old select
                        // name and where part are put back after the row reaches the form.
                        String selectName = osoba.getTableSelectName();
                        osoba.setTableSelectName("tmpOsoba");
                        initQuery(false);
                        if (flag.equals("JMBG"))
                            osoba.JMBG.setQbeString(tmpCharField.getFormatted());
                        else osoba.OIB.setQbeString(tmpCharField.getFormatted());
                        String PWP = getWrapper().getQBEManager().getPredefinedWherePart();
                        getWrapper().getQBEManager().setPredefinedWherePart("");
                        // Runs the query and shows the existing person as the current record, in
                        // place of the cancelled insert.
                        confirmQuery(false);
                        wrapperToForm();
                        getWrapper().getQBEManager().setPredefinedWherePart(PWP);
                        osoba.setTableSelectName(selectName);
                        // The same handoff as afterInsertPostCommit: the child form starts an
                        // insert for the loaded person and gets the window focus.
                        frame.getForm(childFormName).executeAction("Unesi (F8)");
                        moveFocus(((GridForm) frame.getForm(childFormName)).
                        getFormField("F.sifOrgJed"));
                        frame.getForm(childFormName).requestFocusInWindow();
                    } catch(SQLException ex) {
                        setMessage(ex);
                        return;
                    }
                }
            }
        }
    }

    protected void beforeQuery() { }
}
