/*
 * Builds a searchable grid of persons whose columns come from the person row and from several
 * joined rows: academic degree, qualification, two organisation units, place, country and two
 * scientific fields. The constructor builds the wrapper first, then binds one form field per
 * column to a wrapper field, then calls addToForm. The field step reads sub-wrappers of osoba, so
 * it only works after the wrapper step has set that field. The lookup override lets the grid
 * accept several selected rows when it is used for picking.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import javax.swing.ListSelectionModel;

import bridelix.db.wrapper.katalog.OsobaWrapper;

/**
 * Lista osoba (List of osoba).
 *
 */
public class OsobaListaForm extends GridForm {

   /**
    * Set once by setDefaultWrapper. Its nested sub-wrappers (akStup, mjesto, polje and so on)
    * supply the joined columns, so it must be non-null before any form field is added.
    */
   protected OsobaWrapper osoba;

   /**
    * Order matters: setDefaultFormFields dereferences osoba, which stays null until
    * setDefaultWrapper has run, and addToForm comes last, once every field is registered.
    */
   public OsobaListaForm(FormFrame frame) {
      super(frame);
      setDefaultWrapper();
      setDefaultFormFields();
      addToForm();
   }

   public void setDefaultWrapper() {
      // The attach pattern is a list of related paths joined by "|", each starting at /osoba. The
      // nested path /osoba/strucniNaziv/strSprema reaches the qualification through the
      // professional title.
      RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
      rwec.setAttachPattern("/osoba/matOrgJed|/osoba/izmjenaOrgJed|/osoba/akStup|/osoba/strucniNaziv/strSprema|/osoba/polje|/osoba/polje2|/osoba/mjesto|/osoba/drzava|/osoba/drzavaOIB");
      // The assignment inside the call both stores the wrapper in the field and hands it to the
      // grid, so the form and the grid share one wrapper object.
      setWrapper(osoba = new OsobaWrapper(rwec));
      osoba.setDefaultOrderBy();
      // The list starts with the person wrapper and then names the joined wrappers. For the
      // organisation units it names the nazOrgJed field rather than the unit wrapper. Every joined
      // column bound below reads from one of these entries.
      setFetchFields(new Object[]{osoba,
                     osoba.akStup,
                     osoba.strucniNaziv.strSprema,
                     osoba.mjesto,
                     osoba.matOrgJed.nazOrgJed,
                     osoba.izmjenaOrgJed.nazOrgJed,
                     osoba.drzava,
                     osoba.drzavaOIB,
                     osoba.polje,
                     osoba.polje2});
   }

