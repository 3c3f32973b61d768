/*
 * Edits one IzvodjacStudProgWrapper record that links a study programme, the institution holding
 * it and the institution running it. The name of the running institution is read through the
 * nested orgJed wrapper. The one-argument constructor passes a null title to the two-argument one.
 * That constructor sets the wrapper before binding fields, because the bindings read it.
 */
package bridelix.app.standalone.gui.form.studprog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import bridelix.db.wrapper.studprog.IzvodjacStudProgWrapper;

public class IzvodjacStudProgForm extends FreeForm {

    protected IzvodjacStudProgWrapper izvodjacStudProg;

    public IzvodjacStudProgForm(FormFrame frame) {
        this(frame, null);
    }
    public IzvodjacStudProgForm(FormFrame frame, String title) {
        super(frame, title);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        setWrapper(izvodjacStudProg = new IzvodjacStudProgWrapper());
        izvodjacStudProg.setDefaultOrderBy();
    }

    public void setDefaultFormFields() {
        FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program", "", 5, this);
        addFormField(sifStudProgFF, izvodjacStudProg.sifStudProg);
        
        FormField sifUstNositeljFF = new TextFormField("F.sifUstNositelj", "Ustanova nositelj", "", 5, this);
        addFormField(sifUstNositeljFF, izvodjacStudProg.sifUstNositelj);
        
        FormField sifUstIzvodjacFF = new TextFormField("F.sifUstIzvodjac", "Ustanova izvodjac", "", 5, this);
        addFormField(sifUstIzvodjacFF, izvodjacStudProg.sifUstIzvodjac);
        
        // Has an empty label and is bound to orgJed.nazOrgJed rather than to a column of
        // izvodjacStudProg. The only newline in the form follows it, so the year fields come after
        // it.
        FormField nazUstIzvodjacFF = new TextFormField("F.nazUstIzvodjac", "", "", 25, this);
        addFormField(nazUstIzvodjacFF, izvodjacStudProg.orgJed.nazOrgJed);
        simpleLayoutAddNewline();
        
        FormField godinaOdFF = new TextFormField("F.godinaOd", "Izvođač od", "", 4, this);
        addFormField(godinaOdFF, izvodjacStudProg.godinaOd);
        simpleLayoutAddSpaces(-1);
            
        // Closes the godinaOd to godinaDo range and is the only field given the extra text
        // "godine" as its third TextFormField argument.
        FormField godinaDoFF = new TextFormField("F.godinaDo", "do", "godine", 4, this);
        addFormField(godinaDoFF, izvodjacStudProg.godinaDo);
    }

}
