/*
 * Wraps a row of PraviloPorukaTable and can attach up to three related wrappers: a
 * StatusVerzijaVrPostupak row, an Uloga row and a PredlozakPoruka row. The main constructor binds
 * the toolkit and connection, passes the caller's parentWrapper to setChildWrapper and sets the
 * table. It then asks continueExpand about each relation name in turn. Each allowed wrapper is
 * created with this object as its parent and linked by its foreign key name. Only then are the
 * query manager, references and default order set up. The other constructors delegate with the
 * name "praviloPoruka" and nulls.
 */
package bridelix.db.wrapper.postupak.opis;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.postupak.opis.PraviloPorukaTable;
import bridelix.db.wrapper.postupak.katalog.PredlozakPorukaWrapper;
import bridelix.db.wrapper.postupak.katalog.StatusVerzijaVrPostupakWrapper;
import bridelix.db.wrapper.postupak.katalog.UlogaWrapper;

public class PraviloPorukaWrapper extends RowWrapper
{
	public SmallintField sifStatus;
	public SmallintField sifVrPostupak;
	public CharField oznVerzije;
	public SmallintField sifUlogaPrima;
	public SmallintField sifPredlozakPoruka;

	/**
	 * Each of the three stays null unless continueExpand accepts its name, so any mix of them may
	 * be set after construction.
	 */
	public StatusVerzijaVrPostupakWrapper statusVerzijaVrPostupak;
	public UlogaWrapper uloga;
	public PredlozakPorukaWrapper predlozakPoruka;

	public PraviloPorukaWrapper(String wrapperName, RowWrapper parentWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint)
	{
		super(wrapperName);
		setDatabaseToolkitAndConnection(databaseToolkit, connection);
		setChildWrapper(parentWrapper);
		setTable(new PraviloPorukaTable());

		// The three checks are independent, so turning one relation off through the constraint
		// does not stop the others from being built.
		if (continueExpand("statusVerzijaVrPostupak", expandConstraint))
		{
			statusVerzijaVrPostupak = new StatusVerzijaVrPostupakWrapper("statusVerzijaVrPostupak", this, databaseToolkit, connection, expandConstraint);
			addParentWrapper(statusVerzijaVrPostupak, "fkPraviloPorukaStatus");
		}

		if (continueExpand("uloga", expandConstraint))
		{
			// The role wrapper gets the same toolkit, connection and constraint, so its own
			// relations are expanded under the same rules.
			uloga = new UlogaWrapper("uloga", this, databaseToolkit, connection, expandConstraint);
			addParentWrapper(uloga, "fkPraviloPorukaUloga");
		}

		if (continueExpand("predlozakPoruka", expandConstraint))
		{
			predlozakPoruka = new PredlozakPorukaWrapper("predlozakPoruka", this, databaseToolkit, connection, expandConstraint);
			// Each relation is registered under its own foreign key name; this one links the rule
			// row to the message template row.
			addParentWrapper(predlozakPoruka, "fkPraviloPorukaAuditUstPredlozakPoruka");
		}

		// Runs once all allowed relations are in place, so the query manager and default ordering
		// are set up over the full set of attached wrappers.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public PraviloPorukaWrapper(String wrapperName)
	{
		this(wrapperName, null, null, null, null);
	}

	public PraviloPorukaWrapper(RowWrapperExpandConstraint expandConstraint)
	{
		// Uses the default name with no database binding; only the given constraint affects
		// expansion.
		this("praviloPoruka", null, null, null, expandConstraint);
	}

	public PraviloPorukaWrapper()
	{
		this("praviloPoruka", null, null, null, null);
	}

	public PraviloPorukaWrapper(DatabaseToolkit databaseToolkit, Connection connection)
	{
		this("praviloPoruka", null, databaseToolkit, connection, null);
	}

	public PraviloPorukaWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint)
	{
		this("praviloPoruka", null, databaseToolkit, connection, expandConstraint);
	}
}
