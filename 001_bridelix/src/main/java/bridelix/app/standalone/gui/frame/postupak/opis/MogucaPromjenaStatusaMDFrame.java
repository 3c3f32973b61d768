/*
 * Builds the status-transition rule editor. Its forms are a previous-status header, a next-status
 * list, a question form and its answer list, and a list of required documents. init first reads
 * the current database user's type, and only when it formats as "D" are the question and answer
 * forms registered and placed in the layout; the other three forms are registered in both cases.
 * QBE connections and bindMDForms then link header to next-status list to documents, and header to
 * questions to answers. Status lookups attach the old status to the header and the new status to
 * the list, and document-type lookups attach to the documents list.
 */
package bridelix.app.standalone.gui.frame.postupak.opis;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

import bridelix.app.standalone.gui.form.postupak.opis.DokumentPromjenaStatusaListaForm;
import bridelix.app.standalone.gui.form.postupak.opis.OdgovorPitanjePromjenaStatusListaForm;
import bridelix.app.standalone.gui.form.postupak.opis.PitanjePromjenaStatusForm;
import bridelix.app.standalone.gui.form.postupak.opis.PraviloPromjenaStatusaGlavaForm;
import bridelix.app.standalone.gui.form.postupak.opis.PraviloPromjenaStatusaListaForm;

/**
 * JFrame - "ClassicFormFrame" for form MOGUCAPROMJENASTATUSAMD
 */
