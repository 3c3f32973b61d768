/*
 * Lists MjestoMLWrapper rows in a grid that has plain columns, joined columns and per-language
 * columns. setFetchFields names the wrapper and every joined object the columns walk through, from
 * drzava down the naseljeDGU chain to zupanijaDGU. The language columns are added last, after all
 * the fixed columns, and pair ffieldsML with getWfieldsML by index.
 */
package bridelix.app.standalone.gui.form.katalog;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

import bridelix.app.standalone.gui.form.common.MLListaForm;
import bridelix.db.wrapper.common.RowWrapperML;
import bridelix.db.wrapper.katalog.MjestoMLWrapper;

public class MjestoMLListaForm extends MLListaForm {

	protected MjestoMLWrapper mjesto;
	
	public MjestoMLListaForm(FormFrame ff) {
		super(ff);

		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		setWrapper(mjesto = new MjestoMLWrapper());
		mjesto.setDefaultOrderBy();
		// The list matches the paths used below: every bound field belongs to one of these five
		// objects.
		setFetchFields(new Object[]{mjesto, mjesto.drzava, mjesto.naseljeDGU, mjesto.naseljeDGU.gradOpcinaDGU, mjesto.naseljeDGU.gradOpcinaDGU.zupanijaDGU});
    }

	public void setDefaultFormFields() {
		
		// One length, 25, goes into lengthList before definirajMLListe is called. The
		// single-record form uses setDefaultFormFieldLengths at this point instead. The name
		// "nazMjesto" is passed as given.
		lengthList.add(new Integer(25));
		definirajMLListe(new String[] {"nazMjesto"});
		
		FormField sifMjestoFF = new TextFormField("F.sifMjesto", "Šifra mjesta", "", 6, this);
		addFormField(sifMjestoFF, mjesto.sifMjesto);
		
		// nazMjesto is bound here as a plain column, in addition to the language columns added at
		// the end.
		FormField nazMjestoFF = new TextFormField("F.nazMjesto", "NazivMjesta", "", 20, this);
		addFormField(nazMjestoFF, mjesto.nazMjesto);
		
		FormField oznDrzavaFF = new TextFormField("F.oznDrzava", "Oznaka države", "", 3, this);
		addFormField(oznDrzavaFF, mjesto.oznDrzava);
		FormField nazDrzavaFF = new TextFormField("F.nazDrzava", "Država", "", 3, this);
		addFormField(nazDrzavaFF, mjesto.drzava.nazDrzava);
		
		FormField postOznFF = new TextFormField("F.postOzn", "Poštanska oznaka mjesta", "", 9, this);
		addFormField(postOznFF, mjesto.postOzn);
		
		FormField jedIdNaseljeFF = new TextFormField("F.jedIdNaselje", "Šifra naselja iz DGU", "", 6, this);
		addFormField(jedIdNaseljeFF, mjesto.naseljeDGU.jedIdNaselje);
		FormField nazivNaseljaFF = new TextFormField("F.nazivNaselja", "Naziv naselja iz DGU", "", 20, this);
		addFormField(nazivNaseljaFF, mjesto.naseljeDGU.nazivNaselja);
		
		FormField postOznDGUFF = new TextFormField("F.postOznDGU", "Post. ozn. naselja iz DGU", "", 9, this);
		addFormField(postOznDGUFF, mjesto.naseljeDGU.postOzn);
		
		FormField jedIdOpcinaFF = new TextFormField("F.jedIdOpcina", "Šifra općine iz DGU", "", 6, this);
		addFormField(jedIdOpcinaFF, mjesto.naseljeDGU.jedIdOpcina);
		FormField nazivOpcineFF = new TextFormField("F.nazivOpcine", "Naziv općine DGU", "", 20, this);
		addFormField(nazivOpcineFF, mjesto.naseljeDGU.gradOpcinaDGU.nazivOpcine);
		
		FormField jedIdZupanijaFF = new TextFormField("F.jedIdZupanija", "Šifra županije iz DGU", "", 6, this);
		addFormField(jedIdZupanijaFF, mjesto.naseljeDGU.gradOpcinaDGU.jedIdZupanija);
		FormField nazivZupanijaFF = new TextFormField("F.nazivZupanija", "Naziv županije iz DGU", "", 20, this);
		addFormField(nazivZupanijaFF, mjesto.naseljeDGU.gradOpcinaDGU.zupanijaDGU.nazivZupanija);
		
		List wfieldsML = ((RowWrapperML)wrapper).getWfieldsML();
		// Unlike the single-record form, this loop starts at 0, so every language column, the
		// first one included, comes after the fixed columns. Only the first one gets the header
		// "Naziv". If ffieldsML is empty, no columns are added.
		for(int i=0;i<ffieldsML.size();i++) {
			FormField otherLangFF = (FormField)ffieldsML.get(i);
			WrapperField otherLangWf = (WrapperField)wfieldsML.get(i);
			if(i==0) otherLangFF.getPreLabel().setText("Naziv");
			addFormField(otherLangFF, otherLangWf);
		}
			
	}

}
