// Stand-in for the framework class hr.fer.zpm.db.table.KeyPair: one column pair of a foreign key.
package hr.fer.zpm.db.table;

/** Local column of the referencing table and the column of the referenced table it points at. */
public class KeyPair {
    private final String localColumn;
    private final String targetColumn;

    public KeyPair(String localColumn, String targetColumn) {
        this.localColumn = localColumn;
        this.targetColumn = targetColumn;
    }

    public String getLocalColumn() { return localColumn; }

    public String getTargetColumn() { return targetColumn; }
}
