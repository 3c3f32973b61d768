package bridelix.util.izvjestaj.domain;

/**
 * Report row that adds akGodinaGeneracija and completion counts to StudProgAkGod. akGodina and
 * akGodinaGeneracija are separate values, and nothing here links them.
 */
public class ZavrsnostStudAkProg extends StudProgAkGod {

	private Integer akGodinaGeneracija;
	private Integer brUpisani;
	private Integer brDiplomirani;
	private Integer brStudira;
	private Integer brBezPrava;
	private Double prosjekTrajeStudij;

	public ZavrsnostStudAkProg(Integer sifStudProg, String nazStudProg,	Integer sifVrStudProg, String nazMjesto, Integer akGodina, Integer akGodinaGeneracija, Integer brUpisani, Integer brDiplomirani,
			Integer brStudira, Integer brBezPrava, Double prosjekTrajeStudij) {
		// akGodina, the fifth argument, goes to the superclass; akGodinaGeneracija is the sixth.
		// Both are Integer, as are the four counts after them, so a shifted argument still
		// compiles.
		super(sifStudProg, nazStudProg, sifVrStudProg, nazMjesto, akGodina);
		// Counts are stored as given. Nothing checks that brDiplomirani, brStudira and brBezPrava
		// fit within brUpisani, and prosjekTrajeStudij may be null.
		this.akGodinaGeneracija = akGodinaGeneracija;
		this.brUpisani = brUpisani;
		this.brDiplomirani = brDiplomirani;
		this.brStudira = brStudira;
		this.brBezPrava = brBezPrava;
		this.prosjekTrajeStudij = prosjekTrajeStudij;
	}

	/**
	 * @return the akGodinaGeneracija
	 */
	public Integer getAkGodinaGeneracija() {
		return akGodinaGeneracija;
	}

	/**
	 * @param akGodinaGeneracija the akGodinaGeneracija to set
	 */
	public void setAkGodinaGeneracija(Integer akGodinaGeneracija) {
		this.akGodinaGeneracija = akGodinaGeneracija;
	}

	/**
	 * @return the brUpisani
	 */
	public Integer getBrUpisani() {
		return brUpisani;
	}

	/**
	 * @param brUpisani the brUpisani to set
	 */
	public void setBrUpisani(Integer brUpisani) {
		this.brUpisani = brUpisani;
	}

	/**
	 * @return the brDiplomirani
	 */
	public Integer getBrDiplomirani() {
		return brDiplomirani;
	}

	/**
	 * @param brDiplomirani the brDiplomirani to set
	 */
	public void setBrDiplomirani(Integer brDiplomirani) {
		this.brDiplomirani = brDiplomirani;
	}

	/**
	 * @return the brStudira
	 */
	public Integer getBrStudira() {
		return brStudira;
	}

	/**
	 * @param brStudira the brStudira to set
	 */
	public void setBrStudira(Integer brStudira) {
		this.brStudira = brStudira;
	}

	/**
	 * @return the brBezPrava
	 */
	public Integer getBrBezPrava() {
		return brBezPrava;
	}

	/**
	 * @param brBezPrava the brBezPrava to set
	 */
	public void setBrBezPrava(Integer brBezPrava) {
		this.brBezPrava = brBezPrava;
	}

	/**
	 * @return the prosjekTrajeStudij
	 */
	public Double getProsjekTrajeStudij() {
		return prosjekTrajeStudij;
	}

	/**
	 * @param prosjekTrajeStudij the prosjekTrajeStudij to set
	 */
	public void setProsjekTrajeStudij(Double prosjekTrajeStudij) {
		this.prosjekTrajeStudij = prosjekTrajeStudij;
	}
}
