/*
 * File filter passing the single extension rtf to BasicFileFilter, with its own description.
 */
package bridelix.app.standalone.gui.util;

public class RtfFileFilter extends BasicFileFilter {
	
	public RtfFileFilter() {
		super(new String[] {"rtf"});
	}
	
    public String getDescription() {
        return "Samo rtf datoteke";
    }
	
}
