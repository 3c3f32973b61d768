/*
 * Edit frame for versions of an evaluation procedure type, with two custom tools: copying the
 * shown version under a new label and deleting it. The two captions serve as both button labels
 * and action keys. The toolbar or side bar raises an action, executeCustomAction dispatches on the
 * caption, and each action runs a database procedure inside beginWork and commitWork, then queries
 * the form again. Both tools are enabled only while the form shows data in a stable state.
 */
package bridelix.app.standalone.gui.frame.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.ControlButton;
import hr.fer.zpm.app.standalone.gui.dialog.BasicDialog;
import hr.fer.zpm.app.standalone.gui.frame.BasicInternalFrame;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.DbStatement;

import java.awt.FlowLayout;
import java.sql.SQLException;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import bridelix.app.standalone.gui.form.postupak.katalog.VerzijaVrPostupakForm;


public class VerzijaVrPostupakFrame extends ClassicFormFrame {
    
	// referencirani LookUpovi
	
	public static final String VERZIJAVRPOSTUPAK_LISTA_NAME = "verzijaVrPostupak_lista";
	public static final String VERZIJAVRPOSTUPAK_LISTA_TITLE = "Lista-Verzija vrste postupka vrednovanja";
	public static final String VERZIJAVRPOSTUPAK_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.VerzijaVrPostupakListaFrame";
	/**
	 * The free lookup and the grid lookup in init differ only in these name, title, menu and class
	 * values.
	 */
	public static final String VRPOSTUPAK_NAME = "vrPostupak";
	public static final String VRPOSTUPAK_TITLE = "Vrsta postupka vrednovanja";
	public static final String VRPOSTUPAK_MENU = "Vrsta postupka vrednovanja";
	public static final String VRPOSTUPAK_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.VrPostupakFrame";
	public static final String VRPOSTUPAK_LISTA_NAME = "vrPostupak_lista";
	public static final String VRPOSTUPAK_LISTA_TITLE = "Lista-Vrsta postupka vrednovanja";
	public static final String VRPOSTUPAK_LISTA_MENU = "Lista-Vrsta postupka vrednovanja";
	public static final String VRPOSTUPAK_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.VrPostupakListaFrame";
	
	/**
	 * Each caption below is both the button label and the action key that executeCustomAction and
	 * isActionPermittedByFrame compare with equals, so editing the text changes both at once.
	 */
	private String ALATI_BUTTON = "Alati";
	private String KOPIRANJE_VRPOSTUPAK = decorateHtmlLinkCaption("Kopiranje prikazane<br>verzije vrste postupka");
	private String BRISANJE_VRPOSTUPAK = decorateHtmlLinkCaption("Brisanje verzije vrste postupka");
	
	protected VerzijaVrPostupakForm verzijaVrPostupakForm;
	
	protected void init() {
		this.verzijaVrPostupakForm = new VerzijaVrPostupakForm(this);
		
		this.addForm(verzijaVrPostupakForm);
		this.addFrameComponent(verzijaVrPostupakForm);
		
		bindList(VERZIJAVRPOSTUPAK_LISTA_NAME, VERZIJAVRPOSTUPAK_LISTA_TITLE, VERZIJAVRPOSTUPAK_LISTA_CLASS);
			
		//
		// Bind filtera i grida na referencirani LookUp
		//
		
		Object[] bfFkVrPostupak = {"F.sifVrPostupak"};
		// The same field is given as the key on this form and on the lookup target, so both
		// lookups match on F.sifVrPostupak alone.
		Object[] bfPkVrPostupak = {"F.sifVrPostupak"};
		
		bindLookup("Lookup free", VRPOSTUPAK_TITLE, VRPOSTUPAK_NAME, VRPOSTUPAK_MENU, VRPOSTUPAK_CLASS, this.verzijaVrPostupakForm, bfFkVrPostupak, bfPkVrPostupak);
		bindLookup("Lookup grid", VRPOSTUPAK_LISTA_TITLE, VRPOSTUPAK_LISTA_NAME, VRPOSTUPAK_LISTA_MENU, VRPOSTUPAK_LISTA_CLASS, this.verzijaVrPostupakForm, bfFkVrPostupak, bfPkVrPostupak);
		
		
	}
	
