/*
 * Builds and starts the main Swing window of a desktop client. main prepares logging, the
 * application names, user properties, error display, the development flag, node configuration,
 * transaction and update handlers and FOP, then creates the frame. Each public constant group
 * gives a task NAME, a TITLE, a MENU text and a frame CLASS name, and createCustomMenus arranges
 * these into nested row arrays for the inherited addMenuBranch. initMain installs the default
 * database toolkit and connection manager, then queues the JVM check, login and update check on
 * the event thread. Menu items indented by decorateInnerJMenuItem have their commands trimmed
 * again in openNewTask before ApplicationFrame handles them.
 */
package bridelix.app.standalone.gui;

import hr.fer.zpm.app.standalone.AppPropertyManager;
import hr.fer.zpm.app.standalone.ApplicationContext;
import hr.fer.zpm.app.standalone.LoggingContext;
import hr.fer.zpm.app.standalone.UserPropertyManager;
import hr.fer.zpm.app.standalone.db.NodeConfigManager;
import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.dialog.AboutDialog;
import hr.fer.zpm.app.standalone.gui.frame.ApplicationFrame;
import hr.fer.zpm.app.standalone.gui.misc.GUIErrorWriter;
import hr.fer.zpm.app.standalone.gui.misc.GUITransactionHandler;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.app.standalone.update.UpdateComponentManager;
import hr.fer.zpm.app.standalone.update.gui.GUIMessageHandler;
import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.common.PropertyManager;
import hr.fer.zpm.db.app.standalone.ConnectionManager;
import hr.fer.zpm.db.app.standalone.TransactionManager;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixConnectionManager;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixDatabaseProvider;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixExceptionInterpreter;
import hr.fer.zpm.db.util.DatabaseProvider;
import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.util.SQLExceptionInterpreter;
import hr.fer.zpm.dev.DevApplication;
import hr.fer.zpm.dev.IDEApplication;
import hr.fer.zpm.xml.fop.FOPServices;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.security.NoSuchAlgorithmException;
import java.sql.Connection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.swing.JMenuItem;

import bridelix.app.standalone.gui.util.Globals;

import org.apache.log4j.Logger;

/**
 * Main application frame; it adds menus, startup steps and task dispatch on top of
 * ApplicationFrame. The CLASS constants are plain strings, so the compiler does not notice when a
 * named frame class is renamed or moved, and the string has to be edited along with the class.
 */
public class Mozvag2VisokoUciliste extends ApplicationFrame  {


    /**
     * Receives "mozvag2vu" in main just before ApplicationContext.setApplicationName and the first
     * constructor use it. It is null until main assigns it, and the second constructor never reads
     * it.
     */
    public static String APP_NAME;

    /**
     * In a task row, createCustomMenus orders these as MENU, NAME, TITLE, CLASS and then a key
     * char, which is not their declaration order. This group sits in the top-level Katalozi branch
     * with 'A'.
     */
    public static final String AKSTUP_NAME = "akstup";
    public static final String AKSTUP_TITLE = "Akademski stupanj";
    public static final String AKSTUP_MENU = "Akademski stupanj";
    public static final String AKSTUP_CLASS = "bridelix.app.standalone.gui.frame.katalog.AkStupFrame";

    /**
     * First row of the top-level Katalozi branch, with key char 'J'.
     */
    public static final String JEZIK_NAME = "jezik";
    public static final String JEZIK_TITLE = "Jezik";
    public static final String JEZIK_MENU = "Jezik";
    public static final String JEZIK_CLASS = "bridelix.app.standalone.gui.frame.katalog.JezikFrame";

    /**
     * The prefix is spelled ZUPANIIJADGU, and every reference must use that spelling. The row
     * follows DRZAVA in the second group of the Katalozi branch, with 'U'.
     */
    public static final String ZUPANIIJADGU_NAME = "zupanijaDGU";
    public static final String ZUPANIIJADGU_TITLE = "Županija";
    public static final String ZUPANIIJADGU_MENU = "Županija";
    public static final String ZUPANIIJADGU_CLASS = "bridelix.app.standalone.gui.frame.katalog.ZupanijaDGUFrame";

    /**
     * Katalozi branch, second group, between the ZUPANIIJADGU and NASELJEDGU rows, with key char
     * 'G'.
     */
    public static final String GRADIOPCINADGU_NAME = "gradIOpcinaDGU";
    public static final String GRADIOPCINADGU_TITLE = "Grad i općina";
    public static final String GRADIOPCINADGU_MENU = "Grad i općina";
    public static final String GRADIOPCINADGU_CLASS = "bridelix.app.standalone.gui.frame.katalog.GradOpcinaDGUFrame";

    /**
     * Katalozi branch, second group, with key char 'N', directly before the MJESTO row.
     */
    public static final String NASELJEDGU_NAME = "naseljeDGU";
    public static final String NASELJEDGU_TITLE = "Naselje";
    public static final String NASELJEDGU_MENU = "Naselje";
    public static final String NASELJEDGU_CLASS = "bridelix.app.standalone.gui.frame.katalog.NaseljeDGUFrame";

    //mjesto
    public static final String MJESTO_NAME = "mjesto";
    /**
     * Closes the second group of the Katalozi branch with 'M'. Like DRZAVA's, the frame class name
     * ends in MLFrame.
     */
    public static final String MJESTO_TITLE = "Mjesto";
    public static final String MJESTO_MENU = "Mjesto";
    public static final String MJESTO_CLASS = "bridelix.app.standalone.gui.frame.katalog.MjestoMLFrame";

    //drzava
    public static final String DRZAVA_NAME = "drzava";
    /**
     * Opens the second group of the Katalozi branch, right after its first separator, with key
     * char 'D'.
     */
    public static final String DRZAVA_TITLE = "Država";
    public static final String DRZAVA_MENU = "Država";
    public static final String DRZAVA_CLASS = "bridelix.app.standalone.gui.frame.katalog.DrzavaMLFrame";


    //vrOrgJed
    public static final String VRORGJED_NAME = "vrOrgJed";
    /**
     * Placed in the Katalozi submenu of the Ustanova branch as its first row, with key char 'V'.
     */
    public static final String VRORGJED_TITLE = "Vrsta organizacijske jedinice";
    public static final String VRORGJED_MENU = "Vrsta organizacijske jedinice";
    public static final String VRORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrOrgJedFrame";


    //vrstaVU
    public static final String VRSTAVU_NAME = "vrstaVU";
    /**
     * Last row before the first separator of the Katalozi branch, with key char 'r'.
     */
    public static final String VRSTAVU_TITLE = "Vrsta visokog učilišta";
    public static final String VRSTAVU_MENU = "Vrsta visokog učilišta";
    public static final String VRSTAVU_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrstaVUMLFrame";



    //ustanova
    public static final String ORGJED_NAME = "ustanova";
    /**
     * The NAME value "ustanova" does not follow the ORGJED prefix, so search for the string itself
     * when tracing the task. This is the first row of the Ustanova branch, with 'U'.
     */
    public static final String ORGJED_TITLE = "Ustanova";
    public static final String ORGJED_MENU = "Ustanova";
    public static final String ORGJED_CLASS = "bridelix.app.standalone.gui.frame.katalog.OrgJedMLFrame";

    //ustanovaPodrucje
    public static final String ORGJEDPODRUCJE_NAME= "ustanovaPodrucje";
    /**
     * Second row of the Katalozi submenu under the Ustanova branch, with key char 'Z'.
     */
    public static final String ORGJEDPODRUCJE_TITLE = "Znanstveno područje ustanove";
    public static final String ORGJEDPODRUCJE_MENU = "Znanstveno područje ustanove";
    public static final String ORGJEDPODRUCJE_CLASS =  "bridelix.app.standalone.gui.frame.katalog.OrgJedPodrucjeFrame";

    //zvanje
    public static final String ZVANJE_NAME = "zvanje";
    /**
     * Katalozi branch, first group, with key char 'Z', directly before VRZVANJE.
     */
    public static final String ZVANJE_TITLE = "Zvanje";
    public static final String ZVANJE_MENU = "Zvanje";
    public static final String ZVANJE_CLASS = "bridelix.app.standalone.gui.frame.katalog.ZvanjeFrame";

    /**
     * The NAME is all lower case ("vrzvanje"), unlike most camel-case names here. Katalozi branch,
     * first group, with key char 'V'.
     */
    public static final String VRZVANJE_NAME = "vrzvanje";
    public static final String VRZVANJE_TITLE = "Vrsta zvanja";
    public static final String VRZVANJE_MENU = "Vrsta zvanja";
    public static final String VRZVANJE_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrZvanjeFrame";

    //Znanstveno područje
    public static final String ZNANSTVENOPODRUCJE_NAME = "znanstvenoPodrucje";
    /**
     * Starts the fourth group of the Katalozi branch, after the STRUCNINAZIVBEZSTRUKE row and a
     * separator, with key char 'P'.
     */
    public static final String ZNANSTVENOPODRUCJE_TITLE = "Znanstveno područje";
    public static final String ZNANSTVENOPODRUCJE_MENU = "Znanstveno područje";
    public static final String ZNANSTVENOPODRUCJE_CLASS =  "bridelix.app.standalone.gui.frame.katalog.PodrucjeMLFrame";

    //Znanstveno polje
    public static final String ZNANSTVENOPOLJE_NAME = "znanstvenoPolje";
    /**
     * Katalozi branch, fourth group, with key char 'o'.
     */
    public static final String ZNANSTVENOPOLJE_TITLE = "Znanstveno polje";
    public static final String ZNANSTVENOPOLJE_MENU = "Znanstveno polje";
    public static final String ZNANSTVENOPOLJE_CLASS =  "bridelix.app.standalone.gui.frame.katalog.PoljeMLFrame";

    //Znanstvena grana
    public static final String ZNANSTVENAGRANA_NAME = "znanstvenaGrana";
    /**
     * Katalozi branch, fourth group, with key char 'g'. Its class name GranaFrame has no ML part,
     * unlike PodrucjeMLFrame and PoljeMLFrame in the rows above it.
     */
    public static final String ZNANSTVENAGRANA_TITLE= "Znanstvena grana";
    public static final String ZNANSTVENAGRANA_MENU ="Znanstvena grana";
    public static final String ZNANSTVENAGRANA_CLASS =  "bridelix.app.standalone.gui.frame.katalog.GranaFrame";

    //ISCED polje
    public static final String ISCEDPOLJE_NAME = "ISCEDPolje";
    /**
     * The NAME starts with upper-case letters ("ISCEDPolje"). Last row of the fourth group in the
     * Katalozi branch, with key char 'I'.
     */
    public static final String ISCEDPOLJE_TITLE= "ISCED polje";
    public static final String ISCEDPOLJE_MENU ="ISCED polje";
    public static final String ISCEDPOLJE_CLASS =  "bridelix.app.standalone.gui.frame.katalog.ISCEDPoljeFrame";

