/*
 * Builds a screen that compares two data versions of one institution. The user picks an
 * institution in the head form, then picks versions A and B in two detail forms, and seven list
 * forms show the union of both versions' records, coloured by how they differ. init creates the
 * forms and gives each list the version-id fields of both version forms. It then nests the forms
 * in split, tab and caption containers and binds the version forms to the institution through
 * F.sifOrgJed. Moving to another record in either version form clears the lists. The side-bar
 * tools recompute the comparison, copy data from a previous version, or delete a version's data
 * through stored procedures, and isActionPermittedByFrame decides when each tool is allowed.
 */
package bridelix.app.standalone.gui.frame.studprog.verzijapodatka;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.CaptionFrameContainer;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.frame.TabbedFrameContainer;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.Color;
import java.sql.SQLException;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.UIManager;

import bridelix.app.standalone.gui.form.katalog.OrgJedGlavaForm;
import bridelix.app.standalone.gui.form.studprog.verzijapodatka.VerzijaListaForm;
import bridelix.app.standalone.gui.form.studprog.verzijapodatka.VerzijaNastavnikPredListaForm;
import bridelix.app.standalone.gui.form.studprog.verzijapodatka.VerzijaNastavnikStudProgPredListaForm;
import bridelix.app.standalone.gui.form.studprog.verzijapodatka.VerzijaNastavnikUstListaForm;
import bridelix.app.standalone.gui.form.studprog.verzijapodatka.VerzijaOptPredListaForm;
import bridelix.app.standalone.gui.form.studprog.verzijapodatka.VerzijaPodatkaForm;
import bridelix.app.standalone.gui.form.studprog.verzijapodatka.VerzijaPredListaForm;
import bridelix.app.standalone.gui.form.studprog.verzijapodatka.VerzijaStudProgPredListaForm;
import bridelix.app.standalone.gui.form.studprog.verzijapodatka.VerzijaStudProgPredVrNastListaForm;
import bridelix.app.standalone.gui.report.MDFrameReportPreview;
import bridelix.db.wrapper.katalog.OrgJedGlavaWrapper;
import bridelix.db.wrapper.studprog.verzijapodatka.VerzijaPodatkaWrapper;

/**
 * Master–detail frame whose master is the institution form and whose details are the A and B
 * version forms. The seven comparison lists are not bound with bindMDForms; they follow the
 * versions through the id fields handed to them in init.
 */
public class UporedbaVerzijaMDFrame extends ClassicFormFrame{

