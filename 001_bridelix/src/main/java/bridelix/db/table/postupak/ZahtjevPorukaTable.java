/*
 * Describes zahtjevPoruka, a request row tied to a message template, a recipient person, a
 * vrednovanje entry, a document and a document type. The identity key sifZahtjevPoruka is followed
 * by nine more columns, and five foreign keys are added, the last of them spanning two columns.
 */
package bridelix.db.table.postupak;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class ZahtjevPorukaTable extends DbTable{

   public ZahtjevPorukaTable() {
      super();
	  setName("zahtjevPoruka");

      // 542734: identity (auto-generated) integer column type
      addDbField(new DbField(542734, "sifZahtjevPoruka", false, 6, "#####0", false));
      addDbField(new DbField(Types.SMALLINT, "sifPredlozakPoruka", false, 3, "##0", false));
      addDbField(new DbField(Types.CHAR, "oznOsobaPrima", false, 7, 1, true));
      addDbField(new DbField(Types.INTEGER, "sifVrednovanje", false, 5, "####0", false));
      addDbField(new DbField(Types.INTEGER, "sifDokument", true, 6, "#####0", false));
      addDbField(new DbField(Types.SMALLINT, "sifVrDokument", true, 3, "##0", false));
      addDbField(new DbField(Types.SMALLINT, "sifVrPostupak", false, 2, "#0", false));
      addDbField(new DbField(Types.CHAR, "zahtjevObavljen", false, 2, 1, true));
	  // Both timestamps use the minute-level pattern dd.MM.yyyy HH:mm, unlike the seconds pattern
	  // used for datumDokument, so no seconds are shown.
	  addDbField(new DbField(Types.TIMESTAMP, "vrijemePostavljanjeZahtjev", false, "dd.MM.yyyy HH:mm", 0, 4));
	  addDbField(new DbField(Types.TIMESTAMP, "vrijemeObradaZahtjev", true, "dd.MM.yyyy HH:mm", 0, 4));

      addPrimKey("sifZahtjevPoruka");

      ForeignKey fk = new ForeignKey("fkZahtjevPorukaOsobaPrima", "zahtjevPoruka", "osoba", "osoba");
      // The recipient column oznOsobaPrima maps to oznOsoba in osoba, so the local and referenced
      // column names differ.
      fk.addKeyPair(new KeyPair("oznOsobaPrima","oznOsoba"));
      addForKey(fk);

      fk = new ForeignKey("fkZahtjevPoruka", "zahtjevPoruka", "vrednovanje", "vrednovanje");
      fk.addKeyPair(new KeyPair("sifVrednovanje","sifVrednovanje"));
      addForKey(fk);

      fk = new ForeignKey("fkZahtjevPorukaPredlozakPoruka", "zahtjevPoruka", "predlozakPoruka", "predlozakPoruka");
      fk.addKeyPair(new KeyPair("sifPredlozakPoruka","sifPredlozakPoruka"));
      addForKey(fk);

      fk = new ForeignKey("fkZahtjevPorukaDokument", "zahtjevPoruka", "dokument", "dokument");
      fk.addKeyPair(new KeyPair("sifDokument","sifDokument"));
      addForKey(fk);

      // This key has two KeyPairs, so a vrDokument row is matched on sifVrDokument and
      // sifVrPostupak together. For example, sifVrDokument 3 with sifVrPostupak 1 must match a
      // vrDokument row that holds both values.
      fk = new ForeignKey("fkZahtjevPorukaVrDokument", "zahtjevPoruka", "vrDokument", "vrDokument");
      fk.addKeyPair(new KeyPair("sifVrDokument","sifVrDokument"));
      fk.addKeyPair(new KeyPair("sifVrPostupak","sifVrPostupak"));
      addForKey(fk);
   }

}