    /**
     * Starts the third group of the Katalozi branch, after MJESTO and a separator, with key char
     * 'S'.
     */
    public static final String STRSPREMA_NAME = "strsprema";
    public static final String STRSPREMA_TITLE = "Stručna sprema";
    public static final String STRSPREMA_MENU = "Stručna sprema";
    public static final String STRSPREMA_CLASS = "bridelix.app.standalone.gui.frame.katalog.StrSpremaFrame";

    /**
     * The NAME is the shortened "strnaziv", not the STRUCNINAZIV prefix. Katalozi branch, third
     * group, with key char 'T'.
     */
    public static final String STRUCNINAZIV_NAME = "strnaziv";
    public static final String STRUCNINAZIV_TITLE = "Stručni naziv";
    public static final String STRUCNINAZIV_MENU = "Stručni naziv";
    public static final String STRUCNINAZIV_CLASS = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivMLFrame";

    /**
     * Ends the third group of the Katalozi branch with 'B'. The class is
     * StrucniNazivBezStrukeMLFrame in the katalog package.
     */
    public static final String STRUCNINAZIVBEZSTRUKE_NAME = "strNazivBezStruke";
    public static final String STRUCNINAZIVBEZSTRUKE_TITLE = "Stručni naziv bez struke";
    public static final String STRUCNINAZIVBEZSTRUKE_MENU = "Stručni naziv bez struke";
    public static final String STRUCNINAZIVBEZSTRUKE_CLASS = "bridelix.app.standalone.gui.frame.katalog.StrucniNazivBezStrukeMLFrame";

    //tip studijskog programa
    public static final String TIPSTUDPROG_NAME ="tipStudProg";
    /**
     * Katalozi submenu of the Studijski program branch, directly after VRSTUDPROG, with key char
     * 't'.
     */
    public static final String TIPSTUDPROG_TITLE ="Tip studijskog programa";
    public static final String TIPSTUDPROG_MENU ="Tip studijskog programa";
    public static final String TIPSTUDPROG_CLASS ="bridelix.app.standalone.gui.frame.katalog.TipStudProgMLFrame";

    //vrsta studijskog programa
    public static final String VRSTUDPROG_NAME ="vrStudProg";
    /**
     * First row of the Katalozi submenu of the Studijski program branch, with key char 'V'.
     */
    public static final String VRSTUDPROG_TITLE ="Vrsta studijskog programa";
    public static final String VRSTUDPROG_MENU ="Vrsta studijskog programa";
    public static final String VRSTUDPROG_CLASS ="bridelix.app.standalone.gui.frame.katalog.VrStudProgMLFrame";

    //eqf razina
    public static final String EQFRAZINA_NAME ="EQFRazina";
    /**
     * The NAME begins in upper case ("EQFRazina"). Fifth group of the Katalozi branch, with key
     * char 'E'.
     */
    public static final String EQFRAZINA_TITLE ="Razina EQF";
    public static final String EQFRAZINA_MENU ="Razina EQF";
    public static final String EQFRAZINA_CLASS ="bridelix.app.standalone.gui.frame.katalog.EQFRazinaFrame";

    //hko razina
    public static final String RAZINAHKO_NAME ="razinaHKO";
    /**
     * Fifth group of the Katalozi branch, after EQFRAZINA, with key char 'h'.
     */
    public static final String RAZINAHKO_TITLE ="Razina HKO";
    public static final String RAZINAHKO_MENU ="Razina HKO";
    public static final String RAZINAHKO_CLASS ="bridelix.app.standalone.gui.frame.katalog.RazinaHKOFrame";

    //Vrsta nastave
    public static final String VRNAST_NAME ="vrstaNastave";
    /**
     * The NAME "vrstaNastave" does not follow the VRNAST prefix. Katalozi submenu of the Studijski
     * program branch, with key char 'n'.
     */
    public static final String VRNAST_TITLE ="Vrsta nastave";
    public static final String VRNAST_MENU ="Vrsta nastave";
    public static final String VRNAST_CLASS = "bridelix.app.standalone.gui.frame.katalog.VrNastFrame";

    //Izvor podataka
    public static final String IZVORPODATAKA_NAME ="izvorPodataka";
    /**
     * Last row of the top-level Katalozi branch, alone after a separator. Its key char 'z' is the
     * same char given to that branch's header.
     */
    public static final String IZVORPODATAKA_TITLE ="Izvor podataka";
    public static final String IZVORPODATAKA_MENU ="Izvor podataka";
    public static final String IZVORPODATAKA_CLASS ="bridelix.app.standalone.gui.frame.katalog.IzvorPodatakaFrame";

    //VrPostupak
    public static final String VRPOSTUPAK_NAME ="vrPostupak";
    /**
     * The class lives in the postupak.katalog package, not the katalog package used by the entries
     * above. This is the first row of the Opis postupka branch, with key char 'V'.
     */
    public static final String VRPOSTUPAK_TITLE ="Vrsta postupka vrednovanja";
    public static final String VRPOSTUPAK_MENU ="Vrsta postupka vrednovanja";
    public static final String VRPOSTUPAK_CLASS ="bridelix.app.standalone.gui.frame.postupak.katalog.VrPostupakFrame";

    //VerzijaVrPostupak
    public static final String VERZIJAVRPOSTUPAK_NAME ="VerzijaVrPostupak";
    /**
     * The NAME starts with an upper-case V ("VerzijaVrPostupak"), while most other names start in
     * lower case. Opis postupka branch, with key char 'P'.
     */
    public static final String VERZIJAVRPOSTUPAK_TITLE ="Verzija vrste postupka vrednovanja";
    public static final String VERZIJAVRPOSTUPAK_MENU ="Verzija vrste postupka vrednovanja";
    public static final String VERZIJAVRPOSTUPAK_CLASS ="bridelix.app.standalone.gui.frame.postupak.katalog.VerzijaVrPostupakFrame";

    //Faza
    public static final String FAZA_NAME ="faza";
    /**
     * First row of the Katalozi submenu at the end of the Opis postupka branch, with key char 'F'.
     */
    public static final String FAZA_TITLE ="Faza";
    public static final String FAZA_MENU ="Faza";
    public static final String FAZA_CLASS ="bridelix.app.standalone.gui.frame.postupak.katalog.FazaFrame";

    //uloga
    public static final String ULOGA_NAME ="uloga";
    /**
     * Katalozi submenu of the Opis postupka branch, with key char 'U'.
     */
    public static final String ULOGA_TITLE ="Uloga";
    public static final String ULOGA_MENU ="Uloga";
    public static final String ULOGA_CLASS ="bridelix.app.standalone.gui.frame.postupak.katalog.UlogaFrame";

    //FazaVerzijaVrPostupak
    public static final String FAZAVERZIJAVRPOSTUPAK_NAME ="fazaVerzijaVrPostupak";
    /**
     * Opis postupka branch, with key char 'A'. The STATUSVERZIJAVRPOSTUPAK row right after it is
     * given 'A' as well.
     */
    public static final String FAZAVERZIJAVRPOSTUPAK_TITLE ="Faza za verziju vrste postupka";
    public static final String FAZAVERZIJAVRPOSTUPAK_MENU ="Faza za verziju vrste postupka";
    public static final String FAZAVERZIJAVRPOSTUPAK_CLASS ="bridelix.app.standalone.gui.frame.postupak.katalog.FazaVerzijaVrPostupakFrame";

    //StatusVerzijaVrPostupak
    public static final String STATUSVERZIJAVRPOSTUPAK_NAME ="statusVerzijaVrPostupak";
    /**
     * Opis postupka branch, with key char 'A', the same char as the FAZAVERZIJAVRPOSTUPAK row
     * above it.
     */
    public static final String STATUSVERZIJAVRPOSTUPAK_TITLE ="Status za verziju vrste postupka";
    public static final String STATUSVERZIJAVRPOSTUPAK_MENU ="Status za verziju vrste postupka";
    public static final String STATUSVERZIJAVRPOSTUPAK_CLASS ="bridelix.app.standalone.gui.frame.postupak.katalog.StatusVerzijaVrPostupakFrame";

    //VrDokument
    public static final String VRDOKUMENT_NAME ="vrDokument";
    /**
     * Last row of the Katalozi submenu in the Opis postupka branch, with key char 'D'.
     */
    public static final String VRDOKUMENT_TITLE ="Vrsta dokumenta";
    public static final String VRDOKUMENT_MENU ="Vrsta dokumenta";
    public static final String VRDOKUMENT_CLASS ="bridelix.app.standalone.gui.frame.postupak.katalog.VrDokumentFrame";

    //MogucaPromjenaStatusa
    public static final String MOGUCAPROMJENASTATUS_NAME ="mogucaPromjenaStatus";
    /**
     * The NAME ends in "Status", while the class is MogucaPromjenaStatusaMDFrame in the
     * postupak.opis package. Opis postupka branch, with key char 'm'.
     */
    public static final String MOGUCAPROMJENASTATUS_TITLE ="Moguće promjene statusa";
    public static final String MOGUCAPROMJENASTATUS_MENU ="Moguće promjene statusa";
    public static final String MOGUCAPROMJENASTATUS_CLASS ="bridelix.app.standalone.gui.frame.postupak.opis.MogucaPromjenaStatusaMDFrame";

    //DozvolaUlogaVrDokumentIzmjena
    public static final String DOZVOLEULOGAVRDOKUMENTIZMJENA_NAME ="dozvoleUlogaVrDokumentIzmjena";
    /**
     * Pairs with the DOZVOLEULOGAVRDOKUMENTPREGLED entry; the two differ in the last word of NAME,
     * in the title and in the class, and both classes are in postupak.opis. Opis postupka branch,
     * with key char 'i'.
     */
    public static final String DOZVOLEULOGAVRDOKUMENTIZMJENA_TITLE ="Dozvole uloge nad dokumentima - ažuriranje";
    public static final String DOZVOLEULOGAVRDOKUMENTIZMJENA_MENU ="Dozvole uloge nad dokumentima - ažuriranje";
    public static final String DOZVOLEULOGAVRDOKUMENTIZMJENA_CLASS ="bridelix.app.standalone.gui.frame.postupak.opis.DozvolaUlogaVrDokumentIzmjenaMDFrame";

    //DozvolaUlogaVrDokumentPregled
    public static final String DOZVOLEULOGAVRDOKUMENTPREGLED_NAME ="dozvoleUlogaVrDokumentPregled";
    /**
     * Last direct row of the Opis postupka branch before the Poruke submenu, with key char 'p'.
     */
    public static final String DOZVOLEULOGAVRDOKUMENTPREGLED_TITLE ="Dozvole uloge nad dokumentima - pregled";
    public static final String DOZVOLEULOGAVRDOKUMENTPREGLED_MENU ="Dozvole uloge nad dokumentima - pregled";
    public static final String DOZVOLEULOGAVRDOKUMENTPREGLED_CLASS ="bridelix.app.standalone.gui.frame.postupak.opis.DozvolaUlogaVrDokumentPregledMDFrame";