	/**
	 * Name, title, menu and class strings grouped per related entity. The NAME, TITLE and CLASS
	 * values of the list and lookup groups are passed to bindList and bindLookup at the end of
	 * init, and the CLASS values are fully qualified frame class names.
	 */
	public static final String ORGJED_LISTA_NAME = "orgJed_lista";
	public static final String ORGJED_LISTA_TITLE = "Lista-Ustanova";
	public static final String ORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
	public static final String STATUSVERZIJAVRPOSTUPAK_NAME = "statusVerzijaVrPostupak";
	public static final String STATUSVERZIJAVRPOSTUPAK_TITLE = "Status u verziji postupka";
	public static final String STATUSVERZIJAVRPOSTUPAK_MENU = "Status u verziji postupka";
	public static final String STATUSVERZIJAVRPOSTUPAK_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.StatusVerzijaVrPostupakFrame";
	public static final String STATUSVERZIJAVRPOSTUPAK_LISTA_NAME = "statusVerzijaVrPostupak_lista";
	public static final String STATUSVERZIJAVRPOSTUPAK_LISTA_TITLE = "Lista-Status u verziji postupka";
	public static final String STATUSVERZIJAVRPOSTUPAK_LISTA_MENU = "Lista-Status u verziji postupka";
	public static final String STATUSVERZIJAVRPOSTUPAK_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.StatusVerzijaVrPostupakListaFrame";
	public static final String VERZIJAVRPOSTUPAK_NAME = "verzijaVrPostupak";
	public static final String VERZIJAVRPOSTUPAK_TITLE = "Verzija vrste postupka";
	public static final String VERZIJAVRPOSTUPAK_MENU = "Verzija vrste postupka";
	public static final String VERZIJAVRPOSTUPAK_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.VerzijaVrPostupakFrame";
	public static final String VERZIJAVRPOSTUPAK_LISTA_NAME = "verzijaVrPostupak_lista";
	public static final String VERZIJAVRPOSTUPAK_LISTA_TITLE = "Lista-Verzija vrste postupka";
	public static final String VERZIJAVRPOSTUPAK_LISTA_MENU = "Lista-Verzija vrste postupka";
	public static final String VERZIJAVRPOSTUPAK_LISTA_CLASS = "bridelix.app.standalone.gui.frame.postupak.katalog.VerzijaVrPostupakListaFrame";
	public static final String GENORGJED_NAME = "genOrgJed";
	public static final String GENORGJED_TITLE = "Ustrojbena jedinica za naziv";
	public static final String GENORGJED_MENU = "Ustrojbena jedinica za naziv";
	public static final String GENORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLFrame";
	public static final String GENORGJED_LISTA_NAME = "genOrgJed_lista";
	public static final String GENORGJED_LISTA_TITLE = "Lista-Ustrojbena jedinica za naziv";
	public static final String GENORGJED_LISTA_MENU = "Lista-Ustrojbena jedinica za naziv";
	public static final String GENORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
	public static final String NADORGJED_NAME = "nadOrgJed";
	public static final String NADORGJED_TITLE = "Nadre\u0111ena ustrojbena jedinica";
	public static final String NADORGJED_MENU = "Nadre\u0111ena ustrojbena jedinica";
	public static final String NADORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLFrame";
	public static final String NADORGJED_LISTA_NAME = "nadOrgJed_lista";
	public static final String NADORGJED_LISTA_TITLE = "Lista-Nadre\u0111ena ustrojbena jedinica";
	public static final String NADORGJED_LISTA_MENU = "Lista-Nadre\u0111ena ustrojbena jedinica";
	public static final String NADORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
	public static final String MATORGJED_NAME = "matOrgJed";
	public static final String MATORGJED_TITLE = "Mati\u010dna ustrojbena jedinica";
	public static final String MATORGJED_MENU = "Mati\u010dna ustrojbena jedinica";
	public static final String MATORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLFrame";
	public static final String MATORGJED_LISTA_NAME = "matOrgJed_lista";
	public static final String MATORGJED_LISTA_TITLE = "Lista-Mati\u010dna ustrojbena jedinica";
	public static final String MATORGJED_LISTA_MENU = "Lista-Mati\u010dna ustrojbena jedinica";
	public static final String MATORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
	public static final String VRORGJED_NAME = "vrOrgJed";
	public static final String VRORGJED_TITLE = "Vrsta ustanove";
	public static final String VRORGJED_MENU = "Vrsta ustanove";
	public static final String VRORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrOrgJedFrame";
	public static final String VRORGJED_LISTA_NAME = "vrOrgJed_lista";
	public static final String VRORGJED_LISTA_TITLE = "Lista-Vrsta ustanove";
	public static final String VRORGJED_LISTA_MENU = "Lista-Vrsta ustanove";
	public static final String VRORGJED_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrOrgJedListaFrame";
	public static final String VRSTAVU_NAME = "vrstaVU";
	public static final String VRSTAVU_TITLE = "Vrsta visokog u\u010dili\u0161ta";
	public static final String VRSTAVU_MENU = "Vrsta visokog u\u010dili\u0161ta";
	public static final String VRSTAVU_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrstaVUMLFrame";
	public static final String VRSTAVU_LISTA_NAME = "vrstaVU_lista";
	public static final String VRSTAVU_LISTA_TITLE = "Lista-Vrsta visokog u\u010dili\u0161ta";
	public static final String VRSTAVU_LISTA_MENU = "Lista-Vrsta visokog u\u010dili\u0161ta";
	public static final String VRSTAVU_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrstaVUMLListaFrame";
	public static final String MJESTO_NAME = "mjesto";
	public static final String MJESTO_TITLE = "Mjesto";
	public static final String MJESTO_MENU = "Mjesto";
	public static final String MJESTO_CLASS = "bridelix.app.standalone.gui.frame.katalog.MjestoMLFrame";
	public static final String MJESTO_LISTA_NAME = "mjesto_lista";
	public static final String MJESTO_LISTA_TITLE = "Lista-Mjesto";
	public static final String MJESTO_LISTA_MENU = "Lista-Mjesto";
	public static final String MJESTO_LISTA_CLASS = "bridelix.app.standalone.gui.frame.katalog.MjestoMLListaFrame";
	public static final String GODISNJIPLANVREDNOVANJA_NAME = "godisnjiPlanVrednovanja";
	public static final String GODISNJIPLANVREDNOVANJA_TITLE = "Godisnji plan vrednovanja";
	public static final String GODISNJIPLANVREDNOVANJA_MENU = "Godisnji plan vrednovanja";
	public static final String GODISNJIPLANVREDNOVANJA_CLASS = "bridelix.app.standalone.gui.frame.postupak.GodisnjiPlanVrednovanjaMDFrame";
	
	/**
	 * Institution head form, overridden in init so that its insert, update and delete actions are
	 * refused on this screen.
	 */
	protected OrgJedGlavaForm orgJedGlavaForm;
	
