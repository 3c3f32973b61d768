/*
 * Maps one row of the table described by PredTable onto typed fields and, when expansion allows,
 * onto wrapped parent rows for orgJed and verzijaPodatka. The main constructor sets toolkit,
 * connection, child and table, optionally builds the two parents, installs a QBEManager, and then
 * adds four computed 0/1 columns whose values come from correlated SQL subqueries rather than
 * stored columns. The table names in those subqueries come from helper wrappers built only to call
 * getTableSelectName. setReferences and setDefaultOrderBy run last. insert skips the generic path,
 * calls the insertPred database procedure and reads two values back into sifPred and idVerzija.
 */
package bridelix.db.wrapper.studprog;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbPreparedStatement;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;
import java.sql.SQLException;

import bridelix.db.table.studprog.PredTable;
import bridelix.db.wrapper.katalog.OrgJedWrapper;
import bridelix.db.wrapper.studprog.verzijapodatka.VerzijaPodatkaWrapper;

public class PredWrapper extends RowWrapper {

   public IntegerField sifPred;
   public IntegerField idVerzija;
   public IntegerField sifOrgJed;
   public CharField nazPred;
   public CharField nazPredEng;
   public CharField kratPred;
   public DecimalField ECTSBod;
   public CharField komentarPred;
   public IntegerField sifPredIzvorniIS;
   /**
    * Computed 0/1 columns built in the constructor from subqueries. Their values come from the
    * database with each select, not from stored columns of this table.
    */
   public SmallintField naAktivnomSP;
   public SmallintField imaNastavuSP;
   public SmallintField imaNastavnika;
   public SmallintField imaNastavnikaSP;
   /**
    * Expanded parent rows. Each stays null when continueExpand refuses its name, so callers must
    * check before using it.
    */
   public OrgJedWrapper orgJed;
   public bridelix.db.wrapper.studprog.verzijapodatka.VerzijaPodatkaWrapper verzijaPodatka;

