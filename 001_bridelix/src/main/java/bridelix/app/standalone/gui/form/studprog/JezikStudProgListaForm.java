/*
 * Lists JezikStudProgWrapper rows in a grid: programme code, language code and name, and a year
 * range. The wrapper is built with a RowWrapperExpandConstraint. The language-name column reads
 * from the nested jezik wrapper, so jezik is fetched along with the main wrapper.
 */
package bridelix.app.standalone.gui.form.studprog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.studprog.JezikStudProgWrapper;

public class JezikStudProgListaForm extends GridForm {

    /**
     * Assigned in setDefaultWrapper, which the constructor calls before setDefaultFormFields.
     */
    protected JezikStudProgWrapper jezikStudProg;

    public JezikStudProgListaForm(FormFrame frame) {
        this(frame, null);
    }
    public JezikStudProgListaForm(FormFrame frame, String title) {
        super(frame, title);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        // Unlike the IzvodjacStudProg list, this pattern also names the root path /jezikStudProg
        // besides its jezik and studProg children. Only jezik is registered as a fetch field
        // below.
        rwec.setAttachPattern("/jezikStudProg|/jezikStudProg/jezik|/jezikStudProg/studProg");
        setWrapper(jezikStudProg = new JezikStudProgWrapper(rwec));
        jezikStudProg.setDefaultOrderBy();
        setFetchFields(new Object[]{jezikStudProg, jezikStudProg.jezik});
    }

    public void setDefaultFormFields() {
        FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program", "", 5, this);
        addFormField(sifStudProgFF, jezikStudProg.sifStudProg);
        
        FormField oznJezikFF = new TextFormField("F.oznJezik", "Oznaka jezika", "", 5, this);
        addFormField(oznJezikFF, jezikStudProg.oznJezik);
        
        FormField nazJezikFF = new TextFormField("F.nazJezik", "Naziv jezika", "", 10, this);
        // Bound to jezik.nazJezik, the only column not taken from jezikStudProg itself.
        addFormField(nazJezikFF, jezikStudProg.jezik.nazJezik);
        
        FormField godinaOdFF = new TextFormField("F.godinaOd", "Od godine", "", 4, this);
        addFormField(godinaOdFF, jezikStudProg.godinaOd);
        
        FormField godinaDoFF = new TextFormField("F.godinaDo", "Do godine", "", 4, this);
        addFormField(godinaDoFF, jezikStudProg.godinaDo);
    }

}