	/**
	 * The two versions being compared. Both are details of orgJedGlavaForm on F.sifOrgJed, and
	 * their F.idVerzija fields are what every comparison list is given.
	 */
	protected VerzijaPodatkaForm verzijaPodatkaAForm;
	protected VerzijaPodatkaForm verzijaPodatkaBForm;
	
	/**
	 * Comparison lists, one per kind of data. Each is cleared and refreshed whenever either
	 * version form moves, and refetched by dohvatiUsporedbu.
	 */
	protected VerzijaPredListaForm verzijaPredListaForm;
	protected VerzijaOptPredListaForm verzijaOptPredListaForm;
	protected VerzijaNastavnikPredListaForm verzijaNastavnikListaForm;
	protected VerzijaStudProgPredListaForm verzijaStudProgPredListaForm;
	protected VerzijaStudProgPredVrNastListaForm verzijaStudProgPredVrNastListaForm;
	protected VerzijaNastavnikStudProgPredListaForm verzijaNastavnikStudProgPredListaForm;
	protected VerzijaNastavnikUstListaForm verzijaNastavnikUstListaForm; 
	
	public static final String LEGENDA = "Legenda";
	/**
	 * Not final, because init overwrites each of these with an HTML-decorated version. These same
	 * static strings label the side-bar buttons and are the values that the permission and
	 * execution methods compare actions against.
	 */
	public static String IDENTICNO_U_A_I_B = "Podaci identi\u010dni u A i B";
	public static String RAZLICITO_VERZIJA_IZ_A = "Podaci razli\u010diti - verzija iz A";
	public static String RAZLICITO_VERZIJA_IZ_B = "Podaci razli\u010diti - verzija iz B";
	public static String POSTOJI_U_A = "Podaci postoje samo u A";
	public static String POSTOJI_U_B = "Podaci postoje samo u B";
		
	/**
	 * Tool captions. Like the legend captions above, they start as plain text and are replaced in
	 * init.
	 */
	public static String USPOREDI = "Usporedi verzije podataka";
	public static String NAPRAVI_NOVU_VERZIJU = "Napravi novu verziju podataka";
	public static String DOHVATI_IZ_ISVU = "Dohvati podatke iz ISVU u ozna\u010denu verziju podataka";
	public static String DOHVATI_PRETHODNE_VERZIJE = "Dohvati podatke iz prethodne verzije u ozna\u010denu verziju podataka";
	public static String OBRISI_PODATKE = "Obri\u0161i podatke iz verzije";
	
