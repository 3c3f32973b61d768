/*
 * Wraps the status-change-rule list form in a frame: init creates, registers and shows the single
 * form. preview passes this frame and a fixed title string to the shared grid report previewer.
 */
package bridelix.app.standalone.gui.frame.postupak.opis;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.postupak.opis.PraviloPromjenaStatusaListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class PraviloPromjenaStatusaListaFrame extends ClassicFormFrame {
    
    protected PraviloPromjenaStatusaListaForm praviloPromjenaStatusaListaForm;
    
    protected void init() {
                
        praviloPromjenaStatusaListaForm = new PraviloPromjenaStatusaListaForm(this);
        
        addForm(praviloPromjenaStatusaListaForm);
        addFrameComponent(praviloPromjenaStatusaListaForm);

    }
    
    public void preview() {
        MozvagGridFormReportPreview.preview(this, "");
    } 

}
