/*
 * Lists ishodUcenjaStudProg rows with the labela and opis of their skupIshodaUcenja, and lets
 * several rows picked in a skupIshodaUcenjaLista lookup be copied in at once. The constructor
 * builds the wrapper, binds five text fields and lays out the form. transferDataFromLookupChild
 * handles that one lookup while the form is in state 4, writing each picked child row into this
 * grid and adding rows between the copies. Every other child or state goes to GridForm.
 */
package bridelix.app.standalone.gui.form.samoanaliza;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.common.DoubleHashMap;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

import bridelix.db.wrapper.samoanaliza.IshodUcenjaStudProgWrapper;

public class IshodUcenjaStudProgListaForm extends GridForm {
    protected IshodUcenjaStudProgWrapper ishodUcenjaStudProg;

    public IshodUcenjaStudProgListaForm(FormFrame frame, String title) {
        super(frame, title);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }
 
    // ------------------------------------------------------------------------
    // METODE ZA KONSTRUKCIJU FORME
    // ------------------------------------------------------------------------
    public void setDefaultWrapper() {
        // Only the two nested paths are attached, studProg and skupIshodaUcenja, matching the
        // nested fetch fields below.
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        rwec.setAttachPattern(
                "/ishodUcenjaStudProg/studProg|" +                
                "/ishodUcenjaStudProg/skupIshodaUcenja"
        );
        
        setWrapper(ishodUcenjaStudProg = new IshodUcenjaStudProgWrapper(rwec));
        ishodUcenjaStudProg.setDefaultOrderBy();
        setFetchFields(new Object[] {
            ishodUcenjaStudProg,
            ishodUcenjaStudProg.studProg,
            ishodUcenjaStudProg.skupIshodaUcenja,
        });
    }

    public void setDefaultFormFields() {
        FormField field;
        
        // sifStudProg
        field = new TextFormField("F.sifStudProg", "Studijski program", "", 5, this);
        addFormField(field, ishodUcenjaStudProg.sifStudProg);
        // akGodina
        field = new TextFormField("F.akGodina", "Akademska godina", "", 5, this);
        addFormField(field, ishodUcenjaStudProg.akGodina);
        
        // sifSkupaIshodaUcenja
        field = new TextFormField("F.sifSkupaIshodaUcenja", "Ishod učenja", "", 5, this);
        addFormField(field, ishodUcenjaStudProg.sifSkupaIshodaUcenja);
        // labelaSIU
        field = new TextFormField("F.labelaSIU", "Labela ishoda učenja", "", 5, this);
        addFormField(field, ishodUcenjaStudProg.skupIshodaUcenja.labelaSIU);
        // opisIshodaUcenja
        field = new TextFormField("F.opisIshodaUcenja", "Opis ishoda učenja", "", 20, this);
        addFormField(field, ishodUcenjaStudProg.skupIshodaUcenja.opisIshodaUcenja);
    }
    
    // ------------------------------------------------------------------------
    // METODE ZA RUKOVANJE S PODATCIMA
    // ------------------------------------------------------------------------
    @Override
    public void transferDataFromLookupChild(ClassicForm childForm) {
        // state 4: insert
        if (childForm.getName().equals("skupIshodaUcenjaLista") &&
            fsa.getState() == 4) {
            GridForm form = (GridForm)childForm;
            DoubleHashMap boundFields = childForm.getBoundFields();
            // The child's bound fields, keyed by this form's name, give two arrays read in
            // parallel: parentBoundFields[j] names the field here that receives the value of
            // childBoundFields[j] in the child.
            Object[] parentBoundFields = (Object[])boundFields.getFirst(getName());
            Object[] childBoundFields = (Object[])boundFields.getSecond(getName());
            int[] selectedRows = form.getTablePanel().getSelectedRows();
            int numRows = selectedRows.length;
            // Captured once before the loop, so every picked row is written relative to the same
            // parent row.
            int parentSelectedRow = getSelectedRow();
            try {
                for (int i = 0; i < numRows; i++) {
                    // Table rows count from 0 while fetchAbsolute counts from 1, hence the +1: a
                    // picked table row 0 is cursor position 1.
                    form.getDbCursor().fetchAbsolute(selectedRows[i] + 1);
                    for (int j = 0; j < parentBoundFields.length; j++) {
                        FormField pff = getFormField((String)parentBoundFields[j]);
                        WrapperField cwf = childForm.getFormField((String)childBoundFields[j]).getWrapperField();
                        setValue(pff, cwf);
                        // Each copied value is passed to checkRefInt on the wrapper as soon as it
                        // is set, before the next field is copied.
                        wrapper.checkRefInt(pff.getWrapperField());
                        System.out.print(cwf.getName() + "=" + cwf.getString() + " ");
                    }
                    updateCursor(parentSelectedRow + 1);
                    wrapperToForm();
                    // No row is added after the last pick: picking three child rows inserts two
                    // extra rows, one after the first copy and one after the second.
                    if (canParseRowAndColumn() && i < numRows - 1) {
                        insertRow(parentSelectedRow);
                    }
                }
            } catch (SQLException e) {
                // A failed fetch ends the loop and the method; copies already written are not
                // undone.
                e.printStackTrace();
                return;
            }
        }
        else {
            super.transferDataFromLookupChild(childForm);
        }
    }
    
}

/* eof */
