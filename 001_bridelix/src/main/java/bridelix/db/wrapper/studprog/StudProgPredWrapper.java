/*
 * Wraps rows of StudProgPredTable, can attach PredWrapper and StudProgWrapper parents, and adds
 * two computed flag fields whose values come from correlated SQL subqueries. In the SQL, --table--
 * stands for this wrapper's own row, and the subqueries match on its sifStudProg, sifPred and
 * idVerzija. Three helper wrappers, each with only an attach pattern, and three table objects
 * exist only to supply select names for those subqueries. They are local and are not kept after
 * construction. Each shorter constructor passes its arguments on to the five-argument one, using
 * "studProgPred" as the default instance name.
 */
package bridelix.db.wrapper.studprog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.studprog.PredTable;
import bridelix.db.table.studprog.StudProgPredTable;
import bridelix.db.table.studprog.StudProgPredVrNastTable;
import bridelix.db.table.studprog.StudProgTable;

/**
 * This is a row wrapper class for StudProgPred.
 */
public class StudProgPredWrapper extends RowWrapper {

    public IntegerField sifStudProg;
    public IntegerField sifPred;
    public IntegerField idVerzija;
    public CharField oznObvIzb;
    public SmallintField imaNastavuNaOvomSP;
    public SmallintField imaNastavnikaNaOvomSP;

    public PredWrapper pred;
    public StudProgWrapper studProg;

