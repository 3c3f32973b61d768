/*
 * Presets a JFileChooser for picking a single file. It shows files only, allows no multi-selection
 * and drops the accept-all filter, so the given FileFilter is the only one offered; it also sets
 * the title and the approve-button tooltip.
 */
package bridelix.app.standalone.gui.util;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class BasicFileChooser extends JFileChooser {

	public BasicFileChooser(File currentDirectory) {
		this(currentDirectory, "Izbor datoteke s lokalnog računala",
				new BasicFileFilter(new String[] { "" }));
	}

	public BasicFileChooser(File currentDirectory, String title,	FileFilter fileFilter) {
		super(currentDirectory);
		setFileFilter(fileFilter);
		setAcceptAllFileFilterUsed(false);
		setFileSelectionMode(JFileChooser.FILES_ONLY);
		setMultiSelectionEnabled(false);
		setDialogTitle(title);
		setApproveButtonToolTipText("Izaberi");
	}
}
