/*
 * Describes the dokument metadata table, choosing its names from Globals.isAdminAZVO and then
 * adding seven columns, the key sifDokument and three foreign keys. The flag is read once, in the
 * constructor, so its value when the object is built decides which names the instance carries.
 */
package bridelix.db.table.postupak;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class DokumentLightTable extends DbTable{

   public DokumentLightTable() {
      super();
	  // In admin mode only the table name dokumentLight is set here. Otherwise the table name
	  // becomes dokumentLightZaVU, and the delete and update names are both set to dokument.
	  if (Globals.isAdminAZVO) {
	    setName("dokumentLight");
	  } else {
	    setName("dokumentLightZaVU");
	    setDeleteName("dokument");
	    setUpdateName("dokument");
	  }
	  // The admin name and the DbManager name are set the same way in both branches.
	  setAdminName("_dokumentLight");
      setDbManagerName("dokumentLight");

      // 542734: identity (auto-generated) integer column type
      addDbField(new DbField(542734, "sifDokument", false, 6, "#####0", false));
      addDbField(new DbField(Types.SMALLINT, "sifVrDokument", false, 3, "##0", false));
      addDbField(new DbField(Types.INTEGER, "sifVrednovanje", true, 5, "####0", false));
      // The pattern dd.MM.yyyy HH:mm:ss shows a two-digit day and month and a four-digit year,
      // then 24-hour hours, minutes and seconds.
      addDbField(new DbField(Types.TIMESTAMP, "datumDokument", false, "dd.MM.yyyy HH:mm:ss", 0, 5));
      addDbField(new DbField(Types.CHAR, "oznOsoba", true, 7, 1, false));
      addDbField(new DbField(Types.CHAR, "imeDatoteke", false, 128, 0, false));
      addDbField(new DbField(Types.VARCHAR, "opis", true, 128, 0, false));

      addPrimKey("sifDokument");

      // The foreign keys give dokumentLight as their table name in both branches, whatever table
      // name was set above.
      ForeignKey fk = new ForeignKey("fkDokumentLightVrDokument", "dokumentLight", "vrDokument", "vrDokument");
      fk.addKeyPair(new KeyPair("sifVrDokument","sifVrDokument"));
      addForKey(fk);

      fk = new ForeignKey("fkDokumentLightVrednovanje", "dokumentLight", "vrednovanje", "vrednovanje");
      fk.addKeyPair(new KeyPair("sifVrednovanje","sifVrednovanje"));
      addForKey(fk);

      fk = new ForeignKey("fkDokumentLightOsoba", "dokumentLight", "osoba", "osoba");
      fk.addKeyPair(new KeyPair("oznOsoba","oznOsoba"));
      addForKey(fk);
   }

}
