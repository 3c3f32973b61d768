// Stand-in for the framework class hr.fer.zpm.db.wrapper.WrapperField (compile skeleton, bodies to be filled).
package hr.fer.zpm.db.wrapper;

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
import hr.fer.zpm.dev.*;
import hr.fer.zpm.xml.fop.*;

public class WrapperField {
    protected WrapperField() { }
    public java.util.Date getDate() { return null; }
    public DbField getDbField() { return null; }
    public String getFormatted() { return null; }
    public Integer getInteger() { return null; }
    public int getIntValue() { return 0; }
    public String getLongName() { return null; }
    public String getName() { return null; }
    public String getQuotedFormatted() { return null; }
    public String getQuotedFormattedForInsert() { return null; }
    public Short getShort() { return null; }
    public String getString() { return null; }
    public int getType() { return 0; }
    public Object getValue() { return null; }
    public boolean isNull() { return false; }
    public boolean isNullable() { return false; }
    public boolean isValueModDuringModRecording() { return false; }
    public void setDbField(String a0, String a1) {  }
    public void setNull() {  }
    public void setNullable(boolean a0) {  }
    public void setQbeString(String a0) {  }
    public void setSqlExpressionProcedure(String a0) {  }
    public void setSqlExpressionSubquery(String a0) {  }
    public void setValue(Object a0) {  }
    public void setValueModDuringModRecording(boolean a0) {  }
}
