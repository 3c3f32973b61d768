/*
 * Extends StudijskiProgram with two Integer counts, each exposed through a getter and setter that
 * read and write the field directly.
 */
package bridelix.util.izvjestaj.domain;

public class SamoanalizaStudijskogPrograma extends StudijskiProgram {

	private Integer brojIzvanrednihStudenata;

	private Integer brojRedovnihStudenata;

	/**
	 * The constructor names no superclass constructor, so Java runs StudijskiProgram's no-argument
	 * constructor first, and that constructor must stay accessible for this class to compile.
	 */
	public SamoanalizaStudijskogPrograma(Integer brojPredmeta, Integer brojPredmetaSGrupama,
			Double sumNormaSatiObvezni, Double sumNormaSatiObvezniSaZvanjem, Double sumNormaSatiIzborni,
			Double sumNormaSatiIzborniSaZbanjem, Integer brojIzvanrednihStudenata, Integer brojRedovnihStudenata) {
		this.brojIzvanrednihStudenata = brojIzvanrednihStudenata;
		this.brojRedovnihStudenata = brojRedovnihStudenata;

	}

	public Integer getBrojIzvanrednihStudenata() {
		return brojIzvanrednihStudenata;
	}

	public void setBrojIzvanrednihStudenata(Integer brojIzvanrednihStudenata) {
		this.brojIzvanrednihStudenata = brojIzvanrednihStudenata;
	}

	public Integer getBrojRedovnihStudenata() {
		return brojRedovnihStudenata;
	}

	public void setBrojRedovnihStudenata(Integer brojRedovnihStudenata) {
		this.brojRedovnihStudenata = brojRedovnihStudenata;
	}

}
