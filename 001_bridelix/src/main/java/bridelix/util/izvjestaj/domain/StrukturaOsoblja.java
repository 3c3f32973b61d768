/*
 * Holds one row made of an Integer order value, a String label and three pairs, each an Integer
 * count with a Double average. The constructor sets all eight fields, which are then reachable
 * through getter and setter pairs. There is no validation and no value computed from another.
 */
package bridelix.util.izvjestaj.domain;

public class StrukturaOsoblja {

	/**
	 * Only stored and returned; this class does not sort or compare anything by it.
	 */
	private Integer redoslijed;
	private String vrstaOsoblja;
	private Integer brPuniOdnos;
	/**
	 * Each average is a Double stored independently of its count, so nothing here recomputes it or
	 * keeps the two consistent. For example, a count of 0 with a non-null average is accepted as
	 * is.
	 */
	private Double prosjekStarostPuniOdnos;
	private Integer brKomulativniOdnos;
	private Double prosjekStarostKumulativniOdnos;
	private Integer brVanjskiSuradnici;
	private Double prosjekStarostVanjskiSuradnici;

	/**
	 * Parameters alternate count then average for each of the three pairs. Because the types
	 * differ, swapping the two values within a pair fails to compile, but swapping whole pairs
	 * with each other compiles silently.
	 */
	public StrukturaOsoblja(Integer redoslijed, String vrstaOsoblja, Integer brPuniOdnos,
			Double prosjekStarostPuniOdnos, Integer brKomulativniOdnos, Double prosjekStarostKumulativniOdnos,
			Integer brVanjskiSuradnici, Double prosjekStarostVanjskiSuradnici) {
		this.redoslijed = redoslijed;
		this.vrstaOsoblja = vrstaOsoblja;
		this.brPuniOdnos = brPuniOdnos;
		this.prosjekStarostPuniOdnos = prosjekStarostPuniOdnos;
		this.brKomulativniOdnos = brKomulativniOdnos;
		this.prosjekStarostKumulativniOdnos = prosjekStarostKumulativniOdnos;
		this.brVanjskiSuradnici = brVanjskiSuradnici;
		this.prosjekStarostVanjskiSuradnici = prosjekStarostVanjskiSuradnici;
	}

	public String getVrstaOsoblja() {
		return vrstaOsoblja;
	}

	public void setVrstaOsoblja(String vrstaOsoblja) {
		this.vrstaOsoblja = vrstaOsoblja;
	}

	public Integer getBrPuniOdnos() {
		return brPuniOdnos;
	}

	public void setBrPuniOdnos(Integer brPuniOdnos) {
		this.brPuniOdnos = brPuniOdnos;
	}

	public Double getProsjekStarostPuniOdnos() {
		return prosjekStarostPuniOdnos;
	}

	public void setProsjekStarostPuniOdnos(Double prosjekStarostPuniOdnos) {
		this.prosjekStarostPuniOdnos = prosjekStarostPuniOdnos;
	}

	public Integer getBrKomulativniOdnos() {
		return brKomulativniOdnos;
	}

	public void setBrKomulativniOdnos(Integer brKomulativniOdnos) {
		this.brKomulativniOdnos = brKomulativniOdnos;
	}

	public Double getProsjekStarostKumulativniOdnos() {
		return prosjekStarostKumulativniOdnos;
	}

	public void setProsjekStarostKumulativniOdnos(Double prosjekStarostKumulativniOdnos) {
		this.prosjekStarostKumulativniOdnos = prosjekStarostKumulativniOdnos;
	}

	public Integer getBrVanjskiSuradnici() {
		return brVanjskiSuradnici;
	}

	public void setBrVanjskiSuradnici(Integer brVanjskiSuradnici) {
		this.brVanjskiSuradnici = brVanjskiSuradnici;
	}

	public Double getProsjekStarostVanjskiSuradnici() {
		return prosjekStarostVanjskiSuradnici;
	}

	public void setProsjekStarostVanjskiSuradnici(Double prosjekStarostVanjskiSuradnici) {
		this.prosjekStarostVanjskiSuradnici = prosjekStarostVanjskiSuradnici;
	}

	public Integer getRedoslijed() {
		return redoslijed;
	}

	public void setRedoslijed(Integer redoslijed) {
		this.redoslijed = redoslijed;
	}

}
