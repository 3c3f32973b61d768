// Stand-in for the framework class hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixExceptionInterpreter.
package hr.fer.zpm.db.provider.informix.standalone;

import hr.fer.zpm.db.util.SQLExceptionInterpreter;

import java.sql.SQLException;

/**
 * Messages of database errors. The exceptions the stand-ins throw already carry the plain text
 * and an Informix-style negative error code (see {@link InformixDialect#wrap}).
 */
public class StandaloneInformixExceptionInterpreter implements SQLExceptionInterpreter {
    public StandaloneInformixExceptionInterpreter() { }

    @Override
    public String getMessage(SQLException e) {
        return InformixDialect.wrap(e).getMessage();
    }
}
