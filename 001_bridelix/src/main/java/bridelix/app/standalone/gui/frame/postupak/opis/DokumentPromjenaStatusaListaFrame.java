/*
 * Shows a DokumentPromjenaStatusaListaForm in a frame: init creates and registers the form, and
 * preview hands reporting to a static helper.
 */
package bridelix.app.standalone.gui.frame.postupak.opis;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.postupak.opis.DokumentPromjenaStatusaListaForm;
import bridelix.app.standalone.gui.report.MozvagGridFormReportPreview;

/**
 * JFrame - "ClassicFormFrame" for form DokumentPromjenaStatusaListaForm
 */
public class DokumentPromjenaStatusaListaFrame 
	extends ClassicFormFrame {
	
	protected DokumentPromjenaStatusaListaForm dokumentPromjenaStatusaListaForm;

	/* (non-Javadoc)
	 * @see hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame#init()
	 */
	protected void init() {
		dokumentPromjenaStatusaListaForm=new DokumentPromjenaStatusaListaForm(this);
		addForm(dokumentPromjenaStatusaListaForm);
		addFrameComponent(dokumentPromjenaStatusaListaForm);
	}
	  /**
	   * Passes this frame, not the form, to MozvagGridFormReportPreview together with a fixed
	   * Croatian title string.
	   */
	  public void preview(){
		MozvagGridFormReportPreview.preview(this,"Dokumenti potrebni za promjenu statusa");
	  }
	

}
