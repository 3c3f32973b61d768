/*
 * Holds one report row that joins a person described by NastavnikVU with a study programme and
 * that person's counts of papers, projects, textbooks and courses. The constructor hands the first
 * seven arguments to NastavnikVU and stores the rest exactly as given, with no checks, so any of
 * them may be null. Only getUkBrojCitata and getUkHIndex change a value on the way out: they turn
 * literal backslash-n pairs into real line breaks. Every setter stores raw text, and all other
 * getters return what was stored.
 */
package bridelix.util.izvjestaj.domain;

public class NastavnikVUStudProg extends NastavnikVU {
	private Integer sifStudProg;
	private String nazStudProg;
	private Integer sifVrStudProg;
	private String nazMjesto;
	private String nazRadniOdnos; // Radni odnos osobe u promatranoj ak. god. na VU
	/**
	 * Kept apart from sifIzvorPodatakaProjekti; nothing here requires the two codes to agree.
	 */
	private Integer sifIzvorPodataka;
	private Integer brojRadovaUPetGodina;
	private Integer brojStrucnihRadova;
	private Integer sifIzvorPodatakaProjekti;
	private Integer brojZnanstvenihProjekata; // Ukupan broj  znanstvenih projekata kao voditelj
	private Integer brojStrucnihProjekata; // Ukupan broj strucnih projekata kao voditelj
	private Integer brojAutorstavaUdzbenika;
	private Integer brojPredmeta;
	/**
	 * Text rather than a number, so it can hold several lines written as backslash-n escapes that
	 * the getter expands.
	 */
	private String ukBrojCitata;
	private String ukHIndex;

	/**
	 * Many neighbouring parameters share the type Integer or String, so swapping two counts or
	 * names still compiles; callers must follow this exact order.
	 */
	public NastavnikVUStudProg(String oznOsoba,	String imeOsoba, String prezOsoba,
			String crosbiURL, String nazZvanje,	String nazPodrucje,
			String nazPolje,
			Integer sifStudProg, String nazStudProg, Integer sifVrStudProg,
			String nazMjesto, String nazRadniOdnos,
			Integer sifIzvorPodataka, Integer brojRadovaUPetGodina, Integer brojStrucnihRadova,
			Integer sifIzvorPodatakaProjekti, Integer brojZnanstvenihProjekata, Integer brojStrucnihProjekata,
			Integer brojAutorstavaUdzbenika, Integer brojPredmeta, String ukBrojCitata, String ukHIndex) {

		// Java requires the parent call first; the seven person fields live in NastavnikVU and are
		// not duplicated here.
		super(oznOsoba, imeOsoba, prezOsoba, crosbiURL, nazZvanje, nazPodrucje, nazPolje);

		this.sifStudProg = sifStudProg;
		this.nazStudProg = nazStudProg;
		this.sifVrStudProg = sifVrStudProg;
		this.nazMjesto = nazMjesto;
		this.nazRadniOdnos = nazRadniOdnos;
		this.sifIzvorPodataka = sifIzvorPodataka;
		this.brojRadovaUPetGodina = brojRadovaUPetGodina;
		this.brojStrucnihRadova = brojStrucnihRadova;
		this.sifIzvorPodatakaProjekti = sifIzvorPodatakaProjekti;
		this.brojZnanstvenihProjekata = brojZnanstvenihProjekata;
		this.brojStrucnihProjekata = brojStrucnihProjekata;
		this.brojAutorstavaUdzbenika = brojAutorstavaUdzbenika;
		this.brojPredmeta = brojPredmeta;
		this.ukBrojCitata = ukBrojCitata;
		this.ukHIndex = ukHIndex;

	}

	public Integer getSifStudProg() {
		return sifStudProg;
	}

	public void setSifStudProg(Integer sifStudProg) {
		this.sifStudProg = sifStudProg;
	}

	public String getNazStudProg() {
		return nazStudProg;
	}

