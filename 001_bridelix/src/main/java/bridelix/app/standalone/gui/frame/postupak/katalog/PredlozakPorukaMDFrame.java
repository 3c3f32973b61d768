/*
 * Builds a master-detail frame for message templates, with the template form in the top half of a
 * split container and the template text form in the bottom half. Both forms are registered with
 * addForm, and they are joined on F.sifPredlozakPoruka. The detail form is enabled for multi-form
 * queries and connected to the master for QBE. Finally the frame is tied to the template list
 * frame.
 */
package bridelix.app.standalone.gui.frame.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

import bridelix.app.standalone.gui.form.postupak.katalog.PredlozakPorukaForm;
import bridelix.app.standalone.gui.form.postupak.katalog.TekstPredlozakPorukaForm;

/**
 * Frejm za predloske poruka koje se salju mailom (mailmerge).
 */
public class PredlozakPorukaMDFrame extends ClassicFormFrame {


  public final static String       PREDLOZAKPORUKA_LISTA_NAME = "predlozakPoruka_lista";
  public final static String       PREDLOZAKPORUKA_LISTA_TITLE = "Lista-Predložak za poruke koje se šalju mailom";
  public final static String       PREDLOZAKPORUKA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.PredlozakPorukaListaFrame";


  protected PredlozakPorukaForm predlozakPorukaForm;
  protected TekstPredlozakPorukaForm tekstPredlozakPorukaForm;

  protected void init() {
    predlozakPorukaForm = new PredlozakPorukaForm(this);
    // The caption given here differs from the one TekstPredlozakPorukaFrame passes to the same
    // form class.
    tekstPredlozakPorukaForm = new TekstPredlozakPorukaForm(this, "Tekst predloška");

    addForm(predlozakPorukaForm);
    addForm(tekstPredlozakPorukaForm);

    // Only the split container is added as a frame component, so both forms reach the layout
    // through it.
    SplitFrameContainer spl = new SplitFrameContainer();
    spl.addTopFrameComponent(predlozakPorukaForm);
    spl.addBottomFrameComponent(tekstPredlozakPorukaForm);

    addFrameComponent(spl);



    // predlozak je master, tekst predloska je detail
    Object[] bf1 = {
        "F.sifPredlozakPoruka"};
    // One array serves as both key arrays, so master and detail rows are matched on equal
    // F.sifPredlozakPoruka values.
    bindMDForms(predlozakPorukaForm, tekstPredlozakPorukaForm, bf1, bf1);

    tekstPredlozakPorukaForm.setMultiFormQueryEnabled(true);

    // The relation path is plain text, so renaming the relation is not caught by the compiler.
    predlozakPorukaForm.addMultiformQbeConnection(tekstPredlozakPorukaForm, "/tekstPredlozakPoruka/predlozakPoruka");

    bindList(this.PREDLOZAKPORUKA_LISTA_NAME, this.PREDLOZAKPORUKA_LISTA_TITLE, this.PREDLOZAKPORUKA_LISTA_CLASS);
  }
}