   /**
    * Columns are added in call order, each as a form field with an "F."-prefixed name and a
    * visible label, bound by addFormField to the wrapper field it shows. Codes of related rows
    * (sifAkStup, sifPolje and so on) come from the person row itself. The matching names come from
    * joined sub-wrappers, so a code column is usually followed by its name column.
    */
   public void setDefaultFormFields() {
      FormField oznOsobaFF = new TextFormField("F.oznOsoba",
              "Osoba",
              "", 5, this);
      addFormField(oznOsobaFF, osoba.oznOsoba);

      FormField imeOsobaFF = new TextFormField("F.imeOsoba",
              "Ime",
              "", 10, this);
      addFormField(imeOsobaFF, osoba.imeOsoba);

      FormField prezOsobaFF = new TextFormField("F.prezOsoba",
              "Prezime",
              "", 10, this);
      addFormField(prezOsobaFF, osoba.prezOsoba);
      
      FormField JMBGFF = new TextFormField("F.JMBG",
              "JMBG",
              "", 12, this);
      addFormField(JMBGFF, osoba.JMBG);

      FormField OIBFF = new TextFormField("F.OIB",
              "OIB",
              "", 12, this);
      addFormField(OIBFF, osoba.OIB);
      
      // values and displayValues are parallel arrays: the code at each index is shown with the
      // label at the same index. For example, "Ž" at index 1 appears as "Ženski", so both arrays
      // must keep the same length and order.
      String[] values = { "M", "Ž", "N" };
      String[] displayValues = {"Muški", "Ženski", "Nije evidentirano"};
      FormField spolFF = new ComboBoxFormField("F.spol",
              "Spol",
              "", 6, 
               values, displayValues, 
              "N", false, this);
      addFormField(spolFF, osoba.spol);     

      FormField datumRodjenjaFF = new TextFormField("F.datumRodjenja",
              "Datum rođenja",
              "", 7, this);
      addFormField(datumRodjenjaFF, osoba.datumRodjenja);
      
      FormField sifAkStupFF = new TextFormField("F.sifAkStup",
              "Šif. ak. stupanj",
              "", 2, this);
      addFormField(sifAkStupFF, osoba.sifAkStup);

      FormField akStupKratAkStupFF = new TextFormField("F.akStupKratAkStup",
              "Krat. ak. stupanj",
              "", 5, this);
      // Both the abbreviation and the full name of the degree come from the akStup sub-wrapper,
      // which the pattern joins through /osoba/akStup.
      addFormField(akStupKratAkStupFF, osoba.akStup.kratAkStup);

      FormField akStupNazAkStupFF = new TextFormField("F.akStupNazAkStup",
              "Naziv ak. stupanj",
              "", 10, this);
      addFormField(akStupNazAkStupFF, osoba.akStup.nazAkStup);

      FormField sifStrucniNazivFF = new TextFormField("F.sifStrucniNaziv",
              "Stručni naziv",
              "", 4, this);
      addFormField(sifStrucniNazivFF, osoba.sifStrucniNaziv);

      FormField strucniNazivNazStrSpremaFF = new TextFormField("F.strucniNazivNazStrSpream",
              "Stručna sprema",
              "", 3, this);
      // Reaches two levels deep, through strucniNaziv to strSprema, matching the nested attach
      // path and the fetch entry osoba.strucniNaziv.strSprema.
      addFormField(strucniNazivNazStrSpremaFF, osoba.strucniNaziv.strSprema.nazStrSprema);

      FormField sifMatUstanovaFF = new TextFormField("F.sifMatUstanova",
              "Šifra matične ustanove",
              "", 4, this);
      addFormField(sifMatUstanovaFF, osoba.sifMatUstanova);

      FormField nazMatUstanovaFF = new TextFormField("F.nazMatUstanova",
              "Naziv matične ustanove",
              "", 37, this);
      addFormField(nazMatUstanovaFF, osoba.matOrgJed.nazOrgJed);

      FormField sifIzmjenaUstanovaFF = new TextFormField("F.sifIzmjenaUstanova",
              "Šifra ustanove s pravom izmjene podataka",
              "", 4, this);
      addFormField(sifIzmjenaUstanovaFF, osoba.sifIzmjenaUstanova);

      FormField nazIzmjenaUstanovaFF = new TextFormField("F.nazIzmjenaUstanova",
              "Naziv ustanove s pravom izmjene podataka",
              "", 37, this);
      addFormField(nazIzmjenaUstanovaFF, osoba.izmjenaOrgJed.nazOrgJed);

      FormField telOsobaFF = new TextFormField("F.telOsoba",
              "Telefonski broj",
              "", 15, this);
      addFormField(telOsobaFF, osoba.telOsoba);

      FormField mobitelOsobaFF = new TextFormField("F.mobitelOsoba",
              "Broj mobitela",
              "", 15, this);
      addFormField(mobitelOsobaFF, osoba.mobitelOsoba);

      FormField emailOsobaFF = new TextFormField("F.emailOsoba",
              "E-mail",
              "", 22, this);
      addFormField(emailOsobaFF, osoba.emailOsoba);

      FormField urlOsobaFF = new TextFormField("F.urlOsoba",
              "URL",
              "", 30, this);
      addFormField(urlOsobaFF, osoba.urlOsoba);

      FormField oznDrzavaOIBFF = new TextFormField("F.oznDrzavaOIB",
              "Država OIB",
              "", 2, this);
      addFormField(oznDrzavaOIBFF, osoba.oznDrzavaOIB);

      FormField nazDrzavaOIBFF = new TextFormField("F.nazDrzavaOIB",
              "Naziv države OIB",
              "", 10, this);
      // Of the two country wrappers, only drzavaOIB gets a name column; osoba.drzava is fetched
      // but bound to no field here.
      addFormField(nazDrzavaOIBFF, osoba.drzavaOIB.nazDrzava);

      FormField jedIdNaseljeFF = new TextFormField("F.jedIdNaselje",
              "Jed.id. naselja",
              "", 10, this);
      addFormField(jedIdNaseljeFF, osoba.mjesto.jedIdNaselje);
      
      FormField mjestoOsobaFF = new TextFormField("F.mjestoOsoba",
              "Naziv mjesta",
              "", 10, this);
      addFormField(mjestoOsobaFF, osoba.mjesto.nazMjesto);
      
      FormField ulicaBrOsobaFF = new TextFormField("F.ulicaBrOsoba",
              "Adresa osobe",
              "", 20, this);
      addFormField(ulicaBrOsobaFF, osoba.ulicaBrOsoba);
      
      FormField sifPoljeFF = new TextFormField("F.sifPolje",
              "Šifra znan. polje 1",
              "", 2, this);    
      addFormField(sifPoljeFF, osoba.sifPolje);

      FormField nazPoljeFF = new TextFormField("F.nazPolje",
              "Naziv znan. polja 1",
              "", 16, this);
      addFormField(nazPoljeFF, osoba.polje.nazPolje);
      
      FormField sifPolje2FF = new TextFormField("F.sifPolje2",
              "Šifra znan. polje 2",
              "", 2, this);
      addFormField(sifPolje2FF, osoba.sifPolje2);

      FormField nazPolje2FF = new TextFormField("F.nazPolje2",
              "Naziv znan. polja 2",
              "", 16, this);
      // The same nazPolje field is read through two separate sub-wrappers, polje and polje2, each
      // paired with its own code column.
      addFormField(nazPolje2FF, osoba.polje2.nazPolje);

      FormField MBZFF = new TextFormField("F.MBZ",
              "Matični broj znanstvenika",
              "", 5, this);
      addFormField(MBZFF, osoba.MBZ);

      FormField crosbiURLFF = new TextFormField("F.crosbiURL",
              "Crosbi URL",
              "", 26, this);
      addFormField(crosbiURLFF, osoba.crosbiURL);
   }

   /**
    * Calls the parent first and then reads back isLookup() rather than the argument, so the
    * selection mode follows the state the parent recorded. In lookup mode any set of rows can be
    * selected, including non-adjacent ones such as rows 1, 3 and 7. When lookup is off, the mode
    * is left as it was rather than reset.
    */
   @Override
   public void setLookup(boolean isLookup) {
      super.setLookup(isLookup);
      if (isLookup()) {
         tablePanel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
      }
   }

}
