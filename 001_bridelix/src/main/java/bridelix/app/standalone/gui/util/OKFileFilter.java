package bridelix.app.standalone.gui.util;

/**
 * CommonFileFilter's extensions without odt, ods, odp and pptx.
 */
public class OKFileFilter extends BasicFileFilter {
	public OKFileFilter() {
		super( new String[] {"pdf", "rtf", "doc", "docx", "ppt", "xls", "xlsx" } );		
	}
}
