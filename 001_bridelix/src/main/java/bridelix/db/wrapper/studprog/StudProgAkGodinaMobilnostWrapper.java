/*
 * Maps one row of the table described by StudProgAkGodinaMobilnostTable onto typed fields. The row
 * is keyed by study program and academic year and carries mobility data. The only parent that can
 * be linked is the studProg wrapper, and only when the expand constraint permits it. All
 * constructors funnel into the five-argument one.
 */
package bridelix.db.wrapper.studprog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

import bridelix.db.table.studprog.StudProgAkGodinaMobilnostTable;

public class StudProgAkGodinaMobilnostWrapper extends RowWrapper {

   public IntegerField sifStudProg;
   public SmallintField akGodina;
   public CharField vrMobilnost;
   public CharField trajanjeMobilnosti;
   public SmallintField brStudenata;
   public StudProgWrapper studProg;

   public StudProgAkGodinaMobilnostWrapper(String alias, RowWrapper childWrapper,
                     DatabaseToolkit databaseToolkit, Connection connection,
                     RowWrapperExpandConstraint expandConstraint) {
      
      super(alias);
      
      this.setDatabaseToolkitAndConnection(databaseToolkit, connection);
      this.setChildWrapper(childWrapper);
      
      StudProgAkGodinaMobilnostTable table = new StudProgAkGodinaMobilnostTable();
      this.setTable(table);
      
      // studProg stays null when continueExpand refuses it. When it is built, it receives this
      // wrapper as its child and joins through fkStudProgGodinaMobilnostStudProg.
      if (this.continueExpand("studProg", expandConstraint)) {
         this.studProg = new StudProgWrapper(
               "studProg", this, databaseToolkit, connection, expandConstraint
         );
         this.addParentWrapper(this.studProg, "fkStudProgGodinaMobilnostStudProg");
      }
      
      this.setQBEManager(new QBEManager(this));
      
      this.setReferences();
      this.setDefaultOrderBy();
   }

   /**
    * The shorter constructors pass null for child, toolkit, connection or constraint, and use the
    * alias "studProgAkGodinaMobilnost" by default.
    */
   public StudProgAkGodinaMobilnostWrapper(String alias) {
      this(alias, null, null, null, null);
   }

   public StudProgAkGodinaMobilnostWrapper(RowWrapperExpandConstraint expandConstraint) {
      this("studProgAkGodinaMobilnost", null, null, null, expandConstraint);
   }

   public StudProgAkGodinaMobilnostWrapper() {
      this("studProgAkGodinaMobilnost", null, null, null, null);
   }

   public StudProgAkGodinaMobilnostWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
      this("studProgAkGodinaMobilnost", null, databaseToolkit, connection, null);
   }

   public StudProgAkGodinaMobilnostWrapper(DatabaseToolkit databaseToolkit, Connection connection,
          RowWrapperExpandConstraint expandConstraint) {
      
      this("studProgAkGodinaMobilnost", null, databaseToolkit, connection, expandConstraint);
   }

}