	/**
	 * The version forms must be constructed before their F.idVerzija fields are handed to the
	 * lists, so the list setup below depends on this order of steps.
	 */
	protected void init() {
		
		// Each caption is rebuilt from its literal and not from the field's current value, so
		// running init again produces the same HTML instead of wrapping it twice. The four
		// difference cases take their background from VerzijaListaForm.color2 to color5.
		IDENTICNO_U_A_I_B = decorateHtmlLinkCaption("Podaci identi\u010dni u A i B");
		RAZLICITO_VERZIJA_IZ_A = decorateHtmlLinkCaption("Podaci razli\u010diti - verzija iz A",VerzijaListaForm.color2);
		RAZLICITO_VERZIJA_IZ_B = decorateHtmlLinkCaption("Podaci razli\u010diti - verzija iz B",VerzijaListaForm.color3);
		POSTOJI_U_A = decorateHtmlLinkCaption("Podaci postoje samo u A",VerzijaListaForm.color4);
		POSTOJI_U_B = decorateHtmlLinkCaption("Podaci postoje samo u B",VerzijaListaForm.color5);
		
		USPOREDI = decorateHtmlLinkCaption("Usporedi verzije podataka");
		NAPRAVI_NOVU_VERZIJU = decorateHtmlLinkCaption("Napravi novu verziju podataka");
		DOHVATI_IZ_ISVU = decorateHtmlLinkCaption("Dohvati podatke iz ISVU u<br/>ozna\u010denu verziju podataka");
		DOHVATI_PRETHODNE_VERZIJE = decorateHtmlLinkCaption("Dohvati podatke iz prethodne<br/>verzije u ozna\u010denu verziju podataka");
		OBRISI_PODATKE = decorateHtmlLinkCaption("Obri\u0161i podatke iz verzije");
		
		verzijaPredListaForm = new VerzijaPredListaForm(this, "Predmet");
		verzijaOptPredListaForm = new VerzijaOptPredListaForm(this, "Vrste nastave na predmetu");
		verzijaNastavnikListaForm = new VerzijaNastavnikPredListaForm(this, "Nastavnici na predmetu");
		verzijaStudProgPredListaForm = new VerzijaStudProgPredListaForm(this, "Predmet na studijskom programu");
		verzijaStudProgPredVrNastListaForm = new VerzijaStudProgPredVrNastListaForm(this, "Vrsta nastave predmeta na studijskom programu");
		verzijaNastavnikStudProgPredListaForm = new VerzijaNastavnikStudProgPredListaForm(this, "Nastavnik na studijskom programu");
		verzijaNastavnikUstListaForm = new VerzijaNastavnikUstListaForm(this,"Zaposlenje nastavnika");
		
		// Anonymous subclass that narrows the actions this frame allows on the institution form.
		orgJedGlavaForm = new OrgJedGlavaForm(this, "Visoko u\u010dili\u0161te"){
			@Override
			protected boolean isActionPermittedRoot(String action) {
				// Insert, update and delete are matched by their full captions, including the
				// shortcut-key text, and are always refused, so institutions cannot be edited from
				// this frame.
				if ((action.equals("Unesi (F8)")) || (action.equals("Izmijeni (F9)")) || (action.equals("Obri\u0161i (F3)"))){
					return false;
				}
				// Preview is allowed only when formFsa is not disabled and fsa is in state 1.
				// Every other action falls back to the inherited rule.
				if (action.equals("Preview")) return !formFsa.isDisabled() && fsa.getState() == 1;
				return super.isActionPermittedRoot(action);
			}
		};
		// Moving to another record in A or B invalidates whatever the lists show, so they are
		// cleared and refreshed before the inherited afterMove runs. The B form below does the
		// same.
		verzijaPodatkaAForm = new VerzijaPodatkaForm(this, "Verzija podatka A","A"){
			@Override
			protected void afterMove() {
				UporedbaVerzijaMDFrame.this.clearAndRefreshAllForms();
				super.afterMove();
			};
		};
		verzijaPodatkaBForm = new VerzijaPodatkaForm(this, "Verzija podatka B","B"){
			@Override
			protected void afterMove() {
				UporedbaVerzijaMDFrame.this.clearAndRefreshAllForms();
				super.afterMove();
			};
		};
		// Each list receives the F.idVerzija field object of both version forms, not a number read
		// now, so later fetches can use whichever versions are selected at that moment. The casts
		// require both fields to be IntegerField.
		verzijaPredListaForm.setIdVerzijaPodatkaA( (IntegerField)verzijaPodatkaAForm.getFormField("F.idVerzija").getWrapperField() );
		verzijaPredListaForm.setIdVerzijaPodatkaB( (IntegerField)verzijaPodatkaBForm.getFormField("F.idVerzija").getWrapperField() );
		
		verzijaOptPredListaForm.setIdVerzijaPodatkaA( (IntegerField)verzijaPodatkaAForm.getFormField("F.idVerzija").getWrapperField() );
		verzijaOptPredListaForm.setIdVerzijaPodatkaB( (IntegerField)verzijaPodatkaBForm.getFormField("F.idVerzija").getWrapperField() );
		
		verzijaNastavnikListaForm.setIdVerzijaPodatkaA( (IntegerField)verzijaPodatkaAForm.getFormField("F.idVerzija").getWrapperField() );
		verzijaNastavnikListaForm.setIdVerzijaPodatkaB( (IntegerField)verzijaPodatkaBForm.getFormField("F.idVerzija").getWrapperField() );
		
		verzijaStudProgPredListaForm.setIdVerzijaPodatkaA( (IntegerField)verzijaPodatkaAForm.getFormField("F.idVerzija").getWrapperField() );
		verzijaStudProgPredListaForm.setIdVerzijaPodatkaB( (IntegerField)verzijaPodatkaBForm.getFormField("F.idVerzija").getWrapperField() );
		
		verzijaStudProgPredVrNastListaForm.setIdVerzijaPodatkaA( (IntegerField)verzijaPodatkaAForm.getFormField("F.idVerzija").getWrapperField() );
		verzijaStudProgPredVrNastListaForm.setIdVerzijaPodatkaB( (IntegerField)verzijaPodatkaBForm.getFormField("F.idVerzija").getWrapperField() );
		
		verzijaNastavnikStudProgPredListaForm.setIdVerzijaPodatkaA( (IntegerField)verzijaPodatkaAForm.getFormField("F.idVerzija").getWrapperField() );
		verzijaNastavnikStudProgPredListaForm.setIdVerzijaPodatkaB( (IntegerField)verzijaPodatkaBForm.getFormField("F.idVerzija").getWrapperField() );
		
		verzijaNastavnikUstListaForm.setIdVerzijaPodatkaA( (IntegerField)verzijaPodatkaAForm.getFormField("F.idVerzija").getWrapperField() );
		verzijaNastavnikUstListaForm.setIdVerzijaPodatkaB( (IntegerField)verzijaPodatkaBForm.getFormField("F.idVerzija").getWrapperField() );
		
		// Registers the ten forms with the frame; the layout built below places the same form
		// objects.
		addForm(orgJedGlavaForm);
		addForm(verzijaPodatkaAForm);
		addForm(verzijaPodatkaBForm);
		addForm(verzijaPredListaForm);
		addForm(verzijaOptPredListaForm);
		addForm(verzijaNastavnikListaForm);
		addForm(verzijaStudProgPredListaForm);
		addForm(verzijaStudProgPredVrNastListaForm);
		addForm(verzijaNastavnikStudProgPredListaForm);
		addForm(verzijaNastavnikUstListaForm);
		
		// Sorts the institution list by the nazOrgJed field.
		orgJedGlavaForm.getWrapper().setOrderBy(new WrapperField[]{ orgJedGlavaForm.getWrapper().getWrapperField("nazOrgJed") });
		
		
		// Layout from the inside out: A above B (sp1), the institution above that pair (sp2), and
		// sp2 above the captioned tab of lists (sp3). Only sp1 is built with an argument.
		SplitFrameContainer sp1 = new SplitFrameContainer(1);
		sp1.addTopFrameComponent(verzijaPodatkaAForm);
		sp1.addBottomFrameComponent(verzijaPodatkaBForm);
		
		SplitFrameContainer sp2 = new SplitFrameContainer();
		sp2.addTopFrameComponent(orgJedGlavaForm);
		sp2.addBottomFrameComponent(sp1);
		
		// The tab order differs from the addForm order: the employment list is the first tab here.
		TabbedFrameContainer tab = new TabbedFrameContainer();
		tab.addFrameComponent(verzijaNastavnikUstListaForm,"Zaposlenje nastavnika");
		tab.addFrameComponent(verzijaPredListaForm,"Predmet");
		tab.addFrameComponent(verzijaOptPredListaForm,"Vrste nastave na predmetu");
		tab.addFrameComponent(verzijaNastavnikListaForm,"Nastavnik na predmetu");
		tab.addFrameComponent(verzijaStudProgPredListaForm,"Predmet na studijskom programu");
		tab.addFrameComponent(verzijaStudProgPredVrNastListaForm,"Vrsta nastave predmeta na studijskom programu");
		tab.addFrameComponent(verzijaNastavnikStudProgPredListaForm,"Nastavnik na studijskom programu");
		
		// Caption container around the whole tab, with a 5/10/5/0 empty border and the
		// look-and-feel's internal-frame title font.
		CaptionFrameContainer cp1 = new CaptionFrameContainer("Unija podataka iz verzija A i B");
		cp1.addFrameComponent(tab, null);
		cp1.setCaptionBorder(BorderFactory.createEmptyBorder(5, 10, 5, 0));
		cp1.setCaptionFont(UIManager.getFont("InternalFrame.titleFont"));
		
		SplitFrameContainer sp3 = new SplitFrameContainer();
		sp3.addTopFrameComponent(sp2);
		sp3.addBottomFrameComponent(cp1);
		
		addFrameComponent(sp3);
		
		// Query by example is enabled on each version form separately, and each is linked to the
		// head form through the path /verzijaPodatka/orgJed.
		verzijaPodatkaAForm.setMultiFormQueryEnabled(true);
		orgJedGlavaForm.addMultiformQbeConnection(verzijaPodatkaAForm, "/verzijaPodatka/orgJed");
		verzijaPodatkaBForm.setMultiFormQueryEnabled(true);
		orgJedGlavaForm.addMultiformQbeConnection(verzijaPodatkaBForm, "/verzijaPodatka/orgJed");
		
		// The key has the same name on both sides, so one array serves as both the foreign-key and
		// the primary-key list for binding A and B to the institution.
		Object[] bfPkFkOrgJed = new Object[]{ "F.sifOrgJed" };
		this.bindMDForms(orgJedGlavaForm, verzijaPodatkaAForm, bfPkFkOrgJed, bfPkFkOrgJed);
		this.bindMDForms(orgJedGlavaForm, verzijaPodatkaBForm, bfPkFkOrgJed, bfPkFkOrgJed);
		// Registers the institution list frame under ORGJED_LISTA_NAME.
		bindList(ORGJED_LISTA_NAME, ORGJED_LISTA_TITLE, ORGJED_LISTA_CLASS);
		Object[] bfFkVerzijaVrPostupak = new Object[]{ "F.sifVrPostupak", "F.oznVerzije" };
		Object[] bfPkVerzijaVrPostupak = new Object[]{ "F.sifVrPostupak", "F.oznVerzije" };
		// Foreign-key and primary-key field lists for the lookups on the institution form. The
		// gen, nad and mat references all point back at the institution key F.sifOrgJed, while the
		// others use the same field name on both sides.
		Object[] bfFkGenOrgJed = new Object[]{ "F.sifGenOrgJed" };
		Object[] bfPkGenOrgJed = new Object[]{ "F.sifOrgJed" };
		Object[] bfFkNadOrgJed = new Object[]{ "F.sifNadOrgJed" };
		Object[] bfPkNadOrgJed = new Object[]{ "F.sifOrgJed" };
		Object[] bfFkMatOrgJed = new Object[]{ "F.sifMatOrgJed" };
		Object[] bfPkMatOrgJed = new Object[]{ "F.sifOrgJed" };
		Object[] bfFkVrOrgJed = new Object[]{ "F.sifVrOrgJed" };
		Object[] bfPkVrOrgJed = new Object[]{ "F.sifVrOrgJed" };
		Object[] bfFkVrstaVU = new Object[]{ "F.sifVrVU" };
		Object[] bfPkVrstaVU = new Object[]{ "F.sifVrVU" };
		Object[] bfFkMjesto = new Object[]{ "F.sifMjesto" };
		Object[] bfPkMjesto = new Object[]{ "F.sifMjesto" };
		
		// Each lookup is bound twice with the same key pair, once as a free form and once as a
		// grid, using that entity's NAME, TITLE and CLASS constants.
		bindLookup("Lookup free", MJESTO_TITLE, MJESTO_NAME, MJESTO_TITLE, MJESTO_CLASS, orgJedGlavaForm, bfFkMjesto, bfPkMjesto);
		bindLookup("Lookup grid", MJESTO_LISTA_TITLE, MJESTO_LISTA_NAME, MJESTO_LISTA_TITLE, MJESTO_LISTA_CLASS, orgJedGlavaForm, bfFkMjesto, bfPkMjesto);
		bindLookup("Lookup free", VRSTAVU_TITLE, VRSTAVU_NAME, VRSTAVU_TITLE, VRSTAVU_CLASS, orgJedGlavaForm, bfFkVrstaVU, bfPkVrstaVU);
		bindLookup("Lookup grid", VRSTAVU_LISTA_TITLE, VRSTAVU_LISTA_NAME, VRSTAVU_LISTA_TITLE, VRSTAVU_LISTA_CLASS, orgJedGlavaForm, bfFkVrstaVU, bfPkVrstaVU);
		bindLookup("Lookup free", GENORGJED_TITLE, GENORGJED_NAME, GENORGJED_TITLE, GENORGJED_CLASS, orgJedGlavaForm, bfFkGenOrgJed, bfPkGenOrgJed);
		bindLookup("Lookup grid", GENORGJED_LISTA_TITLE, GENORGJED_LISTA_NAME, GENORGJED_LISTA_TITLE, GENORGJED_LISTA_CLASS, orgJedGlavaForm, bfFkGenOrgJed, bfPkGenOrgJed);
		bindLookup("Lookup free", NADORGJED_TITLE, NADORGJED_NAME, NADORGJED_TITLE, NADORGJED_CLASS, orgJedGlavaForm, bfFkNadOrgJed, bfPkNadOrgJed);
		bindLookup("Lookup grid", NADORGJED_LISTA_TITLE, NADORGJED_LISTA_NAME, NADORGJED_LISTA_TITLE, NADORGJED_LISTA_CLASS, orgJedGlavaForm, bfFkNadOrgJed, bfPkNadOrgJed);
		bindLookup("Lookup free", MATORGJED_TITLE, MATORGJED_NAME, MATORGJED_TITLE, MATORGJED_CLASS, orgJedGlavaForm, bfFkMatOrgJed, bfPkMatOrgJed);
		bindLookup("Lookup grid", MATORGJED_LISTA_TITLE, MATORGJED_LISTA_NAME, MATORGJED_LISTA_TITLE, MATORGJED_LISTA_CLASS, orgJedGlavaForm, bfFkMatOrgJed, bfPkMatOrgJed);
		bindLookup("Lookup free", VRORGJED_TITLE, VRORGJED_NAME, VRORGJED_TITLE, VRORGJED_CLASS, orgJedGlavaForm, bfFkVrOrgJed, bfPkVrOrgJed);
		bindLookup("Lookup grid", VRORGJED_LISTA_TITLE, VRORGJED_LISTA_NAME, VRORGJED_LISTA_TITLE, VRORGJED_LISTA_CLASS, orgJedGlavaForm, bfFkVrOrgJed, bfPkVrOrgJed);
	}
	
