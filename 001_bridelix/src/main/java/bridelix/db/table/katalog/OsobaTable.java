/*
 * Describes the person table, whose name depends on Globals.isAdminAZVO as read in the
 * constructor. When the flag is true the table is osoba; otherwise it is osobaZaVU, with inserts
 * through iOsobaZaVU and updates through uOsobaZaVU. In both cases the admin name is _osoba, the
 * manager name is osoba and the key is oznOsoba alone. Nine links reach akStup, strucniNaziv,
 * mjesto, orgJed twice, drzava twice and polje twice, and every one uses osoba as its source even
 * when the table is osobaZaVU.
 */
package bridelix.db.table.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class OsobaTable extends DbTable {
	public OsobaTable() {
            // The flag is read only here, so an instance keeps the names chosen when it was built.
            // A later change to Globals.isAdminAZVO needs a new OsobaTable.
            if (Globals.isAdminAZVO)
		setName("osoba");
            else {
                setName("osobaZaVU");
                setInsertName("iOsobaZaVU");
                setUpdateName("uOsobaZaVU");
            }
            // Set outside the branch, so the admin and non-admin descriptions share these two
            // names.
            setAdminName("_osoba");
            setDbManagerName("osoba");

		addDbField(new DbField(1,  "oznOsoba",    false,      7, 1, false));
		addDbField(new DbField(1, "imeOsoba",      false, 40, 0, false));
		addDbField(new DbField(1, "prezOsoba",     false, 40, 0, false));
		addDbField(new DbField(1, "JMBG",          true, 13, 0, false));
                addDbField(new DbField(1, "OIB",          false, 11, 0, false));
                addDbField(new DbField(1,   "oznDrzavaOIB", true, 2, 0, false));
		
                addDbField(new DbField(1, "spol",          false, 1, 0, false));
		// Uses the shorter DbField form, with no length or format arguments.
		addDbField(new DbField(91, "datumRodjenja",	   true));
		                
                addDbField(new DbField(5, "sifAkStup",    true, 2, "#0", false));                
                addDbField(new DbField(4, "sifStrucniNaziv",  true, 4, "###0", false));
                addDbField(new DbField(4, "sifMatUstanova",   true, 6, "#####0", false));
                addDbField(new DbField(4, "sifIzmjenaUstanova",   true, 6, "#####0", false));
                
                addDbField(new DbField(1, "login_name",  true, 64, 0, false));

                addDbField(new DbField(12, "telOsoba",      true, 20, 0, false));
		addDbField(new DbField(12, "mobitelOsoba",  true, 20, 0, false));
		addDbField(new DbField(12, "urlOsoba",		   true, 60, 0, false));
		addDbField(new DbField(1, "emailOsoba",   false, 60, 0, false));
                addDbField(new DbField(4,   "sifMjesto",   true, 6, "#####0", false));
                addDbField(new DbField(12,   "ulicaBrOsoba",  true,  120, 0, false));

		addDbField(new DbField(5,	"sifPolje",		true, 4, "###0", false));
		addDbField(new DbField(5,	"sifPolje2",		true, 4, "###0", false));

		addDbField(new DbField(1,	"MBZ",	true, 10, 0, false));
                addDbField(new DbField(1,	"crosbiURL",	true, 60, 0, false));
		addDbField(new DbField(1,	"oznDrzavljanstvo",			false,  2, 1, false));
		  
                addDbField(new DbField(1,	"osobaAktivna",			false,  1, 1, false));

		
                // Single key column; the names, OIB and login_name are not part of the key.
                addPrimKey("oznOsoba");
		
                ForeignKey fk = new ForeignKey("fkOsobaAkStup", "osoba", "akStup", "akStup");
		fk.addKeyPair(new KeyPair("sifAkStup", "sifAkStup"));
		addForKey(fk);

		fk = new ForeignKey("fkOsobaStrucniNaziv", "osoba", "strucniNaziv", "strucniNaziv");
			fk.addKeyPair(new KeyPair("sifStrucniNaziv", "sifStrucniNaziv"));
		addForKey(fk);

		fk = new ForeignKey("fkOsobaMjesto", "osoba", "mjesto", "mjesto");
			fk.addKeyPair(new KeyPair("sifMjesto", "sifMjesto"));
		addForKey(fk);

                // Two links into orgJed, labelled izmjenaOrgJed and matOrgJed, map
                // sifIzmjenaUstanova and sifMatUstanova onto orgJed's sifOrgJed. They target
                // orgJed directly, not orgJedTerminal.
                fk = new ForeignKey("fkOsobaIzmjenaOrgJed","osoba", "orgJed","izmjenaOrgJed" );
                fk.addKeyPair(new KeyPair("sifIzmjenaUstanova", "sifOrgJed"));
                addForKey(fk);
                
                fk = new ForeignKey("fkOsobaMatOrgJed","osoba", "orgJed","matOrgJed" );
                fk.addKeyPair(new KeyPair("sifMatUstanova", "sifOrgJed"));
                addForKey(fk);

		// Citizenship and the OIB country both map onto drzava's oznDrzava; the labels drzava and
		// drzavaOIB tell the two apart.
		fk = new ForeignKey("fkOsobaDrzava", "osoba", "drzava", "drzava");
		fk.addKeyPair(new KeyPair("oznDrzavljanstvo", "oznDrzava"));
		addForKey(fk);

                fk = new ForeignKey("fkOsobaDrzavaOIB", "osoba", "drzava", "drzavaOIB");
		fk.addKeyPair(new KeyPair("oznDrzavaOIB", "oznDrzava"));
		addForKey(fk);
		
		// sifPolje and sifPolje2 both point at polje's sifPolje, told apart by the labels polje
		// and polje2.
		fk = new ForeignKey("fkOsobaPolje", "osoba", "polje", "polje");
			fk.addKeyPair(new KeyPair("sifPolje", "sifPolje"));
		addForKey(fk);
		fk = new ForeignKey("fkOsobaPolje2", "osoba", "polje", "polje2");
			fk.addKeyPair(new KeyPair("sifPolje2", "sifPolje"));
		addForKey(fk);
	}
}
