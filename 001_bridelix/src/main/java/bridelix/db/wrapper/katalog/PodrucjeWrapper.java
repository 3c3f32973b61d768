/*
 * Maps one row of the table given by PodrucjeTable onto three typed fields, sifPodrucje,
 * oznPodrucje and nazPodrucje, with no parent wrappers. Every constructor routes to the
 * five-argument one, which sets connection, child wrapper and table before the QBE manager,
 * references and default order. PodrucjeMLWrapper overrides setReferences, so its language fields
 * are added at that step. The language-join overrides switch the select name between yPodrucje and
 * vPodrucje.
 */
package bridelix.db.wrapper.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;

import bridelix.db.table.katalog.PodrucjeTable;
import bridelix.db.wrapper.common.RowWrapperML;

public class PodrucjeWrapper extends RowWrapperML {

	public SmallintField sifPodrucje;
	public SmallintField oznPodrucje;
	public CharField nazPodrucje;

	public PodrucjeWrapper(String alias, RowWrapper childWrapper,
			DatabaseToolkit toolkit, Connection connection,
			RowWrapperExpandConstraint expand) {
		super(alias);
		setDatabaseToolkitAndConnection(toolkit, connection);
		setChildWrapper(childWrapper);
		setTable(new PodrucjeTable());
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
		defaultLanguageFields = new WrapperField[] { nazPodrucje };
		// nazPodrucje is not assigned in this class, so this line must follow setReferences; it
		// sets the long name on the default-language field.
		nazPodrucje.setLongName("Naziv područja");
	}

	public PodrucjeWrapper(String alias) {
		this(alias, null, null, null, null);
	}

	public PodrucjeWrapper(RowWrapperExpandConstraint expand) {
		this("podrucje", null, null, null, expand);
	}

	public PodrucjeWrapper() {
		this("podrucje", null, null, null, null);
	}

	public PodrucjeWrapper(DatabaseToolkit toolkit, Connection connection) {
		this("podrucje", null, toolkit, connection, null);
	}

	public PodrucjeWrapper(DatabaseToolkit toolkit, Connection connection,
			RowWrapperExpandConstraint expand) {
		this("podrucje", null, toolkit, connection, expand);
	}

	@Override
	public void useOuterLangJoin() {
		getTable().setSelectName("yPodrucje");
	}

	@Override
	public void useNaturalLangJoin() {
		getTable().setSelectName("vPodrucje");
	}

}
