/*
 * Wraps the status-change-rule head list form in a frame: init creates, registers and shows that
 * one form. preview hands this frame and a fixed title to the shared grid report previewer.
 */
package bridelix.app.standalone.gui.frame.postupak.opis;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.postupak.opis.PraviloPromjenaStatusaGlavaListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

public class PraviloPromjenaStatusaGlavaListaFrame extends ClassicFormFrame {
    
    protected PraviloPromjenaStatusaGlavaListaForm praviloPromjenaStatusaGlavaListaForm;
    
    protected void init() {
                
        praviloPromjenaStatusaGlavaListaForm = new PraviloPromjenaStatusaGlavaListaForm(this);
        
        addForm(praviloPromjenaStatusaGlavaListaForm);
        addFrameComponent(praviloPromjenaStatusaGlavaListaForm);

    }
    
    public void preview() {
        MozvagGridFormReportPreview.preview(this, "Pravilo promjene statusa");
    } 

}
