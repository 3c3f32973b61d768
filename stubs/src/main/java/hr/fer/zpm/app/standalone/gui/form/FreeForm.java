// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.form.FreeForm (compile skeleton, bodies to be filled).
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

public class FreeForm extends ClassicForm {
    protected FreeForm() { }
    protected FreeForm(FormFrame a0) { }
    protected FreeForm(FormFrame a0, String a1) { }
    protected void addFormComponent(Component a0, PerLayoutConstraint a1) {  }
    protected void addFormLabel(JLabel a0, int a1, int a2, int a3, int a4) {  }
    protected void addGraphicLine(int a0, int a1, int a2) {  }
    protected boolean afterDeleteCheck() { return false; }
    protected void afterFieldInsert() {  }
    protected boolean afterInsertCheck() { return false; }
    protected void afterInsertPostCommit() {  }
    protected boolean afterInsertPreCommit() { return false; }
    protected void afterMove() {  }
    protected boolean afterUpdateCheck() { return false; }
    protected boolean afterUpdatePreCommit() { return false; }
    protected void beforeInsert() {  }
    protected boolean beforeInsertCheck() { return false; }
    protected void beforeUpdate() {  }
    protected boolean beforeUpdateCheck() { return false; }
    protected void cancel() {  }
    protected void cancelInsert(boolean a0) {  }
    protected void confirmQuery(boolean a0) {  }
    protected void enableCheckAreaNode(String a0) {  }
    protected Fsa formFsa;
    public FormField getFormField(int a0) { return null; }
    protected void initQuery(boolean a0) {  }
    protected boolean isActionPermittedLookup(String a0) { return false; }
    protected void modifyName(String a0) {  }
    protected boolean reconnect(int a0) { return false; }
    protected void simpleLayoutAddNewline() {  }
    protected void simpleLayoutAddNewline(int a0) {  }
    protected void simpleLayoutAddSpaces(int a0) {  }
}
