// Stand-in for the framework class hr.fer.zpm.db.table.ForeignKey: a named list of key pairs.
package hr.fer.zpm.db.table;

import java.util.ArrayList;
import java.util.List;

/**
 * Foreign key of a table: name, owner table (informative only), db manager name of the referenced
 * table and the role name (equals the alias of the parent wrapper when a table has two keys to the
 * same table).
 */
public class ForeignKey {
    private final String name;
    private final String ownerTableName;
    private final String targetManagerName;
    private final String roleName;
    private final List<KeyPair> keyPairs = new ArrayList<>();

    public ForeignKey(String name, String ownerTableName, String targetManagerName, String roleName) {
        this.name = name;
        this.ownerTableName = ownerTableName;
        this.targetManagerName = targetManagerName;
        this.roleName = roleName;
    }

    public void addKeyPair(KeyPair keyPair) { keyPairs.add(keyPair); }

    public String getName() { return name; }

    public String getOwnerTableName() { return ownerTableName; }

    public String getTargetManagerName() { return targetManagerName; }

    public String getRoleName() { return roleName; }

    public List<KeyPair> getKeyPairs() { return keyPairs; }
}
