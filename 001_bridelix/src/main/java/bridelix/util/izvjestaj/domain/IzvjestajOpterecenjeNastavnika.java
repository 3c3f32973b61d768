/*
 * Carries one person's workload row for a report, together with the list of
 * IzvjestajZaposlenjeNastavnika rows that belong to it, all set through the constructor. Beyond
 * plain getters and setters it builds display labels. getMatVUZaIzvjestaj formats sifMatVU and
 * nazMatVU with "-" placeholders, and getGenIMatVUZaIzvjestaj may put nazMatGenOrgJed in front of
 * that label. getNazPodrucje and getNazPolje turn escaped line breaks into real ones on each read.
 */
package bridelix.util.izvjestaj.domain;

import java.util.List;

public class IzvjestajOpterecenjeNastavnika {
	private String oznOsoba;
	private String imeOsoba;
	private String prezOsoba;
	private String crosbiURL;
	private String nazAkStup;
	private String nazPodrucje;
	private String nazPolje;
	private Integer sifMatVU;
	private String nazMatVU;
	private Integer sifMatGenOrgJed;
	private String nazMatGenOrgJed;
	/**
	 * The three hour figures are stored as given, and getNormaSatiNaSvimVU returns the stored
	 * value rather than a sum of the other two.
	 */
	private Double normaSatiNaMatVU;
	private Double normaSatiNaDrugimVU;
	private Double normaSatiNaSvimVU;

	/**
	 * The constructor and the setter store the caller's list reference without copying it, so
	 * later changes to that list show up here.
	 */
	private List<IzvjestajZaposlenjeNastavnika> izvjestajZaposlenjeNastavnikaList;

	public IzvjestajOpterecenjeNastavnika(String oznOsoba, String imeOsoba, String prezOsoba, String crosbiURL, String nazAkStup, String nazPodrucje, String nazPolje, Integer sifMatVU, String nazMatVU, Integer sifMatGenOrgJed, String nazMatGenOrgJed, Double normaSatiNaMatVU, Double normaSatiNaDrugimVU, Double normaSatiNaSvimVU, List<IzvjestajZaposlenjeNastavnika> izvjestajZaposlenjeNastavnikaList) {
		this.oznOsoba = oznOsoba;
		this.imeOsoba = imeOsoba;
		this.prezOsoba = prezOsoba;
		this.crosbiURL = crosbiURL;
		this.nazAkStup = nazAkStup;
		this.nazPodrucje = nazPodrucje;
		this.nazPolje = nazPolje;
		this.sifMatVU = sifMatVU;
		this.nazMatVU = nazMatVU;
		this.sifMatGenOrgJed = sifMatGenOrgJed;
		this.nazMatGenOrgJed = nazMatGenOrgJed;
		this.normaSatiNaMatVU = normaSatiNaMatVU;
		this.normaSatiNaDrugimVU = normaSatiNaDrugimVU;
		this.normaSatiNaSvimVU = normaSatiNaSvimVU;
		this.izvjestajZaposlenjeNastavnikaList = izvjestajZaposlenjeNastavnikaList;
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

	public Double getNormaSatiNaMatVU() {
		return normaSatiNaMatVU;
	}

	public void setNormaSatiNaMatVU(Double normaSatiNaMatVU) {
		this.normaSatiNaMatVU = normaSatiNaMatVU;
	}

	public Double getNormaSatiNaDrugimVU() {
		return normaSatiNaDrugimVU;
	}

	public void setNormaSatiNaDrugimVU(Double normaSatiNaDrugimVU) {
		this.normaSatiNaDrugimVU = normaSatiNaDrugimVU;
	}

	public Double getNormaSatiNaSvimVU() {
		return normaSatiNaSvimVU;
	}

	public void setNormaSatiNaSvimVU(Double normaSatiNaSvimVU) {
		this.normaSatiNaSvimVU = normaSatiNaSvimVU;
	}

	public List<IzvjestajZaposlenjeNastavnika> getIzvjestajZaposlenjeNastavnikaList() {
		return izvjestajZaposlenjeNastavnikaList;
	}

	public void setIzvjestajZaposlenjeNastavnikaList(List<IzvjestajZaposlenjeNastavnika> izvjestajZaposlenjeNastavnikaList) {
		this.izvjestajZaposlenjeNastavnikaList = izvjestajZaposlenjeNastavnikaList;
	}

	/**
	 * Missing name parts print as "null" through concatenation. "X" and "Y" give "X Y", and with
	 * oznOsoba "7" the next method gives "X Y (7)".
	 */
	public String getNastavnikZaIzvjestaj() {
		return imeOsoba + " " + prezOsoba;
	}

	public String getNastavnikIOznakaZaIzvjestaj() {
		return imeOsoba + " " + prezOsoba + " (" + oznOsoba + ")";
	}

	public Integer getSifMatVU() {
		return sifMatVU;
	}

	public void setSifMatVU(Integer sifMatVU) {
		this.sifMatVU = sifMatVU;
	}

	public String getNazMatVU() {
		return nazMatVU;
	}

	public void setNazMatVU(String nazMatVU) {
		this.nazMatVU = nazMatVU;
	}

	public Integer getSifMatGenOrgJed() {
		return sifMatGenOrgJed;
	}

	public void setSifMatGenOrgJed(Integer sifMatGenOrgJed) {
		this.sifMatGenOrgJed = sifMatGenOrgJed;
	}

	public String getNazMatGenOrgJed() {
		return nazMatGenOrgJed;
	}

	public void setNazMatGenOrgJed(String nazMatGenOrgJed) {
		this.nazMatGenOrgJed = nazMatGenOrgJed;
	}

	/**
	 * Falls back to dashes for missing parts. sifMatVU 12 with nazMatVU "M" gives "M (12)", and
	 * with a null name it gives "- (12)". A null sifMatVU gives "- (-)" whatever the name is.
	 */
	public String getMatVUZaIzvjestaj() {
		if (sifMatVU!=null) {
			if (nazMatVU!=null) return nazMatVU + " (" + sifMatVU + ")";
			else return"- (" + sifMatVU + ")";
		}
		else {
			return "- (-)";
		}
	}

	public String getGenIMatVUZaIzvjestaj() {
	    String naziv;

	    // The prefix is added only when sifMatGenOrgJed is set and not 1, and nazMatGenOrgJed is
	    // non-empty. With code 5, name "G", sifMatVU 12 and nazMatVU "M" the result is "G, M
	    // (12)"; with code 1 it is just "M (12)". equals(1) autoboxes to Integer, so the
	    // comparison is by value.
	    if (sifMatGenOrgJed!=null && !sifMatGenOrgJed.equals(1) && nazMatGenOrgJed!=null && !nazMatGenOrgJed.equals("")) {
            naziv = nazMatGenOrgJed + ", " + getMatVUZaIzvjestaj();
        } else {
            naziv = getMatVUZaIzvjestaj();
        }

	    return naziv;
    }

	/**
	 * The regex \\n matches a literal backslash followed by n. The replacement has no $ or
	 * backslash, so a real newline is inserted, and null is returned unchanged.
	 */
	private String getNewLineFormatedString(String s) {
		if (s!=null) return s.replaceAll("\\\\n", "\n"); // replace escaped "\n" sequences with real line breaks
		else return s;
	}
}