	/**
	 * Hands the whole frame to MDFrameReportPreview. The head form's Preview action is allowed
	 * only under the condition set in init.
	 */
	public void preview(){
		MDFrameReportPreview.preview(this);
	}
	
	/**
	 * Wraps a caption in an HTML paragraph coloured with the look-and-feel link colour on the
	 * given background. The result is used both as the button label and as the action string.
	 */
	public String decorateHtmlLinkCaption(String caption, Color bgColor){
		// Each literal <br> gets three non-breaking spaces after it, which indents the wrapped
		// line.
		caption = caption.replace("<br>", "<br>&nbsp;&nbsp;&nbsp;");
		Color c = UIManager.getColor("JLinkButton.linkColor");
		// Falls back to blue when the look-and-feel defines no JLinkButton.linkColor.
		if(c==null){ c=Color.blue; }
		// getRGB includes the alpha byte, and substring(2) drops it. For opaque blue, 0xFF0000FF
		// gives "ff0000ff" and then "0000ff".
		return "<html><p style=\"color:#" + Integer.toHexString(c.getRGB()).substring(2) + ";" +
				"background-color:#" + Integer.toHexString(bgColor.getRGB()).substring(2) + "\">" + caption;
	}
	
	/**
	 * Builds two side-bar panes from the decorated static strings. The legend entries carry their
	 * colours only through the captions made in init.
	 */
	public void addCustomToolbarButtons() {
		addCustomSideBarTaskPane(LEGENDA, new JComponent[]{
				createLinkButtonForSideBar(IDENTICNO_U_A_I_B), 
				createSideBarGap(),
				createLinkButtonForSideBar(RAZLICITO_VERZIJA_IZ_A), 
				createSideBarGap(),
				createLinkButtonForSideBar(RAZLICITO_VERZIJA_IZ_B),
				createSideBarGap(),
				createLinkButtonForSideBar(POSTOJI_U_A), 
				createSideBarGap(),
				createLinkButtonForSideBar(POSTOJI_U_B),
		});
		// The tools pane offers three actions: compare, copy from the previous version, and
		// delete. Each is gated in isActionPermittedByFrame.
		addCustomSideBarTaskPane("Alati", new JComponent[]{
				createLinkButtonForSideBar(USPOREDI),
				createSideBarGap(),
				createLinkButtonForSideBar(DOHVATI_PRETHODNE_VERZIJE),
				createSideBarGap(),
				createLinkButtonForSideBar(OBRISI_PODATKE)
		});
	}
	
