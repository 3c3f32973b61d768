// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.form.ClassicForm (compile skeleton, bodies to be filled).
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

public class ClassicForm extends JPanel {
    protected ClassicForm() { }
    protected void addFormField(FormField a0, WrapperField a1) {  }
    protected void addFormField(FormField a0, WrapperField a1, boolean a2) {  }
    public void addMultiformQbeConnection(ClassicForm a0, String a1) {  }
    protected void addToForm() {  }
    protected void afterFieldInput() {  }
    protected void afterFieldUpdate() {  }
    protected void afterUpdatePostCommit() {  }
    protected void beforeQuery() {  }
    protected void checkAreaTreeInit() {  }
    public void clearForm() {  }
    public void confirmQuery() {  }
    protected void disableCheckAreaNode(String a0) {  }
    public void executeAction(String a0) {  }
    protected FormFrame frame;
    protected Fsa fsa;
    public DoubleHashMap getBoundFields() { return null; }
    public FormField getFormField(String a0) { return null; }
    public Fsa getFsa() { return null; }
    public RowWrapper getWrapper() { return null; }
    public void initQuery() {  }
    protected boolean isActionPermittedMD(String a0) { return false; }
    protected boolean isActionPermittedRoot(String a0) { return false; }
    protected boolean isFocusedField(String a0) { return false; }
    protected void moveFocus(FormField a0) {  }
    protected void moveFocus(String a0) {  }
    protected void onDoubleClick(FormField a0) {  }
    public void refetch() {  }
    public void refetchSingleForm() {  }
    public void refresh() {  }
    protected void setDefaultFormFields() {  }
    protected void setDefaultWrapper() {  }
    public void setFormFieldVisibleFlag(String[] a0, boolean a1) {  }
    protected void setMessage(String a0) {  }
    public void setMessage(SQLException a0) {  }
    public void setMessage(String a0, int a1) {  }
    public void setMultiFormQueryEnabled(boolean a0) {  }
    protected void setValue(FormField a0, Object a1) {  }
    protected void setWrapper(RowWrapper a0) {  }
    protected RowWrapper wrapper;
    protected void wrapperToForm() {  }
}
