/*
 * Maps one row of the table described by PregledNastavnikStudProgPredTable onto typed fields. When
 * expansion allows, it also links up to three parent wrappers: nastavnikPred, studProgPredVrNast
 * and nastavnikUst. Two extra columns are not stored in the table but are computed by database
 * procedures that take the row's own key columns. The constructor order is fixed: table, parents,
 * computed fields, QBEManager, then setReferences and setDefaultOrderBy.
 */
package bridelix.db.wrapper.studprog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

import bridelix.db.table.studprog.PregledNastavnikStudProgPredTable;

public class PregledNastavnikStudProgPredWrapper extends RowWrapper {

   public IntegerField sifStudProg;
   public IntegerField sifPred;
   public CharField oznVrNast;
   public CharField oznNastavnik;
   public IntegerField sifOrgJed;
   public IntegerField idVerzija;
   public DecimalField satiNastavePredStudProg;
   public DecimalField normaSatiNastavnika;
   public CharField racunaSeUAnalizi;
   /**
    * Parent wrappers. Each stays null unless continueExpand accepts its name.
    */
   public NastavnikPredWrapper nastavnikPred;
   public StudProgPredVrNastWrapper studProgPredVrNast;
   public NastavnikUstWrapper nastavnikUst;

   public PregledNastavnikStudProgPredWrapper(String alias, RowWrapper childWrapper,
                                              DatabaseToolkit databaseToolkit, Connection connection,
                                              RowWrapperExpandConstraint expandConstraint) {

      super(alias);

      this.setDatabaseToolkitAndConnection(databaseToolkit, connection);
      this.setChildWrapper(childWrapper);

      PregledNastavnikStudProgPredTable table = new PregledNastavnikStudProgPredTable();
      this.setTable(table);
      
      // Each parent gets this wrapper as its child and the shared constraint. The foreign key name
      // given to addParentWrapper is what ties the parent to this row.
      if (this.continueExpand("nastavnikPred", expandConstraint)) {
         this.nastavnikPred = new NastavnikPredWrapper("nastavnikPred", this,
                 databaseToolkit, connection, expandConstraint);
         this.addParentWrapper(this.nastavnikPred, "fkPregledNastavnikStudProgPredNastavnikPred");
      }

      if (this.continueExpand("studProgPredVrNast", expandConstraint)) {
         this.studProgPredVrNast = new StudProgPredVrNastWrapper("studProgPredVrNast", this,
                 databaseToolkit, connection, expandConstraint);
         this.addParentWrapper(this.studProgPredVrNast, "fkPregledNastavnikStudProgPredStudProgPredVrNast");
      }

      if (this.continueExpand("nastavnikUst", expandConstraint)) {
         this.nastavnikUst = new NastavnikUstWrapper("nastavnikUst", this, 
                 databaseToolkit, connection, expandConstraint);
         this.addParentWrapper(this.nastavnikUst, "fkPregledNastavnikStudProgPredNastavnikUst");
      }
      
      // Read-only computed text column of length 1. Its value is the result of the
      // racunaSeUAnalizi procedure, called with this row's sifStudProg, sifOrgJed, oznNastavnik
      // and idVerzija, and with the fixed last argument 4. The --table-- token refers to this
      // wrapper's own row.
      this.racunaSeUAnalizi = new CharField(this, "racunaSeUAnalizi", "", "", 1, 0, true, false);
      this.racunaSeUAnalizi.setSqlExpressionProcedure("racunaSeUAnalizi "
                                              + "(--table--.sifStudProg, "
                                              + "--table--.sifOrgJed, "
                                              + "--table--.oznNastavnik, "
                                              + "--table--.idVerzija, 4)");
      this.addWrapperField(this.racunaSeUAnalizi);
      
      // Computed decimal column shown with the "##0.0" pattern. For example, 12.5 hours prints as
      // 12.5 and 0 prints as 0.0. The value comes from getNormaSatNaStudProg, called with the full
      // key of this row: program, subject, oznVrNast, oznNastavnik and version.
      this.normaSatiNastavnika = new DecimalField(this, "normaSatiNastavnika", "", 
              "", "##0.0", 5, 1, true, true);
      this.normaSatiNastavnika.setSqlExpressionProcedure("getNormaSatNaStudProg "
                                              + "(--table--.sifStudProg, "
                                              + "--table--.sifPred, "
                                              + "--table--.oznVrNast, "
                                              + "--table--.oznNastavnik, "
                                              + "--table--.idVerzija)");
      this.addWrapperField(this.normaSatiNastavnika);
      
      this.setQBEManager(new QBEManager(this));
      
      this.setReferences();
      this.setDefaultOrderBy();        
   }


   /**
    * The convenience constructors pass null for the omitted arguments and use the alias
    * "pregledNastavnikStudProgPred" when none is given.
    */
   public PregledNastavnikStudProgPredWrapper(String alias) {
      this(alias, null, null, null, null);
   }


   public PregledNastavnikStudProgPredWrapper(RowWrapperExpandConstraint expandConstraint) {
      this("pregledNastavnikStudProgPred", null, null, null, expandConstraint);
   }


   public PregledNastavnikStudProgPredWrapper() {
      this("pregledNastavnikStudProgPred", null, null, null, null);
   }


   public PregledNastavnikStudProgPredWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
      this("pregledNastavnikStudProgPred", null, databaseToolkit, connection, null);
   }


   public PregledNastavnikStudProgPredWrapper(DatabaseToolkit databaseToolkit, Connection connection,
                                              RowWrapperExpandConstraint expandConstraint) {

      this("pregledNastavnikStudProgPred", null, databaseToolkit, connection, expandConstraint);
   }
}
