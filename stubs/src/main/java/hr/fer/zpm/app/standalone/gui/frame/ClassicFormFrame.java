// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame (compile skeleton, bodies to be filled).
package hr.fer.zpm.app.standalone.gui.frame;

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
import hr.fer.zpm.app.standalone.gui.form.*;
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

public class ClassicFormFrame extends FormFrame {
    public ClassicFormFrame() { }
    protected void addCustomSideBarTaskPane(String a0, JComponent[] a1) {  }
    protected void addCustomToolbarButton(ControlButton a0) {  }
    protected void addCustomToolbarButtons() {  }
    protected void addCustomToolbarMenuButton(ToolbarMenuButton a0, JComponent[] a1) {  }
    protected void addForm(ClassicForm a0) {  }
    protected void addFrameComponent(JComponent a0) {  }
    protected void addToolbarGap() {  }
    protected void afterInst() {  }
    protected void beginWork() throws SQLException {  }
    protected void bindList(String a0, String a1, String a2) {  }
    protected void bindLookup(String a0, String a1, String a2, String a3, String a4, ClassicForm a5, Object[] a6, Object[] a7) {  }
    protected void bindLookup(String a0, String a1, String a2, String a3, String a4, ClassicForm a5, Object[] a6, Object[] a7, Object[] a8) {  }
    protected void bindLookup(String a0, String a1, String a2, String a3, String a4, ClassicForm a5, String a6, Object[] a7, Object[] a8) {  }
    protected void bindMDForms(ClassicForm a0, ClassicForm a1, Object[] a2, Object[] a3) {  }
    protected void commitWork() throws SQLException {  }
    protected JComponent createLinkButtonForSideBar(String a0) { return null; }
    protected JComponent createSideBarGap() { return null; }
    protected void customizeOpening() {  }
    protected String decorateHtmlLinkCaption(String a0) { return null; }
    protected void executeAction(String a0) {  }
    protected void executeCustomAction(String a0) {  }
    public Map getHotkeyMap() { return null; }
    protected ClassicForm getLastFocusedForm() { return null; }
    protected void init() {  }
    protected boolean isActionPermittedByFrame(String a0) { return false; }
    protected FormFrame lastChild;
    protected ClassicForm lastFocusedForm;
    protected void openChild(Object[] a0) {  }
    public void openLookupByKey(String a0) {  }
    protected void preview() {  }
    protected void rollbackWork() throws SQLException {  }
    protected void setDefaultCursor() {  }
    protected void setHelpIDString(String a0) {  }
    public void setLookupWherePart(String a0) {  }
    public void setMessage(SQLException a0) {  }
    protected void setMessage(String a0, int a1) {  }
    protected void setMessage(Component a0, SQLException a1, boolean a2) {  }
    protected void setWaitCursor() {  }
}
