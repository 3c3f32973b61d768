/*
 * Maps one row of VerzijaPodatkaTable into a RowWrapper of typed column fields, and can link it to
 * related rows: an organisational unit, the two persons recorded for creation and publication, and
 * two evaluation records. The main constructor does all setup in a fixed order: toolkit and
 * connection, the back-link to the wrapper that created it, the table, the optional related
 * wrappers, the query-by-example manager, the computed isVerzijaPrazna field, then references and
 * default ordering. The other constructors only supply the default name verzijaPodatka and nulls.
 * The same expand constraint object is passed to every related wrapper, so it limits how deep the
 * whole tree of wrappers grows.
 */
package bridelix.db.wrapper.studprog.verzijapodatka;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.TimestampField;

import java.sql.Connection;

import bridelix.db.table.studprog.verzijapodatka.VerzijaPodatkaTable;
import bridelix.db.wrapper.katalog.OrgJedWrapper;
import bridelix.db.wrapper.katalog.OsobaWrapper;
import bridelix.db.wrapper.vrednovanje.VrednovanjeOrgJedWrapper;
import bridelix.db.wrapper.vrednovanje.VrednovanjeWrapper;

@SuppressWarnings({ "serial" })
public class VerzijaPodatkaWrapper extends RowWrapper {
	
	public IntegerField idVerzija;
	public IntegerField sifOrgJed;
	public TimestampField vrijemeNastanka;
	public CharField oznOsobaNastanak;
	public CharField izvorPodataka;
	public TimestampField vrijemeObjave;
	public CharField oznOsobaObjava;
	public IntegerField sifVrednovanje;
	public CharField aktualnaVerzija;
	public SmallintField aktAkGodinaVrednovanja;
	public SmallintField kalendarskaGodinaVrednovanja;
	// Virtual field whose value comes from the SQL expression attached in the constructor.
	public SmallintField isVerzijaPrazna;	
	// Related-row wrappers, each null when continueExpand turns down its name for the given
	// constraint, so code reading them must allow for null.
	public OrgJedWrapper orgJed;
	public OsobaWrapper osobaNastanak;
	public OsobaWrapper osobaObjava;
	public VrednovanjeWrapper vrednovanje;
	public VrednovanjeOrgJedWrapper vrednovanjeOrgJed;
	
	/**
	 * Creates wrapper instance.
	 * 
	 * @param name
	 * @param parentWrapper
	 */
	public VerzijaPodatkaWrapper(String name, RowWrapper parentWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
		super(name);
        
		setDatabaseToolkitAndConnection(databaseToolkit, connection);
        // The wrapper passed in as parentWrapper is the one that references this row and is
        // recorded here as the child, while this wrapper registers the rows it references below
        // through addParentWrapper, so each link is stored from both ends.
        this.setChildWrapper(parentWrapper);
        setTable(new VerzijaPodatkaTable());
        
        //setup object values:
        if (this.continueExpand("orgJed", rowWrapperExpandConstraint)) {
			// Passing this as the parent argument makes the new wrapper record this one as its
			// child, and the foreign key name given here identifies which relation joins the two
			// rows.
			orgJed = new OrgJedWrapper("orgJed", this, databaseToolkit, connection, rowWrapperExpandConstraint);
			this.addParentWrapper(orgJed, "fkVerzijaPodatkaOrgJed");
		}
        
        if (this.continueExpand("osobaNastanak", rowWrapperExpandConstraint)) {
			// Both person links use OsobaWrapper and are told apart only by their names,
			// osobaNastanak and osobaObjava, and by their distinct foreign key names.
			osobaNastanak = new OsobaWrapper("osobaNastanak", this, databaseToolkit, connection, rowWrapperExpandConstraint);
			this.addParentWrapper(osobaNastanak, "fkVerzijaPodatkaOsobaNastanak");
		}
        
        if (this.continueExpand("osobaObjava", rowWrapperExpandConstraint)) {
			osobaObjava = new OsobaWrapper("osobaObjava", this, databaseToolkit, connection, rowWrapperExpandConstraint);
			this.addParentWrapper(osobaObjava, "fkVerzijaPodatkaOsobaObjava");
		}
        
        if (this.continueExpand("vrednovanje", rowWrapperExpandConstraint)) {
			vrednovanje = new VrednovanjeWrapper("vrednovanje", this, databaseToolkit, connection, rowWrapperExpandConstraint);
			this.addParentWrapper(vrednovanje, "fkVerzijaPodatkaVrednovanje");
		}
        
        if (this.continueExpand("vrednovanjeOrgJed", rowWrapperExpandConstraint)) {
			vrednovanjeOrgJed = new VrednovanjeOrgJedWrapper("vrednovanjeOrgJed", this, databaseToolkit, connection, rowWrapperExpandConstraint);
			this.addParentWrapper(vrednovanjeOrgJed, "fkVerzijaPodatkaVrednovanjeOrgJed");
		}
       
        
        this.setQBEManager(new QBEManager(this));
        
		//virtualna polja:
		this.isVerzijaPrazna = new SmallintField(this, "isVerzijaPrazna", "", "", "0", 1, false, true);
		this.addWrapperField(isVerzijaPrazna);
        // The database routine isVerzijaPrazna receives this row's idVerzija, with the --table--
        // token in place of the table qualifier.
        this.isVerzijaPrazna.setSqlExpressionProcedure("isVerzijaPrazna(--table--.idVerzija)");
        
        // Runs after every related wrapper and the virtual field have been added, so all of them
        // are already registered when references are set.
        this.setReferences();
        
        this.setDefaultOrderBy();
	}
	
	public VerzijaPodatkaWrapper(String name) {
		// Passes null for parent, toolkit, connection and constraint, so expansion depends on how
		// continueExpand handles a null constraint.
		this(name, null, null, null, null);
	}
	
	public VerzijaPodatkaWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
		this("verzijaPodatka", null, null, null, rowWrapperExpandConstraint);
	}
	
	public VerzijaPodatkaWrapper() {
		this("verzijaPodatka", null, null, null, null);
	}
	
	public VerzijaPodatkaWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
		this("verzijaPodatka", null, databaseToolkit, connection, null);
	}
	
	public VerzijaPodatkaWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
		this("verzijaPodatka", null, databaseToolkit, connection, rowWrapperExpandConstraint);
	}

}
