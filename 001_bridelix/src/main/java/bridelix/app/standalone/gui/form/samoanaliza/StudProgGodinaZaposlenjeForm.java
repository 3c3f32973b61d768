/*
 * Free-layout form for one study programme and year showing the number of graduates and the
 * national unemployment figure. The constructor builds the wrapper, binds four text fields to its
 * columns with a newline after each, and lays out the form; unlike the list forms, it sets no
 * fetch fields.
 */
package bridelix.app.standalone.gui.form.samoanaliza;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import bridelix.db.wrapper.samoanaliza.StudProgGodinaZaposlenjeWrapper;

public class StudProgGodinaZaposlenjeForm extends FreeForm
{
	protected StudProgGodinaZaposlenjeWrapper studProgGodinaZaposlenje;
	
	public StudProgGodinaZaposlenjeForm(FormFrame wrapperFrame)
	{ this(wrapperFrame, null); }
	
	public StudProgGodinaZaposlenjeForm(FormFrame wrapperFrame, String formTitle)
	{
		super(wrapperFrame, formTitle);
		// The wrapper must exist before fields are bound to its columns.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper()
	{
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Attaches the study-programme row to each record.
		rwec.setAttachPattern("/studProgGodinaZaposlenje/studProg");
		setWrapper(studProgGodinaZaposlenje = new StudProgGodinaZaposlenjeWrapper(rwec));
		// Records run by programme ascending and, within one programme, newest year first, e.g.
		// 2015 before 2014.
		studProgGodinaZaposlenje.setOrderBy
		(
			new WrapperField[]
			{
				studProgGodinaZaposlenje.sifStudProg,
				studProgGodinaZaposlenje.godina
			},
			new String[]
			{
				"ASC",
				"DESC"
			}
		);
	}
	
	public void setDefaultFormFields()
	{
		FormField sifStudProgFF = new TextFormField
		(
			"F.sifStudProg",
			"Šifra studijskog programa",
			"",
			5,
			this
		);
		addFormField
		(
			sifStudProgFF,
			studProgGodinaZaposlenje.sifStudProg
		);
		// Each newline call puts the next field on its own row of the simple layout.
		simpleLayoutAddNewline();
		FormField godinaFF = new TextFormField
		(
			"F.godina",
			"Godina",
			"",
			5,
			this
		);
		addFormField
		(
			godinaFF,
			studProgGodinaZaposlenje.godina
		);
		simpleLayoutAddNewline();
		FormField brZavrsiliFF = new TextFormField
		(
			"F.brZavrsili",
			"Broj studenata koji su završili studij navedene godine",
			"",
			5,
			this
		);
		addFormField
		(
			brZavrsiliFF,
			studProgGodinaZaposlenje.brZavrsili
		);
		simpleLayoutAddNewline();
		FormField brNezaposleniFF = new TextFormField
		(
			"F.brNezaposleni",
			"Broj nezaposlenih na nacionalnoj razini (prema statistici Zavoda za zapošljavanje)",
			"",
			5,
			this
		);
		addFormField
		(
			brNezaposleniFF,
			studProgGodinaZaposlenje.brNezaposleni
		);
		// Closing newline after the last field, ending its row like the ones before.
		simpleLayoutAddNewline();
	}
	
}
