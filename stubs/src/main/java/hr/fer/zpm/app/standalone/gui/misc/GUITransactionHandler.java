// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.misc.GUITransactionHandler.
package hr.fer.zpm.app.standalone.gui.misc;

/**
 * The GUI's handler of database transactions, given to TransactionManager at start. The program
 * only creates it; TransactionManager decides what it needs from it.
 */
public class GUITransactionHandler {
    public GUITransactionHandler() { }
}
