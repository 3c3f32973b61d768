package bridelix.util.izvjestaj.domain;

/**
 * This class keys its counts by godina instead of the inherited akGodina.
 */
public class StudProgGodinaZaposlenje extends StudProgAkGod {

	private Integer godina;
	private Integer brZavrsili;
	private Integer brNezaposleni;

	public StudProgGodinaZaposlenje(Integer sifStudProg, String nazStudProg, Integer sifVrStudProg, String nazMjesto, Integer godina, Integer brZavrsili, Integer brNezaposleni) {
		// akGodina is always null here, so getAkGodina returns null for every instance. Read
		// getGodina instead.
		super(sifStudProg, nazStudProg, sifVrStudProg, nazMjesto, null);
		this.godina = godina;
		this.brZavrsili = brZavrsili;
		this.brNezaposleni = brNezaposleni;
	}

	/**
	 * @return the godina
	 */
	public Integer getGodina() {
		return godina;
	}

	/**
	 * @param godina the godina to set
	 */
	public void setGodina(Integer godina) {
		this.godina = godina;
	}

	/**
	 * @return the brZavrsili
	 */
	public Integer getBrZavrsili() {
		return brZavrsili;
	}

	/**
	 * @param brZavrsili the brZavrsili to set
	 */
	public void setBrZavrsili(Integer brZavrsili) {
		this.brZavrsili = brZavrsili;
	}

	/**
	 * @return the brNezaposleni
	 */
	public Integer getBrNezaposleni() {
		return brNezaposleni;
	}

	/**
	 * @param brNezaposleni the brNezaposleni to set
	 */
	public void setBrNezaposleni(Integer brNezaposleni) {
		this.brNezaposleni = brNezaposleni;
	}	
}