	/**
	 * Frame-level gate for the custom side-bar actions. Any action that is not refused here falls
	 * through to the inherited check.
	 */
	@Override
	protected boolean isActionPermittedByFrame(String action) {
		
		// These four actions modify a single version, so they share the same preconditions.
		if(action.equals(NAPRAVI_NOVU_VERZIJU) || action.equals(DOHVATI_IZ_ISVU) || 
		   action.equals(DOHVATI_PRETHODNE_VERZIJE) || action.equals(OBRISI_PODATKE)){
		
			// The institution form must hold data and be in a stable state.
			if(! (orgJedGlavaForm.getFsa().isDataState() && orgJedGlavaForm.getFsa().isStableState()) ) return false;
			
			// The institution wrapper is read further down for its pending ISVU request flag.
			OrgJedGlavaWrapper ojgw = (OrgJedGlavaWrapper)orgJedGlavaForm.getWrapper();
			
			// The target version is the form focused last, identified by its name. If neither
			// version form was focused last, the action is refused.
			if( !(getLastFocusedForm().getName().equals("verzijaPodatkaA") || getLastFocusedForm().getName().equals("verzijaPodatkaB"))) return false;
			
			VerzijaPodatkaWrapper vpw = (VerzijaPodatkaWrapper)((FreeForm)getLastFocusedForm()).getWrapper();
			
			// Copying is allowed only into a version whose isVerzijaPrazna is not 0 and only while
			// postojiZahtjevZaDovlacenjePodatakaIzISVU is not 1. For example, isVerzijaPrazna 1
			// with the flag 0 passes, but isVerzijaPrazna 0 refuses.
			if( (action.equals(DOHVATI_PRETHODNE_VERZIJE) || action.equals(DOHVATI_IZ_ISVU)) && ( vpw.isVerzijaPrazna.getIntValue()==0 || ojgw.postojiZahtjevZaDovlacenjePodatakaIzISVU.getIntValue()==1) ) return false;
			
			// Delete requires aktualnaVerzija formatted as "D" and isVerzijaPrazna not equal to 1,
			// which is the opposite of the copy condition.
			if(action.equals(OBRISI_PODATKE)){
				if( !vpw.aktualnaVerzija.getFormatted().equals("D") ) return false;
				if( vpw.isVerzijaPrazna.getIntValue()==1 ) return false;
			}
			
		}
		
		// Comparing needs both version forms to hold data and be stable, and it does not depend on
		// which form has focus.
		if(action.equals(USPOREDI) && (!verzijaPodatkaAForm.getFsa().isDataState()
				|| !verzijaPodatkaAForm.getFsa().isStableState() 
				|| !verzijaPodatkaBForm.getFsa().isDataState() 
				|| !verzijaPodatkaBForm.getFsa().isStableState()
				)) return false;
		
		return super.isActionPermittedByFrame(action);
	}
	
