// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.calendar.CalendarDisplayAttributes.
package hr.fer.zpm.app.standalone.gui.calendar;

import java.awt.Color;

/** Display attributes of calendars; the program uses only the colour parser. */
public class CalendarDisplayAttributes {


    /** The colour of six hex digits RRGGBB (no '#'), e.g. "A9C0CD". */
    public static Color getColorFromString(String rrggbb) {
        return new Color(Integer.parseInt(rrggbb.trim(), 16));
    }
}