    //PredlozakPoruka
    public static final String PREDLOZAKPORUKA_NAME ="predlozakPoruka";
    /**
     * First row of the Poruke submenu inside Opis postupka, with key char 'r'. Its MDFrame class
     * is in postupak.katalog, while PRAVILOPORUKA's class is in postupak.opis.
     */
    public static final String PREDLOZAKPORUKA_TITLE ="Predložak za poruke";
    public static final String PREDLOZAKPORUKA_MENU ="Predložak za poruke";
    public static final String PREDLOZAKPORUKA_CLASS ="bridelix.app.standalone.gui.frame.postupak.katalog.PredlozakPorukaMDFrame";

    //PravilaPoruka
    public static final String PRAVILOPORUKA_NAME ="praviloPoruka";
    /**
     * Second and last row of the Poruke submenu, with key char 'P'.
     */
    public static final String PRAVILOPORUKA_TITLE ="Pravila za slanje poruka";
    public static final String PRAVILOPORUKA_MENU ="Pravila za slanje poruka";
    public static final String PRAVILOPORUKA_CLASS ="bridelix.app.standalone.gui.frame.postupak.opis.PraviloPorukaMDFrame";

    //PorukeZahtjev
    public static final String ZAHTJEVPORUKA_NAME ="zahtjevPoruka";
    /**
     * Declared among the Opis postupka entries but placed in the Studijski program branch between
     * two separators, with key char 'Z'. The class sits directly in the postupak package.
     */
    public static final String ZAHTJEVPORUKA_TITLE ="Pregled poruka";
    public static final String ZAHTJEVPORUKA_MENU ="Pregled poruka";
    public static final String ZAHTJEVPORUKA_CLASS ="bridelix.app.standalone.gui.frame.postupak.ZahtjevPorukaMDFrame";

    //Osoba
    public static final String OSOBA_NAME ="osobe";
    public static final String OSOBA_TITLE ="Korisnici sustava";
    public static final String OSOBA_MENU ="Korisnici sustava";
    public static final String OSOBA_CLASS ="bridelix.app.standalone.gui.frame.katalog.OsobaMDFrame";

    //OSOBADJELATNIK
    public static final String OSOBADJELATNIK_NAME ="osoba-djelatnik";
    /**
     * The NAME contains a hyphen ("osoba-djelatnik"), unlike the camel-case names elsewhere.
     * Ustanova branch, between two separators, with key char 'D'.
     */
    public static final String OSOBADJELATNIK_TITLE ="Nenastavno osoblje";
    public static final String OSOBADJELATNIK_MENU ="Nenastavno osoblje";
    public static final String OSOBADJELATNIK_CLASS ="bridelix.app.standalone.gui.frame.katalog.OsobaDjelatnikMDFrame";

    //GodisnjiPlanVrednovanja
    public static final String GODISNJIPLANVREDNOVANJA_NAME ="godisnjiPlanVrednovanja";
    /**
     * First row of the Vrednovanje branch, with key char 'G'. The class is in the vrednovanje
     * package.
     */
    public static final String GODISNJIPLANVREDNOVANJA_TITLE ="Godišnji plan vrednovanja";
    public static final String GODISNJIPLANVREDNOVANJA_MENU ="Godišnji plan vrednovanja";
    public static final String GODISNJIPLANVREDNOVANJA_CLASS ="bridelix.app.standalone.gui.frame.vrednovanje.GodisnjiPlanVrednovanjaMDFrame";


    //VrednovanjeOrgJed
    public static final String VREDNOVANJEORGJED_NAME ="vrednovanjeOrgJed";
    /**
     * Vrednovanje branch, second row, with key char 'O'.
     */
    public static final String VREDNOVANJEORGJED_TITLE ="Vrednovanje ustanove";
    public static final String VREDNOVANJEORGJED_MENU ="Vrednovanje ustanove";
    public static final String VREDNOVANJEORGJED_CLASS ="bridelix.app.standalone.gui.frame.vrednovanje.VrednovanjeOrgJedMDFrame";


    //VrednovanjeStudProgMDFrame
    public static final String VREDNOVANJESTUDPROG_NAME ="vrednovanjeStudProg";
    /**
     * Vrednovanje branch, last row before the separator, with key char 'S'.
     */
    public static final String VREDNOVANJESTUDPROG_TITLE ="Vrednovanje studijskog programa";
    public static final String VREDNOVANJESTUDPROG_MENU ="Vrednovanje studijskog programa";
    public static final String VREDNOVANJESTUDPROG_CLASS ="bridelix.app.standalone.gui.frame.vrednovanje.VrednovanjeStudProgMDFrame";


    //Studijski program
    public static final String STUDPROG_NAME ="studprog";
    /**
     * First row of the Studijski program branch, with key char 'S'. The class is in the studprog
     * package.
     */
    public static final String STUDPROG_TITLE ="Studijski program";
    public static final String STUDPROG_MENU ="Studijski program";
    public static final String STUDPROG_CLASS ="bridelix.app.standalone.gui.frame.studprog.StudProgMLFrame";

    //Vrsta povezanosti studijskih programa
    public static final String VRPOVEZANOST_NAME ="vrPovezanost";
    /**
     * Katalozi submenu of the Studijski program branch, with key char 'p'.
     */
    public static final String VRPOVEZANOST_TITLE ="Vrsta povezanosti studijskih programa";
    public static final String VRPOVEZANOST_MENU ="Vrsta povezanosti studijskih programa";
    public static final String VRPOVEZANOST_CLASS ="bridelix.app.standalone.gui.frame.studprog.VrPovezanostFrame";

    //Predmet
    public static final String PRED_NAME ="predmet";
    /**
     * The trailing space in both texts is kept. openNewTask trims only commands that start with a
     * space, so "Predmet " reaches the parent unchanged. Studijski program branch, with key char
     * 'P'.
     */
    public static final String PRED_TITLE ="Predmet ";
    public static final String PRED_MENU ="Predmet ";
    public static final String PRED_CLASS ="bridelix.app.standalone.gui.frame.studprog.PredMDFrame";

    //RadniOdnos
    public static final String RADNIODNOS_NAME ="radniOdnos";
    /**
     * The class is in studprog.katalog. Katalozi submenu of the Studijski program branch, with key
     * char 'r'.
     */
    public static final String RADNIODNOS_TITLE ="Radni odnos";
    public static final String RADNIODNOS_MENU ="Radni odnos";
    public static final String RADNIODNOS_CLASS ="bridelix.app.standalone.gui.frame.studprog.katalog.RadniOdnosFrame";


    //CitatnaBaza
    public static final String CITATNABAZA_NAME ="citatnaBaza";
    /**
     * Katalozi submenu of the Studijski program branch, with key char 'c'.
     */
    public static final String CITATNABAZA_TITLE ="Citatna baza";
    public static final String CITATNABAZA_MENU ="Citatna baza";
    public static final String CITATNABAZA_CLASS ="bridelix.app.standalone.gui.frame.studprog.katalog.CitatnaBazaFrame";

    //Ishodi
    public static final String ISHODIUCENJA_NAME ="ishodiUcenja";
    /**
     * The class name SkupIshodaUcenjaFrame does not match the ISHODIUCENJA prefix. Last row of the
     * Studijski program Katalozi submenu, with key char 'i'.
     */
    public static final String ISHODIUCENJA_TITLE ="Ishodi učenja";
    public static final String ISHODIUCENJA_MENU ="Ishodi učenja";
    public static final String ISHODIUCENJA_CLASS ="bridelix.app.standalone.gui.frame.studprog.katalog.SkupIshodaUcenjaFrame";

    //Nastavnik
    public static final String NASTAVNIK_NAME ="nastavnik";
    /**
     * Studijski program branch, second row, with key char 'N'.
     */
    public static final String NASTAVNIK_TITLE ="Nastavnik";
    public static final String NASTAVNIK_MENU ="Nastavnik";
    public static final String NASTAVNIK_CLASS ="bridelix.app.standalone.gui.frame.studprog.NastavnikMDFrame";

    //NastavnikStudProgPred
    public static final String NASTAVNIKSTUDPROGPRED_NAME ="nastavnikStudProgPred";
    /**
     * Studijski program branch, last row before the first separator, with key char 'r'.
     */
    public static final String NASTAVNIKSTUDPROGPRED_TITLE ="Predmeti i nastavnici na studijskom programu";
    public static final String NASTAVNIKSTUDPROGPRED_MENU ="Predmeti i nastavnici na studijskom programu";
    public static final String NASTAVNIKSTUDPROGPRED_CLASS ="bridelix.app.standalone.gui.frame.studprog.NastavnikStudProgPredMDFrame";

    //PregledNastavnikStudProgPred
    public static final String PREGLEDPODATAKASTUDPROG_NAME ="pregledNastavnikStudProgPred";
    /**
     * The NAME is "pregledNastavnikStudProgPred", while the prefix and the class say
     * PREGLEDPODATAKASTUDPROG, so match the NAME string itself when tracing the task. Studijski
     * program branch, with key char 'g'.
     */
    public static final String PREGLEDPODATAKASTUDPROG_TITLE ="Pregled podataka o studijskom programu";
    public static final String PREGLEDPODATAKASTUDPROG_MENU ="Pregled podataka o studijskom programu";
    public static final String PREGLEDPODATAKASTUDPROG_CLASS ="bridelix.app.standalone.gui.frame.studprog.PregledPodatakaStudProgMDFrame";


    //uporedba verzija
    public static final String USPOREDBAVERZIJA_NAME ="usporedbaVerzija";
    /**
     * The prefix is USPOREDBA, but the class is UporedbaVerzijaMDFrame in studprog.verzijapodatka.
     * Last row of the Vrednovanje branch, after a separator, with key char 'U'.
     */
    public static final String USPOREDBAVERZIJA_TITLE ="Upravljanje verzijama podataka";
    public static final String USPOREDBAVERZIJA_MENU ="Upravljanje verzijama podataka";
    public static final String USPOREDBAVERZIJA_CLASS ="bridelix.app.standalone.gui.frame.studprog.verzijapodatka.UporedbaVerzijaMDFrame";

    //samoanalizasp1
    public static final String SAMOANALIZASPPRVARAZ_NAME ="samoanalizaSPPrvaRazina";
    /**
     * Under the Tema 3 header of the Analitički prilog branch, with key char 'P'.
     * createCustomMenus passes this same constant to getMenuItem and then indents the item.
     */
    public static final String SAMOANALIZASPPRVARAZ_TITLE ="Struktura upisanih studenata za studijske programe prve razine (3.2., 3.1., 3.4.)";
    public static final String SAMOANALIZASPPRVARAZ_MENU ="Struktura upisanih studenata za studijske programe prve razine (3.2., 3.1., 3.4.)";
    public static final String SAMOANALIZASPPRVARAZ_CLASS ="bridelix.app.standalone.gui.frame.samoanaliza.SamoanalizaSPPrvaRazinaFrame";

