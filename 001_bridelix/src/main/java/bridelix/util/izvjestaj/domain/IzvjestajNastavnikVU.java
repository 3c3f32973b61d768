/*
 * Carries one person's row for a report: identity, academic standing, field, employment and hour
 * figures, all filled in through the constructor. Most getters return fields unchanged, but three
 * shape values for display. getPostoRadniOdnos substitutes 100.0 when the value is unset.
 * getNazPodrucje and getNazPolje turn escaped line breaks into real ones through
 * getNewLineFormatedString. Two further helpers join name parts into a single label.
 */
package bridelix.util.izvjestaj.domain;

public class IzvjestajNastavnikVU {
    private String oznOsoba;
    private String imeOsoba;
    private String prezOsoba;
    private String crosbiURL;
    private String nazAkStup;
    private String nazZvanje;
    private Integer godinaIzbor;
    private String nazPodrucje;
    private String nazPolje;
    private String nazRadniOdnos;
    /**
     * May be null, but the getter hides this by reporting 100.0 in that case.
     */
    private Double postoRadniOdnos;
    private Double normaSatiUVanjskimUstanovama;
    /**
     * A boxed Boolean, so it can be null as well as true or false. Unboxing a null value in a
     * condition throws NullPointerException.
     */
    private Boolean pridijeljenStudProgPred;
    /**
     * The three hour figures are stored separately, and normaSatiNaSvimVU is not computed here
     * from the other two.
     */
    private Double normaSatiNaVU;
    private Double normaSatiNaSvimVU;

    public IzvjestajNastavnikVU(String oznOsoba, String imeOsoba, String prezOsoba, String crosbiURL, String nazAkStup, String nazZvanje, Integer godinaIzbor, String nazPodrucje, String nazPolje, String nazRadniOdnos, Double postoRadniOdnos, Double normaSatiUVanjskimUstanovama, Boolean pridijeljenStudProgPred, Double normaSatiNaVU, Double normaSatiNaSvimVU) {
        this.oznOsoba = oznOsoba;
        this.imeOsoba = imeOsoba;
        this.prezOsoba = prezOsoba;
        this.crosbiURL = crosbiURL;
        this.nazAkStup = nazAkStup;
        this.nazZvanje = nazZvanje;
        this.godinaIzbor = godinaIzbor;
        this.nazPodrucje = nazPodrucje;
        this.nazPolje = nazPolje;
        this.nazRadniOdnos = nazRadniOdnos;
        this.postoRadniOdnos = postoRadniOdnos;
        this.normaSatiUVanjskimUstanovama = normaSatiUVanjskimUstanovama;
        this.pridijeljenStudProgPred = pridijeljenStudProgPred;
        this.normaSatiNaVU = normaSatiNaVU;
        this.normaSatiNaSvimVU = normaSatiNaSvimVU;
    }

    public String getOznOsoba() {
        return oznOsoba;
    }

    public void setOznOsoba(String oznOsoba) {
        this.oznOsoba = oznOsoba;
    }

    public String getImeOsoba() {
        return imeOsoba;
    }

    public void setImeOsoba(String imeOsoba) {
        this.imeOsoba = imeOsoba;
    }

    public String getPrezOsoba() {
        return prezOsoba;
    }

    public void setPrezOsoba(String prezOsoba) {
        this.prezOsoba = prezOsoba;
    }

    public String getCrosbiURL() {
        return crosbiURL;
    }

    public void setCrosbiURL(String crosbiURL) {
        this.crosbiURL = crosbiURL;
    }

    public String getNazAkStup() {
        return nazAkStup;
    }

    public void setNazAkStup(String nazAkStup) {
        this.nazAkStup = nazAkStup;
    }

    public String getNazZvanje() {
        return nazZvanje;
    }

    public void setNazZvanje(String nazZvanje) {
        this.nazZvanje = nazZvanje;
    }

    public Integer getGodinaIzbor() {
        return godinaIzbor;
    }

    public void setGodinaIzbor(Integer godinaIzbor) {
        this.godinaIzbor = godinaIzbor;
    }

    /**
     * The stored text stays raw and the conversion runs on every read, so setNazPodrucje takes the
     * escaped form.
     */
    public String getNazPodrucje() {
        return getNewLineFormatedString(nazPodrucje);
    }

    public void setNazPodrucje(String nazPodrucje) {
        this.nazPodrucje = nazPodrucje;
    }

    public String getNazPolje() {
        return getNewLineFormatedString(nazPolje);
    }

    public void setNazPolje(String nazPolje) {
        this.nazPolje = nazPolje;
    }

    public String getNazRadniOdnos() {
        return nazRadniOdnos;
    }

    public void setNazRadniOdnos(String nazRadniOdnos) {
        this.nazRadniOdnos = nazRadniOdnos;
    }

    /**
     * An explicit 100.0 and an unset value cannot be told apart here, because null and 100.0 both
     * return 100.0.
     */
    public Double getPostoRadniOdnos() {
        if (postoRadniOdnos!=null) return postoRadniOdnos;
        else return 100.0;
    }

    public void setPostoRadniOdnos(Double postoRadniOdnos) {
        this.postoRadniOdnos = postoRadniOdnos;
    }

    public Double getNormaSatiUVanjskimUstanovama() {
        return normaSatiUVanjskimUstanovama;
    }

    public void setNormaSatiUVanjskimUstanovama(Double normaSatiUVanjskimUstanovama) {
        this.normaSatiUVanjskimUstanovama = normaSatiUVanjskimUstanovama;
    }

    public Boolean getPridijeljenStudProgPred() {
        return pridijeljenStudProgPred;
    }

    public void setPridijeljenStudProgPred(Boolean pridijeljenStudProgPred) {
        this.pridijeljenStudProgPred = pridijeljenStudProgPred;
    }

    public Double getNormaSatiNaVU() {
        return normaSatiNaVU;
    }

    public void setNormaSatiNaVU(Double normaSatiNaVU) {
        this.normaSatiNaVU = normaSatiNaVU;
    }

    public Double getNormaSatiNaSvimVU() {
        return normaSatiNaSvimVU;
    }

    public void setNormaSatiNaSvimVU(Double normaSatiNaSvimVU) {
        this.normaSatiNaSvimVU = normaSatiNaSvimVU;
    }

    /**
     * String concatenation prints missing parts as "null", so imeOsoba "X" with a null prezOsoba
     * gives "X null".
     */
    public String getNastavnikZaIzvjestaj() {
        return imeOsoba + " " + prezOsoba;
    }

    /**
     * Uses the same join and adds oznOsoba in brackets, so "X", "Y" and "7" give "X Y (7)".
     */
    public String getNastavnikIOznakaZaIzvjestaj() {
        return imeOsoba + " " + prezOsoba + " (" + oznOsoba + ")";
    }

    /**
     * The source literal "\\\\n" is the regex \\n, which matches a literal backslash followed by
     * n. The replacement contains no $ or backslash, so a real newline is inserted as is. Text
     * holding a, backslash, n, b becomes two lines, and null is returned unchanged.
     */
    private String getNewLineFormatedString(String s) {
        if (s!=null) return s.replaceAll("\\\\n", "\n"); // replace escaped "\n" sequences with real line breaks
        else return s;
    }
}