public class MogucaPromjenaStatusaMDFrame
	extends ClassicFormFrame {
	//Lookup konstante
	public final static String PROMJENASTATUSGLAVA_LISTA_NAME="promjenaStatusGlava_lista";
	public final static String PROMJENASTATUSGLAVA_LISTA_TITLE = "Lista-Trenutni status prosudbe";
	/**
	 * The header list frame lives in this same package, unlike the catalogue frames referenced by
	 * the other constants.
	 */
	public final static String PROMJENASTATUSGLAVA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.opis.PraviloPromjenaStatusaGlavaListaFrame";
	
	public final static String STATUS_NAME="status";
	public final static String STATUS_TITLE="Status";
	public final static String STATUS_MENU="Status";
	/**
	 * STATUS and STATUS_LISTA are each used twice below, once for the old status on the header and
	 * once for the new status on the list, so changing them affects both lookups.
	 */
	public final static String STATUS_CLASS="bridelix.app.standalone.gui.frame.postupak.katalog.StatusVerzijaVrPostupakFrame";
	public final static String STATUS_LISTA_NAME="status_lista";
	public final static String STATUS_LISTA_TITLE="Lista-Status";
	public final static String STATUS_LISTA_MENU="Lista-Status";
	public final static String STATUS_LISTA_CLASS="bridelix.app.standalone.gui.frame.postupak.katalog.StatusVerzijaVrPostupakListaFrame";

	public final static String VRDOKUM_NAME="vrDokument";
	public final static String VRDOKUM_TITLE="Vrsta dokumenta";
	public final static String VRDOKUM_MENU="Vrsta dokumenta";
	public final static String VRDOKUM_CLASS="bridelix.app.standalone.gui.frame.postupak.katalog.VrDokumentFrame";
	public final static String VRDOKUM_LISTA_NAME="vrDokument_lista";
	public final static String VRDOKUM_LISTA_TITLE="Lista-Vrsta dokumenta";
	public final static String VRDOKUM_LISTA_MENU="Lista-Vrsta dokumenta";
	public final static String VRDOKUM_LISTA_CLASS="bridelix.app.standalone.gui.frame.postupak.katalog.VrDokumentListaFrame";
	
	protected PraviloPromjenaStatusaGlavaForm praviloPromjenaStatusaGlavaForm;
	protected PraviloPromjenaStatusaListaForm praviloPromjenaStatusaListaForm;
	protected PitanjePromjenaStatusForm pitanjePromjenaStatusForm;
	protected OdgovorPitanjePromjenaStatusListaForm odgovorPitanjePromjenaStatusForm;
	protected DokumentPromjenaStatusaListaForm dokumentPromjenaStatusaListaForm;

	/* (non-Javadoc)
	 * @see hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame#init()
	 */
	protected void init() {
		// USER is the session user, so the query returns that account's usertype row from
		// sysusers.
		String chkDba = "SELECT usertype FROM sysusers WHERE username = USER";
		// Receives the single selected column, and the layout decisions below depend on its
		// formatted value.
		CharField isDba=new CharField();

    	
		praviloPromjenaStatusaGlavaForm =new PraviloPromjenaStatusaGlavaForm(this,"Prethodni status"){
			  // Preview is allowed only when the inherited formFsa is not disabled and the
			  // inherited fsa reports state 1. All other actions go to super.
			  protected boolean isActionPermittedRoot(String action) {
			    if (action.equals("Preview"))
			      return !formFsa.isDisabled() && (fsa.getState() == 1);
			    else
			      return super.isActionPermittedRoot(action);
			  }
		};
		addForm(praviloPromjenaStatusaGlavaForm);
		praviloPromjenaStatusaListaForm=new PraviloPromjenaStatusaListaForm(this,"Sljede\u0107i status");
		addForm(praviloPromjenaStatusaListaForm);
		pitanjePromjenaStatusForm=new PitanjePromjenaStatusForm(this,"Pitanja prilikom promjene statusa");
		// The question and answer forms are always constructed, whether or not they are added. The
		// QBE connections and bindMDForms calls below use them in both cases.
		odgovorPitanjePromjenaStatusForm=new OdgovorPitanjePromjenaStatusListaForm(this,"Odgovori na pitanja");
		dokumentPromjenaStatusaListaForm=new DokumentPromjenaStatusaListaForm(this,"Dokumenti koji su potrebni za promjenu statusa");
		
		// If the select throws, the error goes to setMessage and init carries on. The "D" checks
		// then see whatever the untouched CharField formats to.
		try{
			DbStatement.executeSelectIntoAndRelease(chkDba,new WrapperField[]{isDba});	
		}catch(SQLException e){setMessage(e);}

		// Only an exact "D" adds the two forms. The same test is repeated when building the
		// layout, and since isDba is not changed in between, the registration and the layout
		// agree.
		if(isDba.getFormatted().equals("D")) {
			addForm(pitanjePromjenaStatusForm);
			addForm(odgovorPitanjePromjenaStatusForm);
		}
		// The documents list is registered after the optional forms, so its position in the
		// registration order shifts by two between the two cases.
		addForm(dokumentPromjenaStatusaListaForm);
		
		SplitFrameContainer sp1=new SplitFrameContainer(this);
		sp1.addTopFrameComponent(praviloPromjenaStatusaGlavaForm);
		sp1.addBottomFrameComponent(praviloPromjenaStatusaListaForm);
		
		if(isDba.getFormatted().equals("D")) {
			// Unlike every other split here, this container is built with the integer 1 instead of
			// the frame.
			SplitFrameContainer sp4=new SplitFrameContainer(1);
			sp4.addTopFrameComponent(pitanjePromjenaStatusForm);
			sp4.addBottomFrameComponent(odgovorPitanjePromjenaStatusForm);

			SplitFrameContainer sp2=new SplitFrameContainer(this);
			sp2.addTopFrameComponent(sp1);
			sp2.addBottomFrameComponent(sp4);

			// Resulting layout: header over next-status list, then questions over answers, with
			// the documents list at the bottom.
			SplitFrameContainer sp3=new SplitFrameContainer(this);
			sp3.addTopFrameComponent(sp2);
			sp3.addBottomFrameComponent(dokumentPromjenaStatusaListaForm);
			addFrameComponent(sp3);
		} else {
			// Without the question forms, the documents list sits directly under the header and
			// next-status pair.
			SplitFrameContainer sp2=new SplitFrameContainer(this);
			sp2.addTopFrameComponent(sp1);
			sp2.addBottomFrameComponent(dokumentPromjenaStatusaListaForm);
			addFrameComponent(sp2);
		}
		
		praviloPromjenaStatusaListaForm.setMultiFormQueryEnabled(true);
		// The next-status list becomes a QBE target of the header. Each addMultiformQbeConnection
		// is preceded by enabling multi-form query on its target.
		praviloPromjenaStatusaGlavaForm.addMultiformQbeConnection(praviloPromjenaStatusaListaForm,"/praviloPromjenaStatusa/statusVerzijaVrPostupakOld");
		
		pitanjePromjenaStatusForm.setMultiFormQueryEnabled(true);
		praviloPromjenaStatusaGlavaForm.addMultiformQbeConnection(pitanjePromjenaStatusForm,"/pitanjePromjenaStatus/statusVerzijaVrPostupak");
		
		odgovorPitanjePromjenaStatusForm.setMultiFormQueryEnabled(true);
		// Answers hang off questions rather than off the header, so the chain here has a second
		// step.
		pitanjePromjenaStatusForm.addMultiformQbeConnection(odgovorPitanjePromjenaStatusForm,"/odgovorPitanjePromjenaStatus/pitanjePromjenaStatus");
		
		dokumentPromjenaStatusaListaForm.setMultiFormQueryEnabled(true);
		// The documents list hangs off the next-status list, not the header.
		praviloPromjenaStatusaListaForm.addMultiformQbeConnection(dokumentPromjenaStatusaListaForm,"/dokumentPromjenaStatusa/praviloPromjenaStatusa");
		

		// The header and the next-status list name their status field differently. The arrays are
		// passed positionally, so the header's sifStatus pairs with the list's
		// sifStatVrednovanjeOld while the first two fields match by name.
		Object[] bf1={"F.sifVrPostupak","F.oznVerzije","F.sifStatus"};
		Object[] bf2={"F.sifVrPostupak","F.oznVerzije","F.sifStatVrednovanjeOld"};
		bindMDForms(praviloPromjenaStatusaGlavaForm,praviloPromjenaStatusaListaForm,bf1,bf2);
		// bf4 serves as the detail keys of the questions for the header, and as both master and
		// detail keys for the answers. Its third field is sifStatusOld.
		Object[] bf4={"F.sifVrPostupak","F.oznVerzije","F.sifStatusOld"};
		bindMDForms(praviloPromjenaStatusaGlavaForm,pitanjePromjenaStatusForm,bf1,bf4);
		bindMDForms(pitanjePromjenaStatusForm,odgovorPitanjePromjenaStatusForm,bf4,bf4);
		// All four fields are used, so each documents row is tied to one particular
		// old-status/new-status rule of one procedure version.
		Object[] bf3={"F.sifVrPostupak","F.oznVerzije","F.sifStatVrednovanjeOld","F.sifStatVrednovanjeNew"};
		bindMDForms(praviloPromjenaStatusaListaForm,dokumentPromjenaStatusaListaForm,bf3,bf3);
		
		bindList(PROMJENASTATUSGLAVA_LISTA_NAME,
	             PROMJENASTATUSGLAVA_LISTA_TITLE,
	             PROMJENASTATUSGLAVA_LISTA_CLASS);
		
		// LOOKUP freeFrame -- STATUS
		Object[] bfFkStatAuditOld={"F.sifStatVrednovanjeOld"};
		// On the header, sifStatVrednovanjeOld is looked up against the status frame's sifStatus.
		Object[] bfPkStatAuditOld={"F.sifStatus"};

		bindLookup("Lookup free",
				STATUS_TITLE, 
				STATUS_NAME,
				STATUS_MENU,
				STATUS_CLASS,
				praviloPromjenaStatusaGlavaForm,
				bfFkStatAuditOld,
				bfPkStatAuditOld);
    		     // LOOKUP listFrame -- STATUS_LISTA
		bindLookup("Lookup grid",
				STATUS_LISTA_TITLE, 
				STATUS_LISTA_NAME,
				STATUS_LISTA_MENU,
				STATUS_LISTA_CLASS,
				praviloPromjenaStatusaGlavaForm,
				bfFkStatAuditOld,
				bfPkStatAuditOld);
		
		
		// LOOKUP freeFrame -- STATUS
		Object[] bfFkStatAuditNew={"F.sifStatVrednovanjeNew"};
		// Same status target as the header lookup, but bound to the next-status list through its
		// sifStatVrednovanjeNew field.
		Object[] bfPkStatAuditNew={"F.sifStatus"};

		bindLookup("Lookup free",
				STATUS_TITLE, 
				STATUS_NAME,
				STATUS_MENU,
				STATUS_CLASS,
				praviloPromjenaStatusaListaForm,
				bfFkStatAuditNew,
				bfPkStatAuditNew);
  		     // LOOKUP listFrame -- STATUS_LISTA
		bindLookup("Lookup grid",
				STATUS_LISTA_TITLE, 
				STATUS_LISTA_NAME,
				STATUS_LISTA_MENU,
				STATUS_LISTA_CLASS,
				praviloPromjenaStatusaListaForm,
				bfFkStatAuditNew,
				bfPkStatAuditNew);
		
		// LOOKUP freeFrame -- VRDOKUMENT
		Object[] bfFkVrDokumentOK = {
				"F.sifVrDokument",
				"F.sifVrPostupak"};
		// Both document-type lookups use the same key on both sides: document-type code plus
		// procedure-type field.
		Object[] bfPkVrDokumentOK = {
				"F.sifVrDokument",
				"F.sifVrPostupak"};
		
		// The documents list is the only form that gets document-type lookups in this frame.
		bindLookup("Lookup free",
				VRDOKUM_TITLE,
				VRDOKUM_NAME,
				VRDOKUM_MENU,
				VRDOKUM_CLASS,
				dokumentPromjenaStatusaListaForm,
				bfFkVrDokumentOK,
				bfPkVrDokumentOK);

		             // LOOKUP listFrame -- VRDOKUMENT_LISTA
		bindLookup("Lookup grid",
				VRDOKUM_LISTA_TITLE,
				VRDOKUM_LISTA_NAME,
				VRDOKUM_LISTA_MENU,
				VRDOKUM_LISTA_CLASS,
				dokumentPromjenaStatusaListaForm,
				bfFkVrDokumentOK,
				bfPkVrDokumentOK);
	}
}
