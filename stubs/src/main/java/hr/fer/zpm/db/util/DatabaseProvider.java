// Stand-in for the framework interface hr.fer.zpm.db.util.DatabaseProvider: the SQL dialect of a database.
package hr.fer.zpm.db.util;

/** Dialect of the database the program was written for. */
public interface DatabaseProvider {
    /** Turns one statement of the program's dialect into one the connected database runs. */
    String translateSql(String sql);
}