    //samoanalizasp2
    public static final String SAMOANALIZASPVISARAZ_NAME ="samoanalizaSPVisaRazina";
    /**
     * Tema 3 group of Analitički prilog, with key char 'V', indented like the other section rows.
     */
    public static final String SAMOANALIZASPVISARAZ_TITLE ="Struktura upisanih studenata za studijske programe više razine (3.3., 3.1.)";
    public static final String SAMOANALIZASPVISARAZ_MENU ="Struktura upisanih studenata za studijske programe više razine (3.3., 3.1.)";
    public static final String SAMOANALIZASPVISARAZ_CLASS ="bridelix.app.standalone.gui.frame.samoanaliza.SamoanalizaSPVisaRazinaFrame";

    //samoanalizasp_zavrsnost
    public static final String SAMOANALIZASPZAVRSNOST_NAME ="samoanalizaZavrsnost";
    /**
     * Tema 3 group of Analitički prilog, with key char 'Z', indented.
     */
    public static final String SAMOANALIZASPZAVRSNOST_TITLE ="Završnost na studijskom programu i zapošljavanje (3.5., 3.7.)";
    public static final String SAMOANALIZASPZAVRSNOST_MENU ="Završnost na studijskom programu i zapošljavanje (3.5., 3.7.)";
    public static final String SAMOANALIZASPZAVRSNOST_CLASS ="bridelix.app.standalone.gui.frame.samoanaliza.SamoanalizaSPZavrsnostFrame";

    //samoanalizasp_ishodi
    public static final String SAMOANALIZASPISHODUCENJA_NAME ="samoanalizaIshodiUcenja";
    /**
     * The only row under the Tema 2 header of Analitički prilog, with key char 'I', indented.
     */
    public static final String SAMOANALIZASPISHODUCENJA_TITLE ="Ishodi učenja na studijskom programu (2.1.)";
    public static final String SAMOANALIZASPISHODUCENJA_MENU ="Ishodi učenja na studijskom programu (2.1.)";
    public static final String SAMOANALIZASPISHODUCENJA_CLASS ="bridelix.app.standalone.gui.frame.samoanaliza.SamoanalizaSPIshodUcenjaFrame";

    //mobilnostStud
    public static final String MOBILNOSTSTUD_NAME ="studProgAkGodinaMobilnost";
    /**
     * The class sits in the studprog package, although the row is in the Tema 3 group of
     * Analitički prilog. Key char 'M', indented.
     */
    public static final String MOBILNOSTSTUD_TITLE ="Mobilnost studenata (3.6.)";
    public static final String MOBILNOSTSTUD_MENU ="Mobilnost studenata (3.6.)";
    public static final String MOBILNOSTSTUD_CLASS ="bridelix.app.standalone.gui.frame.studprog.StudProgAkGodinaMobilnostFrame";

    //strukturaOsoblje
    public static final String STRUKTURAOSOBLJE_NAME ="strukturaOsoblje";
    /**
     * First row of the Tema 4 group of Analitički prilog, with key char 'S', indented.
     */
    public static final String STRUKTURAOSOBLJE_TITLE ="Pregled - Struktura osoblja (4.1.a., 4.1.b.)";
    public static final String STRUKTURAOSOBLJE_MENU ="Pregled - Struktura osoblja (4.1.a., 4.1.b.)";
    public static final String STRUKTURAOSOBLJE_CLASS ="bridelix.app.standalone.gui.frame.samoanaliza.PregledOrgJedStrukturaOsobljeFrame";

    //zapoljavanje
    public static final String DINAMIKAZAPOSLJAVANJA_NAME ="dinamikaZaposljavanja";
    /**
     * Tema 4 group, with key char 'D', indented.
     */
    public static final String DINAMIKAZAPOSLJAVANJA_TITLE ="Pregled - Dinamika zapošljavanja nastavnika i suradnika (4.2.)";
    public static final String DINAMIKAZAPOSLJAVANJA_MENU ="Pregled - Dinamika zapošljavanja nastavnika i suradnika (4.2.)";
    public static final String DINAMIKAZAPOSLJAVANJA_CLASS ="bridelix.app.standalone.gui.frame.samoanaliza.DinamikaZaposljavanjaFrame";

    //NastavniciUstanovi
    public static final String PREGLEDNASTAVNIKUST_NAME ="pregledNastavnikUst";
    /**
     * Tema 4 group, with key char 'N', the same char given to the NASTAVNICINASTUDPROG row right
     * after it.
     */
    public static final String PREGLEDNASTAVNIKUST_TITLE ="Pregled - Nastavnici na visokom učilištu (4.3.)";
    public static final String PREGLEDNASTAVNIKUST_MENU ="Pregled - Nastavnici na visokom učilištu (4.3.)";
    public static final String PREGLEDNASTAVNIKUST_CLASS ="bridelix.app.standalone.gui.frame.samoanaliza.PregledNastavnikUstFrame";

    //NastavniciNaStudijskimProgramima
    public static final String NASTAVNICINASTUDPROG_NAME ="nastavniciNaStudProg";
    /**
     * Tema 4 group, with key char 'N', shared with the PREGLEDNASTAVNIKUST row above.
     */
    public static final String NASTAVNICINASTUDPROG_TITLE ="Pregled - Nastavnici na studijskim programima (4.4.)";
    public static final String NASTAVNICINASTUDPROG_MENU ="Pregled - Nastavnici na studijskim programima (4.4.)";
    public static final String NASTAVNICINASTUDPROG_CLASS ="bridelix.app.standalone.gui.frame.samoanaliza.NastavniciNaStudProgFrame";

    //MobilnostOsoba
    public static final String MOBILNOSTOSOBA_NAME ="mobilnostOsoba";
    /**
     * Tema 4 group, with key char 'O', indented.
     */
    public static final String MOBILNOSTOSOBA_TITLE ="Mobilnost nastavnika, suradnika i nenastavnog osoblja (4.5., 4.6.)";
    public static final String MOBILNOSTOSOBA_MENU ="Mobilnost nastavnika, suradnika i nenastavnog osoblja (4.5., 4.6.)";
    public static final String MOBILNOSTOSOBA_CLASS ="bridelix.app.standalone.gui.frame.samoanaliza.MobilnostOsobaFrame";

    //Projekti
    public static final String MOBILNOSTPROJEKT_NAME ="mobilnostProjekt";
    /**
     * Placed in the Arhiva submenu of Analitički prilog, with key char 'M'. Rows in submenus are
     * not indented by createCustomMenus.
     */
    public static final String MOBILNOSTPROJEKT_TITLE ="Projekti - mobilnost/visoko obrazovanje (4.7.)";
    public static final String MOBILNOSTPROJEKT_MENU ="Projekti - mobilnost/visoko obrazovanje (4.7.)";
    public static final String MOBILNOSTPROJEKT_CLASS ="bridelix.app.standalone.gui.frame.samoanaliza.MobilnostProjektFrame";

    //Znanstveni projekti
    public static final String ZNANSTVENIPROJEKT_NAME ="znanstveniProjekt";
    /**
     * First row of the Arhiva submenu, with key char 'Z', not indented.
     */
    public static final String ZNANSTVENIPROJEKT_TITLE ="Znanstveni projekti (5.3.)";
    public static final String ZNANSTVENIPROJEKT_MENU ="Znanstveni projekti (5.3.)";
    public static final String ZNANSTVENIPROJEKT_CLASS ="bridelix.app.standalone.gui.frame.samoanaliza.ZnanstveniProjektFrame";

    //Urednistvo u casopisima
    public static final String ORGJEDAKGODCASOPIS_NAME ="orgJedAkGodCasopis";
    /**
     * Last row of the Tema 5 group, with key char 'U', indented.
     */
    public static final String ORGJEDAKGODCASOPIS_TITLE ="Uredništvo u časopisima (5.5.)";
    public static final String ORGJEDAKGODCASOPIS_MENU ="Uredništvo u časopisima (5.5.)";
    public static final String ORGJEDAKGODCASOPIS_CLASS ="bridelix.app.standalone.gui.frame.samoanaliza.UrednistvoCasopisFrame";

    //Valuta
    public static final String VALUTA_NAME ="valuta";
    /**
     * Sixth group of the top-level Katalozi branch, alone between separators, with key char 'l'.
     */
    public static final String VALUTA_TITLE ="Valuta";
    public static final String VALUTA_MENU ="Valuta";
    public static final String VALUTA_CLASS ="bridelix.app.standalone.gui.frame.katalog.ValutaFrame";


    //IzvorFinanciranja
    public static final String IZVORFINANCIRANJA_NAME ="izvorFinanciranja";
    /**
     * The class is in samoanaliza.katalog, yet the row is in the Arhiva submenu, with key char
     * 'I'.
     */
    public static final String IZVORFINANCIRANJA_TITLE ="Izvor financiranja";
    public static final String IZVORFINANCIRANJA_MENU ="Izvor financiranja";
    public static final String IZVORFINANCIRANJA_CLASS ="bridelix.app.standalone.gui.frame.samoanaliza.katalog.IzvorFinanciranjaFrame";


    //financijer
    public static final String FINANCIJER_NAME ="financijer";
    /**
     * Katalozi submenu of Analitički prilog. Its row has five elements and no key char, as do the
     * VRPROJEKT, VRFINANCIRANJA, ULOGAVU and LINIJAFINANCIRANJA rows.
     */
    public static final String FINANCIJER_TITLE ="Financijer";
    public static final String FINANCIJER_MENU ="Financijer";
    public static final String FINANCIJER_CLASS = "bridelix.app.standalone.gui.frame.samoanaliza.katalog.FinancijerFrame";


    //linijafinanciranja
    public static final String LINIJAFINANCIRANJA_NAME ="linijaFinanciranja";
    /**
     * Katalozi submenu of Analitički prilog; the row has no key char.
     */
    public static final String LINIJAFINANCIRANJA_TITLE ="Detalji financiranja";
    public static final String LINIJAFINANCIRANJA_MENU ="Detalji financiranja";
    public static final String LINIJAFINANCIRANJA_CLASS ="bridelix.app.standalone.gui.frame.samoanaliza.katalog.LinijaFinanciranjaFrame";


    //VrProjekt
    public static final String VRPROJEKT_NAME ="vrProjekt";
    /**
     * First of the five rows without a key char that follow the separator in the Analitički prilog
     * Katalozi submenu.
     */
    public static final String VRPROJEKT_TITLE ="Vrsta projekta";
    public static final String VRPROJEKT_MENU ="Vrsta projekta";
    public static final String VRPROJEKT_CLASS ="bridelix.app.standalone.gui.frame.samoanaliza.katalog.VrProjektFrame";

    //VrFinanciranja
    public static final String VRFINANCIRANJA_NAME ="vrFinanciranja";
    /**
     * Katalozi submenu of Analitički prilog; the row has no key char.
     */
    public static final String VRFINANCIRANJA_TITLE ="Vrsta financiranja";
    public static final String VRFINANCIRANJA_MENU ="Vrsta financiranja";
    public static final String VRFINANCIRANJA_CLASS ="bridelix.app.standalone.gui.frame.samoanaliza.katalog.VrFinanciranjaFrame";