	public void setNazStudProg(String nazStudProg) {
		this.nazStudProg = nazStudProg;
	}

	public String getNazRadniOdnos() {
		return nazRadniOdnos;
	}

	public void setNazRadniOdnos(String nazRadniOdnos) {
		this.nazRadniOdnos = nazRadniOdnos;
	}

	public Integer getBrojRadovaUPetGodina() {
		return brojRadovaUPetGodina;
	}

	public void setBrojRadovaUPetGodina(Integer brojRadovaUPetGodina) {
		this.brojRadovaUPetGodina = brojRadovaUPetGodina;
	}

	public Integer getBrojZnanstvenihProjekata() {
		return brojZnanstvenihProjekata;
	}

	public void setBrojZnanstvenihProjekata(Integer brojZnanstvenihProjekata) {
		this.brojZnanstvenihProjekata = brojZnanstvenihProjekata;
	}

	public Integer getBrojStrucnihProjekata() {
		return brojStrucnihProjekata;
	}

	public void setBrojStrucnihProjekata(Integer brojStrucnihProjekata) {
		this.brojStrucnihProjekata = brojStrucnihProjekata;
	}

	public Integer getBrojAutorstavaUdzbenika() {
		return brojAutorstavaUdzbenika;
	}

	public void setBrojAutorstavaUdzbenika(Integer brojAutorstavaUdzbenika) {
		this.brojAutorstavaUdzbenika = brojAutorstavaUdzbenika;
	}

	public Integer getBrojPredmeta() {
		return brojPredmeta;
	}

	public void setBrojPredmeta(Integer brojPredmeta) {
		this.brojPredmeta = brojPredmeta;
	}

	public String getUkBrojCitata() {
		// The regex literal "\\\\n" matches a backslash followed by n, and "\n" inserts a real
		// newline, so the stored text 12\n34 (with a literal backslash) comes back as 12, a line
		// break, then 34. Null is returned as null instead of throwing.
		if(ukBrojCitata != null) {
			return ukBrojCitata.replaceAll("\\\\n", "\n");
		} else return ukBrojCitata;
	}

	/**
	 * Stores the raw text, so set(get()) replaces escape pairs with real newlines, and the getter
	 * can then return text that differs from what was set.
	 */
	public void setUkBrojCitata(String ukBrojCitata) {
		this.ukBrojCitata = ukBrojCitata;
	}

	public String getUkHIndex() {
		// Same expansion as getUkBrojCitata; a null field passes through unchanged.
		if(ukHIndex != null) {
			return ukHIndex.replaceAll("\\\\n", "\n");
		} else return ukHIndex;
	}

	public void setUkHIndex(String ukHIndex) {
		this.ukHIndex = ukHIndex;
	}

	public Integer getSifVrStudProg() {
		return sifVrStudProg;
	}

	public void setSifVrStudProg(Integer sifVrStudProg) {
		this.sifVrStudProg = sifVrStudProg;
	}

	public String getNazMjesto() {
		return nazMjesto;
	}

	public void setNazMjesto(String nazMjesto) {
		this.nazMjesto = nazMjesto;
	}

	public Integer getSifIzvorPodataka() {
		return sifIzvorPodataka;
	}

	public void setSifIzvorPodataka(Integer sifIzvorPodataka) {
		this.sifIzvorPodataka = sifIzvorPodataka;
	}

	public Integer getBrojStrucnihRadova() {
		return brojStrucnihRadova;
	}

	public void setBrojStrucnihRadova(Integer brojStrucnihRadova) {
		this.brojStrucnihRadova = brojStrucnihRadova;
	}

	public Integer getSifIzvorPodatakaProjekti() {
		return sifIzvorPodatakaProjekti;
	}

	public void setSifIzvorPodatakaProjekti(Integer sifIzvorPodatakaProjekti) {
		this.sifIzvorPodatakaProjekti = sifIzvorPodatakaProjekti;
	}
	
	
}
