/*
 * Holds one project row for a year: name, period text, project type, funding kind, funder, funding
 * line, the institution's role, currency code and two amounts. The getters for project type,
 * funding kind, funder and funding line pass through getNewLineFormatedString, which expands
 * literal backslash-n pairs into real line breaks. Every other getter returns its field unchanged,
 * and every setter stores raw text, so the fields keep the escaped form.
 */
package bridelix.util.izvjestaj.domain;

public class OrgJedGodinaProjekt {
	
	private String nazProjekt; // Nazivi projekata na kojima je veleuciliste sudjelovalo u zadanoj godini
	/**
	 * Stored as a String; nothing here parses it or checks that it is numeric.
	 */
	private String interval; // cjelobrojni period u kojem je projekt trajao u broju
	private String nazVrProjekt; // Naziv vrste projekta
	private String nazVrFinanciranja; // Vrsta financiranja projekta
	private String nazFinancijer; // Financijer projekta
	private String nazLinijaFinanciranja; // Naziv linije financiranja u okviru pojedinog projekta
	private String nazUlogaVU; // Uloga veleucilista na pojedinom projektu
	/**
	 * The two amounts below carry no currency themselves and take their meaning from this code.
	 */
	private Integer sifValuta;
	private Double iznosNamijenjenVU; // Iznos novca koji je VU za izvrsenje svojih zadataka u okviru projekta
	/**
	 * Nothing checks that iznosNamijenjenVU is no greater than this total.
	 */
	private Double ukupanIznosProjekta; // Ukupno kolika svota je projektu dodijeljena
	
	/**
	 * Six adjacent String parameters and two adjacent Double parameters mean a wrong order
	 * compiles silently.
	 */
	public OrgJedGodinaProjekt(String nazProjekt, String interval, 
			String nazVrProjekt, String nazVrFinanciranja, String nazFinancijer, String nazLinijaFinanciranja,
			String nazUlogaVU, Integer sifValuta, Double iznosNamijenjenVU, Double ukupanIznosProjekta) {
		
		super();
		
		this.nazProjekt = nazProjekt;
		this.interval = interval;
		this.nazVrProjekt = nazVrProjekt;
		this.nazVrFinanciranja = nazVrFinanciranja;
		this.nazFinancijer = nazFinancijer;
		this.nazLinijaFinanciranja = nazLinijaFinanciranja;
		this.nazUlogaVU = nazUlogaVU;
		this.sifValuta = sifValuta;
		this.iznosNamijenjenVU = iznosNamijenjenVU;
		this.ukupanIznosProjekta = ukupanIznosProjekta;
		
	}
	
	/**
	 * Returned raw, without the newline expansion used for the type and funding names.
	 */
	public String getNazProjekt() {
		return nazProjekt;
	}
	
	public void setNazProjekt(String nazProjekt) {
		this.nazProjekt = nazProjekt;
	}

	public String getInterval() {
		return interval;
	}

	public void setInterval(String interval) {
		this.interval = interval;
	}
	
	public String getNazVrProjekt() {
		// Expansion happens on each read while the field keeps the escape pairs, so repeated calls
		// give the same result.
		return getNewLineFormatedString(this.nazVrProjekt);
	}

	public void setNazVrProjekt(String nazVrProjekt) {
		this.nazVrProjekt = nazVrProjekt;
	}

	public String getNazVrFinanciranja() {
		return getNewLineFormatedString(this.nazVrFinanciranja);
	}
		
	public void setNazVrFinanciranja(String nazVrFinanciranja) {
		this.nazVrFinanciranja = nazVrFinanciranja;
	}

	public String getNazFinancijer() {
		return getNewLineFormatedString(this.nazFinancijer);
	}
	
	public void setNazFinancijer(String nazFinancijer) {
		this.nazFinancijer = nazFinancijer;
	}

	public String getNazLinijaFinanciranja() {
		return getNewLineFormatedString(this.nazLinijaFinanciranja);
	}
		
	public void setNazLinijaFinanciranja(String nazLinijaFinanciranja) {
		this.nazLinijaFinanciranja = nazLinijaFinanciranja;
	}

	/**
	 * Returned raw, unlike the four names above, so a backslash-n pair here appears literally.
	 */
	public String getNazUlogaVU() {
		return nazUlogaVU;
	}

	public void setNazUlogaVU(String nazUlogaVU) {
		this.nazUlogaVU = nazUlogaVU;
	}

	public Integer getSifValuta() {
		return sifValuta;
	}

	public void setSifValuta(Integer sifValuta) {
		this.sifValuta = sifValuta;
	}

	public Double getIznosNamijenjenVU() {
		return iznosNamijenjenVU;
	}

	public void setIznosNamijenjenVU(Double iznosNamijenjenVU) {
		this.iznosNamijenjenVU = iznosNamijenjenVU;
	}

	public Double getUkupanIznosProjekta() {
		return ukupanIznosProjekta;
	}

	public void setUkupanIznosProjekta(Double ukupanIznosProjekta) {
		this.ukupanIznosProjekta = ukupanIznosProjekta;
	}

	/**
	 * The regex "\\\\n" matches a backslash followed by n, and each match becomes a newline: the
	 * text A\nB (literal backslash) becomes A, a line break, then B. Null is returned unchanged
	 * instead of throwing.
	 */
	private String getNewLineFormatedString(String str) {
		if(str != null) {
			return str.replaceAll("\\\\n", "\n");
		} else return str;
	}
	
}