	public void addCustomToolbarButtons() {
		// GUI version 1 puts the two tools on the toolbar with a gap between them. Any other
		// version groups them as side-bar links in an "Alati" task pane.
		if (GUIApplicationContext.getGuiVersion() == 1) {
			addCustomToolbarButton(new ControlButton(KOPIRANJE_VRPOSTUPAK));
			addToolbarGap();
			addCustomToolbarButton(new ControlButton(BRISANJE_VRPOSTUPAK));
		} else {
			addCustomSideBarTaskPane(
				ALATI_BUTTON, 
				new JComponent[] { 
					createLinkButtonForSideBar(KOPIRANJE_VRPOSTUPAK),
					createSideBarGap(),
					createLinkButtonForSideBar(BRISANJE_VRPOSTUPAK),
					createSideBarGap()});
		}
	}
		
	@Override
	public void executeCustomAction(String action) {
		// These are two independent ifs rather than an else-if. An action matching neither caption
		// does nothing.
		if (action.equals(KOPIRANJE_VRPOSTUPAK)) {
			kopirajVerzijuPostupka();
		}	
		if (action.equals(BRISANJE_VRPOSTUPAK)) {
			obrisiVerzijuPostupka();
		}	
	}
	
	/**
	 * Izbornik parametara za kopiranje verzije vrste postupka.
	 * 
	 */
	private static class CopyVerzijaPostupkaDialog extends BasicDialog {

		/**
		 * Holds the new version label, which ok accepts only if it has one to three characters.
		 */
		private JTextField tfDestVerzija = new JTextField(6);
		
		private JLabel lbl11 = new JLabel("Oznaka verzije novog vrednovanja");
		
		/**
		 * Starts true, and only a successful ok sets it to false. Any other way out of the dialog
		 * therefore counts as cancelled.
		 */
		private boolean canceled = true;
		
		public CopyVerzijaPostupkaDialog(final BasicInternalFrame parent, String title) {
			super(parent.getMainFrame(), title);
			BoxLayout bl = new BoxLayout(fieldPanel, BoxLayout.Y_AXIS);
			fieldPanel.setLayout(bl);
			fieldPanel.add(lbl11);
			JPanel p1 = new JPanel(new FlowLayout(FlowLayout.CENTER, 7, 0));
			p1.add(tfDestVerzija);
			fieldPanel.add(p1);
			addOkCancelButtons();
			finishAdd();
			pack();
		}

		@Override
		public void ok() {
			// Empty text is rejected first, then length: "ABCD" (4 chars) fails, while "V2"
			// passes. A rejected value returns without closing the dialog, and canceled keeps its
			// value.
			if (tfDestVerzija.getText().equals("")) {
				MessageDialog.error("Oznaka verzije novog vrednovanja mora biti ispunjena.");
				return;
			}
			if (tfDestVerzija.getText().length() > 3) {
				MessageDialog.error("Oznaka verzija može imati najviše 3 znaka.");
				return;
			}
			
			canceled = false;
			super.ok();
		}
		
		@Override
		public void cancel() {
			// Sets canceled back to true, so a later isCanceled check aborts the copy.
			canceled = true;
			super.ok();
		}
		
		public boolean isCanceled() {
			return canceled;
		}
		
		public String getDestVerzija() {
			return tfDestVerzija.getText();
		}
	}
	
