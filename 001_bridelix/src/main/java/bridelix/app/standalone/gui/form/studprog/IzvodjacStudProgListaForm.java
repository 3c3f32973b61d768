/*
 * Lists IzvodjacStudProgWrapper rows in a grid and adds two extra columns from the orgJed wrapper,
 * the running institution's name and its upisnik code, plus a separate izvodjacGodinaOd year. The
 * wrapper is built with a RowWrapperExpandConstraint whose attach pattern names the orgJed and
 * nositeljStudProg paths. Only the main wrapper and orgJed are registered as fetch fields. When a
 * row is inserted, beforeInsertRow seeds izvodjacGodinaOd from godinaOd.
 */
package bridelix.app.standalone.gui.form.studprog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import bridelix.db.wrapper.studprog.IzvodjacStudProgWrapper;

public class IzvodjacStudProgListaForm extends GridForm {

    protected IzvodjacStudProgWrapper izvodjacStudProg;

    public IzvodjacStudProgListaForm(FormFrame frame) {
        this(frame, null);
    }
    public IzvodjacStudProgListaForm(FormFrame frame, String title) {
        super(frame, title);
        setDefaultWrapper();
        setDefaultFormFields();
        addToForm();
    }

    public void setDefaultWrapper() {
        // The constraint is passed to the wrapper constructor, so it must be built and given its
        // '|'-joined pattern first.
        RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
        rwec.setAttachPattern("/izvodjacStudProg/orgJed"
                +"|/izvodjacStudProg/nositeljStudProg");
        setWrapper(izvodjacStudProg = new IzvodjacStudProgWrapper(rwec));
        izvodjacStudProg.setDefaultOrderBy();
        // orgJed is fetched because nazOrgJed and sifOrgJedUpisnik back two grid columns.
        // nositeljStudProg is attached by the pattern but is not fetched here.
        setFetchFields(new Object[]{izvodjacStudProg, izvodjacStudProg.orgJed});
    }

    public void setDefaultFormFields() {
        FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program", "", 5, this);
        addFormField(sifStudProgFF, izvodjacStudProg.sifStudProg);
        
        FormField sifUstNositeljFF = new TextFormField("F.sifUstNositelj", "Ustanova nositelj", "", 5, this);
        addFormField(sifUstNositeljFF, izvodjacStudProg.sifUstNositelj);
        
        FormField sifUstIzvodjacFF = new TextFormField("F.sifUstIzvodjac", "Šif. izvođača", "", 5, this);
        addFormField(sifUstIzvodjacFF, izvodjacStudProg.sifUstIzvodjac);
        
        FormField nazUstIzvodjacFF = new TextFormField("F.nazUstIzvodjac", "Naziv izvođača", "", 25, this);
        addFormField(nazUstIzvodjacFF, izvodjacStudProg.orgJed.nazOrgJed);
        
        FormField sifOrgJedUpisnikFF = new TextFormField("F.sifOrgJedUpisnik", "Šif. upisnik", "", 5, this);
        addFormField(sifOrgJedUpisnikFF, izvodjacStudProg.orgJed.sifOrgJedUpisnik);
        
        FormField godinaOdFF = new TextFormField("F.godinaOd", "Od godine (nositelj)", "", 4, this);
        addFormField(godinaOdFF, izvodjacStudProg.godinaOd);
        
        FormField izvodjacGodinaOdFF = new TextFormField("F.izvodjacGodinaOd", "Od godine", "", 4, this);
        addFormField(izvodjacGodinaOdFF, izvodjacStudProg.izvodjacGodinaOd);
        
        FormField godinaDoFF = new TextFormField("F.godinaDo", "Do godine", "", 4, this);
        addFormField(godinaDoFF, izvodjacStudProg.godinaDo);
    }

    @Override
    protected void beforeInsertRow() {
        // Copies godinaOd into izvodjacGodinaOd, so a row whose godinaOd is 2010 starts with
        // izvodjacGodinaOd 2010. wrapperToForm then pushes the new value into the grid fields, so
        // the copy must come first for the field to show it.
        izvodjacStudProg.izvodjacGodinaOd.setValue(izvodjacStudProg.godinaOd);
        wrapperToForm();
    }
    
    
}
