/*
 * Grid-form counterpart of MLForm: definirajMLListe walks the RowWrapperML's language-major field
 * list and builds one text field per language and translatable column into ffieldsML, in the same
 * order, for subclasses to place; no save logic is added here.
 */
package bridelix.app.standalone.gui.form.common;

import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.ArrayList;
import java.util.List;

import bridelix.db.wrapper.common.RowWrapperML;

public class MLListaForm extends GridForm {

	protected List ffieldsML = new ArrayList(10);
	
	/**
	 * Integer widths indexed by column; if it is empty when definirajMLListe runs, one default
	 * entry is added, so more than one column needs widths added beforehand.
	 */
	protected List lengthList = new ArrayList(2);
	
	private int defaultFormFieldLength = 20;

	public MLListaForm(FormFrame frame) {
		super(frame);
	}

	// setDefaultFormFields() mora pozvati barem jednu metodu koja invocira definirajMLListe()
	
	public void setDefaultFormFieldLength(
			int defaultFormFieldLength) {
		// Used only if set before definirajMLListe while lengthList is still empty.
		this.defaultFormFieldLength = defaultFormFieldLength;
	}

	protected void definirajMLListe() {
		definirajMLListe(null);
	}
	protected void definirajMLListe(String [] reportShortNamePrefixes) {
		
		if (lengthList.size() == 0) {
			lengthList.add(new Integer(defaultFormFieldLength));
		}
		
		int numberOfLanguages = ((RowWrapperML) wrapper)
				.getNumberOfLanguages();
		int numberOfColumns = ((RowWrapperML) wrapper).getNumberOfColumns();
		List wfieldsML = ((RowWrapperML) wrapper).getWfieldsML();
		List keysML = ((RowWrapperML) wrapper).getKeysML();
		for (int row = 0; row < numberOfLanguages; row++) {
			for (int column = 0; column < numberOfColumns; column++) {
				WrapperField wf = (WrapperField) wfieldsML.get(row
						* numberOfColumns + column);

				String formFieldName = "F." + wf.getName();
				// Unlike MLForm, every column gets the long name as its label.
				String labelText = wf.getLongName();

				TextFormField tf = new TextFormField(formFieldName, labelText, "",
						((Integer) lengthList.get(column)).intValue(), this);
				if (reportShortNamePrefixes != null) {
					String reportShortName =
						reportShortNamePrefixes[column] + "_" + keysML.get(row);
					tf.setUserDefinedReportShortName(reportShortName);
				}
				
				ffieldsML.add(tf);
			}
		}
	}
}
