/*
 * Plain mutable holder for one row of five values, two Strings followed by three Integers, filled
 * by the constructor and exposed through getter and setter pairs with no validation or computed
 * members.
 */
package bridelix.util.izvjestaj.domain;

public class Prostor {
	
	private String oznKategorija;
	private String nazVrProstor;
	/**
	 * The three Integer fields are boxed, so any of them can be null and must be checked before
	 * arithmetic or unboxing.
	 */
	private Integer brojProstorija;
	private Integer brojRacunala;
	private Integer povrsina;
	
	/**
	 * Arguments are assigned by position, so the three Integer parameters must be passed in
	 * exactly the order shown.
	 */
	public Prostor(String oznKategorija, String nazVrProstor, Integer brojProstorija, Integer brojRacunala,
			Integer povrsina) {
		this.oznKategorija = oznKategorija;
		this.nazVrProstor = nazVrProstor;
		this.brojProstorija = brojProstorija;
		this.brojRacunala = brojRacunala;
		this.povrsina = povrsina;
	}
	public String getOznKategorija() {
		return oznKategorija;
	}
	public void setOznKategorija(String oznKategorija) {
		this.oznKategorija = oznKategorija;
	}
	public String getNazVrProstor() {
		return nazVrProstor;
	}
	public void setNazVrProstor(String nazVrProstor) {
		this.nazVrProstor = nazVrProstor;
	}
	public Integer getBrojProstorija() {
		return brojProstorija;                        
	}
	public void setBrojProstorija(Integer brojProstorija) {
		this.brojProstorija = brojProstorija;
	}
	public Integer getBrojRacunala() {
		return brojRacunala;
	}
	public void setBrojRacunala(Integer brojRacunala) {
		this.brojRacunala = brojRacunala;
	}
	public Integer getPovrsina() {
		return povrsina;
	}
	public void setPovrsina(Integer povrsina) {
		this.povrsina = povrsina;
	}

}