    //UlogaVU
    public static final String ULOGAVU_NAME ="ulogaVU";
    /**
     * Katalozi submenu of Analitički prilog; the row has no key char.
     */
    public static final String ULOGAVU_TITLE ="Uloga visokog učilišta";
    public static final String ULOGAVU_MENU ="Uloga visokog učilišta";
    public static final String ULOGAVU_CLASS ="bridelix.app.standalone.gui.frame.samoanaliza.katalog.UlogaVUFrame";

    //OrgJedGodinaProjekt
    public static final String ORGJEDGODINAPROJEKT_NAME ="orgJedGodinaProjekt";
    /**
     * Tema 5 group, with key char 'j', indented. ZNANSTVENIPROJEKT in the Arhiva submenu also
     * shows (5.3.) in its different title.
     */
    public static final String ORGJEDGODINAPROJEKT_TITLE ="Projekti (5.3.)";
    public static final String ORGJEDGODINAPROJEKT_MENU ="Projekti (5.3.)";
    public static final String ORGJEDGODINAPROJEKT_CLASS ="bridelix.app.standalone.gui.frame.samoanaliza.OrgJedGodinaProjektFrame";

    //FinancijskaEvaluacija
    public static final String FINANCIJSKAEVALUACIJA_NAME ="financijskaEvaluacija";
    /**
     * Last row of the Tema 4 group, with key char 'F', indented.
     */
    public static final String FINANCIJSKAEVALUACIJA_TITLE ="Financijska evaluacija (4.11. i 4.12.)";
    public static final String FINANCIJSKAEVALUACIJA_MENU ="Financijska evaluacija (4.11. i 4.12.)";
    public static final String FINANCIJSKAEVALUACIJA_CLASS ="bridelix.app.standalone.gui.frame.samoanaliza.FinancijskaEvaluacijaFrame";

    //VrProjektMobilnost
    public static final String VRPROJEKTMOBILNOST_NAME ="vrProjektMobilnost";
    /**
     * Last row of the Arhiva submenu, with key char 'R'.
     */
    public static final String VRPROJEKTMOBILNOST_TITLE ="Vrsta projekta mobilnosti";
    public static final String VRPROJEKTMOBILNOST_MENU ="Vrsta projekta mobilnosti";
    public static final String VRPROJEKTMOBILNOST_CLASS ="bridelix.app.standalone.gui.frame.samoanaliza.katalog.VrProjektMobilnostFrame";

    //VrProstor
    public static final String VRPROSTOR_NAME ="vrProstor";
    /**
     * Katalozi submenu of Analitički prilog, with key char 'O'.
     */
    public static final String VRPROSTOR_TITLE ="Vrsta prostora";
    public static final String VRPROSTOR_MENU ="Vrsta prostora";
    public static final String VRPROSTOR_CLASS = "bridelix.app.standalone.gui.frame.samoanaliza.katalog.VrProstorFrame";

    //prostor
    public static final String PROSTOR_NAME ="prostor";
    /**
     * Tema 4 group, with key char 'P', indented. The Tema 3 row SAMOANALIZASPPRVARAZ uses the same
     * char in this branch.
     */
    public static final String PROSTOR_TITLE ="Prostor (4.8), kapitalna oprema (4.9) i opremljenost knjižnice (4.10)";
    public static final String PROSTOR_MENU ="Prostor (4.8), kapitalna oprema (4.9) i opremljenost knjižnice (4.10)";
    public static final String PROSTOR_CLASS ="bridelix.app.standalone.gui.frame.samoanaliza.ProstorOpremaKnjiznicaFrame";

    //VrFinancijskaEvaluacija
    public static final String VRFINANCIJSKAEVALUACIJA_NAME ="vrFinancijskaEvaluacija";
    /**
     * Katalozi submenu of Analitički prilog, with key char 'F'. The class name ends in MLFrame.
     */
    public static final String VRFINANCIJSKAEVALUACIJA_TITLE ="Vrsta financijske evaluacije";
    public static final String VRFINANCIJSKAEVALUACIJA_MENU ="Vrsta financijske evaluacije";
    public static final String VRFINANCIJSKAEVALUACIJA_CLASS ="bridelix.app.standalone.gui.frame.samoanaliza.katalog.VrFinancijskaEvaluacijaMLFrame";

    //izdavac
    public static final String IZDAVAC_NAME ="izdavac";
    /**
     * Katalozi submenu of Analitički prilog, with key char 'z'.
     */
    public static final String IZDAVAC_TITLE ="Izdavač";
    public static final String IZDAVAC_MENU ="Izdavač";
    public static final String IZDAVAC_CLASS ="bridelix.app.standalone.gui.frame.samoanaliza.katalog.IzdavacFrame";

    //casopis
    public static final String CASOPIS_NAME ="casopis";
    /**
     * Katalozi submenu of Analitički prilog, with the non-ASCII key char 'Č'.
     */
    public static final String CASOPIS_TITLE ="Časopis";
    public static final String CASOPIS_MENU ="Časopis";
    public static final String CASOPIS_CLASS ="bridelix.app.standalone.gui.frame.samoanaliza.katalog.CasopisFrame";

    //vrRad
    public static final String VRRAD_NAME ="vrRad";
    /**
     * Last row of the Analitički prilog Katalozi submenu, with key char 'V'.
     */
    public static final String VRRAD_TITLE ="Vrsta djelatnosti";
    public static final String VRRAD_MENU ="Vrsta djelatnosti";
    public static final String VRRAD_CLASS ="bridelix.app.standalone.gui.frame.samoanaliza.katalog.VrRadFrame";


    //Bibliografija
    public static final String ORGJEDGODBIBLIOGRAFIJA_NAME ="orgJedGodBibliografija";
    /**
     * First row of the Tema 5 group, with key char 'B', indented.
     */
    public static final String ORGJEDGODBIBLIOGRAFIJA_TITLE ="Bibliografija (5.1.)";
    public static final String ORGJEDGODBIBLIOGRAFIJA_MENU ="Bibliografija (5.1.)";
    public static final String ORGJEDGODBIBLIOGRAFIJA_CLASS ="bridelix.app.standalone.gui.frame.samoanaliza.OrgJedGodBibliografijaFrame";

    //Bibliografija umjetnika
    public static final String ORGJEDGODBIBLIOGRAFIJAUMJETNIKA_NAME ="orgJedGodBibliografijaUmjetnika";
    /**
     * Tema 5 group, with key char 'i', indented.
     */
    public static final String ORGJEDGODBIBLIOGRAFIJAUMJETNIKA_TITLE ="Bibliografija umjetnika (5.2.)";
    public static final String ORGJEDGODBIBLIOGRAFIJAUMJETNIKA_MENU ="Bibliografija umjetnika (5.2.)";
    public static final String ORGJEDGODBIBLIOGRAFIJAUMJETNIKA_CLASS ="bridelix.app.standalone.gui.frame.samoanaliza.OrgJedGodBibliografijaUmjetnikaFrame";

    //konferencija
    public static final String KONFERENCIJA_NAME ="konferencija";
    /**
     * First row of the Katalozi submenu of Analitički prilog, with key char 'K'.
     */
    public static final String KONFERENCIJA_TITLE ="Konferencija za visoko učilište";
    public static final String KONFERENCIJA_MENU ="Konferencija za visoko učilište";
    public static final String KONFERENCIJA_CLASS = "bridelix.app.standalone.gui.frame.samoanaliza.katalog.KonferencijaFrame";

    //OrgJedAkGodKonferencija
    public static final String ORGJEDAKGODKONFERENCIJA_NAME ="orgJedAkGodKonferencija";
    /**
     * Tema 5 group, with key char 'R', indented.
     */
    public static final String ORGJEDAKGODKONFERENCIJA_TITLE ="Rad u organizacijskim odborima konferencija (5.4.)";
    public static final String ORGJEDAKGODKONFERENCIJA_MENU ="Rad u organizacijskim odborima konferencija (5.4.)";
    public static final String ORGJEDAKGODKONFERENCIJA_CLASS ="bridelix.app.standalone.gui.frame.samoanaliza.OrgJedAkGodKonferencijaFrame";

    //izvozHKO
    public static final String IZVOZHKO_NAME ="izvozHKO";
    /**
     * The only row of the HKO branch, with key char 'z'. The class is in the izvoz package.
     */
    public static final String IZVOZHKO_TITLE ="Izvoz podataka za HKO";
    public static final String IZVOZHKO_MENU ="Izvoz podataka za HKO";
    public static final String IZVOZHKO_CLASS ="bridelix.app.standalone.gui.frame.izvoz.IzvozHKOFrame";

    /**
     * Private, so used only in main: when NodeConfigManager.init fails, the exception is logged at
     * fatal level here before the process exits with -1.
     */
    private static Logger unhLogger = Logger.getLogger("UNHANDEXC_LOGGER");


