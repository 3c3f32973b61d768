/*
 * Builds the editing frame for the text of a message template. It links the frame to its list
 * frame and to two lookup targets, the owning template keyed on F.sifPredlozakPoruka and the
 * language keyed on F.oznJezik. Each target is bound twice against the one form, as a free lookup
 * to its single-record frame and as a grid lookup to its list frame. The form is created first
 * because every bind call takes it as an argument.
 */
package bridelix.app.standalone.gui.frame.postupak.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import bridelix.app.standalone.gui.form.postupak.katalog.TekstPredlozakPorukaForm;

/**
 * Frejm za tekst predloska poruke.
 */
public class TekstPredlozakPorukaFrame
    extends ClassicFormFrame {
  /**
   * Names this frame's own list view, which bindList registers in init.
   */
  public final static String       TEKSTPREDLOZAKPORUKA_LISTA_NAME = "tekstPredlozakPoruka_lista";
  public final static String       TEKSTPREDLOZAKPORUKA_LISTA_TITLE = "Lista-Tekst predloška poruke";
  public final static String       TEKSTPREDLOZAKPORUKA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.TekstPredlozakPorukaListaFrame";

  /**
   * The free lookup for the owning template opens PredlozakPorukaMDFrame, the split master-detail
   * frame, rather than a single-form frame.
   */
  public final static String       PREDLOZAKPORUKA_NAME = "predlozakPoruka";
  public final static String       PREDLOZAKPORUKA_TITLE = "Predložak poruke";
  public final static String       PREDLOZAKPORUKA_MENU = "Predložak poruke";
  public final static String       PREDLOZAKPORUKA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.PredlozakPorukaMDFrame";
  /**
   * Under the same constant name, this list title differs from the one in PredlozakPorukaMDFrame,
   * while the name and class values match.
   */
  public final static String       PREDLOZAKPORUKA_LISTA_NAME = "predlozakPoruka_lista";
  public final static String       PREDLOZAKPORUKA_LISTA_TITLE = "Lista-Predložak poruke";
  public final static String       PREDLOZAKPORUKA_LISTA_MENU = "Lista-Predložak poruke";
  public final static String       PREDLOZAKPORUKA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.PredlozakPorukaListaFrame";

  /**
   * The language frame classes are named from the katalog package one level up. Because they are
   * strings, the compiler does not check them.
   */
  public final static String       JEZIK_NAME = "jezik";
  public final static String       JEZIK_TITLE = "Jezik";
  public final static String       JEZIK_MENU = "Jezik";
  public final static String       JEZIK_CLASS = "bridelix.app.standalone.gui.frame.katalog.JezikFrame";
  public final static String       JEZIK_LISTA_NAME = "jezik_lista";
  public final static String       JEZIK_LISTA_TITLE = "Lista-Jezik";
  public final static String       JEZIK_LISTA_MENU = "Lista-Jezik";
  public final static String       JEZIK_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.JezikListaFrame";

  protected TekstPredlozakPorukaForm tekstPredlozakPorukaForm;

  protected void init() {
    // This caption differs from the one PredlozakPorukaMDFrame gives the same form class.
    tekstPredlozakPorukaForm = new TekstPredlozakPorukaForm(this, "Predložak za poruke");
    addForm(tekstPredlozakPorukaForm);
    addFrameComponent(tekstPredlozakPorukaForm);


    bindList(this.TEKSTPREDLOZAKPORUKA_LISTA_NAME, this.TEKSTPREDLOZAKPORUKA_LISTA_TITLE, this.TEKSTPREDLOZAKPORUKA_LISTA_CLASS);

    //lookup (V1) sifPredlozakPoruka
    Object[] bfFkPredlozakPoruka = {
        "F.sifPredlozakPoruka"};
    // A template is matched on the single field F.sifPredlozakPoruka, the same field
    // PredlozakPorukaMDFrame uses to join master and detail.
    Object[] bfPkPredlozakPoruka = {
        "F.sifPredlozakPoruka"
    };

    bindLookup("Lookup free",
               PREDLOZAKPORUKA_MENU,
               PREDLOZAKPORUKA_NAME,
               PREDLOZAKPORUKA_TITLE,
               PREDLOZAKPORUKA_CLASS,
               tekstPredlozakPorukaForm,
               bfFkPredlozakPoruka, bfPkPredlozakPoruka);

    bindLookup("Lookup grid",
               PREDLOZAKPORUKA_LISTA_MENU,
               PREDLOZAKPORUKA_LISTA_NAME,
               PREDLOZAKPORUKA_LISTA_TITLE,
               PREDLOZAKPORUKA_LISTA_CLASS,
               tekstPredlozakPorukaForm,
               bfFkPredlozakPoruka, bfPkPredlozakPoruka);



    //lookup (V1) oznJezik
    Object[] bfFkJezik = {
        "F.oznJezik"};
    // A language is matched on the single field F.oznJezik, and both arrays hold only that entry.
    Object[] bfPkJezik = {
        "F.oznJezik"
    };

    bindLookup("Lookup free",
               JEZIK_MENU,
               JEZIK_NAME,
               JEZIK_TITLE,
               JEZIK_CLASS,
               tekstPredlozakPorukaForm,
               bfFkJezik, bfPkJezik);

    // This is the grid counterpart of the language lookup, reusing bfFkJezik and bfPkJezik with
    // JezikListaFrame as the target.
    bindLookup("Lookup grid",
               JEZIK_LISTA_MENU,
               JEZIK_LISTA_NAME,
               JEZIK_LISTA_TITLE,
               JEZIK_LISTA_CLASS,
               tekstPredlozakPorukaForm,
               bfFkJezik, bfPkJezik);


  }
}
