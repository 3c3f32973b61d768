/*
 * Wraps a row of PraviloPromjenaStatusaTable, holding old and new status codes, a char column and
 * a role code. It can attach two StatusVerzijaVrPostupak wrappers and one Uloga wrapper. The main
 * constructor binds the toolkit and connection, passes the caller's parentWrapper to
 * setChildWrapper and sets the table. It then builds each related wrapper that continueExpand
 * accepts and links it by its own foreign key name. Afterwards it sets up the query manager,
 * references and default order. The other constructors fill in the name "praviloPromjenaStatusa"
 * and nulls.
 */
package bridelix.db.wrapper.postupak.opis;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.postupak.opis.PraviloPromjenaStatusaTable;
import bridelix.db.wrapper.postupak.katalog.StatusVerzijaVrPostupakWrapper;
import bridelix.db.wrapper.postupak.katalog.UlogaWrapper;

public class PraviloPromjenaStatusaWrapper extends RowWrapper
{
	public SmallintField sifVrPostupak;
	public CharField oznVerzije;
	public SmallintField sifStatVrednovanjeOld;
	public SmallintField sifStatVrednovanjeNew;
	public CharField promjenaAutomatska;
	public SmallintField sifUlogaMijenjaStatus;

	/**
	 * The two fields share a type but stand for two separate relations, one for the old status and
	 * one for the new. Either may be null on its own.
	 */
	public StatusVerzijaVrPostupakWrapper statusVerzijaVrPostupakOld;
	public StatusVerzijaVrPostupakWrapper statusVerzijaVrPostupakNew;
	public UlogaWrapper uloga;

	public PraviloPromjenaStatusaWrapper(String wrapperName, RowWrapper parentWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint)
	{
		super(wrapperName);
		setDatabaseToolkitAndConnection(databaseToolkit, connection);
		setChildWrapper(parentWrapper);
		setTable(new PraviloPromjenaStatusaTable());

		// The two status relations use different names ("statusVerzijaVrPostupakOld" and
		// "statusVerzijaVrPostupakNew"), so a constraint can allow one of them while blocking the
		// other.
		if (continueExpand("statusVerzijaVrPostupakOld", expandConstraint))
		{
			statusVerzijaVrPostupakOld = new StatusVerzijaVrPostupakWrapper("statusVerzijaVrPostupakOld", this, databaseToolkit, connection, expandConstraint);
			addParentWrapper(statusVerzijaVrPostupakOld, "fkPraviloPromjenaStatusaStatusOld");
		}

		if (continueExpand("statusVerzijaVrPostupakNew", expandConstraint))
		{
			statusVerzijaVrPostupakNew = new StatusVerzijaVrPostupakWrapper("statusVerzijaVrPostupakNew", this, databaseToolkit, connection, expandConstraint);
			// A separate foreign key name from the one used for the old status wrapper keeps the
			// two joins to the same wrapper type apart.
			addParentWrapper(statusVerzijaVrPostupakNew, "fkPraviloPromjenaStatusaStatusNew");
		}

		if (continueExpand("uloga", expandConstraint))
		{
			// The role wrapper receives this object as its parent, along with the shared
			// connection and constraint.
			uloga = new UlogaWrapper("uloga", this, databaseToolkit, connection, expandConstraint);
			addParentWrapper(uloga, "fkPraviloPromjenaStatusaUloga");
		}

		// Runs after all three relation checks, so setReferences and setDefaultOrderBy operate on
		// the wrappers that were actually built.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public PraviloPromjenaStatusaWrapper(String wrapperName)
	{
		this(wrapperName, null, null, null, null);
	}

	public PraviloPromjenaStatusaWrapper(RowWrapperExpandConstraint expandConstraint)
	{
		this("praviloPromjenaStatusa", null, null, null, expandConstraint);
	}

	public PraviloPromjenaStatusaWrapper()
	{
		this("praviloPromjenaStatusa", null, null, null, null);
	}

	public PraviloPromjenaStatusaWrapper(DatabaseToolkit databaseToolkit, Connection connection)
	{
		// Binds a toolkit and connection but passes a null constraint, leaving expansion to
		// however continueExpand treats null.
		this("praviloPromjenaStatusa", null, databaseToolkit, connection, null);
	}

	public PraviloPromjenaStatusaWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint)
	{
		this("praviloPromjenaStatusa", null, databaseToolkit, connection, expandConstraint);
	}
}
