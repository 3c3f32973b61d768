/*
 * Maps one row of the table described by StudProgPovezanostTable, which links two study programs
 * through a connection type with optional year bounds and a description. The same StudProgWrapper
 * class is expanded twice, under the aliases studProg1 and studProg2 with separate foreign keys,
 * so the two ends of the link can be told apart. A third optional parent holds the vrPovezanost
 * type. All constructors delegate to the five-argument one.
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

import bridelix.db.table.studprog.StudProgPovezanostTable;

public class StudProgPovezanostWrapper extends RowWrapper {

   public IntegerField sifStudProg1;
   public IntegerField sifStudProg2;
   public SmallintField sifVrPovezanost;
   public SmallintField godinaOd;
   public SmallintField godinaDo;
   public CharField opis;
   /**
    * Parent wrappers, each null unless continueExpand accepts its alias. studProg1 and studProg2
    * describe the two linked programs.
    */
   public StudProgWrapper studProg1;
   public StudProgWrapper studProg2;
   public VrPovezanostWrapper vrPovezanost;

   public StudProgPovezanostWrapper(String alias, RowWrapper childWrapper,
                     DatabaseToolkit databaseToolkit, Connection connection,
                     RowWrapperExpandConstraint expandConstraint) {
      
      super(alias);
      
      this.setDatabaseToolkitAndConnection(databaseToolkit, connection);
      this.setChildWrapper(childWrapper);
      
      StudProgPovezanostTable table = new StudProgPovezanostTable();
      this.setTable(table);
      
      // The distinct aliases and foreign key names keep the two joins to the same study program
      // table separate. If both used one alias, the ends of the link could not be told apart.
      if (this.continueExpand("studProg1", expandConstraint)) {
         this.studProg1 = new StudProgWrapper(
               "studProg1", this, databaseToolkit, connection, expandConstraint
         );
         this.addParentWrapper(this.studProg1, "fkStudProg1StudProg");
      }
      
      if (this.continueExpand("studProg2", expandConstraint)) {
         this.studProg2 = new StudProgWrapper(
               "studProg2", this, databaseToolkit, connection, expandConstraint
         );
         this.addParentWrapper(this.studProg2, "fkStudProg2StudProg");
      }
      
      if (this.continueExpand("vrPovezanost", expandConstraint)) {
         this.vrPovezanost = new VrPovezanostWrapper(
               "vrPovezanost", this, databaseToolkit, connection, expandConstraint
         );
         this.addParentWrapper(this.vrPovezanost, "fkStudProgPovezanostVrPovezanost");
      }
      
      this.setQBEManager(new QBEManager(this));
      
      this.setReferences();
      this.setDefaultOrderBy();
   }

   /**
    * The shorter constructors pass null for child, toolkit, connection or constraint, and use the
    * alias "studProgPovezanost" by default.
    */
   public StudProgPovezanostWrapper(String alias) {
      this(alias, null, null, null, null);
   }

   public StudProgPovezanostWrapper(RowWrapperExpandConstraint expandConstraint) {
      this("studProgPovezanost", null, null, null, expandConstraint);
   }

   public StudProgPovezanostWrapper() {
      this("studProgPovezanost", null, null, null, null);
   }

   public StudProgPovezanostWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
      this("studProgPovezanost", null, databaseToolkit, connection, null);
   }

   public StudProgPovezanostWrapper(DatabaseToolkit databaseToolkit, Connection connection,
          RowWrapperExpandConstraint expandConstraint) {
      
      this("studProgPovezanost", null, databaseToolkit, connection, expandConstraint);
   }

}