    public StudProgPredWrapper(String instanceName, RowWrapper childWrapper, DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint rwec) {
        super(instanceName);
        setDatabaseToolkitAndConnection(dt, con);
        setChildWrapper(childWrapper);
        setTable(new StudProgPredTable());

        // Each parent receives this wrapper as its child and the same rwec. A parent that is not
        // expanded stays null.
        if (continueExpand("pred", rwec)) {
            pred = new PredWrapper("pred", this, dt, con, rwec);
            addParentWrapper(pred, "fkStudProgPredPred");
        }

        if (continueExpand("studProg", rwec)) {
            studProg = new StudProgWrapper("studProg", this, dt, con, rwec);
            addParentWrapper(studProg, "fkStudProgPredStudProg");
        }

        setQBEManager(new QBEManager(this));
        setReferences();

        // The helper wrappers are used only for getTableSelectName in the SQL below and are never
        // added as parents.
        RowWrapperExpandConstraint oprwec = new RowWrapperExpandConstraint();
        oprwec.setAttachPattern("/optPred");
        OptPredWrapper opw = new OptPredWrapper(oprwec);

        RowWrapperExpandConstraint isprwec = new RowWrapperExpandConstraint();
        isprwec.setAttachPattern("/izvodjacStudProg");
        IzvodjacStudProgWrapper ispw = new IzvodjacStudProgWrapper(isprwec);

        RowWrapperExpandConstraint nspprwec = new RowWrapperExpandConstraint();
        nspprwec.setAttachPattern("/nastavnikStudProgPred");
        NastavnikStudProgPredWrapper nsspppw = new NastavnikStudProgPredWrapper(nspprwec);

        PredTable pt = new PredTable();
        StudProgTable spt = new StudProgTable();
        StudProgPredVrNastTable sppvrnt = new StudProgPredVrNastTable();

        // The field is added to the wrapper first and then given its SQL expression, so its value
        // is computed by the database rather than read from a column.
        this.imaNastavuNaOvomSP = new SmallintField(this, "imaNastavuNaOvomSP", "", "", "0", 1, false, true);
        this.addWrapperField(imaNastavuNaOvomSP);
        // Counts the teaching types listed in _optPred for this subject and version, limited to
        // subjects whose organisational unit matches the program's performing unit and to programs
        // where getUlaziUAnalitikuZaVerziju returns 'D'. _studProgPredVrNast is marked outer, so
        // optPred types without a matching row still count on the left. Those types give nulls on
        // the right, and COUNT(column) skips nulls. For example, 3 types with 2 matches gives 3 <>
        // 2, which yields 0. If every type is matched, or no row qualifies (0 = 0), the result is
        // 1.
        this.imaNastavuNaOvomSP.setSqlExpressionSubquery(
                " (SELECT CASE WHEN COUNT(_optPred.oznVrNast) <> COUNT (_studProgPredVrNast.oznVrNast) THEN 0 ELSE 1 END "
                + "FROM " + pt.getSelectName() + " _pred, " + opw.getTableSelectName() + " _optPred,"
                + ispw.getTableSelectName() + " _izvodjacStudProg, outer " + sppvrnt.getSelectName() + " _studProgPredVrNast "
                + "   WHERE --table--.sifStudProg = _izvodjacStudProg.sifStudProg "
                + "   AND --table--.sifPred = _optPred.sifPred "
                + "   AND --table--.idVerzija = _optPred.idVerzija "
                + "   AND _izvodjacStudProg.sifUstIzvodjac = _pred.sifOrgJed "
                + "   AND --table--.sifPred = _pred.sifPred "
                + "   AND --table--.idVerzija = _pred.idVerzija "
                + "   AND getUlaziUAnalitikuZaVerziju(--table--.sifStudProg, --table--.idVerzija) = 'D' "
                + "   AND _studProgPredVrNast.sifStudProg = --table--.sifStudProg "
                + "   AND _studProgPredVrNast.sifPred = --table--.sifPred "
                + "   AND _studProgPredVrNast.idVerzija = --table--.idVerzija "
                + "   AND _studProgPredVrNast.oznVrNast = _optPred.oznVrNast "
                + "   AND _studProgPredVrNast.idVerzija = _optPred.idVerzija)"
        );

        // Like the field above, this one is registered first and then defined by a subquery.
        this.imaNastavnikaNaOvomSP = new SmallintField(this, "imaNastavnikaNaOvomSP", "", "", "0", 1, false, true);
        this.addWrapperField(imaNastavnikaNaOvomSP);
        // Counts the qualifying optPred teaching types, using the same unit and analytics
        // conditions, that have no nastavnikStudProgPred row for this program, subject, version
        // and type. The result is 1 only when that count is 0. For example, 3 types with teacher
        // rows for 2 leaves 1 unmatched, which yields 0. If there are no qualifying types at all,
        // the result is also 1.
        this.imaNastavnikaNaOvomSP.setSqlExpressionSubquery(
                "(SELECT CASE WHEN COUNT(*) = 0 THEN 1 ELSE 0 END "
                + "FROM " + spt.getSelectName() + " _studProg, "
                + pt.getSelectName() + " _pred, "
                + opw.getTableSelectName() + " _optPred, "
                + ispw.getTableSelectName() + " _izvodjacStudProg "
                + "WHERE _studProg.sifStudProg = --table--.sifStudProg "
                + "AND --table--.sifStudProg =_izvodjacStudProg.sifStudProg "
                + "AND --table--.sifPred = _pred.sifPred "
                + "AND --table--.idVerzija = _pred.idVerzija "
                + "AND _pred.sifPred = _optPred.sifPred "
                + "AND _pred.idVerzija = _optPred.idVerzija "
                + "AND _izvodjacStudProg.sifUstIzvodjac = _pred.sifOrgJed "
                + "AND getUlaziUAnalitikuZaVerziju(_studProg.sifStudProg, --table--.idVerzija) = 'D' "
                + "AND NOT EXISTS ("
                + "SELECT 1 FROM " + nsspppw.getTableSelectName() + " _nastavnikStudProgPred "
                + "WHERE _nastavnikStudProgPred.sifStudProg = --table--.sifStudProg "
                + "AND _nastavnikStudProgPred.sifPred = --table--.sifPred "
                + "AND _nastavnikStudProgPred.idVerzija = --table--.idVerzija "
                + "AND _nastavnikStudProgPred.oznVrNast = _optPred.oznVrNast "
                + "AND _nastavnikStudProgPred.idVerzija = _optPred.idVerzija))"
        );

        setDefaultOrderBy();
    }

    /**
     * Builds a wrapper that has only an instance name: no toolkit, no connection and no expand
     * constraint.
     */
    public StudProgPredWrapper(String instanceName) {
        this(instanceName, null, null, null, null);
    }

    public StudProgPredWrapper(RowWrapperExpandConstraint rwec) {
        this("studProgPred", null, null, null, rwec);
    }

    public StudProgPredWrapper() {
        this("studProgPred", null, null, null, null);
    }

    public StudProgPredWrapper(DatabaseToolkit dt, Connection con) {
        this("studProgPred", null, dt, con, null);
    }

    public StudProgPredWrapper(DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint rwec) {
        this("studProgPred", null, dt, con, rwec);
    }
}
