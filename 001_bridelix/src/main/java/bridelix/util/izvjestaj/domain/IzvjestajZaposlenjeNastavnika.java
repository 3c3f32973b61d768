/*
 * Holds one row of a teacher employment report. Its twelve values are all passed to a single
 * constructor and read back through accessors. Two accessors do more than return a field:
 * getPostoRadniOdnos substitutes a default for a missing percentage, and getVUZaIzvjestaj joins
 * nazVU and sifVU into one display label.
 */
package bridelix.util.izvjestaj.domain;

public class IzvjestajZaposlenjeNastavnika {
	private String oznOsoba;
	private Integer sifVU;
	private String nazVU;
	private Integer sifZvanje;
	private String nazZvanje;
	private String nazVrZvanje;
	private Integer godinaIzbor;
	private Integer sifRadniOdnos;
	private String nazRadniOdnos;
	/**
	 * May be stored as null, either from the constructor or the setter. Callers reading through
	 * getPostoRadniOdnos never see that null.
	 */
	private Double postoRadniOdnos;
	private Double normaSatiNaVU;
	private Double normaSatiUVanjskimUstanovama;

	public IzvjestajZaposlenjeNastavnika(String oznOsoba, Integer sifVU,
			String nazVU, Integer sifZvanje, String nazZvanje,
			String nazVrZvanje, Integer godinaIzbor, Integer sifRadniOdnos,
			String nazRadniOdnos, Double postoRadniOdnos,
			Double normaSatiNaVU, Double normaSatiUVanjskimUstanovama) {

		this.oznOsoba = oznOsoba;
		this.sifVU = sifVU;
		this.nazVU = nazVU;
		this.sifZvanje = sifZvanje;
		this.nazZvanje = nazZvanje;
		this.nazVrZvanje = nazVrZvanje;
		this.godinaIzbor = godinaIzbor;
		this.sifRadniOdnos = sifRadniOdnos;
		this.nazRadniOdnos = nazRadniOdnos;
		this.postoRadniOdnos = postoRadniOdnos;
		this.normaSatiNaVU = normaSatiNaVU;
		this.normaSatiUVanjskimUstanovama = normaSatiUVanjskimUstanovama;
	}

	public String getOznOsoba() {
		return oznOsoba;
	}

	public void setOznOsoba(String oznOsoba) {
		this.oznOsoba = oznOsoba;
	}

	public Integer getSifVU() {
		return sifVU;
	}

	public void setSifVU(Integer sifVU) {
		this.sifVU = sifVU;
	}

	public String getNazVU() {
		return nazVU;
	}

	public void setNazVU(String nazVU) {
		this.nazVU = nazVU;
	}

	public Integer getSifZvanje() {
		return sifZvanje;
	}

	public void setSifZvanje(Integer sifZvanje) {
		this.sifZvanje = sifZvanje;
	}

	public String getNazZvanje() {
		return nazZvanje;
	}

	public void setNazZvanje(String nazZvanje) {
		this.nazZvanje = nazZvanje;
	}

	public String getNazVrZvanje() {
		return nazVrZvanje;
	}

	public void setNazVrZvanje(String nazVrZvanje) {
		this.nazVrZvanje = nazVrZvanje;
	}

	public Integer getGodinaIzbor() {
		return godinaIzbor;
	}

	public void setGodinaIzbor(Integer godinaIzbor) {
		this.godinaIzbor = godinaIzbor;
	}

	public Integer getSifRadniOdnos() {
		return sifRadniOdnos;
	}

	public void setSifRadniOdnos(Integer sifRadniOdnos) {
		this.sifRadniOdnos = sifRadniOdnos;
	}

	public String getNazRadniOdnos() {
		return nazRadniOdnos;
	}

	public void setNazRadniOdnos(String nazRadniOdnos) {
		this.nazRadniOdnos = nazRadniOdnos;
	}

	/**
	 * A null value is reported as 100. For example, a row built with null here returns 100.0,
	 * while a stored 62.5 is returned unchanged. Code that must tell a missing value from an
	 * explicit 100 cannot do so through this getter.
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

	public Double getNormaSatiNaVU() {
		return normaSatiNaVU;
	}

	public void setNormaSatiNaVU(Double normaSatiNaVU) {
		this.normaSatiNaVU = normaSatiNaVU;
	}

	public Double getNormaSatiUVanjskimUstanovama() {
		return normaSatiUVanjskimUstanovama;
	}

	public void setNormaSatiUVanjskimUstanovama(
			Double normaSatiUVanjskimUstanovama) {
		this.normaSatiUVanjskimUstanovama = normaSatiUVanjskimUstanovama;
	}
	
	/**
	 * Puts the code in parentheses after the name, so nazVU "X" with sifVU 7 gives "X (7)". A null
	 * part is printed as the text "null" by string concatenation rather than being left out.
	 */
	public String getVUZaIzvjestaj() {
		return nazVU+" ("+sifVU+")";
	}
}
