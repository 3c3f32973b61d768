/*
 * Value holder for one row read by IzvozDAO: a programme code, its name and sifStudProgUpisnik.
 */
package bridelix.util.izvoz.domain;

public class StudProg {

	private Integer sifStudProg;
	private String nazStudProg;
	/**
	 * Null when the procedure returned NULL for this column, so callers must check it before
	 * unboxing to int.
	 */
	private Integer sifStudProgUpisnik;
	
	public StudProg(Integer sifStudProg, String nazStudProg,
			Integer sifStudProgUpisnik) {
		this.sifStudProg = sifStudProg;
		this.nazStudProg = nazStudProg;
		this.sifStudProgUpisnik = sifStudProgUpisnik;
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
	public Integer getSifStudProgUpisnik() {
		return sifStudProgUpisnik;
	}
	public void setSifStudProgUpisnik(Integer sifStudProgUpisnik) {
		this.sifStudProgUpisnik = sifStudProgUpisnik;
	}
	
	
}
