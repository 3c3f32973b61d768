/*
 * Describes the nazStrucniNaziv table to the table framework. It has a code, a language mark, a
 * short name and a full name, keyed by code and language together so that one sifStrucniNaziv
 * holds one name per language. It links back to strucniNaziv and to jezik.
 */
package bridelix.db.table.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class NazStrucniNazivTable extends DbTable {
  public NazStrucniNazivTable() {
    setName("nazStrucniNaziv");
    addDbField(new DbField(4, "sifStrucniNaziv",            false, 4, "###0", false));
    addDbField(new DbField(1, "oznJezik",                   false, 2, 0, false));
    addDbField(new DbField(1, "kratStrucniNaziv",           false, 30, 0, false));
    addDbField(new DbField(1, "nazStrucniNaziv",            false, 120, 0, false));
    // Two key columns: a second row for the same sifStrucniNaziv is accepted only under another
    // oznJezik.
    addPrimKey("sifStrucniNaziv");
    addPrimKey("oznJezik");
  
    // Each name row must point at an existing strucniNaziv code, and the link below does the same
    // for the language mark in jezik.
    ForeignKey fk = new ForeignKey("fkNazStrNazStrNaz", "nazStrucniNaziv", "strucniNaziv", "strucniNaziv");
    fk.addKeyPair(new KeyPair("sifStrucniNaziv", "sifStrucniNaziv"));
    addForKey(fk);

    fk = new ForeignKey("fkNazStrNazJezik", "nazStrucniNaziv", "jezik", "jezik");
    fk.addKeyPair(new KeyPair("oznJezik", "oznJezik"));
    addForKey(fk);

}
}
