/*
 * Builds a funder screen with the funder form on top and its funding-line list below, linked by
 * F.sifFinancijer. init registers both forms, nests them in a split container, binds them as
 * master and detail, enables multi-form query on the list and connects it to the funder form by a
 * path string, then registers the funder list frame and the funding-line lookups.
 */
package bridelix.app.standalone.gui.frame.samoanaliza.katalog;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

import bridelix.app.standalone.gui.form.samoanaliza.katalog.FinancijerForm;
import bridelix.app.standalone.gui.form.samoanaliza.katalog.FinancijerLinijaFinanciranjaListaForm;

public class FinancijerFrame extends ClassicFormFrame {
	public static final String FINANCIJER_LISTA_NAME = "financijer_lista";
	public static final String FINANCIJER_LISTA_TITLE = "Lista-Financijer";
	public static final String FINANCIJER_LISTA_CLASS = "bridelix.app.standalone.gui.frame.samoanaliza.katalog.FinancijerListaFrame";
	public static final String LINIJAFINANCIRANJA_NAME = "linijaFinanciranja";
	public static final String LINIJAFINANCIRANJA_TITLE = "Detalji financiranja";   
	public static final String LINIJAFINANCIRANJA_MENU = "Detalji financiranja";
	public static final String LINIJAFINANCIRANJA_CLASS = "bridelix.app.standalone.gui.frame.samoanaliza.katalog.LinijaFinanciranjaFrame";
	public static final String LINIJAFINANCIRANJA_LISTA_NAME = "linijaFinanciranja_lista";
	public static final String LINIJAFINANCIRANJA_LISTA_TITLE = "Lista-Detalji financiranja";
	public static final String LINIJAFINANCIRANJA_LISTA_MENU = "Lista-Detalji financiranja";
	public static final String LINIJAFINANCIRANJA_LISTA_CLASS = "bridelix.app.standalone.gui.frame.samoanaliza.katalog.LinijaFinanciranjaListaFrame";
	protected FinancijerForm financijerForm;
	protected FinancijerLinijaFinanciranjaListaForm financijerLinijaFinanciranjaListaForm;

	
	protected void init() {
		financijerForm = new FinancijerForm(this);
		// The detail list must exist before the split container and bindings below refer to it, or
		// they would receive null.
		financijerLinijaFinanciranjaListaForm = new FinancijerLinijaFinanciranjaListaForm(this,"Detalji financiranja");

		addForm(financijerForm);
		addForm(financijerLinijaFinanciranjaListaForm);
		SplitFrameContainer sp1 = new SplitFrameContainer();
		sp1.addTopFrameComponent(financijerForm);
		sp1.addBottomFrameComponent(financijerLinijaFinanciranjaListaForm);
		addFrameComponent(sp1);
		Object[] bf1 = new Object[] {"F.sifFinancijer"};
		// F.sifFinancijer has the same name in master and detail, so one array fills both key
		// lists.
		bindMDForms(financijerForm,financijerLinijaFinanciranjaListaForm, bf1, bf1);
		// Multi-form query is switched on for the list before the funder form adds its connection
		// to it; the connection is named by the path /financijerLinijaFinanciranja/financijer.
		financijerLinijaFinanciranjaListaForm.setMultiFormQueryEnabled(true);
		financijerForm.addMultiformQbeConnection(financijerLinijaFinanciranjaListaForm,"/financijerLinijaFinanciranja/financijer");

		bindList (FINANCIJER_LISTA_NAME,FINANCIJER_LISTA_TITLE, FINANCIJER_LISTA_CLASS);
		
		// Funding-line lookups attach to the detail list, not the funder form, with
		// F.sifLinijaFinanciranja as the key on both sides.
		Object[] bfFkLinija = new Object[] {"F.sifLinijaFinanciranja"} ;
		Object[] bfPkLinija = new Object[] {"F.sifLinijaFinanciranja"};
		
		bindLookup("Lookup free",LINIJAFINANCIRANJA_TITLE, LINIJAFINANCIRANJA_NAME, LINIJAFINANCIRANJA_MENU,LINIJAFINANCIRANJA_CLASS,financijerLinijaFinanciranjaListaForm, bfFkLinija, bfPkLinija);
		bindLookup("Lookup grid",LINIJAFINANCIRANJA_LISTA_TITLE, LINIJAFINANCIRANJA_LISTA_NAME, LINIJAFINANCIRANJA_LISTA_MENU,LINIJAFINANCIRANJA_LISTA_CLASS,financijerLinijaFinanciranjaListaForm, bfFkLinija, bfPkLinija);
	}
}
