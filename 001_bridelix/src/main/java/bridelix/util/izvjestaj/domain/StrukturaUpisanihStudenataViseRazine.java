/*
 * A report row that adds two values, brStudPrelaz and prosjekOcjenaPrethRazina, to the eleven
 * values it passes up to StrukturaUpisanihStudenata. Both extra values are nullable wrappers that
 * are only stored and returned, never checked.
 */
package bridelix.util.izvjestaj.domain;

public class StrukturaUpisanihStudenataViseRazine extends StrukturaUpisanihStudenata {

	private Integer brStudPrelaz;
	private Double prosjekOcjenaPrethRazina;

	public StrukturaUpisanihStudenataViseRazine(Integer sifStudProg,
			String nazStudProg, Integer sifVrStudProg, String nazMjesto,
			Integer akGodina, Integer brPrijavljeniRedovni,
			Integer brUpisaniRedovni, Integer brUpisnaKvotaRedovni,
			Integer brPrijavljeniIzvanredni, Integer brUpisaniIzvanredni,
			Integer brUpisnaKvotaIzvanredni, Integer brStudPrelaz,
			Double prosjekOcjenaPrethRazina) {
		// The superclass constructor must run first. It gets the eleven shared values in the same
		// order as this constructor's parameters, and the two extra values are set only after it
		// returns.
		super(sifStudProg, nazStudProg, sifVrStudProg, nazMjesto, akGodina,
				brPrijavljeniRedovni, brUpisaniRedovni, brUpisnaKvotaRedovni,
				brPrijavljeniIzvanredni, brUpisaniIzvanredni,
				brUpisnaKvotaIzvanredni);
		this.brStudPrelaz = brStudPrelaz;
		this.prosjekOcjenaPrethRazina = prosjekOcjenaPrethRazina;
	}

	public Integer getBrStudPrelaz() {
		return brStudPrelaz;
	}

	public void setBrStudPrelaz(Integer brStudPrelaz) {
		this.brStudPrelaz = brStudPrelaz;
	}

	public Double getProsjekOcjenaPrethRazina() {
		return prosjekOcjenaPrethRazina;
	}

	public void setProsjekOcjenaPrethRazina(Double prosjekOcjenaPrethRazina) {
		this.prosjekOcjenaPrethRazina = prosjekOcjenaPrethRazina;
	}
}
