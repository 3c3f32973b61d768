package bridelix.util.izvjestaj.domain;

/**
 * Base report row keyed by study programme and academic year. Every field is a boxed type and may
 * be null. StudProgGodinaZaposlenje always passes null for akGodina.
 */
public class StudProgAkGod {

	private Integer sifStudProg;
	private String nazStudProg;
	//vize sifra od studprogvrsta
	private Integer sifVrStudProg;
	//npr. Zagreb, Pula itd.
	private String nazMjesto;
	private Integer akGodina;

	/**
	 * Arguments are stored as given, without checks. sifStudProg, sifVrStudProg and akGodina are
	 * all Integer, so swapping them compiles without error.
	 */
	public StudProgAkGod(Integer sifStudProg, String nazStudProg, Integer sifVrStudProg, String nazMjesto, Integer akGodina) {
		this.sifStudProg = sifStudProg;
		this.nazStudProg = nazStudProg;
		this.sifVrStudProg = sifVrStudProg;
		this.nazMjesto = nazMjesto;
		this.akGodina = akGodina;
	}

	/**
	 * @return the sifStudProg
	 */
	public Integer getSifStudProg() {
		return sifStudProg;
	}

	/**
	 * @param sifStudProg the sifStudProg to set
	 */
	public void setSifStudProg(Integer sifStudProg) {
		this.sifStudProg = sifStudProg;
	}

	/**
	 * @return the nazStudProg
	 */
	public String getNazStudProg() {
		return nazStudProg;
	}

	/**
	 * @param nazStudProg the nazStudProg to set
	 */
	public void setNazStudProg(String nazStudProg) {
		this.nazStudProg = nazStudProg;
	}

	/**
	 * @return the akGodina
	 */
	public Integer getAkGodina() {
		return akGodina;
	}

	/**
	 * @param akGodina the akGodina to set
	 */
	public void setAkGodina(Integer akGodina) {
		this.akGodina = akGodina;
	}

	/**
	 * @return the sifVrStudProg
	 */
	public Integer getSifVrStudProg() {
		return sifVrStudProg;
	}

	/**
	 * @param sifVrStudProg the sifVrStudProg to set
	 */
	public void setSifVrStudProg(Integer sifVrStudProg) {
		this.sifVrStudProg = sifVrStudProg;
	}

	/**
	 * @return the nazMjesto
	 */
	public String getNazMjesto() {
		return nazMjesto;
	}

	/**
	 * @param nazMjesto the nazMjesto to set
	 */
	public void setNazMjesto(String nazMjesto) {
		this.nazMjesto = nazMjesto;
	}
}
