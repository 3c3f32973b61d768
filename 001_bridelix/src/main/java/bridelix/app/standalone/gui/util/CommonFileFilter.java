/*
 * BasicFileFilter set up with eleven document, spreadsheet and presentation extensions, given
 * without leading dots.
 */
package bridelix.app.standalone.gui.util;

public class CommonFileFilter extends BasicFileFilter {
    public CommonFileFilter() {
	super(new String[] { "pdf", "rtf", "doc", "docx", "odt", "ods", "odp",
		"ppt", "pptx", "xls", "xlsx" });
    }
}
