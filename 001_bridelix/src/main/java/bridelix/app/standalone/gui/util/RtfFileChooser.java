/*
 * Opens a file chooser that RtfFileFilter limits to .rtf files, using a default Croatian title
 * when none is given.
 */
package bridelix.app.standalone.gui.util;

import java.io.File;

public class RtfFileChooser extends BasicFileChooser {
	
	public RtfFileChooser(File currentDirectory) {
		this(currentDirectory, "Izbor datoteke s lokalnog ra\u010dunala");
	}
	
	public RtfFileChooser(File currentDirectory, String title) {
        super(currentDirectory, title , new RtfFileFilter());
	}
}
