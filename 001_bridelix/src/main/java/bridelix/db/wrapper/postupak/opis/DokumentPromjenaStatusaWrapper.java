/*
 * Wraps a row of DokumentPromjenaStatusaTable in typed column fields, and can attach wrappers for
 * a linked PraviloPromjenaStatusa row and a VrDokument row. The five-argument constructor binds
 * the toolkit and connection and registers the caller's parentWrapper through setChildWrapper. It
 * then sets the table and builds each related wrapper only when continueExpand accepts that
 * relation's name. Last, it sets up the query manager, references and default order. All other
 * constructors delegate to it, filling in the default name "dokumentPromjenaStatusa" or nulls.
 */
package bridelix.db.wrapper.postupak.opis;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.postupak.opis.DokumentPromjenaStatusaTable;
import bridelix.db.wrapper.postupak.katalog.VrDokumentWrapper;

public class DokumentPromjenaStatusaWrapper extends RowWrapper
{
	public SmallintField sifVrPostupak;
	public CharField oznVerzije;
	public SmallintField sifStatVrednovanjeOld;
	public SmallintField sifStatVrednovanjeNew;
	public SmallintField sifVrDokument;

	/**
	 * Both related wrappers keep their default null whenever continueExpand rejects their name, so
	 * code that reads them must check for null first.
	 */
	public PraviloPromjenaStatusaWrapper praviloPromjenaStatusa;
	public VrDokumentWrapper vrDokument;

	public DokumentPromjenaStatusaWrapper(String wrapperName, RowWrapper parentWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint)
	{
		super(wrapperName);
		setDatabaseToolkitAndConnection(databaseToolkit, connection);
		setChildWrapper(parentWrapper);
		setTable(new DokumentPromjenaStatusaTable());

		if (continueExpand("praviloPromjenaStatusa", expandConstraint))
		{
			// The nested wrapper gets this object as its parent and the same toolkit, connection
			// and constraint, so its own constructor makes the same expansion decision for its own
			// relations.
			praviloPromjenaStatusa = new PraviloPromjenaStatusaWrapper("praviloPromjenaStatusa", this, databaseToolkit, connection, expandConstraint);
			// The second argument names the foreign key that ties this row to the related one;
			// each relation here uses its own key name.
			addParentWrapper(praviloPromjenaStatusa, "fkDokumentPromjenaStatusaPraviloPromjenaStatusa");
		}

		if (continueExpand("vrDokument", expandConstraint))
		{
			vrDokument = new VrDokumentWrapper("vrDokument", this, databaseToolkit, connection, expandConstraint);
			addParentWrapper(vrDokument, "fkDokumentPromjenaStatusaVrDokument");
		}

		// Runs only after every permitted relation is attached, so the query manager,
		// setReferences and setDefaultOrderBy all work on the finished wrapper tree rather than a
		// partial one.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public DokumentPromjenaStatusaWrapper(String wrapperName)
	{
		// Toolkit, connection and constraint are all null here, so no database binding is supplied
		// and expansion depends on how continueExpand treats a null constraint.
		this(wrapperName, null, null, null, null);
	}

	public DokumentPromjenaStatusaWrapper(RowWrapperExpandConstraint expandConstraint)
	{
		this("dokumentPromjenaStatusa", null, null, null, expandConstraint);
	}

	public DokumentPromjenaStatusaWrapper()
	{
		this("dokumentPromjenaStatusa", null, null, null, null);
	}

	public DokumentPromjenaStatusaWrapper(DatabaseToolkit databaseToolkit, Connection connection)
	{
		this("dokumentPromjenaStatusa", null, databaseToolkit, connection, null);
	}

	public DokumentPromjenaStatusaWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint)
	{
		this("dokumentPromjenaStatusa", null, databaseToolkit, connection, expandConstraint);
	}
}