	/**
	 * Akcija kopiranja prikazane verzije vrste postupka. 
	 */
	private void kopirajVerzijuPostupka() {
		
		CopyVerzijaPostupkaDialog cvp = new CopyVerzijaPostupkaDialog(this, "Kopiranje prikazane verzije postupka");
		
		cvp.setLocation(GUIApplicationContext.getCenteredOnParent(cvp, this));
		// isCanceled is read right after this call. It reflects the user's choice only if
		// setVisible blocks until the dialog closes.
		cvp.setVisible(true);

		if (cvp.isCanceled()) {
			return;
		}
		
		try {
			beginWork();
			// The key and version come from the current record as quoted literals. The new label
			// is wrapped in quotes with each ' doubled, so O'K is sent as 'O''K'.
			DbStatement.executeUpdateAndRelease(
				"EXECUTE PROCEDURE kopiranjeVerzijePostupka (" + 
					verzijaVrPostupakForm.getFormField("F.sifVrPostupak").getWrapperField().getQuotedFormatted() +
					", " + 
					verzijaVrPostupakForm.getFormField("F.oznVerzije").getWrapperField().getQuotedFormatted() +
					", '" + 
					cvp.getDestVerzija().replace("'", "''") + 
					"')"
			);
			commitWork();
		} catch (SQLException e) {
			// If rollback also fails, only its error is reported and the method returns without
			// refreshing. After the first error alone, the refresh below still runs.
			try {
				rollbackWork();
			} catch (SQLException e1) {
				setMessage(e1);
				return;
			}
			setMessage(e);
		}
		
		// osvježavanje prikaza; automatski se novokopirana verzija pretražuje
		int sifVrPostupak = verzijaVrPostupakForm.getFormField("F.sifVrPostupak").getWrapperField().getIntValue();
		// The key is read first, then the form is switched to query mode. The QBE values limit the
		// search to the same type and the new label, so the copy is shown when it exists.
		verzijaVrPostupakForm.initQuery();
		verzijaVrPostupakForm.getFormField("F.sifVrPostupak").getWrapperField().setQbeString(String.valueOf(sifVrPostupak));
		verzijaVrPostupakForm.getFormField("F.oznVerzije").getWrapperField().setQbeString(cvp.getDestVerzija());
		verzijaVrPostupakForm.confirmQuery();
	}
	
	
	/**
	 * Akcija brisanja (izborne) verzije vrste postupka. 
	 */
	private void obrisiVerzijuPostupka() {
		if (MessageDialog.askConfirm(this, 
			"Želite li obisati verziju postupka vrednovanja?\n\nNapomena: ova akcija je nepovratna.", 
			"Brisanje verzije postupka vrednovanja")) 
		{
			// The key is read before the delete so the refresh can list the remaining versions of
			// the same type.
			int sifVrPostupak = verzijaVrPostupakForm.getFormField("F.sifVrPostupak").getWrapperField().getIntValue();
			try {
				beginWork();
				DbStatement.executeUpdateAndRelease(
					"EXECUTE PROCEDURE brisanjeVerzijePostupka (" + 
						verzijaVrPostupakForm.getFormField("F.sifVrPostupak").getWrapperField().getQuotedFormatted() +
						", " + 
						verzijaVrPostupakForm.getFormField("F.oznVerzije").getWrapperField().getQuotedFormatted() +
						")");
				commitWork();
			} catch (SQLException e) {
				try {
					// The error handling matches the copy action: a failed rollback reports its
					// own error and skips the refresh.
					rollbackWork();
				} catch (SQLException e1) {
					setMessage(e1);
					return;
				}
				setMessage(e);
			}
			// Only the type key is set as a QBE value, so every remaining version of that type is
			// queried.
			verzijaVrPostupakForm.initQuery();
			verzijaVrPostupakForm.getFormField("F.sifVrPostupak").getWrapperField().setQbeString(String.valueOf(sifVrPostupak));
			verzijaVrPostupakForm.confirmQuery();
		} 
	}
	
	@Override
	protected boolean isActionPermittedByFrame(String action) {		
		if (action.equals(KOPIRANJE_VRPOSTUPAK) || action.equals(BRISANJE_VRPOSTUPAK)) {
			// Both conditions must hold before the superclass gets a say. Any other action goes
			// straight to the superclass.
			if (verzijaVrPostupakForm.getFsa().isDataState() && verzijaVrPostupakForm.getFsa().isStableState()) {
				return super.isActionPermittedByFrame(action);
			} else {
				return false;
			}
		} else {
			return super.isActionPermittedByFrame(action);
		}
	}
	
}
