package bridelix.util.izvjestaj.domain;

/**
 * Number of papers of one type (scientific or artistic bibliography) for the unit. The artistic
 * bibliography uses the three-argument constructor and leaves the collaboration count and the
 * ratio null.
 */
public class Bibliografija {

	private String nazVrRad; // Naziv vrste rada
	private Integer sifIzvorPodataka; // Izvor podataka, 2 = Crosbi
	private Integer brojRadova;
	private Integer brojRadovaSuradnja; // Broj radova iz suradnje
	private Double omjer;

	public Bibliografija(String nazVrRad, Integer sifIzvorPodataka, Integer brojRadova) {
		this.nazVrRad = nazVrRad;
		this.sifIzvorPodataka = sifIzvorPodataka;
		this.brojRadova = brojRadova;
	}

	public Bibliografija(String nazVrRad, Integer sifIzvorPodataka, Integer brojRadova,
			Integer brojRadovaSuradnja, Double omjer) {
		this.nazVrRad = nazVrRad;
		this.sifIzvorPodataka = sifIzvorPodataka;
		this.brojRadova = brojRadova;
		this.brojRadovaSuradnja = brojRadovaSuradnja;
		this.omjer = omjer;
	}

	public String getNazVrRad() {
		return nazVrRad;
	}

	public Integer getSifIzvorPodataka() {
		return sifIzvorPodataka;
	}

	public Integer getBrojRadova() {
		return brojRadova;
	}

	public Integer getBrojRadovaSuradnja() {
		return brojRadovaSuradnja;
	}

	public Double getOmjer() {
		return omjer;
	}

}
