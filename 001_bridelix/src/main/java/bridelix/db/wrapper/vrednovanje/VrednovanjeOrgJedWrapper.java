/*
 * Wraps the evaluation of an organisational unit and keeps it paired with the general evaluation
 * row held in vrednovanje. The constructor attaches up to four parents, each only when the expand
 * constraint allows it, and adds two read-only year fields computed in SQL. Insert looks up the
 * starting status, inserts the evaluation row, copies its new key and only then inserts this row.
 * Update, delete and setModRecording also act on both rows, so the vrednovanje parent must be
 * present for all of them.
 */
package bridelix.db.wrapper.vrednovanje;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;
import java.sql.SQLException;

import bridelix.db.table.vrednovanje.VrednovanjeOrgJedTable;
import bridelix.db.table.vrednovanje.VrednovanjeStudProgTable;
import bridelix.db.wrapper.katalog.OrgJedWrapper;

public class VrednovanjeOrgJedWrapper extends RowWrapper {
    public IntegerField sifOrgJed;
    public IntegerField sifVrednovanje;
    public SmallintField sifGodisnjiPlan;
    public IntegerField sifGodisnjegAzuriranja;
    //veze
    public OrgJedWrapper orgJed;
    public VrednovanjeWrapper vrednovanje;
    public GodisnjiPlanVrednovanjaWrapper godisnjiPlanVrednovanja;
    public GodisnjeAzuriranjeWrapper godisnjeAzuriranje;
    // nije na bazi; racuna se SQL izrazom
    public SmallintField aktAkGodinaVrednovanja;
    public SmallintField kalendarskaGodinaVrednovanja;

    public VrednovanjeOrgJedWrapper(String nameOfWrapper, RowWrapper childWrapper,
	    DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
	super(nameOfWrapper);
	setDatabaseToolkitAndConnection(databaseToolkit, connection);
	setChildWrapper(childWrapper);
	setTable(new VrednovanjeOrgJedTable());

	if (continueExpand("orgJed", expandConstraint)) { // many-to-one
	    orgJed = new OrgJedWrapper("orgJed", this, databaseToolkit, connection, expandConstraint);
	    addParentWrapper(orgJed, "fkVrednovanjeOrgJedOrgJed");
	}

	if (continueExpand("vrednovanje", expandConstraint)) { // many-to-one
	    vrednovanje = new VrednovanjeWrapper("vrednovanje", this, databaseToolkit, connection, expandConstraint);
	    addParentWrapper(vrednovanje, "fkVrednovanjeOrgJedVrednovanje" );
	}

	if (continueExpand("godisnjiPlanVrednovanja", expandConstraint)) { // many-to-one
	    godisnjiPlanVrednovanja = new GodisnjiPlanVrednovanjaWrapper("godisnjiPlanVrednovanja", this,
		    databaseToolkit, connection, expandConstraint);
	    addParentWrapper(godisnjiPlanVrednovanja, "fkVrednovanjeOrgJedGodisnjiPlanVrednovanja");
	}

	if (continueExpand("godisnjeAzuriranje", expandConstraint)) { // many-to-one
	    godisnjeAzuriranje = new GodisnjeAzuriranjeWrapper("godisnjeAzuriranje", this, databaseToolkit, connection, expandConstraint);
	    addParentWrapper(godisnjeAzuriranje, "fkVrednovanjeOrgJedGodisnjeAzuriranje" );
	}

	setQBEManager(new QBEManager(this));

	// Neither field is read from a column; each is filled from a database function called with the
	// row's sifVrednovanje, giving the academic year and the calendar year of the evaluation.
	aktAkGodinaVrednovanja = new SmallintField(this, "aktAkGodinaVrednovanja", "", "", "###0", 4, false, true);
	addWrapperField(aktAkGodinaVrednovanja);
	aktAkGodinaVrednovanja.setSqlExpressionSubquery("(getAkademskaGodinaZaVrednovanje(--table--.sifVrednovanje))");

	kalendarskaGodinaVrednovanja = new SmallintField(this, "kalendarskaGodinaVrednovanja", "", "", "###0", 4, false, true);
	addWrapperField(kalendarskaGodinaVrednovanja);
	kalendarskaGodinaVrednovanja.setSqlExpressionSubquery("(getKalendarskaGodinaZaVrednovanje(--table--.sifVrednovanje))");



	setReferences();
	setDefaultOrderBy();
    }

    public VrednovanjeOrgJedWrapper(String nameOfWrapper) {
	this(nameOfWrapper, null, null, null, null);
    }

    public VrednovanjeOrgJedWrapper(RowWrapperExpandConstraint expandConstraint) {
	this("vrednovanjeOrgJed", null, null, null, expandConstraint);
    }

