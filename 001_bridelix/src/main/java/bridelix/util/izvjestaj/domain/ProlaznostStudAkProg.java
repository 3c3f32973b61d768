/*
 * Holds one row of ten values: five identifying values passed straight to the StudProgAkGod
 * constructor, plus five Integer counts kept here. Each count has a plain getter and setter, with
 * no checks and no value computed from another.
 */
package bridelix.util.izvjestaj.domain;

public class ProlaznostStudAkProg extends StudProgAkGod {

	/**
	 * Each count is a boxed Integer, so it can be null when the caller supplies none, and code
	 * that unboxes it must handle that case.
	 */
	private Integer brUpisani;
	private Integer brStudECTSod18;
	private Integer brStudECTSod30;
	private Integer brStudECTSod55;
	private Integer brStudECTSod60;
	
	public ProlaznostStudAkProg(Integer sifStudProg, String nazStudProg, Integer sifVrStudProg, String nazMjesto,
			Integer akGodina, Integer brUpisani, Integer brStudECTSod18, Integer brStudECTSod30, Integer brStudECTSod55,
			Integer brStudECTSod60) {
		// Forwards the first five arguments in the order they arrive; swapping two of them here
		// would store the identifying data in the wrong superclass fields.
		super(sifStudProg, nazStudProg, sifVrStudProg, nazMjesto, akGodina);
		this.brUpisani = brUpisani;
		this.brStudECTSod18 = brStudECTSod18;
		this.brStudECTSod30 = brStudECTSod30;
		this.brStudECTSod55 = brStudECTSod55;
		this.brStudECTSod60 = brStudECTSod60;
	}
	
	public Integer getBrUpisani() {
		return brUpisani;
	}
	public void setBrUpisani(Integer brUpisani) {
		this.brUpisani = brUpisani;
	}
	public Integer getBrStudECTSod18() {
		return brStudECTSod18;
	}
	public void setBrStudECTSod18(Integer brStudECTSod18) {
		this.brStudECTSod18 = brStudECTSod18;
	}
	public Integer getBrStudECTSod30() {
		return brStudECTSod30;
	}
	public void setBrStudECTSod30(Integer brStudECTSod30) {
		this.brStudECTSod30 = brStudECTSod30;
	}
	public Integer getBrStudECTSod55() {
		return brStudECTSod55;
	}
	public void setBrStudECTSod55(Integer brStudECTSod55) {
		this.brStudECTSod55 = brStudECTSod55;
	}
	public Integer getBrStudECTSod60() {
		return brStudECTSod60;
	}
	public void setBrStudECTSod60(Integer brStudECTSod60) {
		this.brStudECTSod60 = brStudECTSod60;
	}

}
