/*
 * Wraps a row of PitanjePromjenaStatusTable, holding smallint and char columns, and can attach a
 * single related StatusVerzijaVrPostupak wrapper. The main constructor binds the toolkit and
 * connection and registers the caller's parentWrapper via setChildWrapper. It sets the table and
 * builds the related wrapper only if continueExpand accepts "statusVerzijaVrPostupak". It then
 * sets up the query manager, references and default order. The other constructors call it with the
 * name "pitanjePromjenaStatus" and nulls for the missing arguments.
 */
package bridelix.db.wrapper.postupak.opis;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.postupak.opis.PitanjePromjenaStatusTable;
import bridelix.db.wrapper.postupak.katalog.StatusVerzijaVrPostupakWrapper;

public class PitanjePromjenaStatusWrapper extends RowWrapper
{
	public SmallintField sifStatusOld;
	public SmallintField sifVrPostupak;
	public CharField oznVerzije;
	public CharField tekstPitanja;

	/**
	 * Left null when continueExpand declines the relation name.
	 */
	public StatusVerzijaVrPostupakWrapper statusVerzijaVrPostupak;

	public PitanjePromjenaStatusWrapper(String wrapperName, RowWrapper parentWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint)
	{
		super(wrapperName);
		setDatabaseToolkitAndConnection(databaseToolkit, connection);
		setChildWrapper(parentWrapper);
		setTable(new PitanjePromjenaStatusTable());

		if (continueExpand("statusVerzijaVrPostupak", expandConstraint))
		{
			// The status wrapper is given this object as its parent and the same constraint, so
			// expansion keeps going down the tree under the same rules.
			statusVerzijaVrPostupak = new StatusVerzijaVrPostupakWrapper("statusVerzijaVrPostupak", this, databaseToolkit, connection, expandConstraint);
			// The foreign key named here joins this question row to the related status row.
			addParentWrapper(statusVerzijaVrPostupak, "fkPitanjePromjenaStatusOldStatus");
		}

		// Kept after the optional relation so these three calls see the wrapper tree in its final
		// shape.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public PitanjePromjenaStatusWrapper(String wrapperName)
	{
		this(wrapperName, null, null, null, null);
	}

	public PitanjePromjenaStatusWrapper(RowWrapperExpandConstraint expandConstraint)
	{
		// Passes only a constraint; toolkit and connection stay null.
		this("pitanjePromjenaStatus", null, null, null, expandConstraint);
	}

	public PitanjePromjenaStatusWrapper()
	{
		this("pitanjePromjenaStatus", null, null, null, null);
	}

	public PitanjePromjenaStatusWrapper(DatabaseToolkit databaseToolkit, Connection connection)
	{
		this("pitanjePromjenaStatus", null, databaseToolkit, connection, null);
	}

	public PitanjePromjenaStatusWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint)
	{
		this("pitanjePromjenaStatus", null, databaseToolkit, connection, expandConstraint);
	}
}
