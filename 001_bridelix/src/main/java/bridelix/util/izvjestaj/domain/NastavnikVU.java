/*
 * Holds one teacher's data for a report. The full constructor sets all thirteen values, and the
 * short one sets seven and leaves the rest null. Most getters return fields directly, with a few
 * exceptions. getNazPodrucje and getNazPolje turn a stored literal backslash-n into a real line
 * break on every read. getPostoRadniOdnos reports a null percentage as 100. Two methods build
 * display strings from the name fields and from the selection fields.
 */
package bridelix.util.izvjestaj.domain;

public class NastavnikVU {

	private String oznOsoba;
	private String imeOsoba;
	private String prezOsoba;
	private String crosbiURL;
	private String nazZvanje;
	private String nazAkStup;
	private String nazOrgJedIzbor;
	private Integer godinaIzbor;
	private String nazPodrucje;
	private String nazPolje;
	private Double postoRadniOdnos;
	private Double opterecenjeNormaSatNaVU;
	private Double normaSatiUVanjskimUstanovama;

	public NastavnikVU(String oznOsoba, String imeOsoba, String prezOsoba, String crosbiURL, String nazZvanje,
			String nazAkStup, String nazOrgJedIzbor, Integer godinaIzbor, String nazPodrucje, String nazPolje,
			Double postoRadniOdnos, Double opterecenjeNormaSatNaVU, Double normaSatiUVanjskimUstanovama) {

		this.oznOsoba = oznOsoba;
		this.imeOsoba = imeOsoba;
		this.prezOsoba = prezOsoba;
		this.crosbiURL = crosbiURL;
		this.nazZvanje = nazZvanje;
		this.nazAkStup = nazAkStup;
		this.nazOrgJedIzbor = nazOrgJedIzbor;
		this.godinaIzbor = godinaIzbor;
		this.nazPodrucje = nazPodrucje;
		this.nazPolje = nazPolje;
		this.postoRadniOdnos = postoRadniOdnos;
		this.opterecenjeNormaSatNaVU = opterecenjeNormaSatNaVU;
		this.normaSatiUVanjskimUstanovama = normaSatiUVanjskimUstanovama;
	}

	/**
	 * Leaves nazAkStup, nazOrgJedIzbor, godinaIzbor, postoRadniOdnos, opterecenjeNormaSatNaVU and
	 * normaSatiUVanjskimUstanovama null. For such an object, getPostoRadniOdnos reports 100 and
	 * getNastavnikIzborZvanjaZaIzvjestaj returns null.
	 */
	public NastavnikVU(String oznOsoba, String imeOsoba, String prezOsoba, String crosbiURL, String nazZvanje,
			String nazPodrucje, String nazPolje) {

		this.oznOsoba = oznOsoba;
		this.imeOsoba = imeOsoba;
		this.prezOsoba = prezOsoba;
		this.crosbiURL = crosbiURL;
		this.nazZvanje = nazZvanje;
		this.nazPodrucje = nazPodrucje;
		this.nazPolje = nazPolje;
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

	public String getNazZvanje() {
		return nazZvanje;
	}

	public void setNazZvanje(String nazZvanje) {
		this.nazZvanje = nazZvanje;
	}

	public String getNazAkStup() {
		return nazAkStup;
	}

	public void setNazAkStup(String nazAkStup) {
		this.nazAkStup = nazAkStup;
	}

	public String getNazOrgJedIzbor() {
		return nazOrgJedIzbor;
	}

	public void setNazOrgJedIzbor(String nazOrgJedIzbor) {
		this.nazOrgJedIzbor = nazOrgJedIzbor;
	}

	public Integer getGodinaIzbor() {
		return godinaIzbor;
	}

	public void setGodinaIzbor(Integer godinaIzbor) {
		this.godinaIzbor = godinaIzbor;
	}

	/**
	 * The stored text stays raw and conversion happens on each read. A get followed by
	 * setNazPodrucje therefore stores real newlines in place of the backslash-n pairs.
	 */
	public String getNazPodrucje() {
		// doslovni '\\n' pretvara u novi red
		return getNewLineFormatedString(nazPodrucje);
	}

	public void setNazPodrucje(String nazPodrucje) {
		this.nazPodrucje = nazPodrucje;
	}

	public String getNazPolje() {
		// doslovni '\\n' pretvara u novi red
		return getNewLineFormatedString(nazPolje);
	}

	public void setNazPolje(String nazPolje) {
		this.nazPolje = nazPolje;
	}

	/**
	 * Returns 100 when nothing was stored, which is always the case after the short constructor,
	 * and otherwise returns the stored value unchanged.
	 */
	public Double getPostoRadniOdnos() {
		if (postoRadniOdnos != null){
			return postoRadniOdnos;
		} else {
			return 100D;
		}
		
	}

	public void setPostoRadniOdnos(Double postoRadniOdnos) {
		this.postoRadniOdnos = postoRadniOdnos;
	}

	public Double getOpterecenjeNormaSatNaVU() {
		return opterecenjeNormaSatNaVU;
	}

	public void setOpterecenjeNormaSatNaVU(Double opterecenjeNormaSatNaVU) {
		this.opterecenjeNormaSatNaVU = opterecenjeNormaSatNaVU;
	}

	public Double getNormaSatiUVanjskimUstanovama() {
		return normaSatiUVanjskimUstanovama;
	}

	public void setNormaSatiUVanjskimUstanovama(Double normaSatiUVanjskimUstanovama) {
		this.normaSatiUVanjskimUstanovama = normaSatiUVanjskimUstanovama;
	}

	/**
	 * Joins the two name parts with one space, so "A" and "B" give "A B". A null part becomes the
	 * text "null" through concatenation.
	 */
	public String getNastavnikZaIzvjestaj() {
		String nastavnik = imeOsoba + " " + prezOsoba;
		return nastavnik;
	}

	/**
	 * Covers four cases. With nazOrgJedIzbor "X" and godinaIzbor N, the result is "X, N". With
	 * only the year it is "N", and with only the name it is "X". When both are null, rez keeps its
	 * initial null and that null is returned.
	 */
	public String getNastavnikIzborZvanjaZaIzvjestaj() {
		String rez = null;
		if (nazOrgJedIzbor != null && godinaIzbor != null) {
			rez = nazOrgJedIzbor + ", " + godinaIzbor;
		} else if (nazOrgJedIzbor == null && godinaIzbor != null) {
			rez = String.valueOf(godinaIzbor);
		} else if (nazOrgJedIzbor != null && godinaIzbor == null) {
			rez = nazOrgJedIzbor;
		}
		return rez;
	}

	/**
	 * The regex literal "\\\\n" matches a backslash followed by n, so stored text "A\nB"
	 * (backslash, n) becomes A and B on separate lines. The replacement is a plain newline with no
	 * $ or backslash, so replaceAll inserts it literally. Null is passed through rather than
	 * dereferenced.
	 */
	private String getNewLineFormatedString(String s) {
		if (s != null) {
			return s.replaceAll("\\\\n", "\n");
		} else {
			return s;
		}
	}
}
