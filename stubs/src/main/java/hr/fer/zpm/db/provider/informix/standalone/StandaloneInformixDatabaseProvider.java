// Stand-in for the framework class hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixDatabaseProvider.
package hr.fer.zpm.db.provider.informix.standalone;

import hr.fer.zpm.db.util.DatabaseProvider;

/** The program's SQL is Informix; it runs on PostgreSQL through {@link InformixDialect}. */
public class StandaloneInformixDatabaseProvider implements DatabaseProvider {
    public StandaloneInformixDatabaseProvider() { }

    @Override
    public String translateSql(String sql) { return InformixDialect.translate(sql); }
}
