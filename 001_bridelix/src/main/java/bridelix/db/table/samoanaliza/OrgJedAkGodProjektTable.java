/*
 * Declares the per-unit, per-year project table: title, start and end dates, funding source, the
 * unit's role, currency and two amounts, plus optional kind and type codes. Unlike the sibling
 * tables, the primary key is sifProjekt alone. sifOrgJed and godina therefore describe a project
 * without being part of its identity. Four foreign keys check the unit, the project kind, the
 * funding source and the currency. The table name follows Globals.isAdminAZVO.
 */
package bridelix.db.table.samoanaliza;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class OrgJedAkGodProjektTable extends DbTable {

    public OrgJedAkGodProjektTable() {
        super();

        if (Globals.isAdminAZVO) {
            setName("orgJedAkGodProjekt");
        } else {
            setName("orgJedAkGodProjektZaVU");
        }
        setAdminName("_orgJedAkGodProjekt");
        setDbManagerName("orgJedAkGodProjekt");

        ForeignKey fk;
        this.addDbField(new DbField(542734, "sifProjekt", false, 6, "#####0", false));
        this.addDbField(new DbField(java.sql.Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));
        this.addDbField(new DbField(java.sql.Types.SMALLINT, "godina", false, 4, "###0", false));
        this.addDbField(new DbField(java.sql.Types.INTEGER, "sifVrProjektMobilnost", true, 6, "#####0", false));
        // oznTipProjekt, sifVrProjektMobilnost and datumKraj pass true as the third argument.
        // Every other column here passes false.
        this.addDbField(new DbField(java.sql.Types.CHAR, "oznTipProjekt", true, 1, 0, true));
        this.addDbField(new DbField(java.sql.Types.CHAR, "nazProjekt", false, 256, 0, true));
        // The DATE columns use a shorter constructor that takes only the type, the name and the
        // boolean flag, with no width or pattern.
        this.addDbField(new DbField(java.sql.Types.DATE, "datumPocetak", false));
        this.addDbField(new DbField(java.sql.Types.DATE, "datumKraj", true));
        this.addDbField(new DbField(java.sql.Types.INTEGER, "sifIzvorFinanciranja", false, 6, "#####0", false));
        this.addDbField(new DbField(java.sql.Types.CHAR, "oznUlogaVU", false, 1, 1, true));
        this.addDbField(new DbField(java.sql.Types.SMALLINT, "sifValuta", false, 4, "###0", false));
        this.addDbField(new DbField(java.sql.Types.DECIMAL, "iznosNamijenjenVU", false, 10, 2, "#######0.00", false));
        this.addDbField(new DbField(java.sql.Types.DECIMAL, "ukupanIznosProjekta", false, 10, 2, "#######0.00", false));

        this.addPrimKey("sifProjekt");

        fk = new ForeignKey("fkOrgJedAkGodProjektOrgJed", "orgJedAkGodProjekt", "orgJed", "orgJed");
        fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));

        this.addForKey(fk);

        fk = new ForeignKey("fkOrgJedAkGodProjektVrProjekt", "orgJedAkGodProjekt", "vrProjekt", "vrProjekt");
        // The local column name sifVrProjektMobilnost is also used as the referenced column in
        // vrProjekt.
        fk.addKeyPair(new KeyPair("sifVrProjektMobilnost", "sifVrProjektMobilnost"));
        this.addForKey(fk);

        fk = new ForeignKey("fkOrgJedAkGodProjektIzvorFinanciranja", "orgJedAkGodProjekt", "izvorFinanciranja", "izvorFinanciranja");

        fk.addKeyPair(new KeyPair("sifIzvorFinanciranja", "sifIzvorFinanciranja"));

        this.addForKey(fk);

        fk = new ForeignKey("fkOrgJedAkGodProjektValuta", "orgJedAkGodProjekt", "valuta", "valuta");

        fk.addKeyPair(new KeyPair("sifValuta", "sifValuta"));

        this.addForKey(fk);

    }
}
