// Stand-in for the framework class hr.fer.zpm.db.table.DbTable: names, columns and keys of a table.
package hr.fer.zpm.db.table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Table definition, configured by the program's subclasses in their constructors.
 * Every name defaults to {@link #setName name}. While {@link #isAdmin} is set, the admin name
 * replaces the name and the DML names, and the admin select name (else the admin name) replaces
 * the select name; this is evaluated when SQL is built.
 */
public class DbTable {
    /** Set by the program when the logged-in user is a system administrator. */
    public static boolean isAdmin;

    /** Name of the table this one is a copy of, without its self references (metadata only). */
    protected String isTerminalTableFor;

    private String name;
    private String selectName;
    private String insertName;
    private String updateName;
    private String deleteName;
    private String adminName;
    private String adminSelectName;
    private String dbManagerName;
    private final Map<String, String> properties = new HashMap<>();
    private final List<DbField> dbFields = new ArrayList<>();
    private final List<String> primKeys = new ArrayList<>();
    private final List<ForeignKey> foreignKeys = new ArrayList<>();

    public DbTable() { }

    protected void addDbField(DbField field) {
        dbFields.add(field);
        if (primKeys.contains(field.getName())) field.setPartOfPrimaryKey(true);
    }

    protected void addPrimKey(String column) {
        primKeys.add(column);
        DbField f = getDbField(column);
        if (f != null) f.setPartOfPrimaryKey(true);
    }

    protected void addForKey(ForeignKey fk) { foreignKeys.add(fk); }

    public void setName(String name) { this.name = name; }

    /** Base name (admin name while isAdmin). */
    public String getName() { return isAdmin && adminName != null ? adminName : name; }

    public void setSelectName(String selectName) { this.selectName = selectName; }

    public String getSelectName() {
        if (isAdmin && adminSelectName != null) return adminSelectName;
        if (isAdmin && adminName != null) return adminName;
        return selectName != null ? selectName : name;
    }

    protected void setInsertName(String insertName) { this.insertName = insertName; }

    public String getInsertName() { return dmlName(insertName); }

    protected void setUpdateName(String updateName) { this.updateName = updateName; }

    public String getUpdateName() { return dmlName(updateName); }

    protected void setDeleteName(String deleteName) { this.deleteName = deleteName; }

    public String getDeleteName() { return dmlName(deleteName); }

    private String dmlName(String own) {
        if (isAdmin && adminName != null) return adminName;
        return own != null ? own : name;
    }

    protected void setAdminName(String adminName) { this.adminName = adminName; }

    public void setAdminSelectName(String adminSelectName) { this.adminSelectName = adminSelectName; }

    protected void setDbManagerName(String dbManagerName) { this.dbManagerName = dbManagerName; }

    /** Registry name (foreign keys point at it); defaults to the name. */
    public String getDbManagerName() { return dbManagerName != null ? dbManagerName : name; }

    public void setTableProperty(String key, String value) { properties.put(key, value); }

    public String getTableProperty(String key) { return properties.get(key); }

    /** Columns in declaration order. */
    public List<DbField> getDbFields() { return dbFields; }

    public DbField getDbField(String column) {
        for (DbField f : dbFields) if (f.getName().equals(column)) return f;
        return null;
    }

    /** Primary key columns in key order. */
    public List<String> getPrimKeys() { return primKeys; }

    public List<ForeignKey> getForeignKeys() { return foreignKeys; }
}