	/**
	 * Each action is tested by its own if, not an else chain. super.executeCustomAction then runs
	 * for every action unless a handler returned early on an error or a cancelled confirmation.
	 */
	@Override
	public void executeCustomAction(String action) {
		
		// Recomputes every comparison list from the versions currently selected in A and B.
		if(action.equals(USPOREDI)){
			dohvatiUsporedbu();
		}
		if(action.equals(DOHVATI_PRETHODNE_VERZIJE)){
			// The lastFocusedForm field is checked here with instanceof, while the permission
			// method checks the names from getLastFocusedForm.
			if(lastFocusedForm instanceof VerzijaPodatkaForm){
				int idVerzija = ((VerzijaPodatkaForm) lastFocusedForm).getFormField("F.idVerzija").getWrapperField().getIntValue();
				try {
					// The version id is inlined into the procedure call as an int.
					DbStatement.executeUpdateAndRelease("EXECUTE PROCEDURE kopirajIzPrethodneVerzije("+idVerzija+")");
				} catch (SQLException e) {
					// On failure the error is shown and the method returns, which skips the
					// refetch, the comparison and super.executeCustomAction.
					setMessage(e);
					return;
				}
			
				((VerzijaPodatkaForm)lastFocusedForm).refetch();
				
				dohvatiUsporedbu();
				
			}else{
				// Reached when the focused form is not a version form; nothing is copied.
				MessageDialog.information("Potrebno je odabrati okvir s verzijom podataka na koju se \u017eeli obaviti kopiranje.");
			}
		}
		// Deletes all of one version's data through a stored procedure, after the user confirms.
		if(action.equals(OBRISI_PODATKE)){
			if(lastFocusedForm instanceof VerzijaPodatkaForm){
				int idVerzija = ((VerzijaPodatkaForm) lastFocusedForm).getFormField("F.idVerzija").getWrapperField().getIntValue();
				
				// The message shows the numeric version id, and the \n characters split it into
				// separate lines in the dialog.
				String msg = "Ovime \u0107ete obrisati sve podatke iz verzije " + idVerzija
						+ ".\nOva akcija je nepovratna.\n\u017delite li nastaviti s akcijom?";
				// If the user cancels, nothing is deleted and super is not called.
				if(!MessageDialog.askConfirm(this, msg, "Upozorenje")) return;
				
				try {
					// Same call pattern as the copy above: the id is inlined, and on failure the
					// method shows the error and returns before refetching.
					DbStatement.executeUpdateAndRelease("EXECUTE PROCEDURE obrisiVerzijuPodataka("+idVerzija+")");
				} catch (SQLException e) {
					setMessage(e);
					return;
				}
				
				((VerzijaPodatkaForm)lastFocusedForm).refetch();
				
				// The deleted version's rows then disappear from, or change colour in, the union
				// lists.
				dohvatiUsporedbu();
				
			}else{
				MessageDialog.information("Potrebno je ozna\u010diti okvir s verzijom podataka koja se \u017eeli obrisati.");
			}
		}
		
		// Also runs for the actions handled above, as long as they did not return early.
		super.executeCustomAction(action);
	}
	
