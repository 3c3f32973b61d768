/*
 * Wraps a row of UlogaVrDokumentPregledTable, which has three smallint codes, and can attach
 * related Uloga and VrDokument wrappers. Construction binds the toolkit and connection, gives the
 * caller's parentWrapper to setChildWrapper and sets the table. It then creates each related
 * wrapper that continueExpand allows, links it by its foreign key name, and sets up the query
 * manager, references and default order. The other constructors delegate with the name
 * "ulogaVrDokumentPregled" and nulls.
 */
package bridelix.db.wrapper.postupak.opis;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.postupak.opis.UlogaVrDokumentPregledTable;
import bridelix.db.wrapper.postupak.katalog.UlogaWrapper;
import bridelix.db.wrapper.postupak.katalog.VrDokumentWrapper;

public class UlogaVrDokumentPregledWrapper extends RowWrapper
{
	public SmallintField sifUloga;
	public SmallintField sifVrPostupak;
	public SmallintField sifVrDokument;

	/**
	 * Either field stays null when continueExpand rejects its relation name.
	 */
	public UlogaWrapper uloga;
	public VrDokumentWrapper vrDokument;

	public UlogaVrDokumentPregledWrapper(String wrapperName, RowWrapper parentWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint)
	{
		super(wrapperName);
		setDatabaseToolkitAndConnection(databaseToolkit, connection);
		setChildWrapper(parentWrapper);
		setTable(new UlogaVrDokumentPregledTable());

		if (continueExpand("uloga", expandConstraint))
		{
			// The role wrapper is given this object as its parent and the same constraint, so it
			// applies the same expansion rules to its own relations.
			uloga = new UlogaWrapper("uloga", this, databaseToolkit, connection, expandConstraint);
			// The foreign key name passed here is the one the role relation is registered under.
			addParentWrapper(uloga, "fkUlogaVrDokumentIzmjenaUloga");
		}

		if (continueExpand("vrDokument", expandConstraint))
		{
			vrDokument = new VrDokumentWrapper("vrDokument", this, databaseToolkit, connection, expandConstraint);
			addParentWrapper(vrDokument, "fkUlogaVrDokumentPregledVrDokument");
		}

		// Follows both relation checks so the query manager, references and default order are set
		// up over the final wrapper tree.
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}

	public UlogaVrDokumentPregledWrapper(String wrapperName)
	{
		this(wrapperName, null, null, null, null);
	}

	public UlogaVrDokumentPregledWrapper(RowWrapperExpandConstraint expandConstraint)
	{
		// Only the constraint is given; toolkit and connection stay null.
		this("ulogaVrDokumentPregled", null, null, null, expandConstraint);
	}

	public UlogaVrDokumentPregledWrapper()
	{
		this("ulogaVrDokumentPregled", null, null, null, null);
	}

	public UlogaVrDokumentPregledWrapper(DatabaseToolkit databaseToolkit, Connection connection)
	{
		this("ulogaVrDokumentPregled", null, databaseToolkit, connection, null);
	}

	public UlogaVrDokumentPregledWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint)
	{
		this("ulogaVrDokumentPregled", null, databaseToolkit, connection, expandConstraint);
	}
}
