/*
 * Holds four values for one item: a name, an integer sifValuta, a Double nabavnaVrijednost and a
 * year. All four are set by the constructor and replaceable through setters, and nothing is
 * checked or derived.
 */
package bridelix.util.izvjestaj.domain;

public class KapitalnaOprema {

	private String nazOprema;
	private Integer sifValuta;
	/**
	 * A bare number with no currency applied. Its meaning depends on reading sifValuta alongside
	 * it, since nothing here converts or checks the pair.
	 */
	private Double nabavnaVrijednost;
	private Integer godinaNabave;

	public KapitalnaOprema(String nazOprema, Integer sifValuta, Double nabavnaVrijednost, Integer godinaNabave) {
		this.nazOprema = nazOprema;
		this.sifValuta = sifValuta;
		this.nabavnaVrijednost = nabavnaVrijednost;
		this.godinaNabave = godinaNabave;
	}

	public String getNazOprema() {
		return nazOprema;
	}

	public void setNazOprema(String nazOprema) {
		this.nazOprema = nazOprema;
	}

	public Double getNabavnaVrijednost() {
		return nabavnaVrijednost;
	}

	public void setNabavnaVrijednost(Double nabavnaVrijednost) {
		this.nabavnaVrijednost = nabavnaVrijednost;
	}

	public Integer getGodinaNabave() {
		return godinaNabave;
	}

	public void setGodinaNabave(Integer godinaNabave) {
		this.godinaNabave = godinaNabave;
	}

	public Integer getSifValuta() {
		return sifValuta;
	}

	public void setSifValuta(Integer sifValuta) {
		this.sifValuta = sifValuta;
	}
}
