// Stand-in for the framework class hr.fer.zpm.app.standalone.LoggingContext.
package hr.fer.zpm.app.standalone;

import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

/**
 * Sets up log4j before anything logs. A log4j.properties on the class path (or
 * -Dlog4j.configuration) is used as log4j reads it itself; without one, messages of level INFO and
 * above go to the console (standard error).
 */
public class LoggingContext {


    public static void init() {
        Logger root = Logger.getRootLogger();
        if (!root.getAllAppenders().hasMoreElements()) {
            root.addAppender(new ConsoleAppender(new PatternLayout("%d{HH:mm:ss} %-5p %c - %m%n"),
                    ConsoleAppender.SYSTEM_ERR));
            root.setLevel(Level.INFO);
        }
    }
}