    /**
     * Adds the branches in a fixed order: an optional Razvoj branch, then Opis postupka,
     * Vrednovanje, Ustanova, Studijski program, Analitički prilog, HKO and Katalozi, then an
     * optional Administrator branch. Each header is {text, key char}. Rows take one of four forms:
     * {"task_menu_item", MENU, NAME, TITLE, CLASS, key char}, {"menu_item", text, listener, ...},
     * {"separator"} or {"submenu", {text, key char}, rows}. The key char can be left out of a task
     * row.
     */
    protected void createCustomMenus() {

        // When DevApplication reports a development run, an empty Razvoj branch is added ahead of
        // every other branch. main sets that flag from the isDev system property.
        if(DevApplication.isDevApp())
            addMenuBranch(new Object[]{"Razvoj",'R'}, new Object[0][]);

        //Opis postupka

        addMenuBranch(new Object[]{"Opis postupka", 'O'}, new Object[][]{
            {"task_menu_item", VRPOSTUPAK_MENU, VRPOSTUPAK_NAME,VRPOSTUPAK_TITLE,VRPOSTUPAK_CLASS, 'V'},
            {"task_menu_item", VERZIJAVRPOSTUPAK_MENU ,VERZIJAVRPOSTUPAK_NAME,VERZIJAVRPOSTUPAK_TITLE,VERZIJAVRPOSTUPAK_CLASS, 'P'},
            {"task_menu_item", FAZAVERZIJAVRPOSTUPAK_MENU ,FAZAVERZIJAVRPOSTUPAK_NAME,FAZAVERZIJAVRPOSTUPAK_TITLE,FAZAVERZIJAVRPOSTUPAK_CLASS, 'A'},
            {"task_menu_item", STATUSVERZIJAVRPOSTUPAK_MENU ,STATUSVERZIJAVRPOSTUPAK_NAME,STATUSVERZIJAVRPOSTUPAK_TITLE,STATUSVERZIJAVRPOSTUPAK_CLASS, 'A'},
            {"task_menu_item", MOGUCAPROMJENASTATUS_MENU ,MOGUCAPROMJENASTATUS_NAME,MOGUCAPROMJENASTATUS_TITLE,MOGUCAPROMJENASTATUS_CLASS, 'm'},
            {"task_menu_item", DOZVOLEULOGAVRDOKUMENTIZMJENA_MENU ,DOZVOLEULOGAVRDOKUMENTIZMJENA_NAME,DOZVOLEULOGAVRDOKUMENTIZMJENA_TITLE,DOZVOLEULOGAVRDOKUMENTIZMJENA_CLASS, 'i'},
            {"task_menu_item", DOZVOLEULOGAVRDOKUMENTPREGLED_MENU ,DOZVOLEULOGAVRDOKUMENTPREGLED_NAME,DOZVOLEULOGAVRDOKUMENTPREGLED_TITLE,DOZVOLEULOGAVRDOKUMENTPREGLED_CLASS, 'p'},
            {"submenu",
                new Object[]{"Poruke",'o'},
                new Object[][]{
                        {"task_menu_item", PREDLOZAKPORUKA_MENU, PREDLOZAKPORUKA_NAME, PREDLOZAKPORUKA_TITLE,PREDLOZAKPORUKA_CLASS, 'r'},
                        {"task_menu_item", PRAVILOPORUKA_MENU, PRAVILOPORUKA_NAME, PRAVILOPORUKA_TITLE, PRAVILOPORUKA_CLASS, 'P'}

            }},
            { "separator" },
            {"submenu",
                new Object[]{"Katalozi",'K'},
                new Object[][]{
                {"task_menu_item", FAZA_MENU ,FAZA_NAME, FAZA_TITLE,FAZA_CLASS, 'F'},
                {"task_menu_item", ULOGA_MENU,ULOGA_NAME, ULOGA_TITLE,ULOGA_CLASS, 'U'},
                {"task_menu_item", VRDOKUMENT_MENU,VRDOKUMENT_NAME, VRDOKUMENT_TITLE, VRDOKUMENT_CLASS, 'D'}
            }}
        });

        //Vrednovanje
        addMenuBranch(new Object[]{"Vrednovanje", 'V'}, new Object[][]{
        {"task_menu_item", GODISNJIPLANVREDNOVANJA_MENU, GODISNJIPLANVREDNOVANJA_NAME, GODISNJIPLANVREDNOVANJA_TITLE, GODISNJIPLANVREDNOVANJA_CLASS, 'G'},
        {"task_menu_item", VREDNOVANJEORGJED_MENU, VREDNOVANJEORGJED_NAME, VREDNOVANJEORGJED_TITLE, VREDNOVANJEORGJED_CLASS, 'O'},
        {"task_menu_item", VREDNOVANJESTUDPROG_MENU, VREDNOVANJESTUDPROG_NAME, VREDNOVANJESTUDPROG_TITLE, VREDNOVANJESTUDPROG_CLASS, 'S'},
        { "separator" },
        {"task_menu_item", USPOREDBAVERZIJA_MENU ,USPOREDBAVERZIJA_NAME, USPOREDBAVERZIJA_TITLE, USPOREDBAVERZIJA_CLASS, 'U'}
        });

        //Ustanova
        addMenuBranch(new Object[]{"Ustanova", 'U'}, new Object[][]{
                {"task_menu_item", ORGJED_MENU, ORGJED_NAME, ORGJED_TITLE, ORGJED_CLASS, 'U'},
                { "separator" },
                {"task_menu_item", OSOBADJELATNIK_MENU ,OSOBADJELATNIK_NAME, OSOBADJELATNIK_TITLE, OSOBADJELATNIK_CLASS, 'D'},
                { "separator" },
                {"submenu",
                  new Object[]{"Katalozi",'K'},
                  new Object[][]{
                           {"task_menu_item", VRORGJED_MENU, VRORGJED_NAME, VRORGJED_TITLE, VRORGJED_CLASS, 'V'},
                           {"task_menu_item", ORGJEDPODRUCJE_MENU, ORGJEDPODRUCJE_NAME, ORGJEDPODRUCJE_TITLE, ORGJEDPODRUCJE_CLASS, 'Z'},
                   }}
                });

        // Studijski program
        addMenuBranch(new Object[]{"Studijski program", 'S'}, new Object[][]{
        {"task_menu_item", STUDPROG_MENU, STUDPROG_NAME, STUDPROG_TITLE, STUDPROG_CLASS, 'S'},
        {"task_menu_item", NASTAVNIK_MENU, NASTAVNIK_NAME, NASTAVNIK_TITLE, NASTAVNIK_CLASS, 'N'},
        {"task_menu_item", PRED_MENU, PRED_NAME, PRED_TITLE, PRED_CLASS, 'P'},
        {"task_menu_item", NASTAVNIKSTUDPROGPRED_MENU, NASTAVNIKSTUDPROGPRED_NAME, NASTAVNIKSTUDPROGPRED_TITLE, NASTAVNIKSTUDPROGPRED_CLASS, 'r'},
        { "separator" },
        {"task_menu_item", ZAHTJEVPORUKA_MENU, ZAHTJEVPORUKA_NAME, ZAHTJEVPORUKA_TITLE, ZAHTJEVPORUKA_CLASS, 'Z'},
        { "separator" },
        {"task_menu_item", PREGLEDPODATAKASTUDPROG_MENU, PREGLEDPODATAKASTUDPROG_NAME, PREGLEDPODATAKASTUDPROG_TITLE, PREGLEDPODATAKASTUDPROG_CLASS, 'g'},
        { "separator" },
        {"submenu",
                new Object[]{"Katalozi",'K'},
                new Object[][]{
                         {"task_menu_item", VRSTUDPROG_MENU, VRSTUDPROG_NAME, VRSTUDPROG_TITLE, VRSTUDPROG_CLASS, 'V'},
                         {"task_menu_item", TIPSTUDPROG_MENU, TIPSTUDPROG_NAME, TIPSTUDPROG_TITLE, TIPSTUDPROG_CLASS, 't'},
                         {"task_menu_item", VRPOVEZANOST_MENU, VRPOVEZANOST_NAME, VRPOVEZANOST_TITLE, VRPOVEZANOST_CLASS, 'p'},
                                               {"task_menu_item", VRNAST_MENU, VRNAST_NAME, VRNAST_TITLE, VRNAST_CLASS, 'n'},
                                               {"task_menu_item", RADNIODNOS_MENU, RADNIODNOS_NAME, RADNIODNOS_TITLE, RADNIODNOS_CLASS, 'r'},
                                               {"task_menu_item", CITATNABAZA_MENU, CITATNABAZA_NAME, CITATNABAZA_TITLE, CITATNABAZA_CLASS, 'c'},
                                               {"task_menu_item", ISHODIUCENJA_MENU, ISHODIUCENJA_NAME, ISHODIUCENJA_TITLE, ISHODIUCENJA_CLASS, 'i'},
                 }
            }
        });

        //Analiticki prilog
        addMenuBranch(new Object[]{"Analitički prilog", 'p'}, new Object[][]{
        {"menu_item", "Tema 2 - Studijski programi", null, null},
        {"task_menu_item", SAMOANALIZASPISHODUCENJA_MENU, SAMOANALIZASPISHODUCENJA_NAME, SAMOANALIZASPISHODUCENJA_TITLE, SAMOANALIZASPISHODUCENJA_CLASS, 'I'},
        {"menu_item", "Tema 3 - Nastavni proces i podrška studentima", null, null},
        {"task_menu_item", SAMOANALIZASPPRVARAZ_MENU,  SAMOANALIZASPPRVARAZ_NAME, SAMOANALIZASPPRVARAZ_TITLE, SAMOANALIZASPPRVARAZ_CLASS, 'P'},
        {"task_menu_item", SAMOANALIZASPVISARAZ_MENU,  SAMOANALIZASPVISARAZ_NAME, SAMOANALIZASPVISARAZ_TITLE, SAMOANALIZASPVISARAZ_CLASS, 'V'},
        {"task_menu_item", SAMOANALIZASPZAVRSNOST_MENU, SAMOANALIZASPZAVRSNOST_NAME, SAMOANALIZASPZAVRSNOST_TITLE, SAMOANALIZASPZAVRSNOST_CLASS, 'Z'},
        {"task_menu_item", MOBILNOSTSTUD_MENU, MOBILNOSTSTUD_NAME, MOBILNOSTSTUD_TITLE,MOBILNOSTSTUD_CLASS, 'M'},
        {"menu_item", "Tema 4 - Nastavnički i institucijski kapaciteti", null, null},
        {"task_menu_item", STRUKTURAOSOBLJE_MENU, STRUKTURAOSOBLJE_NAME, STRUKTURAOSOBLJE_TITLE, STRUKTURAOSOBLJE_CLASS, 'S'},
        {"task_menu_item", DINAMIKAZAPOSLJAVANJA_MENU, DINAMIKAZAPOSLJAVANJA_NAME, DINAMIKAZAPOSLJAVANJA_TITLE, DINAMIKAZAPOSLJAVANJA_CLASS, 'D'},
        {"task_menu_item", PREGLEDNASTAVNIKUST_MENU, PREGLEDNASTAVNIKUST_NAME, PREGLEDNASTAVNIKUST_TITLE, PREGLEDNASTAVNIKUST_CLASS, 'N'},
        {"task_menu_item", NASTAVNICINASTUDPROG_MENU, NASTAVNICINASTUDPROG_NAME, NASTAVNICINASTUDPROG_TITLE, NASTAVNICINASTUDPROG_CLASS, 'N'},
        {"task_menu_item", MOBILNOSTOSOBA_MENU, MOBILNOSTOSOBA_NAME, MOBILNOSTOSOBA_TITLE, MOBILNOSTOSOBA_CLASS, 'O'},
        {"task_menu_item", PROSTOR_MENU, PROSTOR_NAME,PROSTOR_TITLE,PROSTOR_CLASS, 'P'},
        {"task_menu_item", FINANCIJSKAEVALUACIJA_MENU,FINANCIJSKAEVALUACIJA_NAME, FINANCIJSKAEVALUACIJA_TITLE, FINANCIJSKAEVALUACIJA_CLASS, 'F'},
        {"menu_item", "Tema 5 - Znanstvena/umjetnička i stručna djelatnost", null, null},
        {"task_menu_item", ORGJEDGODBIBLIOGRAFIJA_MENU, ORGJEDGODBIBLIOGRAFIJA_NAME, ORGJEDGODBIBLIOGRAFIJA_TITLE, ORGJEDGODBIBLIOGRAFIJA_CLASS, 'B'},
        {"task_menu_item", ORGJEDGODBIBLIOGRAFIJAUMJETNIKA_MENU, ORGJEDGODBIBLIOGRAFIJAUMJETNIKA_NAME, ORGJEDGODBIBLIOGRAFIJAUMJETNIKA_TITLE, ORGJEDGODBIBLIOGRAFIJAUMJETNIKA_CLASS, 'i'},
        {"task_menu_item", ORGJEDGODINAPROJEKT_MENU, ORGJEDGODINAPROJEKT_NAME, ORGJEDGODINAPROJEKT_TITLE, ORGJEDGODINAPROJEKT_CLASS,'j'},
        {"task_menu_item", ORGJEDAKGODKONFERENCIJA_MENU, ORGJEDAKGODKONFERENCIJA_NAME, ORGJEDAKGODKONFERENCIJA_TITLE, ORGJEDAKGODKONFERENCIJA_CLASS,'R'},
        {"task_menu_item", ORGJEDAKGODCASOPIS_MENU, ORGJEDAKGODCASOPIS_NAME, ORGJEDAKGODCASOPIS_TITLE, ORGJEDAKGODCASOPIS_CLASS,'U'},
        { "separator" },
        { "submenu",
            new Object[]{"Arhiva", 'A'},
            new Object[][]{
                {"task_menu_item", ZNANSTVENIPROJEKT_MENU, ZNANSTVENIPROJEKT_NAME, ZNANSTVENIPROJEKT_TITLE, ZNANSTVENIPROJEKT_CLASS,'Z'},
                {"task_menu_item", MOBILNOSTPROJEKT_MENU, MOBILNOSTPROJEKT_NAME, MOBILNOSTPROJEKT_TITLE, MOBILNOSTPROJEKT_CLASS,'M'},
                {"task_menu_item", IZVORFINANCIRANJA_MENU, IZVORFINANCIRANJA_NAME, IZVORFINANCIRANJA_TITLE, IZVORFINANCIRANJA_CLASS,'I'},
                {"task_menu_item", VRPROJEKTMOBILNOST_MENU, VRPROJEKTMOBILNOST_NAME, VRPROJEKTMOBILNOST_TITLE, VRPROJEKTMOBILNOST_CLASS,'R'}}
        },{ "submenu",
            new Object[]{"Katalozi", 'K'},
            new Object[][]{
                   {"task_menu_item", KONFERENCIJA_MENU,KONFERENCIJA_NAME, KONFERENCIJA_TITLE,KONFERENCIJA_CLASS, 'K'},
                   {"task_menu_item", IZDAVAC_MENU,IZDAVAC_NAME, IZDAVAC_TITLE,IZDAVAC_CLASS, 'z'},
                   {"task_menu_item", CASOPIS_MENU,CASOPIS_NAME, CASOPIS_TITLE,CASOPIS_CLASS, 'Č'},
                   { "separator" },
                   {"task_menu_item", VRPROJEKT_MENU,VRPROJEKT_NAME, VRPROJEKT_TITLE,VRPROJEKT_CLASS},
                   {"task_menu_item", VRFINANCIRANJA_MENU,VRFINANCIRANJA_NAME, VRFINANCIRANJA_TITLE,VRFINANCIRANJA_CLASS},
                   {"task_menu_item", ULOGAVU_MENU,ULOGAVU_NAME, ULOGAVU_TITLE,ULOGAVU_CLASS},
                   {"task_menu_item", FINANCIJER_MENU,FINANCIJER_NAME, FINANCIJER_TITLE,FINANCIJER_CLASS},
                   {"task_menu_item", LINIJAFINANCIRANJA_MENU,LINIJAFINANCIRANJA_NAME, LINIJAFINANCIRANJA_TITLE,LINIJAFINANCIRANJA_CLASS},

                   {"task_menu_item", VRPROSTOR_MENU,VRPROSTOR_NAME, VRPROSTOR_TITLE,VRPROSTOR_CLASS, 'O'},
                   {"task_menu_item", VRFINANCIJSKAEVALUACIJA_MENU,VRFINANCIJSKAEVALUACIJA_NAME, VRFINANCIJSKAEVALUACIJA_TITLE,VRFINANCIJSKAEVALUACIJA_CLASS, 'F'},
                   {"task_menu_item", VRRAD_MENU,VRRAD_NAME, VRRAD_TITLE,VRRAD_CLASS, 'V'}
                }
	    }
        });
        // This runs only after addMenuBranch has built Analitički prilog, because each item is
        // fetched by its menu text. The four Tema rows were added with a null listener and a null
        // key char, and are turned into headers here.
        decorateSpecialJMenuItem(getMenuItem("Tema 2 - Studijski programi"));
        decorateSpecialJMenuItem(getMenuItem("Tema 3 - Nastavni proces i podrška studentima"));
        decorateSpecialJMenuItem(getMenuItem("Tema 4 - Nastavnički i institucijski kapaciteti"));
        decorateSpecialJMenuItem(getMenuItem("Tema 5 - Znanstvena/umjetnička i stručna djelatnost"));
        // Each task row listed directly under a Tema header is indented; the Arhiva and Katalozi
        // submenu rows are left alone. A new task added to a Tema group needs a matching call
        // here, and openNewTask must keep trimming, or the padded text would be passed on as the
        // command.
        decorateInnerJMenuItem(getMenuItem(SAMOANALIZASPISHODUCENJA_MENU));
        decorateInnerJMenuItem(getMenuItem(SAMOANALIZASPPRVARAZ_MENU));
        decorateInnerJMenuItem(getMenuItem(SAMOANALIZASPVISARAZ_MENU));
        decorateInnerJMenuItem(getMenuItem(SAMOANALIZASPZAVRSNOST_MENU));
        decorateInnerJMenuItem(getMenuItem(MOBILNOSTSTUD_MENU));
        decorateInnerJMenuItem(getMenuItem(STRUKTURAOSOBLJE_MENU));
        decorateInnerJMenuItem(getMenuItem(DINAMIKAZAPOSLJAVANJA_MENU));
        decorateInnerJMenuItem(getMenuItem(PREGLEDNASTAVNIKUST_MENU));
        decorateInnerJMenuItem(getMenuItem(NASTAVNICINASTUDPROG_MENU));
        decorateInnerJMenuItem(getMenuItem(MOBILNOSTOSOBA_MENU));
        decorateInnerJMenuItem(getMenuItem(PROSTOR_MENU));
        decorateInnerJMenuItem(getMenuItem(FINANCIJSKAEVALUACIJA_MENU));
        decorateInnerJMenuItem(getMenuItem(ORGJEDGODBIBLIOGRAFIJA_MENU));
        decorateInnerJMenuItem(getMenuItem(ORGJEDGODBIBLIOGRAFIJAUMJETNIKA_MENU));
        decorateInnerJMenuItem(getMenuItem(ORGJEDGODINAPROJEKT_MENU));
        decorateInnerJMenuItem(getMenuItem(ORGJEDAKGODKONFERENCIJA_MENU));
        decorateInnerJMenuItem(getMenuItem(ORGJEDAKGODCASOPIS_MENU));



        //HKO
        addMenuBranch(new Object[]{"HKO", 'I'}, new Object[][]{
               {"task_menu_item", IZVOZHKO_MENU, IZVOZHKO_NAME,IZVOZHKO_TITLE, IZVOZHKO_CLASS, 'z'}});

        //Katalozi
        addMenuBranch(new Object[]{"Katalozi", 'z'}, new Object[][]{
                {"task_menu_item", JEZIK_MENU, JEZIK_NAME, JEZIK_TITLE,JEZIK_CLASS, 'J'},
                {"task_menu_item", AKSTUP_MENU, AKSTUP_NAME, AKSTUP_TITLE,AKSTUP_CLASS, 'A'},
                {"task_menu_item", ZVANJE_MENU, ZVANJE_NAME, ZVANJE_TITLE,ZVANJE_CLASS, 'Z'},
                {"task_menu_item", VRZVANJE_MENU, VRZVANJE_NAME, VRZVANJE_TITLE,VRZVANJE_CLASS, 'V'},
                {"task_menu_item", VRSTAVU_MENU, VRSTAVU_NAME, VRSTAVU_TITLE,VRSTAVU_CLASS, 'r'},
                { "separator" },
                {"task_menu_item", DRZAVA_MENU, DRZAVA_NAME, DRZAVA_TITLE,DRZAVA_CLASS, 'D'},
                {"task_menu_item", ZUPANIIJADGU_MENU, ZUPANIIJADGU_NAME, ZUPANIIJADGU_TITLE,ZUPANIIJADGU_CLASS, 'U'},
                {"task_menu_item", GRADIOPCINADGU_MENU, GRADIOPCINADGU_NAME, GRADIOPCINADGU_TITLE,GRADIOPCINADGU_CLASS, 'G'},
                {"task_menu_item", NASELJEDGU_MENU, NASELJEDGU_NAME, NASELJEDGU_TITLE,NASELJEDGU_CLASS, 'N'},
                {"task_menu_item", MJESTO_MENU, MJESTO_NAME, MJESTO_TITLE,MJESTO_CLASS, 'M'},
                { "separator" },
                {"task_menu_item", STRSPREMA_MENU, STRSPREMA_NAME, STRSPREMA_TITLE,STRSPREMA_CLASS, 'S'},
                {"task_menu_item", STRUCNINAZIV_MENU, STRUCNINAZIV_NAME, STRUCNINAZIV_TITLE,STRUCNINAZIV_CLASS, 'T'},
				{"task_menu_item", STRUCNINAZIVBEZSTRUKE_MENU, STRUCNINAZIVBEZSTRUKE_NAME, STRUCNINAZIVBEZSTRUKE_TITLE,STRUCNINAZIVBEZSTRUKE_CLASS, 'B'},
                { "separator" },
                {"task_menu_item", ZNANSTVENOPODRUCJE_MENU, ZNANSTVENOPODRUCJE_NAME, ZNANSTVENOPODRUCJE_TITLE,ZNANSTVENOPODRUCJE_CLASS, 'P'},
                {"task_menu_item", ZNANSTVENOPOLJE_MENU, ZNANSTVENOPOLJE_NAME, ZNANSTVENOPOLJE_TITLE,ZNANSTVENOPOLJE_CLASS,'o'},
                {"task_menu_item", ZNANSTVENAGRANA_MENU, ZNANSTVENAGRANA_NAME, ZNANSTVENAGRANA_TITLE,ZNANSTVENAGRANA_CLASS,'g'},
                {"task_menu_item", ISCEDPOLJE_MENU, ISCEDPOLJE_NAME, ISCEDPOLJE_TITLE,ISCEDPOLJE_CLASS,'I'},
                { "separator" },
                {"task_menu_item", EQFRAZINA_MENU, EQFRAZINA_NAME, EQFRAZINA_TITLE,EQFRAZINA_CLASS, 'E'},
                {"task_menu_item", RAZINAHKO_MENU, RAZINAHKO_NAME, RAZINAHKO_TITLE,RAZINAHKO_CLASS, 'h'},
                { "separator" },
                {"task_menu_item", VALUTA_MENU, VALUTA_NAME, VALUTA_TITLE,VALUTA_CLASS, 'l'},
                { "separator" },
                {"task_menu_item", IZVORPODATAKA_MENU, IZVORPODATAKA_NAME, IZVORPODATAKA_TITLE,IZVORPODATAKA_CLASS, 'z'}
        });

        // The empty Administrator branch, like Razvoj, is added only in a development run, and it
        // comes after Katalozi.
        if(DevApplication.isDevApp())
            //Administrator
            addMenuBranch(new Object[]{"Administrator", 'A'}, new Object[0][]);
    }


