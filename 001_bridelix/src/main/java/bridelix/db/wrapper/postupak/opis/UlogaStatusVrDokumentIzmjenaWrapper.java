/*
 * Wraps a row of UlogaStatusVrDokumentIzmjenaTable, which combines role, status, procedure and
 * document-type codes. It can attach related Uloga, VrDokument and StatusVerzijaVrPostupak
 * wrappers. The main constructor binds the toolkit and connection, registers the caller's
 * parentWrapper through setChildWrapper and sets the table. It then checks each relation name with
 * continueExpand in the order role, document type, status, and links each built wrapper by foreign
 * key name. After that it sets up the query manager, references and default order. The other
 * constructors delegate with the name "ulogaStatusVrDokumentIzmjena" and nulls.
 */
package bridelix.db.wrapper.postupak.opis;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.postupak.opis.UlogaStatusVrDokumentIzmjenaTable;
import bridelix.db.wrapper.postupak.katalog.StatusVerzijaVrPostupakWrapper;
import bridelix.db.wrapper.postupak.katalog.UlogaWrapper;
import bridelix.db.wrapper.postupak.katalog.VrDokumentWrapper;

public class UlogaStatusVrDokumentIzmjenaWrapper extends RowWrapper
{
	public SmallintField sifUloga;
	public SmallintField sifStatus;
	public SmallintField sifVrPostupak;
	public CharField oznVerzije;
	public SmallintField sifVrDokument;

	/**
	 * Each related wrapper remains null when its name is not accepted by continueExpand.
	 */
	public UlogaWrapper uloga;
	public VrDokumentWrapper vrDokument;
	public StatusVerzijaVrPostupakWrapper statusVerzijaVrPostupak;

	public UlogaStatusVrDokumentIzmjenaWrapper(String wrapperName, RowWrapper parentWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint)
	{
		super(wrapperName);
		setDatabaseToolkitAndConnection(databaseToolkit, connection);
		setChildWrapper(parentWrapper);
		setTable(new UlogaStatusVrDokumentIzmjenaTable());

		if (continueExpand("uloga", expandConstraint))
		{
			// Nested wrappers get this object as their parent and the same constraint, so the
			// constraint limits how deep the whole tree grows.
			uloga = new UlogaWrapper("uloga", this, databaseToolkit, connection, expandConstraint);
			addParentWrapper(uloga, "fkUlogaStatusVrDokumentIzmjenaUloga");
		}

		if (continueExpand("vrDokument", expandConstraint))
		{
			vrDokument = new VrDokumentWrapper("vrDokument", this, databaseToolkit, connection, expandConstraint);
			addParentWrapper(vrDokument, "fkUlogaStatusVrDokumentIzmjenaVrDokument");
		}

		if (continueExpand("statusVerzijaVrPostupak", expandConstraint))
		{
			statusVerzijaVrPostupak = new StatusVerzijaVrPostupakWrapper("statusVerzijaVrPostupak", this, databaseToolkit, connection, expandConstraint);
			// The status relation is registered last, under its own foreign key name.
			addParentWrapper(statusVerzijaVrPostupak, "fkUlogaStatusVrDokumentIzmjenaStatus");
		}

		// Runs only after all optional relations are attached, so the query manager and ordering
		// cover the complete tree.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public UlogaStatusVrDokumentIzmjenaWrapper(String wrapperName)
	{
		this(wrapperName, null, null, null, null);
	}

	public UlogaStatusVrDokumentIzmjenaWrapper(RowWrapperExpandConstraint expandConstraint)
	{
		this("ulogaStatusVrDokumentIzmjena", null, null, null, expandConstraint);
	}

	public UlogaStatusVrDokumentIzmjenaWrapper()
	{
		this("ulogaStatusVrDokumentIzmjena", null, null, null, null);
	}

	public UlogaStatusVrDokumentIzmjenaWrapper(DatabaseToolkit databaseToolkit, Connection connection)
	{
		// Supplies a database binding with no constraint.
		this("ulogaStatusVrDokumentIzmjena", null, databaseToolkit, connection, null);
	}

	public UlogaStatusVrDokumentIzmjenaWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint)
	{
		this("ulogaStatusVrDokumentIzmjena", null, databaseToolkit, connection, expandConstraint);
	}
}
