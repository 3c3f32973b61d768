/*
 * Binds a row wrapper to VrFinancijskaEvaluacijaTerminalTable and exposes that table's columns as
 * public typed fields. Every constructor ends in the five-argument one, which attaches the toolkit
 * and connection, the child wrapper, the table and a QBEManager, then calls setReferences and
 * setDefaultOrderBy. This class builds no parent wrapper of its own.
 * VrFinancijskaEvaluacijaWrapper uses it for its nad link, so the chain of wrappers stops here
 * instead of recursing. The two overrides only switch the table's select name between two sources.
 */
package bridelix.db.wrapper.samoanaliza.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.samoanaliza.katalog.VrFinancijskaEvaluacijaTerminalTable;
import bridelix.db.wrapper.common.RowWrapperML;

/**
 * <p>Title: VrFinancijskaEvaluacijaTerminalWrapper </p>
 */


public class VrFinancijskaEvaluacijaTerminalWrapper
    extends RowWrapperML {

	/**
	 * Main constructor. The shorter ones pass null for the toolkit, connection, child and
	 * constraint they omit, and "vrFinancijskaEvaluacija" as fkbez when none is given.
	 */
	public VrFinancijskaEvaluacijaTerminalWrapper(String fkbez,
                                        RowWrapper childWrapper,
                                        DatabaseToolkit databaseToolkit,
                                        Connection connectionDB,
                                        RowWrapperExpandConstraint rowWrapperExpandConstraint) {
    super(fkbez);
    setDatabaseToolkitAndConnection(databaseToolkit, connectionDB);
    setChildWrapper(childWrapper);
    setTable(new VrFinancijskaEvaluacijaTerminalTable());
    // The QBEManager is given this only after setTable, so it never receives a wrapper without a
    // table.
    setQBEManager(new QBEManager(this));
    setReferences();
    setDefaultOrderBy();
  }

  public VrFinancijskaEvaluacijaTerminalWrapper(String fkbez) {
    this(fkbez, null, null, null, null);
  }
  public VrFinancijskaEvaluacijaTerminalWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
   this("vrFinancijskaEvaluacija", null, null, null, rowWrapperExpandConstraint);
 }
 public VrFinancijskaEvaluacijaTerminalWrapper() {
   this("vrFinancijskaEvaluacija", null, null, null, null);
 }
 public VrFinancijskaEvaluacijaTerminalWrapper(DatabaseToolkit databaseToolkit,
                                     Connection connectionDB) {
    this("vrFinancijskaEvaluacija", null, databaseToolkit, connectionDB, null);
  }
  public VrFinancijskaEvaluacijaTerminalWrapper(DatabaseToolkit databaseToolkit,
                          Connection connectionDB,
                          RowWrapperExpandConstraint rowWrapperExpandConstraint) {
     this("vrFinancijskaEvaluacija", null, databaseToolkit, connectionDB, rowWrapperExpandConstraint);
  }

// Fields...
  public SmallintField sifVrFinEvaluacija;
  public CharField nazVrFinEvaluacija;
  public CharField oznKategorija;
  public CharField rbrKategorija;
  public SmallintField sifNadVrFinEvaluacija;

@Override
public void useOuterLangJoin() {
    // Uses the same select name as the matching override in VrFinancijskaEvaluacijaWrapper, so
    // parent and child read one source.
    getTable().setSelectName("yVrFinancijskaEvaluacija");
}

@Override
public void useNaturalLangJoin() {
    // Mirrors the other override. Whichever of the two is called last decides the select name.
    getTable().setSelectName("vVrFinancijskaEvaluacija");
}

}