   /**
    * All other constructors delegate here, and any argument may be null. The same expandConstraint
    * is passed on to every parent wrapper, so one constraint limits the whole chain of expansion.
    */
   public PredWrapper(String alias, RowWrapper childWrapper,
                      DatabaseToolkit databaseToolkit, Connection connection,
                      RowWrapperExpandConstraint expandConstraint) {
      
      super(alias);
      
      this.setDatabaseToolkitAndConnection(databaseToolkit, connection);
      this.setChildWrapper(childWrapper);
      
      PredTable table = new PredTable();
      this.setTable(table);
      
      // The parent receives this wrapper as its child and the same constraint, so expansion can
      // continue recursively until continueExpand stops it. The string given to addParentWrapper
      // identifies the foreign key that links the two rows.
      if (this.continueExpand("orgJed", expandConstraint)) {
         this.orgJed = new OrgJedWrapper(
               "orgJed", this, databaseToolkit, connection, expandConstraint
         );
         this.addParentWrapper(this.orgJed, "fkPredOrgJed");
      }
      
      if (this.continueExpand("verzijaPodatka", expandConstraint)) {
         this.verzijaPodatka = new VerzijaPodatkaWrapper(
               "verzijaPodatka", this, databaseToolkit, connection,
               expandConstraint
         );
         this.addParentWrapper(this.verzijaPodatka, "fkPredVerzijaPodatka");
      }
      
      this.setQBEManager(new QBEManager(this));
      
      //naAktivnomSP
      RowWrapperExpandConstraint sprwec = new RowWrapperExpandConstraint();
      sprwec.setAttachPattern("/studProg");
      StudProgWrapper spw = new StudProgWrapper(sprwec);
      RowWrapperExpandConstraint spprwec = new RowWrapperExpandConstraint();
      spprwec.setAttachPattern("/studProgPred");
      StudProgPredWrapper sppw = new StudProgPredWrapper(spprwec);
      RowWrapperExpandConstraint oprwec = new RowWrapperExpandConstraint();
      oprwec.setAttachPattern("/optPred");
      OptPredWrapper opw = new OptPredWrapper(oprwec);
      RowWrapperExpandConstraint isprwec = new RowWrapperExpandConstraint();
      isprwec.setAttachPattern("/izvodjacStudProg");
      IzvodjacStudProgWrapper ispw = new IzvodjacStudProgWrapper(isprwec);
      
      //imaNastavuSP
      RowWrapperExpandConstraint sppvnrwec = new RowWrapperExpandConstraint();
      sppvnrwec.setAttachPattern("/studProgPredVrNast");
      StudProgPredVrNastWrapper sppvnw = new StudProgPredVrNastWrapper(sppvnrwec);
      
      //imaNastavnika
      RowWrapperExpandConstraint nprwec = new RowWrapperExpandConstraint();
      nprwec.setAttachPattern("/nastavnikPred");
      NastavnikPredWrapper npw = new NastavnikPredWrapper(nprwec);
      
      //imaNastavnikaSP
      RowWrapperExpandConstraint nspprwec = new RowWrapperExpandConstraint();
      nspprwec.setAttachPattern("/nastavnikStudProgPred");
      NastavnikStudProgPredWrapper nsspppw = new NastavnikStudProgPredWrapper(nspprwec);
      
      this.naAktivnomSP = new SmallintField(this, "naAktivnomSP", "",
                                            "", "0", 1, false, true);
      this.addWrapperField(this.naAktivnomSP);
      // Yields 1 if any joined row exists and 0 otherwise. The joins link a study program, its
      // studProgPred row for this row's sifPred and idVerzija, and an izvodjacStudProg row whose
      // sifUstIzvodjac equals this row's sifOrgJed, with getUlaziUAnalitikuZaVerziju returning
      // 'D'. The --table-- token marks this wrapper's own row. Example: two matching programs give
      // COUNT 2, so the field is 1.
      this.naAktivnomSP.setSqlExpressionSubquery("(SELECT CASE WHEN COUNT(*) = 0 THEN 0 "
                                               + "ELSE 1 END FROM "
                                               + spw.getTableSelectName() + " _studProg, "
                                               + sppw.getTableSelectName() + " _studProgPred, "
                                               + ispw.getTableSelectName() + " _izvodjacStudProg "
                                               + "WHERE _studProg.sifStudProg = _studProgPred.sifStudProg "
                                               + "AND _studProgPred.sifStudProg =_izvodjacStudProg.sifStudProg "
                                               + "AND _izvodjacStudProg.sifUstIzvodjac = --table--.sifOrgJed "
                                               + "AND _studProgPred.sifPred = --table--.sifPred "
                                               + "AND _studProgPred.idVerzija = --table--.idVerzija "
                                               + "AND getUlaziUAnalitikuZaVerziju(_studProg.sifStudProg, "
                                               + "--table--.idVerzija) = 'D'"
                                               + ")");
      
      this.imaNastavuSP = new SmallintField(this, "imaNastavuSP", "",
                                            "", "0", 1, false, true);
      this.addWrapperField(this.imaNastavuSP);
      // Uses the same joins plus optPred on sifPred and idVerzija. Each combination must also have
      // a studProgPredVrNast row for the same program, subject and version and for the optPred's
      // oznVrNast. The result is 1 when at least one such combination exists.
      this.imaNastavuSP.setSqlExpressionSubquery("(SELECT CASE WHEN COUNT(*) = 0 THEN 0 "
                                               + "ELSE 1 END FROM "
                                               + spw.getTableSelectName() + " _studProg, "
                                               + sppw.getTableSelectName() + " _studProgPred, "
                                               + opw.getTableSelectName() + " _optPred, "
                                               + ispw.getTableSelectName() + " _izvodjacStudProg "
                                               + "WHERE _studProg.sifStudProg = _studProgPred.sifStudProg "
                                               + "AND _studProgPred.sifStudProg =_izvodjacStudProg.sifStudProg "
                                               + "AND _studProgPred.sifPred = _optPred.sifPred "
                                               + "AND _studProgPred.idVerzija = _optPred.idVerzija "
                                               + "AND _izvodjacStudProg.sifUstIzvodjac = --table--.sifOrgJed "
                                               + "AND _studProgPred.sifPred = --table--.sifPred "
                                               + "AND _studProgPred.idVerzija = --table--.idVerzija "
                                               + "AND getUlaziUAnalitikuZaVerziju(_studProg.sifStudProg, "
                                               + "--table--.idVerzija) = 'D' "
                                               + "AND EXISTS (SELECT 1 FROM "
                                               + sppvnw.getTableSelectName() + " _studProgPredVrNast "
                                               + "WHERE _studProgPredVrNast.sifStudProg = _studProgPred.sifStudProg "
                                               + "AND _studProgPredVrNast.sifPred = _studProgPred.sifPred "
                                               + "AND _studProgPredVrNast.idVerzija = _studProgPred.idVerzija "
                                               + "AND _studProgPredVrNast.oznVrNast = _optPred.oznVrNast "
                                               + "AND _studProgPredVrNast.idVerzija = _optPred.idVerzija"
                                               + ")"
                                               + ")"); 
      
      this.imaNastavnika = new SmallintField(this, "imaNastavnika", "",
                                            "", "0", 1, false, true);
      this.addWrapperField(this.imaNastavnika);
      // This subquery does not go through studProgPred. It needs an optPred row for this sifPred
      // and idVerzija that has a nastavnikPred row with the same oznVrNast, together with a study
      // program whose izvodjacStudProg row matches this sifOrgJed and which passes
      // getUlaziUAnalitikuZaVerziju.
      this.imaNastavnika.setSqlExpressionSubquery("(SELECT CASE WHEN COUNT(*) = 0 THEN 0 "
                                                + "ELSE 1 END FROM "
                                                + spw.getTableSelectName() + " _studProg, "
                                                + opw.getTableSelectName() + " _optPred, "
                                                + ispw.getTableSelectName() + " _izvodjacStudProg "
                                                + "WHERE _studProg.sifStudProg = _izvodjacStudProg.sifStudProg "
                                                + "AND _izvodjacStudProg.sifUstIzvodjac = --table--.sifOrgJed "
                                                + "AND _optPred.sifPred = --table--.sifPred "
                                                + "AND _optPred.idVerzija = --table--.idVerzija "
                                                + "AND getUlaziUAnalitikuZaVerziju(_studProg.sifStudProg, "
                                                + "--table--.idVerzija) = 'D' "
                                                + "AND EXISTS (SELECT 1 FROM "
                                                + npw.getTableSelectName() + " _nastavnikPred "
                                                + "WHERE _nastavnikPred.sifPred = _optPred.sifPred "
                                                + "AND _nastavnikPred.idVerzija = _optPred.idVerzija "
                                                + "AND _nastavnikPred.oznVrNast = _optPred.oznVrNast "
                                                + "AND _nastavnikPred.idVerzija = _optPred.idVerzija"
                                                + ")"
                                                + ")");
      
      this.imaNastavnikaSP = new SmallintField(this, "imaNastavnikaSP", "",
                                        "", "0", 1, false, true);
      this.addWrapperField(this.imaNastavnikaSP);
      // The CASE is inverted here. It counts the combinations joined as for imaNastavuSP that have
      // no nastavnikStudProgPred row for the same program, subject, version and oznVrNast, and
      // returns 1 only when there are none. Example: three combinations, one of them without such
      // a row, give COUNT 1 and a value of 0.
      this.imaNastavnikaSP.setSqlExpressionSubquery("(SELECT CASE WHEN COUNT(*) = 0 "
                                         + "THEN 1 ELSE 0 END FROM "
                                         + spw.getTableSelectName() + " _studProg, "
                                         + sppw.getTableSelectName() + " _studProgPred, "
                                         + opw.getTableSelectName() + " _optPred, "
                                         + ispw.getTableSelectName() + " _izvodjacStudProg "
                                         + "WHERE _studProg.sifStudProg = _studProgPred.sifStudProg "
                                         + "AND _studProgPred.sifStudProg =_izvodjacStudProg.sifStudProg "
                                         + "AND _studProgPred.sifPred = _optPred.sifPred "
                                         + "AND _studProgPred.idVerzija = _optPred.idVerzija "
                                         + "AND _izvodjacStudProg.sifUstIzvodjac = --table--.sifOrgJed "
                                         + "AND _studProgPred.sifPred = --table--.sifPred "
                                         + "AND _studProgPred.idVerzija = --table--.idVerzija "
                                         + "AND getUlaziUAnalitikuZaVerziju(_studProg.sifStudProg, "
                                         + "--table--.idVerzija) = 'D' "
                                         + "AND NOT EXISTS (SELECT 1 FROM "
                                         + nsspppw.getTableSelectName() + " _nastavnikStudProgPred "
                                         + "WHERE _nastavnikStudProgPred.sifStudProg = _studProgPred.sifStudProg "
                                         + "AND _nastavnikStudProgPred.sifPred = _studProgPred.sifPred "
                                         + "AND _nastavnikStudProgPred.idVerzija = _studProgPred.idVerzija "
                                         + "AND _nastavnikStudProgPred.oznVrNast = _optPred.oznVrNast "
                                         + "AND _nastavnikStudProgPred.idVerzija = _optPred.idVerzija"
                                         + ")"
                                         + ")");
      
      // Called last, once the table, the parents and all computed fields are in place.
      this.setReferences();
      this.setDefaultOrderBy();        
   }
   
