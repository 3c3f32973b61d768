// Stand-in for the framework class hr.fer.zpm.db.app.standalone.TransactionManager: transactions on the one connection.
package hr.fer.zpm.db.app.standalone;

import hr.fer.zpm.app.standalone.gui.misc.GUITransactionHandler;
import hr.fer.zpm.db.util.DbManager;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Runs explicit transactions on the default connection: {@link #begin} turns autocommit off,
 * {@link #commit}/{@link #rollback} end the transaction and turn it back on. Outside a transaction
 * every statement commits by itself.
 */
public class TransactionManager {
    private static final TransactionManager INSTANCE = new TransactionManager();
    private GUITransactionHandler handler;


    public static TransactionManager getInstance() { return INSTANCE; }

    public void setTransactionHandler(GUITransactionHandler handler) { this.handler = handler; }

    public GUITransactionHandler getTransactionHandler() { return handler; }

    public boolean isInTransaction() throws SQLException {
        Connection c = DbManager.getDefaultConnection();
        return c != null && !c.getAutoCommit();
    }

    /** Returns true when this call started the transaction (none was open). */
    public boolean begin() throws SQLException {
        Connection c = connection();
        if (!c.getAutoCommit()) return false;
        c.setAutoCommit(false);
        return true;
    }

    public void commit() throws SQLException {
        Connection c = connection();
        if (c.getAutoCommit()) return;
        try {
            c.commit();
        } finally {
            c.setAutoCommit(true);
        }
    }

    public void rollback() throws SQLException {
        Connection c = connection();
        if (c.getAutoCommit()) return;
        try {
            c.rollback();
        } finally {
            c.setAutoCommit(true);
        }
    }

    private static Connection connection() throws SQLException {
        Connection c = DbManager.getDefaultConnection();
        if (c == null) throw new SQLException("Nema veze s bazom podataka");
        return c;
    }
}
