/*
 * Holds six string attributes, set by the constructor or by setters, and builds one combined label
 * for report output. getKategCitatZaIzvjestaj turns the code in kategorizacija into a letter label
 * and joins it with opisCitatnaBaza, and it copes with either value being null.
 */
package bridelix.util.izvjestaj.domain;

public class Casopis {
	private String nazCasopis;
	private String izdavac;
	private String vrSudjelovanje;
	private String opisCitatnaBaza;
	private String kategorizacija;
	private String url;

	public Casopis(
			String nazCasopis,
			String izdavac,
			String vrSudjelovanje,
			String opisCitatnaBaza,
			String kategorizacija,
			String url) {
		this.nazCasopis = nazCasopis;
		this.izdavac = izdavac;
		this.vrSudjelovanje = vrSudjelovanje;
		this.opisCitatnaBaza = opisCitatnaBaza;
		this.kategorizacija = kategorizacija;
		this.url = url;
	}

	public String getNazCasopis() {
		return nazCasopis;
	}

	public void setNazCasopis(String nazCasopis) {
		this.nazCasopis = nazCasopis;
	}

	public String getIzdavac() {
		return izdavac;
	}

	public void setIzdavac(String izdavac) {
		this.izdavac = izdavac;
	}

	public String getVrSudjelovanje() {
		return vrSudjelovanje;
	}

	public void setVrSudjelovanje(String vrSudjelovanje) {
		this.vrSudjelovanje = vrSudjelovanje;
	}

	public String getOpisCitatnaBaza() {
		return opisCitatnaBaza;
	}

	public void setOpisCitatnaBaza(String opisCitatnaBaza) {
		this.opisCitatnaBaza = opisCitatnaBaza;
	}

	public String getKategorizacija() {
		return kategorizacija;
	}

	public void setKategorizacija(String kategorizacija) {
		this.kategorizacija = kategorizacija;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Maps kategorizacija "1", "2", "3" and "4" to "A1/2", "A", "B" and "C"; any other non-null
	 * code leaves the label empty. With opisCitatnaBaza "X" and kategorizacija "3" the result is
	 * "X, B". With code "9" it is "X, ". If both values are null the result is null.
	 */
	public String getKategCitatZaIzvjestaj() {
		String pomKategorizacija = "";

		// The guard is needed because a switch on a null String throws NullPointerException.
		if (kategorizacija!=null) {
			switch (kategorizacija) {
				case "1":
					pomKategorizacija = "A1/2";
					break;
				case "2":
					pomKategorizacija = "A";
					break;
				case "3":
					pomKategorizacija = "B";
					break;
				case "4":
					pomKategorizacija = "C";
					break;
			}
		}

		if (opisCitatnaBaza!=null && kategorizacija!=null) return opisCitatnaBaza + ", " + pomKategorizacija;
		else if (opisCitatnaBaza!=null) return opisCitatnaBaza;
		else if (kategorizacija!=null) return pomKategorizacija;
		else return null;
	}
}