    public VrednovanjeOrgJedWrapper() {
	this("vrednovanjeOrgJed", null, null, null, null);
    }

    public VrednovanjeOrgJedWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
	this("vrednovanjeOrgJed", null, databaseToolkit, connection, null);
    }

    public VrednovanjeOrgJedWrapper(DatabaseToolkit databaseToolkit, Connection connection,
	    RowWrapperExpandConstraint expandConstraint) {
	this("vrednovanjeOrgJed", null, databaseToolkit, connection, expandConstraint);
    }

    /** Upisuje novi postupak vrednovanja u bazu s pocetnim statusom
     * iz pravila promjene statusa za odabranu vrstu i verziju postupka.
     */
    @Override
    public void insert() throws SQLException {

	// The procedure type and its version must both be set on the vrednovanje part, because the
	// starting status is looked up by that pair.
	if (!vrednovanje.sifVrPostupak.isNull() && !vrednovanje.oznVerzije.isNull()) {



	     // Selects the statuses that appear as an old status in some rule for this type and
	     // version but never as a new status in any rule of the same pair. For example, rules 1 to
	     // 2 and 2 to 3 give old statuses 1 and 2; status 2 is the target of the first rule, so
	     // only 1 remains.
	     String sqlCommand = "SELECT DISTINCT (sifStatVrednovanjeOld) " +
	    		" FROM _praviloPromjenaStatusa p1" +
	    		" WHERE sifVrPostupak = " + vrednovanje.sifVrPostupak.getQuotedFormatted() +
	    		" AND oznVerzije = " + vrednovanje.oznVerzije.getQuotedFormatted() +
	    		" AND NOT EXISTS (SELECT 1 "  +
				" FROM _praviloPromjenaStatusa p2" +
				" WHERE p2.sifVrPostupak = p1.sifVrPostupak AND p2.oznVerzije = p1.oznVerzije AND p2.sifStatVrednovanjeNew = p1.sifStatVrednovanjeOld)";

	     // The result goes straight into vrednovanje.sifStatus, which the check below relies on.
	     DbStatement.executeSelectIntoAndRelease(sqlCommand,
			new WrapperField[] { vrednovanje.sifStatus });

	    if (!vrednovanje.sifStatus.isNull()) {
		// The evaluation row is inserted first so that its generated key can be copied into
		// sifVrednovanje before this row, which refers to it, is written.
		vrednovanje.insert();
		sifVrednovanje.setValue(vrednovanje.getLastSerialInserted());
		super.insert();
	    } else {
		throw new SQLException("Postupak vrednovanja nije dobro opisan \n"
			+ "pa nije uspjelo pronalaženje početnog statusa vrednovanja.");
	    }
	} else {
	    throw new SQLException("Nisu odabrani vrsta i verzija postupka vrednovanja.");
	}
    }

    /** Ažurira podatke o postupku vrednovanja i njegovom statusu.
     */
    @Override
    public int update() throws SQLException {
	// Updates the evaluation row first, then copies its porukeSeSalju value onto linked rows, and
	// finally updates this row and returns that result.
	vrednovanje.update();

        // porukeSeSalju se prenosi na vrednovanja studijskih programa ove org. jedinice
        VrednovanjeStudProgTable vspt = new VrednovanjeStudProgTable();
	// Sets porukeSeSalju on each evaluation referenced by a study-programme evaluation whose
	// sifVrednovanjeOrgJed equals this unit's evaluation key. For example, with key 40, every
	// study-programme evaluation under unit evaluation 40 receives the same value.
	String sqlCommand = "UPDATE " + vrednovanje.getTable().getUpdateName()
	                  + " SET porukeSeSalju = " + vrednovanje.porukeSeSalju.getQuotedFormatted()
	                  + " WHERE sifVrednovanje IN (SELECT sifVrednovanje FROM " + vspt.getSelectName() + " WHERE sifVrednovanjeOrgJed = "
	                  + vrednovanje.sifVrednovanje.getQuotedFormatted() + ")";
	DbStatement.executeUpdateAndRelease(sqlCommand);


	return super.update();
    }

    @Override
	public void setModRecording(boolean modRecording) {
	    super.setModRecording(modRecording);
	    vrednovanje.setModRecording(modRecording);
	}

    /** Briše zapis i tek tada postupak vrednovanja (iz kojeg proistječe sifVrednovanje).
     */
    @Override
    public int delete() throws SQLException {

	// This row is deleted first because it points at the evaluation row through sifVrednovanje.
	// The returned count is this row's, not the evaluation row's.
	int rez = super.delete();

	vrednovanje.delete();

	return rez;
    }
}
