/*
 * Holds four place and country strings that are fixed at construction, because the class has
 * getters and no setters.
 */
package bridelix.util.izvjestaj.domain;

public class Mjesto {
	private String postanskiBroj;
	private String nazivDrzava;
	private String oznDrzava;
	private String naziv;

	/**
	 * The parameter order (postanskiBroj, naziv, oznDrzava, nazivDrzava) differs from the field
	 * order, so callers must follow this list. Swapping the two country strings compiles silently,
	 * since all four parameters are Strings.
	 */
	public Mjesto(String postanskiBroj, String naziv, String oznDrzava, String nazivDrzava) {
		this.postanskiBroj = postanskiBroj;
		this.naziv = naziv;
		this.nazivDrzava = nazivDrzava;
		this.oznDrzava = oznDrzava;
	}

	public String getPostanskiBroj() {
		return postanskiBroj;
	}

	public String getNazivDrzava() {
		return nazivDrzava;
	}

	public String getNaziv() {
		return naziv;
	}

	public String getOznDrzava() {
		return oznDrzava;
	}
}
