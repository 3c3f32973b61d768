// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.form.GridForm (compile skeleton, bodies to be filled).
package hr.fer.zpm.app.standalone.gui.form;

import java.util.*;
import java.util.List;
import java.util.Map;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.awt.*;
import javax.swing.*;
import javax.swing.border.*;
import javax.swing.table.*;
import java.io.*;
import java.awt.event.*;
import javax.swing.event.*;

import hr.fer.zpm.app.standalone.*;
import hr.fer.zpm.app.standalone.db.*;
import hr.fer.zpm.app.standalone.gui.*;
import hr.fer.zpm.app.standalone.gui.calendar.*;
import hr.fer.zpm.app.standalone.gui.control.*;
import hr.fer.zpm.app.standalone.gui.dialog.*;
import hr.fer.zpm.app.standalone.gui.frame.*;
import hr.fer.zpm.app.standalone.gui.misc.*;
import hr.fer.zpm.app.standalone.gui.report.*;
import hr.fer.zpm.app.standalone.gui.util.*;
import hr.fer.zpm.app.standalone.update.*;
import hr.fer.zpm.app.standalone.update.gui.*;
import hr.fer.zpm.common.*;
import hr.fer.zpm.db.app.standalone.*;
import hr.fer.zpm.db.provider.informix.standalone.*;
import hr.fer.zpm.db.table.*;
import hr.fer.zpm.db.util.*;
import hr.fer.zpm.db.wrapper.*;
import hr.fer.zpm.dev.*;
import hr.fer.zpm.xml.fop.*;

public class GridForm extends ClassicForm {
    protected GridForm() { }
    protected GridForm(FormFrame a0) { }
    protected GridForm(FormFrame a0, String a1) { }
    protected void addFormField(FormField a0, WrapperField a1, boolean a2, boolean a3) {  }
    public void addMultiformQbeConnection(ClassicForm a0, String a1, WrapperField[] a2, WrapperField[] a3) {  }
    protected void afterInsertRow() {  }
    protected boolean afterInsertRowCheck() { return false; }
    protected void afterUpdatePostCommitPostEvent() {  }
    protected void afterUpdateRow() {  }
    protected boolean afterUpdateRowCheck() { return false; }
    protected void beforeInsertRow() {  }
    protected boolean beforeInsertRowCheck() { return false; }
    protected boolean beforeUpdateGrid() { return false; }
    protected void beforeUpdateRow() {  }
    protected boolean beforeUpdateRowCheck() { return false; }
    protected void cancelUpdate(boolean a0) {  }
    protected boolean canParseRowAndColumn() { return false; }
    protected DbCursor dbcursor;
    protected List formFields;
    protected TableCellRenderer getCellRenderer(FormField a0) { return null; }
    protected TableCellRenderer getCellRenderer(int a0, FormField a1) { return null; }
    public DbCursor getDbCursor() { return null; }
    protected FormField getFocusedField() { return null; }
    protected Integer getInteger(FormField a0, int a1) { return null; }
    protected Integer getInteger(WrapperField a0, int a1) { return null; }
    protected FormFrame getParentFrame() { return null; }
    protected ClassicForm getRootMasterForm() { return null; }
    protected int getRowCount() { return 0; }
    protected int getSelectedRow() { return 0; }
    protected short getShortValue(FormField a0, int a1) { return 0; }
    public JTable getTablePanel() { return null; }
    protected Object[] inputWrapperFields;
    protected void insertRow(int a0) {  }
    protected boolean isActionPermittedList(String a0) { return false; }
    protected boolean isLookup() { return false; }
    protected void openMainCursor(Object[] a0) throws SQLException {  }
    public void setAllFormFieldsFixedFlag(boolean a0) {  }
    protected void setFetchFields(Object... a0) {  }
    protected void setLookup(boolean a0) {  }
    public void setMultiSelectionAllowed(boolean a0) {  }
    protected JTable tablePanel;
    protected void transferDataFromLookupChild(ClassicForm a0) {  }
    protected void updateCursor(int a0) {  }
}
