/*
 * Shows one radio button per offered status, labelled with its code and name, and records in
 * public fields whether the user cancelled and which row was chosen.
 */
package bridelix.app.standalone.gui.util;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.dialog.BasicDialog;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;

import java.awt.Frame;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class StatusChooserDialog extends BasicDialog {
	
	private JRadioButton[] option;
	public boolean userCanceled = true;
	/**
	 * Holds the row index of the chosen button, not the status code: with codes {3, 7}, picking
	 * the second gives 1.
	 */
	public int izabraniStatus = -1;
	
	/**
	 * naziviStatusa and enabled must be at least as long as moguciStatusi; the ButtonGroup lets at
	 * most one button be selected.
	 */
	public StatusChooserDialog(Frame parent, String title, int[] moguciStatusi, String[] naziviStatusa, boolean[] enabled) {
		super(parent, title);
		ButtonGroup bg = new ButtonGroup();
		JPanel pnlButtons = new JPanel();
		pnlButtons.setLayout(new BoxLayout(pnlButtons, BoxLayout.Y_AXIS));
		
		option = new JRadioButton[moguciStatusi.length];
		for (int i = 0; i < moguciStatusi.length; i++) {
			option[i] = new JRadioButton(moguciStatusi[i]+" - "+naziviStatusa[i], false);
			option[i].setEnabled(enabled[i]);
			bg.add(option[i]);
			pnlButtons.add(option[i]);
		}
		
		fieldPanel.add(pnlButtons);
		finishAdd();
		addOkCancelButtons();
		pack();

		this.setLocation(GUIApplicationContext.getCenteredOnParent(this, parent));
		
		this.show();
	}
	
	public void cancel() {
		userCanceled = true;
		super.cancel();
	}
	
	public void ok() {
		userCanceled = false;
		izabraniStatus = -1;
		for (int i = 0; i < option.length; i++)
			if (option[i].isSelected())
				izabraniStatus = i;
		// With nothing selected the message is shown and the dialog stays open, since super.ok()
		// is skipped.
		if (izabraniStatus == -1) {
			MessageDialog.information("Molim odaberite jednu mogu\u0107nost.");
			return;
		}
		super.ok();
	}
	
}
