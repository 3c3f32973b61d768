/*
 * BasicFileChooser fixed to CommonFileFilter's list of PDF and office extensions. The one-argument
 * constructor supplies a default title.
 */
package bridelix.app.standalone.gui.util;

import java.io.File;

public class CommonFileChooser extends BasicFileChooser {

	public CommonFileChooser(File currentDirectory) {
		this(currentDirectory, "Izbor datoteke s lokalnog računala");
    }

    public CommonFileChooser(File currentDirectory, String title) {
		super(currentDirectory, title, new CommonFileFilter());
    }
}