    // Section headers are shown bold and do not react to the mouse
    private void decorateSpecialJMenuItem(JMenuItem mi) {
        // deriveFont(int, float) keeps the family but sets bold at 12 points whatever size the
        // item had. For example, a 14-point plain font becomes 12-point bold.
        Font f = mi.getFont();
        f = f.deriveFont(Font.BOLD,12);
        mi.setFont(f);
        // getMouseListeners returns a new array, so removing entries while looping over it skips
        // none. Every mouse listener on the item at this moment is removed; listeners added later
        // are not affected.
        for(MouseListener ml:mi.getMouseListeners()){
            mi.removeMouseListener(ml);
        }
    }

    /**
     * Prepends five spaces to the visible text. For example, "Mobilnost studenata (3.6.)" becomes
     * "     Mobilnost studenata (3.6.)". A second call on the same item would add five more
     * spaces.
     */
    private void decorateInnerJMenuItem(JMenuItem mi) {
        mi.setText("     "+mi.getText());
    }


    /**
     * Only calls setChangePasswordEnabled(false). Unlike addHelpMenu, it does not call the
     * ApplicationFrame version, so no other parent option-menu code runs through this method.
     */
    protected void addOptionMenu() {
        setChangePasswordEnabled(false);
    }

    /**
     * Adds a Pomoć branch with two icon items, each followed by a separator, then lets
     * ApplicationFrame add its own help entries through super.addHelpMenu. Moving the super call
     * first would change the order in which the two sets of entries are built.
     */
    @Override
    protected void addHelpMenu() {
        // prepare listeners for help menu items and buttons

        ActionListener projectWebListener = new ActionListener() {
            // Runs on the event thread when the project web item is chosen and simply forwards to
            // the inherited showProjectWeb.
            public void actionPerformed(ActionEvent e) {
                showProjectWeb();
            }
        };

        // add menu items under help menu
        String ALL_HELP = "Pomoć";
        // ALL_HELP and APP_WEB are local texts for the two items; ALL_HELP is the same text as the
        // branch header.
        String APP_WEB = "Internet stranica projekta";


        // The first item reuses the inherited mainHelpListener with key char 'P'. The icons are
        // looked up by file name through GUIApplicationContext.getSystemIcon.
        addMenuBranch(new Object[]{"Pomoć", 'm'}, new Object[][]{
        {"menu_item", ALL_HELP, mainHelpListener, 'P',
            GUIApplicationContext.getSystemIcon("help16.gif")
        },
        { "separator" },
        {"menu_item", APP_WEB, projectWebListener, 'I',
            GUIApplicationContext.getSystemIcon("home16.gif")
        },
        { "separator" }
        });

        super.addHelpMenu();
    }


