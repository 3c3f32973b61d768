/*
 * Holds one project row for an academic year: name, period text, funding source, the institution's
 * role, a currency code and two amounts. Every getter returns the stored value unchanged, so
 * backslash-n sequences in names stay literal, unlike in OrgJedGodinaProjekt.
 */
package bridelix.util.izvjestaj.domain;

public class OrgJedAkGodProjekt {
	
	private String nazProjekt;
	/**
	 * Plain text; nothing here parses the period or checks its order.
	 */
	private String interval;
	private String nazIzvorFinanciranja;
	private String ulogaVU;
	/**
	 * The amounts carry no currency of their own, so they are read together with this code.
	 */
	private Integer sifValuta;
	private Double iznosNamijenjenVU;
	/**
	 * Both amounts are Double, meaning binary floating point with possible rounding, and nothing
	 * checks that iznosNamijenjenVU stays within this total.
	 */
	private Double ukupanIznosProjekta;
	
	/**
	 * The two Double parameters are adjacent, so passing them in the wrong order swaps the
	 * institution's share and the project total without any error.
	 */
	public OrgJedAkGodProjekt(String nazProjekt, 
			String interval,
			String nazIzvorFinanciranja,
			String ulogaVU,
			Integer sifValuta,
			Double iznosNamijenjenVU,
			Double ukupanIznosProjekta
			) {
		
		super();
		
		this.nazProjekt = nazProjekt;
		this.interval = interval;
		this.nazIzvorFinanciranja = nazIzvorFinanciranja;
		this.ulogaVU = ulogaVU;
		this.sifValuta = sifValuta;
		this.iznosNamijenjenVU = iznosNamijenjenVU;
		this.ukupanIznosProjekta = ukupanIznosProjekta;
	}
	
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

	public String getNazIzvorFinanciranja() {
		return nazIzvorFinanciranja;
	}

	public void setNazIzvorFinanciranja(String nazIzvorFinanciranja) {
		this.nazIzvorFinanciranja = nazIzvorFinanciranja;
	}

	public String getUlogaVU() {
		return ulogaVU;
	}

	public void setUlogaVU(String ulogaVU) {
		this.ulogaVU = ulogaVU;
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

	public Integer getSifValuta() {
		return sifValuta;
	}

	public void setSifValuta(Integer sifValuta) {
		this.sifValuta = sifValuta;
	}
	
}
