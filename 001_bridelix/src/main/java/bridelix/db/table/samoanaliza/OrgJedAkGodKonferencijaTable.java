/*
 * Declares a table of conferences per organisational unit and year, with an organiser unit and
 * counts of organising staff and participants. The primary key is unit, year and conference. Three
 * foreign keys check the unit, the organiser and the conference. All six columns pass false as the
 * third argument.
 */
package bridelix.db.table.samoanaliza;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import bridelix.app.standalone.gui.util.Globals;

public class OrgJedAkGodKonferencijaTable extends DbTable {

    public OrgJedAkGodKonferencijaTable() {
        super();

        if (Globals.isAdminAZVO) {
            setName("orgJedAkGodKonferencija");
        } else {
            setName("orgJedAkGodKonferencijaZaVU");
        }
        setDbManagerName("orgJedAkGodKonferencija");
        setAdminName("_orgJedAkGodKonferencija");

        ForeignKey fk;
        this.addDbField(new DbField(java.sql.Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));
        this.addDbField(new DbField(java.sql.Types.SMALLINT, "godina", false, 4, "###0", false));
        this.addDbField(new DbField(java.sql.Types.SMALLINT, "sifKonferencija", false, 5, "####0", false));
        this.addDbField(new DbField(java.sql.Types.INTEGER, "sifOrgJedOrganizator", false, 6, "#####0", false));
        this.addDbField(new DbField(java.sql.Types.SMALLINT, "brojOsobaUOrganizaciji", false, 4, "###0", false));
        this.addDbField(new DbField(java.sql.Types.SMALLINT, "brojOsobaSudionika", false, 4, "###0", false));

        this.addPrimKey("sifOrgJed");
        this.addPrimKey("godina");
        this.addPrimKey("sifKonferencija");

        fk = new ForeignKey("fkOrgJedAkGodKonferencijaOrgJed", "orgJedAkGodKonferencija", "orgJed", "orgJed");
        fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));

        this.addForKey(fk);

        // orgJed is referenced twice. This second key gives orgJedOrganizator as its last
        // argument, where the first gave orgJed. Its KeyPair maps the local sifOrgJedOrganizator
        // to the referenced sifOrgJed, which shows that each pair lists the local column first and
        // the referenced column second.
        fk = new ForeignKey("fkOrgJedAkGodKonferencijaOrgJedOrganizator", "orgJedAkGodKonferencija", "orgJed", "orgJedOrganizator");
        fk.addKeyPair(new KeyPair("sifOrgJedOrganizator", "sifOrgJed"));
        this.addForKey(fk);

        fk = new ForeignKey("fkOrgJedAkGodKonferencijaKonferencija", "orgJedAkGodKonferencija", "konferencija", "konferencija");

        // The conference key is composite, so a konferencija row must exist for the same sifOrgJed
        // and sifKonferencija as this row.
        fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
        fk.addKeyPair(new KeyPair("sifKonferencija", "sifKonferencija"));

        this.addForKey(fk);

    }
}
