/*
 * Wraps a row of OdgovorPitanjePromjenaStatusTable, with integer, smallint and char column fields,
 * and can attach wrappers for the linked PitanjePromjenaStatus and PraviloPromjenaStatusa rows.
 * Construction binds the toolkit and connection and passes the caller's parentWrapper to
 * setChildWrapper. It sets the table, then checks each relation name against continueExpand in a
 * fixed order: the question first, then the rule. After the permitted wrappers are linked by
 * foreign key name, it creates the QBEManager and calls setReferences and setDefaultOrderBy. The
 * shorter constructors only fill in the name "odgovorPitanjePromjenaStatus" and nulls.
 */
package bridelix.db.wrapper.postupak.opis;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.postupak.opis.OdgovorPitanjePromjenaStatusTable;

public class OdgovorPitanjePromjenaStatusWrapper extends RowWrapper
{
	public IntegerField sifOdgovor;
	public SmallintField sifStatusOld;
	public SmallintField sifStatusOdgovor;
	public SmallintField sifVrPostupak;
	public CharField oznVerzije;
	public CharField tekstOdgovor;

	/**
	 * These wrappers are built only when continueExpand allows their names, so either one, both or
	 * neither may be present after construction.
	 */
	public PitanjePromjenaStatusWrapper pitanjePromjenaStatus;
	public PraviloPromjenaStatusaWrapper praviloPromjenaStatusa;

	public OdgovorPitanjePromjenaStatusWrapper(String wrapperName, RowWrapper parentWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint)
	{
		super(wrapperName);
		setDatabaseToolkitAndConnection(databaseToolkit, connection);
		setChildWrapper(parentWrapper);
		setTable(new OdgovorPitanjePromjenaStatusTable());

		if (continueExpand("pitanjePromjenaStatus", expandConstraint))
		{
			// Passing this as parent and the same constraint lets the question wrapper decide its
			// own deeper expansion, for example down to its StatusVerzijaVrPostupak wrapper.
			pitanjePromjenaStatus = new PitanjePromjenaStatusWrapper("pitanjePromjenaStatus", this, databaseToolkit, connection, expandConstraint);
			addParentWrapper(pitanjePromjenaStatus, "fkOdgovorPitanjePromjenaStatusPitanjePromjenaStatus");
		}

		if (continueExpand("praviloPromjenaStatusa", expandConstraint))
		{
			praviloPromjenaStatusa = new PraviloPromjenaStatusaWrapper("praviloPromjenaStatusa", this, databaseToolkit, connection, expandConstraint);
			// The foreign key name given here is what links this answer row to the rule row; it
			// differs in form from the key used for the question relation above.
			addParentWrapper(praviloPromjenaStatusa, "fkOdgovorPitanjePromjenaStatusPromjenaStatus");
		}

		// Comes after both relations, so the query manager and references are created over
		// whatever related wrappers were attached.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public OdgovorPitanjePromjenaStatusWrapper(String wrapperName)
	{
		this(wrapperName, null, null, null, null);
	}

	public OdgovorPitanjePromjenaStatusWrapper(RowWrapperExpandConstraint expandConstraint)
	{
		// Uses the default name with no toolkit or connection, so only the constraint shapes how
		// far the wrapper tree grows.
		this("odgovorPitanjePromjenaStatus", null, null, null, expandConstraint);
	}

	public OdgovorPitanjePromjenaStatusWrapper()
	{
		this("odgovorPitanjePromjenaStatus", null, null, null, null);
	}

	public OdgovorPitanjePromjenaStatusWrapper(DatabaseToolkit databaseToolkit, Connection connection)
	{
		this("odgovorPitanjePromjenaStatus", null, databaseToolkit, connection, null);
	}

	public OdgovorPitanjePromjenaStatusWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint)
	{
		this("odgovorPitanjePromjenaStatus", null, databaseToolkit, connection, expandConstraint);
	}
}
