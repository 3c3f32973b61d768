/*
 * Lays out a master-detail frame with a procedure-version form above a list form in one
 * SplitFrameContainer. Through an anonymous subclass, the master form refuses its enter, change
 * and delete actions and leaves every other action to the parent rule. The two forms are linked in
 * two ways: a multi-form QBE connection with a path string, and bindMDForms on two shared key
 * fields. A list binding for the version list frame is added last.
 */
package bridelix.app.standalone.gui.frame.postupak.opis;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

import bridelix.app.standalone.gui.form.postupak.katalog.VerzijaVrPostupakForm;
import bridelix.app.standalone.gui.form.postupak.opis.UlogaStatusVrDokumentIzmjenaListaForm;

/**
 * JFrame - "ClassicFormFrame" for form ULOGASTATUSVRDOKUMENTIZMJENA_MASTER
 */
public class DozvolaUlogaVrDokumentIzmjenaMDFrame extends ClassicFormFrame {

	//Lookup konstante
	
	public final static String VERZIJAVRPOSTUPAK_LISTA_NAME="verzijaVrPostupak_lista";
	public final static String VERZIJAVRPOSTUPAK_LISTA_TITLE="Lista-Verzija vrste postupka";
	public final static String VERZIJAVRPOSTUPAK_LISTA_CLASS="bridelix.app.standalone.gui.frame.postupak.katalog.VerzijaVrPostupakListaFrame";
	
	protected VerzijaVrPostupakForm verzijaVrPostupakForm;
	protected UlogaStatusVrDokumentIzmjenaListaForm ulogaStatusVrDokumentIzmjenaListaForm;

	/* (non-Javadoc)
	 * @see hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame#init()
	 */
	protected void init() {
		verzijaVrPostupakForm = new VerzijaVrPostupakForm(this,"Verzija vrste postupka"){		
			  // Actions are matched by their exact label text, including the function-key hint. An
			  // action whose label differs by any character falls through to super and is not
			  // blocked here.
			  protected boolean isActionPermittedRoot(String action) {
			    if (action.equals("Unesi (F8)") || (action.equals("Izmijeni (F9)")) || (action.equals("Obri\u0161i (F3)")))
			      return false;
			    else
			      return super.isActionPermittedRoot(action);
			  }
		};
		ulogaStatusVrDokumentIzmjenaListaForm=new UlogaStatusVrDokumentIzmjenaListaForm(this,"Vrste dokumenata koje uloga mo\u017ee mijenjati s obzirom na status");
		addForm(verzijaVrPostupakForm);
		addForm(ulogaStatusVrDokumentIzmjenaListaForm);
		SplitFrameContainer sp1 = new SplitFrameContainer(this);
		sp1.addTopFrameComponent(verzijaVrPostupakForm);
		sp1.addBottomFrameComponent(ulogaStatusVrDokumentIzmjenaListaForm);
		addFrameComponent(sp1);
		
		// The detail list is switched into multi-form query mode and then registered as a QBE
		// target of the master, using the path string on the next line.
		ulogaStatusVrDokumentIzmjenaListaForm.setMultiFormQueryEnabled(true);
		verzijaVrPostupakForm.addMultiformQbeConnection(ulogaStatusVrDokumentIzmjenaListaForm, "/ulogaStatusVrDokumentIzmjena/statusVerzijaVrPostupak/verzijaVrPostupak");

		// The same array serves as both the master and the detail key list, because both forms
		// name the two key fields identically.
		Object[] bf1={"F.sifVrPostupak",
					  "F.oznVerzije"};
		bindMDForms(verzijaVrPostupakForm,ulogaStatusVrDokumentIzmjenaListaForm,bf1,bf1);
		
		bindList(VERZIJAVRPOSTUPAK_LISTA_NAME,
                 VERZIJAVRPOSTUPAK_LISTA_TITLE,
                 VERZIJAVRPOSTUPAK_LISTA_CLASS);
	}
	
}
