/*
 * Describes orgJedPodrucje, which ties a unit from orgJedPodrucjeGlava to a podrucje over a span
 * from akGodinaOd to akGodinaDo, with a zaIzracun mark on each row.
 */
package bridelix.db.table.katalog;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class OrgJedPodrucjeTable extends DbTable {
  public OrgJedPodrucjeTable() {
    setName("orgJedPodrucje");
    addDbField(new DbField(4,   "sifOrgJed",          false, 6, "#####0", false));                      
    addDbField(new DbField(5,     "sifPodrucje",        false, 4, "###0",  false));
    addDbField(new DbField(5,     "akGodinaOd",         false, 4, "###0",  false));
    addDbField(new DbField(5,     "akGodinaDo",         true,  4, "###0",  false));
    addDbField(new DbField(1,      "zaIzracun",          false, 1, 0,       false));
    // Three key columns: the same unit and podrucje pair can have several rows that differ only in
    // akGodinaOd.
    addPrimKey("sifOrgJed");
    addPrimKey("sifPodrucje");
    addPrimKey("akGodinaOd");

    // The unit must exist in orgJedPodrucjeGlava, not in orgJed, and sifPodrucje must exist in
    // podrucje.
    ForeignKey fk = new ForeignKey ("fkOrgJedPodrucjeGlavaOrgJed", "orgJedPodrucje", "orgJedPodrucjeGlava", "orgJedPodrucjeGlava");
    fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
    addForKey(fk);

    fk = new ForeignKey ("fkOrgJedPodrucjePodrucje", "orgJedPodrucje", "podrucje", "podrucje");
    fk.addKeyPair(new KeyPair("sifPodrucje", "sifPodrucje"));
    addForKey(fk);
} 
  
}
