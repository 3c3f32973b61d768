// Stand-in for the framework interface hr.fer.zpm.db.util.SQLExceptionInterpreter: error texts for users.
package hr.fer.zpm.db.util;

import java.sql.SQLException;

/** Turns database errors into the text shown to the user. */
public interface SQLExceptionInterpreter {
    /** Message for the user. */
    String getMessage(SQLException e);
}
