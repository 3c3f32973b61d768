package bridelix.util.izvjestaj.domain;

/**
 * Report row that pairs a study programme with a predmet. It does not extend StudProgAkGod, so it
 * repeats the programme fields and has no academic year.
 */
public class StudProgPred {

	private Integer sifStudProg;
	private String nazStudProg;
	//vize sifra od studprogvrsta
	private Integer sifVrStudProg;
	//npr. Zagreb, Pula itd.
	private String nazMjesto;
	private Integer sifPred;
	private String nazPred;

	public StudProgPred(Integer sifStudProg, String nazStudProg, Integer sifVrStudProg, String nazMjesto, Integer sifPred, String nazPred) {
		this.sifStudProg = sifStudProg;
		this.nazStudProg = nazStudProg;
		this.sifPred = sifPred;
		this.nazPred = nazPred;
		this.sifVrStudProg = sifVrStudProg;
		this.nazMjesto = nazMjesto;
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
	 * @return the sifPred
	 */
	public Integer getSifPred() {
		return sifPred;
	}

	/**
	 * @param sifPred the sifPred to set
	 */
	public void setSifPred(Integer sifPred) {
		this.sifPred = sifPred;
	}

	/**
	 * @return the nazPred
	 */
	public String getNazPred() {
		return nazPred;
	}

	/**
	 * @param nazPred the nazPred to set
	 */
	public void setNazPred(String nazPred) {
		this.nazPred = nazPred;
	}

	/**
	 * Vraca string koji je naziv StudProg-a i sifra StudProg-a, koja je u
	 * zagradi
	 */
	public String getStudProgZaIzvjestaj() {
		// Java string concatenation prints a null field as "null". With nazStudProg "X" and
		// sifStudProg 12 the result is "X (12)"; with a missing code it is "X (null)".
		return nazStudProg + " (" + sifStudProg + ")";
	}

	/**
	 * Vraca string koji je naziv predmeta i sifra predmeta, koja je u zagradi
	 */
	public String getPredZaIzvjestaj() {
		// Uses the same format for the predmet. nazPred "Y" and sifPred 7 give "Y (7)". Null
		// values are not replaced here.
		return nazPred + " (" + sifPred + ")";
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
