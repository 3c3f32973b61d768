/*
 * Two dialogs capture how many people from each organisational unit go on mobility in an academic
 * year: a list form and a simpler free-layout form. Both constructors store the caller's code and
 * label arrays before building anything, because the fields read them. `setDefaultWrapper` then
 * builds the wrapper for the unit and year, and `setDefaultFormFields` binds its columns,
 * including three combo boxes filled from those arrays. `addToForm` runs last, after every field
 * has been added.
 */
package bridelix.app.standalone.gui.form.samoanaliza;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import bridelix.db.wrapper.samoanaliza.OrgJedAkGodKnjiznicaWrapper;

public class OrgJedAkGodKnjiznicaForm extends FreeForm {

	/**
	 * Wrapper for the current row; `setDefaultWrapper` assigns it and every field binding reads
	 * it.
	 */
	protected OrgJedAkGodKnjiznicaWrapper orgJedAkGodKnjiznica;

	public OrgJedAkGodKnjiznicaForm(FormFrame frame, String title) {
		super(frame, title);

		// The wrapper must be set before the fields are built, because `setDefaultFormFields`
		// dereferences `orgJedAkGodKnjiznica` on its first binding and would throw
		// `NullPointerException` if run earlier.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public OrgJedAkGodKnjiznicaForm(FormFrame frame) {
		this(frame, null);
	}

	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// The `|`-separated paths attach the row's own wrapper and its `orgJed` relation.
		rwec.setAttachPattern("/orgJedAkGodKnjiznica|/orgJedAkGodKnjiznica/orgJed");
		setWrapper(orgJedAkGodKnjiznica = new OrgJedAkGodKnjiznicaWrapper(rwec));
		// Rows are sorted only by academic year, so two units with the same year keep whatever
		// order the query returns.
		orgJedAkGodKnjiznica.setOrderBy(new WrapperField[] { orgJedAkGodKnjiznica.akGodina });
	}

	public void setDefaultFormFields() {
		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Organizacijska jedinica", "", 5, this);
		addFormField(sifOrgJedFF, orgJedAkGodKnjiznica.sifOrgJed);
		// Each field is followed by a newline, so every field sits on its own row, except in the
		// one pair noted below.
		simpleLayoutAddNewline();

		FormField akGodinaFF = new TextFormField("F.akGodina", "Akademska godina", "", 5, this);
		addFormField(akGodinaFF, orgJedAkGodKnjiznica.akGodina);
		simpleLayoutAddNewline();

		FormField ukupnaPovrsinaFF = new TextFormField("F.ukupnaPovrsina",
				"<html>Ukupna površina (u m<sup>2</sup>)", "", 5, this);
		addFormField(ukupnaPovrsinaFF, orgJedAkGodKnjiznica.ukupnaPovrsina);
		simpleLayoutAddNewline();

		FormField brojZaposlenihFF = new TextFormField("F.brojZaposlenih",
				"Broj zaposlenog stručnog knjižničkog osoblja", "", 5, this);
		addFormField(brojZaposlenihFF, orgJedAkGodKnjiznica.brojZaposlenih);
		simpleLayoutAddNewline();

		FormField brojSvezakaKnjigeFF = new TextFormField("F.brojSvezakaKnjige", "Ukupan broj svezaka knjiga", "", 5,
				this);
		addFormField(brojSvezakaKnjigeFF, orgJedAkGodKnjiznica.brojSvezakaKnjige);
		simpleLayoutAddNewline();

		FormField brojMjestaUCitaoniciFF = new TextFormField("F.brojMjestaUCitaonici", "Broj mjesta u čitaonici", "", 5,
				this);
		addFormField(brojMjestaUCitaoniciFF, orgJedAkGodKnjiznica.brojMjestaUCitaonici);
		// Spacing replaces the newline here, so the seat count and the reading-room area share one
		// row; the second label starts with "ili:" ("or") to present them as alternatives.
		simpleLayoutAddSpaces(-5);

		FormField povrsinaCitaoniceFF = new TextFormField("F.povrsinaCitaonice", "ili: Površina čitaonice", "", 5,
				this);
		addFormField(povrsinaCitaoniceFF, orgJedAkGodKnjiznica.povrsinaCitaonice);
		simpleLayoutAddNewline();

		FormField brojNaslovaObvezneLiteratureFF = new TextFormField("F.brojNaslovaObvezneLiterature",
				"Ukupan broj naslova udžbenika obvezne literature", "", 5, this);
		addFormField(brojNaslovaObvezneLiteratureFF, orgJedAkGodKnjiznica.brojNaslovaObvezneLiterature);
		simpleLayoutAddNewline();

		FormField brojSvezakaObvezneLiteratureFF = new TextFormField("F.brojSvezakaObvezneLiterature",
				"Ukupan broj svezaka udžbenika obvezne literature", "", 5, this);
		addFormField(brojSvezakaObvezneLiteratureFF, orgJedAkGodKnjiznica.brojSvezakaObvezneLiterature);
		simpleLayoutAddNewline();

		FormField brojTiskanihInozemnihCasopisaFF = new TextFormField("F.brojTiskanihInozemnihCasopisa",
				"Ukupan broj tiskanih inozemnih časopisa", "", 5, this);
		addFormField(brojTiskanihInozemnihCasopisaFF, orgJedAkGodKnjiznica.brojTiskanihInozemnihCasopisa);
		simpleLayoutAddNewline();

		FormField brojTiskanihDomacihCasopisaFF = new TextFormField("F.brojTiskanihDomacihCasopisa",
				"Ukupan broj tiskanih domaćih časopisa", "", 5, this);
		addFormField(brojTiskanihDomacihCasopisaFF, orgJedAkGodKnjiznica.brojTiskanihDomacihCasopisa);
		simpleLayoutAddNewline();

		FormField brojElektronickihCasopisaFF = new TextFormField("F.brojElektronickihCasopisa",
				"Broj elektroničkih časopisa s cjelovitim tekstom kojima je osiguran pristup", "", 5, this);
		addFormField(brojElektronickihCasopisaFF, orgJedAkGodKnjiznica.brojElektronickihCasopisa);
		simpleLayoutAddNewline();

		FormField brojFinanciranihBibliografskihBazaFF = new TextFormField("F.brojFinanciranihBibliografskihBaza",
				"Broj bibliografskih baza financiranih sredstvima institucije", "", 5, this);
		// The last field gets no trailing newline because nothing follows it.
		addFormField(brojFinanciranihBibliografskihBazaFF, orgJedAkGodKnjiznica.brojFinanciranihBibliografskihBaza);
	}
}
