package bridelix.db.wrapper.postupak.katalog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/** TekstPredlozakPorukaWrapper. 
 **/
public class TekstPredlozakPorukaWrapper extends hr.fer.zpm.db.wrapper.RowWrapper {
  public hr.fer.zpm.db.wrapper.SmallintField sifPredlozakPoruka;
  public hr.fer.zpm.db.wrapper.CharField oznJezik;
  public hr.fer.zpm.db.wrapper.CharField tekstSubject;
  public hr.fer.zpm.db.wrapper.LongvarcharField tekstPredlozakPoruka;
  public PredlozakPorukaWrapper predlozakPoruka; // parent
  public bridelix.db.wrapper.katalog.JezikWrapper jezik; // parent

  /** @param name name of this wrapper **/
  public TekstPredlozakPorukaWrapper(String name, hr.fer.zpm.db.wrapper.RowWrapper childWrapper, 
                          hr.fer.zpm.db.util.DatabaseToolkit dbToolkit, 
                          java.sql.Connection conn,
                          hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint expandConstraint) {
    super(name);
    setDatabaseToolkitAndConnection(dbToolkit, conn);
    setChildWrapper(childWrapper);
    setTable(new bridelix.db.table.postupak.katalog.TekstPredlozakPorukaTable());
    // Each parent is built only when the constraint allows its key. Otherwise the field stays
    // null, so check it before use.
    if (continueExpand("predlozakPoruka", expandConstraint)) {
      predlozakPoruka = new PredlozakPorukaWrapper("predlozakPoruka", this, dbToolkit, conn, expandConstraint);
      addParentWrapper(predlozakPoruka, "fkTekstPredlozakPorukaPredlozakPoruka");
    }
    if (continueExpand("jezik", expandConstraint)) {
      // JezikWrapper is from another package but gets the same toolkit, connection and constraint
      // as a local parent.
      jezik = new bridelix.db.wrapper.katalog.JezikWrapper("jezik", this, dbToolkit, conn, expandConstraint);
      addParentWrapper(jezik, "fkTekstPredlozakPorukaJezik");
    }
    // These run after both parents are settled, so they are created with the parents already in
    // place.
    setQBEManager(new QBEManager(this));
    setReferences();
    setDefaultOrderBy();
  }

  /** Creates a wrapper with the given name. **/
  public TekstPredlozakPorukaWrapper(String name) {
    this(name, null, null, null, null);
  }

  
  /** Creates a wrapper with a default name and with set expand constraint. **/
  public TekstPredlozakPorukaWrapper(RowWrapperExpandConstraint expand) {
    // The default name "tekstPredlozakPoruka" is the one the no-name constructors below share.
    this("tekstPredlozakPoruka", null, null, null, expand);
  }

  /** Creates a wrapper with a default name. All foreign keys are left unexpanded. **/
  public TekstPredlozakPorukaWrapper() {
    this("tekstPredlozakPoruka", null, null, null, null);
  }

  /** Creates a wrapper with a default name. All foreign keys are left unexpanded. **/
  public TekstPredlozakPorukaWrapper(DatabaseToolkit dbToolkit, Connection conn) {
    this("tekstPredlozakPoruka", null, dbToolkit, conn, null);
  }

  /** Creates a wrapper with a default name and set expand constraint. **/
  public TekstPredlozakPorukaWrapper(DatabaseToolkit dbToolkit,
                                        Connection conn,
                                        RowWrapperExpandConstraint expand) {
    this("tekstPredlozakPoruka", null, dbToolkit, conn, expand);
  }

}
