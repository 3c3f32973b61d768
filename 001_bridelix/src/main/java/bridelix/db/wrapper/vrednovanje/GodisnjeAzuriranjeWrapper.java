/*
 * Wraps one annual-update row and adds an unbound field, akGodina2, which holds the year after
 * akGodina. The constructor binds the table and registers akGodina2 as an extra wrapper field. It
 * then sets up query-by-example, references and default ordering. fillUnboundWrapperFields derives
 * akGodina2 from the loaded akGodina. The shorter constructors delegate to the five-argument one
 * and pass null for whatever they omit.
 */
package bridelix.db.wrapper.vrednovanje;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;
import java.sql.SQLException;

import bridelix.db.table.vrednovanje.GodisnjeAzuriranjeTable;

public class GodisnjeAzuriranjeWrapper extends RowWrapper {
    public IntegerField sifGodisnjegAzuriranja;
    public SmallintField akGodina;
    public SmallintField akGodina2;

    /**
     * Recomputes akGodina2 from akGodina, so 2023 gives 2024. When akGodina is null, akGodina2
     * keeps whatever value it already had.
     */
    public void fillUnboundWrapperFields() throws SQLException {
        if (!akGodina.isNull()) {
            akGodina2.setValue(akGodina.getIntValue() + 1);
        }
    }
	
	public GodisnjeAzuriranjeWrapper(String nameOfWrapper, RowWrapper childWrapper, hr.fer.zpm.db.util.DatabaseToolkit databaseToolkit, java.sql.Connection connection, RowWrapperExpandConstraint expandConstraint) {
		super(nameOfWrapper);
		setDatabaseToolkitAndConnection(databaseToolkit, connection);
		setChildWrapper(childWrapper);
		setTable(new GodisnjeAzuriranjeTable());
		
		// Unlike the other fields, akGodina2 is created by hand here and is filled only by
		// fillUnboundWrapperFields.
		akGodina2 = new SmallintField(this, "akGodina2", "", "", "###0", 1, false, true);
		addWrapperField(akGodina2);
		
		setQBEManager(new QBEManager(this));
		setReferences();
		setDefaultOrderBy();
	}
	
	public GodisnjeAzuriranjeWrapper(String nameOfWrapper) {
		this(nameOfWrapper, null, null, null, null);
	}

	public GodisnjeAzuriranjeWrapper(RowWrapperExpandConstraint expandConstraint) {
		this("godisnjeAzuriranje", null, null, null, expandConstraint);
	}

	public GodisnjeAzuriranjeWrapper() {
		this("godisnjeAzuriranje", null, null, null, null);
	}
	
	public GodisnjeAzuriranjeWrapper(hr.fer.zpm.db.util.DatabaseToolkit databaseToolkit, java.sql.Connection connection) {
		this("godisnjeAzuriranje", null, databaseToolkit, connection, null);
	}

	public GodisnjeAzuriranjeWrapper(hr.fer.zpm.db.util.DatabaseToolkit databaseToolkit, java.sql.Connection connection, RowWrapperExpandConstraint expandConstraint) {
		this("godisnjeAzuriranje", null, databaseToolkit, connection, expandConstraint);
	}
}
