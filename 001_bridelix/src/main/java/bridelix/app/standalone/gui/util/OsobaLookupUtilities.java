/*
 * Completes a person code typed into a form lookup field. It runs only when exactly two characters
 * are entered and the lookup grid is not already open. It then counts osoba rows whose oznOsoba
 * starts with those characters, fills the field itself on one match, or opens the filtered grid
 * and throws FocusMovingException on several.
 */
package bridelix.app.standalone.gui.util;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.FocusMovingException;
import hr.fer.zpm.app.standalone.gui.frame.BasicInternalFrame;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;
import java.util.Map;

public class OsobaLookupUtilities {

	/** dekorira lookup za osobu (oznOsoba) - ako string ima tocno 2 znaka,
	 * pretrazuje bazu i popunjava taj lookup sa jedinstvenim nalazom,
	 * a za vise nalaza otvara lookup grid */
	public static void decorateOsobaLookup(FormField lookupField, ClassicFormFrame frame, ClassicForm form) 
	{
		// navodnici se udvostrucuju kako bi vrijednost ostala unutar SQL literala
		String value = lookupField.getWrapperField().getString().replace("'", "''");
		// The length test uses the raw text, so a quote counts once even though value holds it
		// twice.
		if (lookupField.getWrapperField().getString().length() == 2)
		{
				String hotKey = form.getName() + lookupField.getName() + "Lookup grid";
				Map hkey = frame.getHotkeyMap();
				Object[] values = (Object[]) hkey.get(hotKey);
				// values[0] names the grid's child frame; a non-null result means the grid is open
				// and nothing is queried.
				BasicInternalFrame frameLookup = frame.getMainFrame().getChild((String)values[0]);
				if (frameLookup == null)
				{	IntegerField cnt = new IntegerField();
					try {
						DbStatement.executeSelectIntoAndRelease("SELECT COUNT(*) FROM osoba " +
								"   WHERE oznOsoba MATCHES '" + value + "*'", new WrapperField[]{cnt});
						if (cnt.getIntValue() == 1)
							DbStatement.executeSelectIntoAndRelease("SELECT oznOsoba FROM osoba " +
								"  WHERE oznOsoba MATCHES '" + value + "*'", new WrapperField[] {lookupField.getWrapperField()});
						else if (cnt.getIntValue() > 1)
						{
							frame.setLookupWherePart("osoba.oznOsoba MATCHES '" + value + "*'");
							frame.openLookupByKey("Lookup grid");
							// Clearing the filter right after opening keeps later lookups
							// unfiltered; the exception is not an SQLException, so it escapes to
							// the caller.
							frame.setLookupWherePart("");
							throw (new FocusMovingException(lookupField));
						}
					} catch (SQLException ex) {
						frame.setMessage(ex);
					}
				}
		}
		
	}
	
}
