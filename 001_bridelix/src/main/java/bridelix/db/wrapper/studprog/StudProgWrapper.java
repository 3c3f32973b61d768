/*
 * Wraps rows of StudProgTable through the multilingual RowWrapperML base. When the expand
 * constraint allows, it attaches up to five lookup parents: study type, program type, professional
 * title with and without field, and place. It adds ulaziUAnalitiku, a computed char field filled
 * by a database function. It also records nazStudProg and napomena as the default language fields.
 * Two overrides switch the table between the "v" and "y" view names for the natural and outer
 * language joins.
 */
package bridelix.db.wrapper.studprog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;

import bridelix.db.table.studprog.StudProgTable;
import bridelix.db.wrapper.common.RowWrapperML;
import bridelix.db.wrapper.katalog.MjestoWrapper;
import bridelix.db.wrapper.katalog.StrucniNazivBezStrukeWrapper;
import bridelix.db.wrapper.katalog.StrucniNazivWrapper;
import bridelix.db.wrapper.katalog.TipStudProgWrapper;
import bridelix.db.wrapper.katalog.VrStudProgWrapper;

/**
 * This is a row wrapper class for StudProg.
 */
public class StudProgWrapper extends RowWrapperML {

    public IntegerField sifStudProg;
    public SmallintField sifVrStudProg;
    public CharField nacinIzvodjenja;
    public IntegerField sifStrucniNaziv;
    public SmallintField sifStrucniNazivBezStruke;
    public SmallintField sifTipStudProg;
    public IntegerField sifMjesto;
    public CharField ectsBod;
    public CharField trajanjeStudija;
    public CharField dvopredmetniStudij;
    public CharField onlineStudij;
    public CharField url;
    public IntegerField sifStudProgUpisnik;
    public IntegerField sifStudProgNISpVU;
    public IntegerField sifStudProgISVU;
    public SmallintField godinaOd;
    public SmallintField godinaDo;
    public CharField izvodiSe;
    public CharField prikazujeSeUPregledniku;
    public CharField moguSeUpisatiBrucosi;
    public CharField internaNapomena;
    public CharField ulaziUAnalitiku;

    /**
     * These two fields are listed in defaultLanguageFields at the end of the main constructor.
     */
    public CharField nazStudProg;
    public CharField napomena;

    public StrucniNazivWrapper strucniNaziv;
    public StrucniNazivBezStrukeWrapper strucniNazivBezStruke;
    public TipStudProgWrapper tipStudProg;
    public VrStudProgWrapper vrStudProg;
    public MjestoWrapper mjesto;

    /**
     * Main constructor. Each other constructor passes its arguments on to this one, using
     * "studProg" as the default instance name.
     */
    public StudProgWrapper(String instanceName, RowWrapper childWrapper, DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint rwec) {
        super(instanceName);
        setDatabaseToolkitAndConnection(dt, con);
        setChildWrapper(childWrapper);
        setTable(new StudProgTable());

        // Each parent is optional. It is built with this wrapper as its child and the same rwec,
        // and its field stays null when the constraint stops expansion there.
        if (continueExpand("vrStudProg", rwec)) {
            vrStudProg = new VrStudProgWrapper("vrStudProg", this, dt, con, rwec);
            addParentWrapper(vrStudProg, "fkStudProgVrStudProg");
        }

        if (continueExpand("tipStudProg", rwec)) {
            tipStudProg = new TipStudProgWrapper("tipStudProg", this, dt, con, rwec);
            addParentWrapper(tipStudProg, "fkStudProgTipStudProg");
        }
        if (continueExpand("strucniNaziv", rwec)) {
            strucniNaziv = new StrucniNazivWrapper("strucniNaziv", this, dt, con, rwec);
            addParentWrapper(strucniNaziv, "fkStudProgStrucniNaziv");
        }
        if (continueExpand("strucniNazivBezStruke", rwec)) {
            strucniNazivBezStruke = new StrucniNazivBezStrukeWrapper("strucniNazivBezStruke", this, dt, con, rwec);
            addParentWrapper(strucniNazivBezStruke, "fkStudProgStrucniNazivBezStruke");
        }
        if (continueExpand("mjesto", rwec)) {
            mjesto = new MjestoWrapper("mjesto", this, dt, con, rwec);
            addParentWrapper(mjesto, "fkStudProgMjesto");
        }

        // The value comes from getUlaziUAnalitiku applied to this row's sifStudProg, not from a
        // stored column. The field is added to the wrapper before its expression is set.
        ulaziUAnalitiku = new CharField(this, "ulaziUAnalitiku", "", "", 1, 0, false, false);
        this.addWrapperField(ulaziUAnalitiku);
        ulaziUAnalitiku.setSqlExpressionSubquery("getUlaziUAnalitiku(--table--.sifStudProg)");

        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
        // Set after ordering so that RowWrapperML receives these two fields as its default
        // language fields.
        defaultLanguageFields = new WrapperField[]{
            nazStudProg,
            napomena
        };
    }

    public StudProgWrapper(String instanceName) {
        this(instanceName, null, null, null, null);
    }

    public StudProgWrapper(RowWrapperExpandConstraint rwec) {
        this("studProg", null, null, null, rwec);
    }

    public StudProgWrapper() {
        this("studProg", null, null, null, null);
    }

    public StudProgWrapper(DatabaseToolkit dt, Connection con) {
        this("studProg", null, dt, con, null);
    }

    public StudProgWrapper(DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint rwec) {
        this("studProg", null, dt, con, rwec);
    }

    /**
     * Points both the select name and the admin select name at the "y" views. Calling
     * useNaturalLangJoin afterwards overwrites both names, so whichever join method runs last
     * decides which views are read.
     */
    @Override
    public void useOuterLangJoin() {
        getTable().setSelectName("yStudProgZaVU");
        getTable().setAdminSelectName("_yStudProg");
    }

    /**
     * Points both the select name and the admin select name at the "v" views, replacing whatever
     * useOuterLangJoin set.
     */
    @Override
    public void useNaturalLangJoin() {
        getTable().setSelectName("vStudProgZaVU");
        getTable().setAdminSelectName("_vStudProg");
    }

}
