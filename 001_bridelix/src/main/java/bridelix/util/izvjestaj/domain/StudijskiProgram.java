/*
 * A mutable holder for one study programme. Four constructors set different subsets of the scalar
 * fields, and the three lists are filled only through setters. Callers must expect null from most
 * getters, except getTip, which turns null into an empty string, and
 * getObjavljeniUvjetiIzvodjenja, which turns null into false.
 */
package bridelix.util.izvjestaj.domain;

import java.util.List;

public class StudijskiProgram {

	private Integer sifra;

	/**
	 * No constructor sets nositelj, izvodjac or polje, so they stay null until their setters run.
	 * The setters store the caller's list reference without copying it.
	 */
	private List<OrganizacijskaJedinica> nositelj;

	private List<OrganizacijskaJedinica> izvodjac;

	private StrucniNaziv strucniNaziv;

	private String naziv;

	private String vrsta;

	private List<Polje> polje;
	private String tip;

	private String ECTS;

	private String trajanje;
	
	private Boolean objavljeniUvjetiIzvodjenja;

	/**
	 * Leaves every field null, so every value must be filled through setters before use.
	 */
	public StudijskiProgram() {
	}
	
	/**
	 * Leaves ECTS, trajanje and objavljeniUvjetiIzvodjenja null.
	 */
	public StudijskiProgram(Integer sifra, StrucniNaziv strucniNaziv, String naziv, String vrsta, String tip) {
		this.sifra = sifra;
		this.strucniNaziv = strucniNaziv;
		this.naziv = naziv;
		this.vrsta = vrsta;
		this.tip = tip;
	}
	
	public StudijskiProgram(Integer sifra, StrucniNaziv strucniNaziv, String naziv, String vrsta, String tip,
			Boolean objavljeniUvjetiIzvodjenja) {
		this.sifra = sifra;
		this.strucniNaziv = strucniNaziv;
		this.naziv = naziv;
		this.vrsta = vrsta;
		this.tip = tip;
		this.objavljeniUvjetiIzvodjenja = objavljeniUvjetiIzvodjenja;
	}

	/**
	 * Same as the five-argument form plus ECTS and trajanje; objavljeniUvjetiIzvodjenja stays
	 * null.
	 */
	public StudijskiProgram(Integer sifra, StrucniNaziv strucniNaziv, String naziv, String vrsta, String tip, String ECTS, String trajanje) {
		this.sifra = sifra;
		this.strucniNaziv = strucniNaziv;
		this.naziv = naziv;
		this.vrsta = vrsta;
		this.tip = tip;
		this.ECTS = ECTS;
		this.trajanje = trajanje;
	}
	
	public StudijskiProgram(Integer sifra, StrucniNaziv strucniNaziv, String naziv, String vrsta, String tip, String ECTS, String trajanje,
			Boolean objavljeniUvjetiIzvodjenja) {
		this.sifra = sifra;
		this.strucniNaziv = strucniNaziv;
		this.naziv = naziv;
		this.vrsta = vrsta;
		this.tip = tip;
		this.ECTS = ECTS;
		this.trajanje = trajanje;
		this.objavljeniUvjetiIzvodjenja = objavljeniUvjetiIzvodjenja;
	}

	public List<OrganizacijskaJedinica> getIzvodjac() {
		return izvodjac;
	}

	public boolean getObjavljeniUvjetiIzvodjenja() {
		// This reads the Boolean field. The no-argument constructor and the constructors without
		// objavljeniUvjetiIzvodjenja leave it null. Calling this getter before a value is set
		// returns false.
		return Boolean.TRUE.equals(objavljeniUvjetiIzvodjenja);
	}
	
	public void setObjavljeniUvjetiIzvodjenja(boolean objavljeniUvjetiIzvodjenja) {
		// Always stores a non-null Boolean, so after this call the getter reflects the given value
		// and the field cannot return to null through this class.
		this.objavljeniUvjetiIzvodjenja = new Boolean(objavljeniUvjetiIzvodjenja);
	}	

	public void setIzvodjac(List<OrganizacijskaJedinica> izvodjac) {
		this.izvodjac = izvodjac;
	}

	public void setPolje(List<Polje> polje) {
		this.polje = polje;
	}

	public List<OrganizacijskaJedinica> getNositelj() {
		return nositelj;
	}

	public void setNositelj(List<OrganizacijskaJedinica> nositelj) {
		this.nositelj = nositelj;
	}

	public String getNaziv() {
		return naziv;
	}

	public List<Polje> getPolje() {
		return polje;
	}

	public Integer getSifra() {
		return sifra;
	}

	public StrucniNaziv getStrucniNaziv() {
		return strucniNaziv;
	}

	/**
	 * Only this string getter replaces null, with an empty string; getNaziv, getVrsta, getECTS and
	 * getTrajanje return null as stored.
	 */
	public String getTip() {
		if (this.tip == null) {
			return "";
		}
		return tip;
	}

	public String getVrsta() {
		return vrsta;
	}

	public String getECTS() {
		return ECTS;
	}

	public String getTrajanje() {
		return trajanje;
	}
	public void setSifra(Integer sifra) {
		this.sifra = sifra;
	}

	public void setNaziv(String naziv) {
		this.naziv = naziv;
	}

	public void setVrsta(String vrsta) {
		this.vrsta = vrsta;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}

	public void setTrajanje(String trajanje) {
		this.trajanje = trajanje;
	}

	public void setECTS(String ECTS) {
		this.ECTS = ECTS;
	}	
}
