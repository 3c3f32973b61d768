/*
 * A grid form lists, for each higher-education institution and year, the conferences it took part
 * in, with the organiser and head counts. It shows the names of the conference and of the
 * organiser next to their codes by reading them from related wrappers. Those wrappers are attached
 * and fetched in `setDefaultWrapper`, which must run before the fields are built.
 */
package bridelix.app.standalone.gui.form.samoanaliza;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import bridelix.db.wrapper.samoanaliza.OrgJedAkGodKonferencijaWrapper;

public class OrgJedAkGodKonferencijaListaForm extends GridForm {

	protected OrgJedAkGodKonferencijaWrapper orgJedAkGodKonferencija;

	public OrgJedAkGodKonferencijaListaForm(FormFrame frame) {
		this(frame, null);
	}

	public OrgJedAkGodKonferencijaListaForm(FormFrame frame, String title) {
		super(frame, title);

		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Only relation paths are listed: the institution, the organising unit and the conference;
		// the name columns below need the last two.
		rwec.setAttachPattern(
				"/orgJedAkGodKonferencija/orgJed|/orgJedAkGodKonferencija/orgJedOrganizator|/orgJedAkGodKonferencija/konferencija");
		setWrapper(orgJedAkGodKonferencija = new OrgJedAkGodKonferencijaWrapper(rwec));
		orgJedAkGodKonferencija.setOrderBy(new WrapperField[] { orgJedAkGodKonferencija.godina });
		// The fetch list puts the three related wrappers beside the main one, so the name columns
		// bound to `konferencija` and `orgJedOrganizator` get their values from the same query.
		setFetchFields(new Object[] { orgJedAkGodKonferencija, orgJedAkGodKonferencija.orgJed,
				orgJedAkGodKonferencija.orgJedOrganizator, orgJedAkGodKonferencija.konferencija });
	}

	public void setDefaultFormFields() {
		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Visoko učilište", "", 6, this);
		addFormField(sifOrgJedFF, orgJedAkGodKonferencija.sifOrgJed);

		FormField godinaFF = new TextFormField("F.godina", "Godina", "", 19, this);
		addFormField(godinaFF, orgJedAkGodKonferencija.godina);

		FormField sifKonferencijaFF = new TextFormField("F.sifKonferencija", "Konferencija", "", 14, this);
		addFormField(sifKonferencijaFF, orgJedAkGodKonferencija.sifKonferencija);

		FormField nazKonferencijaFF = new TextFormField("F.nazKonferencija", "Naziv konferencije", "", 50, this);
		// The name comes from the related conference wrapper rather than the main row, so it only
		// has a value when that relation is fetched.
		addFormField(nazKonferencijaFF, orgJedAkGodKonferencija.konferencija.nazKonferencija);

		FormField sifOrgJedOrganizatorFF = new TextFormField("F.sifOrgJedOrganizator", "Organizator", "", 13, this);
		addFormField(sifOrgJedOrganizatorFF, orgJedAkGodKonferencija.sifOrgJedOrganizator);

		FormField nazOrgJedOrganizatorFF = new TextFormField("F.nazOrgJedOrganizator", "Naziv organizatora", "", 50,
				this);
		// The organiser's name comes from the related unit wrapper in the same way as the
		// conference name.
		addFormField(nazOrgJedOrganizatorFF, orgJedAkGodKonferencija.orgJedOrganizator.nazOrgJed);

		FormField brojOsobaUOrganizacijiFF = new TextFormField("F.brojOsobaUOrganizaciji", "Broj osoba u organizaciji",
				"", 23, this);
		addFormField(brojOsobaUOrganizacijiFF, orgJedAkGodKonferencija.brojOsobaUOrganizaciji);

		FormField brojOsobaSudionikaFF = new TextFormField("F.brojOsobaSudionika", "Broj sudionika", "", 15, this);
		addFormField(brojOsobaSudionikaFF, orgJedAkGodKonferencija.brojOsobaSudionika);
	}
}