	/**
	 * Clears the form's contents, then refreshes it. Used so the lists never show rows from a
	 * previous pair of versions.
	 */
	private void clearAndRefreshForm(ClassicForm form){
		form.clearForm();
		form.refresh();
	}
	/**
	 * Touches only the seven lists; the institution and version forms keep their state.
	 */
	private void clearAndRefreshAllForms(){
		clearAndRefreshForm(verzijaPredListaForm);
		clearAndRefreshForm(verzijaOptPredListaForm);
		clearAndRefreshForm(verzijaNastavnikListaForm);
		clearAndRefreshForm(verzijaStudProgPredListaForm);
		clearAndRefreshForm(verzijaStudProgPredVrNastListaForm);
		clearAndRefreshForm(verzijaNastavnikStudProgPredListaForm);
		clearAndRefreshForm(verzijaNastavnikUstListaForm);
	}
	/**
	 * Asks each list, in tab-independent order, to check the selected versions and fetch its
	 * comparison rows. Called after compare, copy and delete.
	 */
	private void dohvatiUsporedbu(){
		verzijaPredListaForm.checkAndFetchVerzija();
		verzijaOptPredListaForm.checkAndFetchVerzija();
		verzijaNastavnikListaForm.checkAndFetchVerzija();
		verzijaStudProgPredListaForm.checkAndFetchVerzija();
		verzijaStudProgPredVrNastListaForm.checkAndFetchVerzija();
		verzijaNastavnikStudProgPredListaForm.checkAndFetchVerzija();
		verzijaNastavnikUstListaForm.checkAndFetchVerzija();
	}
	
}