    /**
     * Entry point that runs each startup step in sequence on the main thread. Logging comes first,
     * then names, user properties, error writer, dev and IDE flags, node configuration, handlers,
     * FOP and GUI setup. The frame is created only after GUIApplicationContext.initGUI returns.
     */
    public static void main(String[] args) {

        // Logging is set up before the rest of startup, ahead of the fatal log in the
        // NodeConfigManager failure path below.
        LoggingContext.init();
        // APP_NAME is filled here and is used both for ApplicationContext and as the first
        // constructor's argument.
        APP_NAME = "mozvag2vu";
        ApplicationContext.setApplicationName(APP_NAME);
        ApplicationContext.setApplicationDisplayName("Bridelix - Visoko učilište");

        UserPropertyManager.init();

        // GUIErrorWriter is prepared here but receives its frame only when the constructor calls
        // setApplicationFrame.
        GUIErrorWriter.initGUIWriter();

        GUIApplicationContext.setGuiVersion(2);

        // The isDev system property maps to three states: exactly "true" gives true, exactly
        // "false" gives false, and any other text passes null. Because equals is case-sensitive,
        // "TRUE" or "yes" both give null.
        String devVersion = PropertyManager.getSystemProperty("isDev");
        if (devVersion.equals("true")) {
            DevApplication.setDevApp(true);
        } else if (devVersion.equals("false")) {
            DevApplication.setDevApp(false);
        } else {
            DevApplication.setDevApp(null);
        }
        IDEApplication.readVMArgumentAndSetIdeApp();



		// A CustomException from NodeConfigManager.init writes a fatal log entry and ends the
		// process with status -1. No frame has been created at that point.
		try {
			NodeConfigManager.init();
		} catch (CustomException e) {
			unhLogger.fatal(e);
			System.exit(-1);
		}
		TransactionManager.getInstance().setTransactionHandler(new GUITransactionHandler());
		// The message handler is set on UpdateComponentManager before its init call, not after.
		UpdateComponentManager.setMessageHandler(new GUIMessageHandler());
		UpdateComponentManager.init();

		// FOP receives the path of fopUserconfig.xml as resolved by
		// AppPropertyManager.getApplicationPath.
		FOPServices.init(AppPropertyManager.getApplicationPath("fopUserconfig.xml"));

		GUIApplicationContext.initGUI();


        // create an application
        new Mozvag2VisokoUciliste(APP_NAME);

    }

    /**
     * Opens the frame for normal use. It is packed and shown first, then registered with
     * GUIErrorWriter, and startInit is called last, once the window exists.
     */
    public Mozvag2VisokoUciliste(String appName) {
        super(appName, ApplicationContext.getApplicationDisplayName());
          setTerminateNotConnected(true);
        pack();
        setVisible(true);
        // Until this call, GUIErrorWriter holds no frame from this class; main already ran
        // initGUIWriter before construction.
        GUIErrorWriter.setApplicationFrame(this);
        startInit();
    }

    /**
     * Builds a frame around a caller-supplied connection and toolkit instead of logging in. There
     * is no startInit call, and the status reads "Spojeno" at once.
     * ApplicationFrame.TESTING_ENVIRONMENT is a static flag, so setting it to true here holds for
     * the whole process.
     */
    public Mozvag2VisokoUciliste(Connection conn, DatabaseToolkit toolkit) {
        // Passes a literal application name rather than APP_NAME, so this constructor does not
        // depend on main having run.
        super("Bridelix - visoka učilišta", ApplicationContext.getApplicationDisplayName());
        setTerminateNotConnected(true);
        pack();
        setVisible(true);
        GUIErrorWriter.setApplicationFrame(this);

        // The connection and toolkit become the defaults, and the connection is paired with a
        // StandaloneInformixConnectionManager built over the same toolkit.
        DbManager.setDefaultConnection(conn);
        DbManager.setDefaultToolkit(toolkit);
		ConnectionManager.addConnectionManager(conn, new StandaloneInformixConnectionManager(toolkit));

        setStatus("Spojeno");
        ApplicationFrame.TESTING_ENVIRONMENT = true;
    }


    /**
     * Runs setTrustManager and installs the Informix provider, exception interpreter, default
     * toolkit and default connection manager on the calling thread, then queues the rest. initMain
     * therefore returns before the JVM check, login or update check happen.
     */
    public void initMain() {
        setTrustManager();
        DatabaseProvider provider = new StandaloneInformixDatabaseProvider();
        SQLExceptionInterpreter interpreter = new StandaloneInformixExceptionInterpreter();

        final DatabaseToolkit toolkit = new DatabaseToolkit(provider, interpreter);
        DbManager.setDefaultToolkit(toolkit);
        setDefaultConnectionManager(new StandaloneInformixConnectionManager(toolkit));

        // The queued Runnable runs on the AWT event thread in this order: JVM check, connect,
        // update check, status reset, checkNews, menus enabled, displayTemUstanova, focus.
        // setEnabledMenus(true) is reached only after connect and the update step have returned.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Progress is sized for five steps before any status text is shown.
                setInitSteps(5);
                setStatus("Provjera verzije Java Virtual Machine-a ...");
                // Minimum version passed to ApplicationContext.isSufficientVMVersion. The dialog
                // below shows it next to the java.version system property so the user can compare
                // the two.
                String required = "1.7.0";
                boolean sufficientVm = ApplicationContext.isSufficientVMVersion(required);
                if (!sufficientVm) {
                    MessageDialog.error(GUIApplicationContext.getDefaultFrame(), "Nije moguće raditi s aplikacijom jer na računalu nije\ninstalirana odgovarajuća verzija Java Virtual Machine-a." + "\n\n" + "Postojeća verzija: " + System.getProperty("java.version") + "\n" + "Potrebna verzija : " + required + "\n\n" + "Kontaktirajte svog administratora.", "Provjera verzije Java Virtual Machine-a");

                    // An insufficient JVM ends the process with status 0 after the dialog, so no
                    // connection is attempted.
                    System.exit(0);
                }

                setStatusAndUpdateProgress("Spajanje na bazu i autorizacija....");
                // Login uses the prompt text supplied by the no-argument connect defined below.
                connect();
                setStatusAndUpdateProgress("Provjera nove verzije....");
                // The update check runs after login, under its own status text.
                UpdateComponentManager.updateApplicationComponents();
                // An empty status text clears the line before resetProgress.
                setStatusAndUpdateProgress("");
                resetProgress();

                checkNews();

                setEnabledMenus(true);

                displayTemUstanova();
                setInitialFocus();

            }
        });
    }

    /**
     * Restores commands padded by decorateInnerJMenuItem: a command starting with a space is
     * passed on in a new ActionEvent with the command trimmed. When a JMenuItem has no explicit
     * action command, Swing uses its text, so "     Ishodi učenja na studijskom programu (2.1.)"
     * would arrive padded; trimming gives back the MENU constant.
     */
    @Override
    protected void openNewTask(ActionEvent event) {
        if (event.getActionCommand().startsWith(" ")) {
            // The three-argument ActionEvent constructor keeps the source and id but leaves
            // modifiers and timestamp at zero. trim also strips any trailing spaces from such a
            // command.
            super.openNewTask(new ActionEvent(event.getSource(), event.getID(), event.getActionCommand().trim()));
        } else {
            // Commands without a leading space pass through untouched, including "Predmet " with
            // its trailing space.
            super.openNewTask(event);
        }
    }

    /**
     * Builds a new AboutDialog on each call and centres it on this frame via
     * GUIApplicationContext.getCenteredOnParent before showing it.
     */
    protected void showAboutDialog() {
        AboutDialog aboutBox = new AboutDialog(this);
        aboutBox.setLocation(GUIApplicationContext.getCenteredOnParent(aboutBox, this));
        aboutBox.setVisible(true);
    }

    /**
     * Supplies the HTML login prompt to the inherited connect(String) and returns its result;
     * initMain calls this overload.
     */
    public boolean connect() {
		// The <html> prefix makes Swing render the text as HTML, so <br> produces line breaks.
		return connect("<html><br>Prijavite se sa svojim <br>AAI@EduHr identitetom.");
    }

    private void displayTemUstanova() {
        if (Globals.isAdmin) {
        }
    }

    /**
     * Sets the JVM default SSLContext's socket factory as the default for HttpsURLConnection
     * instances created afterwards that do not set their own. Connections already open are not
     * affected.
     */
    private void setTrustManager() {
        try {
            SSLContext sc = SSLContext.getDefault();
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (NoSuchAlgorithmException e) {
            // If the default SSLContext cannot be obtained, the stack trace is printed,
            // HttpsURLConnection keeps its previous default factory, and initMain carries on.
            e.printStackTrace();
        }
    }

}