   /**
    * The convenience constructors fill omitted arguments with null and use the alias "pred" when
    * none is given. With null toolkit and connection, the wrapper is built without any means of
    * database access.
    */
   public PredWrapper(String alias) {
      this(alias, null, null, null, null);
   }

   public PredWrapper(RowWrapperExpandConstraint expandConstraint) {
      this("pred", null, null, null, expandConstraint);
   }

   public PredWrapper() {
      this("pred", null, null, null, null);
   }

   public PredWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
      this("pred", null, databaseToolkit, connection, null);
   }

   public PredWrapper(DatabaseToolkit databaseToolkit, Connection connection,
          RowWrapperExpandConstraint expandConstraint) {
      
      this("pred", null, databaseToolkit, connection, expandConstraint);
   }
   
   /**
    * Builds the insertPred call as literal SQL text rather than as bound parameters. sifOrgJed and
    * nazPred are written as they stand, with no NULL branch, so they must be set before calling;
    * each of the other five fields becomes the literal NULL when unset.
    */
   @Override
   public void insert() throws SQLException {
       // A ternary that mixes "NULL" with a number yields an Object, so numbers are printed with
       // their toString. ECTSBod 6 gives 6.0 and sifPredIzvorniIS 15 gives 15. With sifOrgJed 36
       // and only nazPred set, the text becomes insertPred( 36, <quoted nazPred>, NULL, NULL,
       // NULL, NULL, NULL );.
       String prepInsStmt = "EXECUTE PROCEDURE insertPred( "+ sifOrgJed.getIntValue() 
               + ", "+ nazPred.getQuotedFormatted()
               + ", "+ (nazPredEng.isNull() == true ? "NULL" : nazPredEng.getQuotedFormatted())
               + ", "+ (kratPred.isNull() == true ? "NULL" : kratPred.getQuotedFormatted())
               + ", "+ (ECTSBod.isNull() == true ? "NULL" : ECTSBod.getDoubleValue()) 
               + ", "+ (komentarPred.isNull() == true ? "NULL" : komentarPred.getQuotedFormatted())
               + ", "+ (sifPredIzvorniIS.isNull() == true ? "NULL" : sifPredIzvorniIS.getIntValue()) + " );";
           
      DbPreparedStatement dbstatement = new DbPreparedStatement();
      dbstatement.prepareStatement(prepInsStmt);

      // The procedure's result row is read into sifPred and idVerzija, so after insert this
      // wrapper holds the values the database assigned.
      dbstatement.executeSelectInto(new WrapperField[] {sifPred, idVerzija});
   }
   }
