/*
 * Grid form listing, per study programme, academic year and generation year, the enrolled,
 * graduated, still-studying and dropped-out counts and the average study length. The constructor
 * builds the wrapper with its joined study-programme row, then binds one text field to each
 * wrapper column, then lays out the form.
 */
package bridelix.app.standalone.gui.form.samoanaliza;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import bridelix.db.wrapper.samoanaliza.StudProgAkGodZavrsnostWrapper;

public class StudProgAkGodZavrsnostListaForm extends GridForm
{
	protected StudProgAkGodZavrsnostWrapper studProgAkGodZavrsnost;

	public StudProgAkGodZavrsnostListaForm(FormFrame wrapperFrame)
	{ this(wrapperFrame, null); }

	public StudProgAkGodZavrsnostListaForm(FormFrame wrapperFrame, String formTitle)
	{
		super(wrapperFrame, formTitle);
		// The wrapper must exist before setDefaultFormFields binds fields to its columns.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper()
	{
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Joins the study-programme row to each record so it can be fetched with it.
		rwec.setAttachPattern("/studProgAkGodZavrsnost/studProg");
		setWrapper(studProgAkGodZavrsnost = new StudProgAkGodZavrsnostWrapper(rwec));
		setFetchFields
		(
			new Object[]
			{
				studProgAkGodZavrsnost,
				studProgAkGodZavrsnost.studProg
			}
		);
		// Programme ascending, then year newest first, then generation oldest first. Rows (5,
		// 2012, 2008), (5, 2013, 2009) and (5, 2012, 2007) show as 2013/2009, 2012/2007,
		// 2012/2008.
		studProgAkGodZavrsnost.setOrderBy
		(
			new WrapperField[]
			{
				studProgAkGodZavrsnost.sifStudProg,
				studProgAkGodZavrsnost.akGodina,
				studProgAkGodZavrsnost.akGodinaGeneracija
			},
			new String[]
			{
				"ASC" ,
				"DESC",
				"ASC"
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
			10,
			this
		);
		addFormField
		(
			sifStudProgFF,
			studProgAkGodZavrsnost.sifStudProg
		);
		FormField akGodinaFF = new TextFormField
		(
			"F.akGodina",
			"Akademska godina",
			"",
			15,
			this
		);
		// Every field after the programme code is added with two extra true flags that the
		// programme code field does not get.
		addFormField
		(
			akGodinaFF,
			studProgAkGodZavrsnost.akGodina,
				true,
				true
		);
		FormField akGodinaGeneracijaFF = new TextFormField
		(
			"F.akGodinaGeneracija",
			"Akademska godina generacije",
			"",
			15,
			this
		);
		addFormField
		(
			akGodinaGeneracijaFF,
			studProgAkGodZavrsnost.akGodinaGeneracija,
				true,
				true
		);
		// The four count columns share width 25 for their longer labels.
		FormField brUpisaniFF = new TextFormField
		(
			"F.brUpisani",
			"Broj upisanih studenata iz generacije",
			"",
			25,
			this
		);
		addFormField
		(
			brUpisaniFF,
			studProgAkGodZavrsnost.brUpisani,
				true,
				true
		);
		FormField brDiplomiraniFF = new TextFormField
		(
			"F.brDiplomirani",
			"Broj diplomiranih studenata iz generacije",
			"",
			25,
			this
		);
		addFormField
		(
			brDiplomiraniFF,
			studProgAkGodZavrsnost.brDiplomirani,
				true,
				true
		);
		FormField brStudiraFF = new TextFormField
		(
			"F.brStudira",
			"Broj studenata iz generacije koji još studiraju",
			"",
			25,
			this
		);
		addFormField
		(
			brStudiraFF,
			studProgAkGodZavrsnost.brStudira,
				true,
				true
		);
		FormField brBezPravaFF = new TextFormField
		(
			"F.brBezPrava",
			"Broj studenata iz generacije koji su izgubili pravo studiranja",
			"",
			25,
			this
		);
		addFormField
		(
			brBezPravaFF,
			studProgAkGodZavrsnost.brBezPrava,
				true,
				true
		);
		// Last column, given width 15 like the year fields.
		FormField prosjekTrajeStudijFF = new TextFormField
		(
			"F.prosjekTrajeStudij",
			"Prosječno trajanje studija",
			"",
			15,
			this
		);
		addFormField
		(
			prosjekTrajeStudijFF,
			studProgAkGodZavrsnost.prosjekTrajeStudij,
				true,
				true
		);
	}

}
