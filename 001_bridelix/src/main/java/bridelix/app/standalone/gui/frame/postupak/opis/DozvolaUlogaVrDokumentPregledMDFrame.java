/*
 * Builds a three-level master-detail chain: procedure type, then role in the procedure, then the
 * document types that role may view. The top form refuses the enter, change and delete actions
 * through the same anonymous override used elsewhere, and defers every other action to super. Two
 * SplitFrameContainers are nested so that the first two forms share the upper half and the third
 * form takes the lower half. Each adjacent pair of forms is linked with bindMDForms, and a list
 * binding for procedure types follows.
 */
package bridelix.app.standalone.gui.frame.postupak.opis;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

import bridelix.app.standalone.gui.form.postupak.katalog.VrPostupakForm;
import bridelix.app.standalone.gui.form.postupak.opis.UlogaVrDokumentPregledListaForm;
import bridelix.app.standalone.gui.form.postupak.opis.UlogaVrPostupakPregledListaForm;

/**
 * JFrame - "ClassicFormFrame" for form ULOGAVRDOKUMENTPREGLED_MASTER
 */
public class DozvolaUlogaVrDokumentPregledMDFrame extends ClassicFormFrame {

	//Lookup konstante
	
	public final static String VRPOSTUPAK_LISTA_NAME="vrstapostupka_lista";
	public final static String VRPOSTUPAK_LISTA_TITLE="Lista-Vrsta postupka";
	public final static String VRPOSTUPAK_LISTA_CLASS="bridelix.app.standalone.gui.frame.postupak.katalog.VrPostupakListaFrame";
	
	protected VrPostupakForm vrPostupakForm;
	protected UlogaVrPostupakPregledListaForm ulogaVrPostupakPregledForm;
	protected UlogaVrDokumentPregledListaForm ulogaVrDokumentPregledListaForm;

	/* (non-Javadoc)
	 * @see hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame#init()
	 */
	protected void init() {
		vrPostupakForm = new VrPostupakForm(this,"Vrsta postupka"){		
			  protected boolean isActionPermittedRoot(String action) {
			    if (action.equals("Unesi (F8)") || (action.equals("Izmijeni (F9)")) || (action.equals("Obri\u0161i (F3)")))
			      return false;
			    else
			      return super.isActionPermittedRoot(action);
			  }
		};
		ulogaVrPostupakPregledForm=new UlogaVrPostupakPregledListaForm(this,"Uloga u postupku");
		ulogaVrDokumentPregledListaForm = new UlogaVrDokumentPregledListaForm(this,"Vrste dokumenata koje uloga mo\u017ee pregledavati (bez obzira na trenutni status vrednovanja)");
		addForm(vrPostupakForm);
		addForm(ulogaVrPostupakPregledForm);
		addForm(ulogaVrDokumentPregledListaForm);
		SplitFrameContainer sp1 = new SplitFrameContainer(this);
		sp1.addTopFrameComponent(vrPostupakForm);
		sp1.addBottomFrameComponent(ulogaVrPostupakPregledForm);
		// sp2 receives sp1 as its top component. The result is one vertical stack of all three
		// forms, with the middle form shared between the inner and outer splits.
		SplitFrameContainer sp2 = new SplitFrameContainer(this);
		sp2.addTopFrameComponent(sp1);
		sp2.addBottomFrameComponent(ulogaVrDokumentPregledListaForm);
		addFrameComponent(sp2);

		
		// The first link uses a single key field that both forms name the same way.
		Object[] bf1={"F.sifVrPostupak"};
		bindMDForms(vrPostupakForm,ulogaVrPostupakPregledForm,bf1,bf1);
		
		// The second link adds the role field and carries the procedure-type field forward. For
		// example, a middle row with role R and procedure type P relates to third-form rows keyed
		// on both R and P.
		Object[] bf2={"F.sifUloga","F.sifVrPostupak"};
		bindMDForms(ulogaVrPostupakPregledForm,ulogaVrDokumentPregledListaForm,bf2,bf2);
		
		bindList(VRPOSTUPAK_LISTA_NAME,
                 VRPOSTUPAK_LISTA_TITLE,
                 VRPOSTUPAK_LISTA_CLASS);
		// voditi racuna da nema kruzne reference u prethodnom bindanju
	}

}
