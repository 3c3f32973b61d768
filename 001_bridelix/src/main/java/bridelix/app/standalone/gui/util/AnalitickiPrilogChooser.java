/*
 * Shows a dialog with two grouped radio options, "hrvatski" and "engleski", and exposes the user's
 * choice through two public fields. The constructor builds the buttons, packs the dialog, centres
 * it on the parent and shows it. Once the dialog is closed, callers read userCanceled and
 * izabraniOpcija.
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

public class AnalitickiPrilogChooser extends BasicDialog {

	private JRadioButton[] option;
	/**
	 * Stays true unless ok() gets past its selection check, and is set back to true by cancel().
	 */
	public boolean userCanceled = true;

	/**
	 * Index into option of the chosen button: 0 for the first, 1 for the second, and -1 until ok()
	 * finds a selection.
	 */
	public int izabraniOpcija = -1;

	public AnalitickiPrilogChooser(Frame parent) {
		super(parent, "Odabir jezika priloga");
		ButtonGroup bg = new ButtonGroup();

		JPanel pnlButtons = new JPanel();

		pnlButtons.setLayout(new BoxLayout(pnlButtons, BoxLayout.Y_AXIS));

		option = new JRadioButton[2];
		option[0] = new JRadioButton("hrvatski");
		option[0].setEnabled(true);
		bg.add(option[0]);
		pnlButtons.add(option[0]);
		// The first option starts selected, and the ButtonGroup keeps one button selected after
		// that, so ok() finds a selection in normal use.
		option[0].setSelected(true);

		option[1] = new JRadioButton("engleski");
		option[1].setEnabled(true);
		bg.add(option[1]);
		pnlButtons.add(option[1]);

		fieldPanel.add(pnlButtons);

		finishAdd();
		addOkCancelButtons();

		pack();
		setLocation(GUIApplicationContext.getCenteredOnParent(this, parent));
		show();
	}

	@Override
	public void cancel() {
		userCanceled = true;
		super.cancel();
	}

	@Override
	public void ok() {
		userCanceled = false;
		izabraniOpcija = -1;
		// Scans every button and keeps the last selected index; the ButtonGroup allows at most one
		// selected button.
		for (int i = 0; i < option.length; i++) {
			if (option[i].isSelected()) {
				izabraniOpcija = i;
			}
		}
		if (izabraniOpcija == -1) {
			MessageDialog.information("Molim odaberite jednu mogućnost.");
			return;
		}
		super.ok();
	}
}
