/*
 * Holds one conference row for an academic year: the conference name, the organising institution
 * and two head counts, all stored as given and returned unchanged.
 */
package bridelix.util.izvjestaj.domain;

public class OrgJedAkGodKonferencija {
	
	private String nazKonferencija; // Nazivi konferencija u kojima je VU sudjelovao u zadanoj god.
	private String organizator; // Iz kojih su instutucija organizatori konferencija u kojima je VU sudjelovao u zadanoj god.
	/**
	 * An Integer, so null is allowed; the year's format is whatever the caller supplies.
	 */
	private Integer akGodina; // Akademske godine
	private Integer brojOsobaUOrganizaciji;
	/**
	 * Kept separate from brojOsobaUOrganizaciji; no sum or overlap check is made.
	 */
	private Integer brojOsobaSudionika;
	
	/**
	 * The two String and the three Integer parameters must follow this order, because a swap
	 * compiles without error.
	 */
	public OrgJedAkGodKonferencija(String nazKonferencija, String organizator, 
			Integer akGodina, Integer brojOsobaUOrganizaciji, Integer brojOsobaSudionika) {
		
		super();
		
		this.nazKonferencija = nazKonferencija;
		this.organizator = organizator;
		this.akGodina = akGodina;
		this.brojOsobaUOrganizaciji = brojOsobaUOrganizaciji;
		this.brojOsobaSudionika = brojOsobaSudionika;
		
	}

	public String getNazKonferencija() {
		return nazKonferencija;
	}

	public void setNazKonferencija(String nazKonferencija) {
		this.nazKonferencija = nazKonferencija;
	}

	public String getOrganizator() {
		return organizator;
	}

	public void setOrganizator(String organizator) {
		this.organizator = organizator;
	}

	public Integer getAkGodina() {
		return akGodina;
	}

	public void setAkGodina(Integer akGodina) {
		this.akGodina = akGodina;
	}

	public Integer getBrojOsobaUOrganizaciji() {
		return brojOsobaUOrganizaciji;
	}

	public void setBrojOsobaUOrganizaciji(Integer brojOsobaUOrganizaciji) {
		this.brojOsobaUOrganizaciji = brojOsobaUOrganizaciji;
	}

	public Integer getBrojOsobaSudionika() {
		return brojOsobaSudionika;
	}

	public void setBrojOsobaSudionika(Integer brojOsobaSudionika) {
		this.brojOsobaSudionika = brojOsobaSudionika;
	}
	
}
