/*
 * Holds one snapshot of library figures: total area, staff, book volumes, reading-room seats and
 * area, required-literature titles and volumes, printed foreign and domestic journals, electronic
 * journals and funded bibliographic databases. The constructor stores its eleven arguments in
 * declaration order without checks, so null, zero or negative values pass through. Each getter
 * returns the last stored value, and no method computes totals or ratios.
 */
package bridelix.util.izvjestaj.domain;

public class OpremljenostKnjiznice {
	
	/**
	 * Every figure is an Integer wrapper, so null can mark a missing value separately from 0;
	 * unboxing a null into int throws NullPointerException.
	 */
	private Integer ukupnaPovrsina;

	private Integer brojZaposlenih;
	
	/**
	 * Counts all volumes, separate from brojSvezakaObvezneLiterature; no relation between the two
	 * is enforced.
	 */
	private Integer brojSvezakaKnjige;

	private Integer brojMjestaUCitaonici;
	
	/**
	 * Nothing links this to ukupnaPovrsina, so the reading-room area may exceed the total area
	 * without error.
	 */
	private Integer povrsinaCitaonice;
	
	private Integer brojNaslovaObvezneLiterature;
	
	/**
	 * Titles and volumes are stored independently; nothing checks that volumes are at least as
	 * many as titles.
	 */
	private Integer brojSvezakaObvezneLiterature;
	
	private Integer brojTiskanihInozemnihCasopisa;

	private Integer brojTiskanihDomacihCasopisa;
	
	/**
	 * The printed and electronic journal counts are kept apart, and no total is computed here.
	 */
	private Integer brojElektronickihCasopisa;
	
	private Integer brojFinanciranihBibliografskihBaza;
	
	/**
	 * All eleven parameters are Integer, so a wrong argument order compiles silently and puts
	 * figures in the wrong fields.
	 */
	public OpremljenostKnjiznice(Integer ukupnaPovrsina,
			Integer brojZaposlenih, 
			Integer brojSvezakaKnjige,
			Integer brojMjestaUCitaonici,
			Integer povrsinaCitaonice,
			Integer brojNaslovaObvezneLiterature,
			Integer brojSvezakaObvezneLiterature,
			Integer brojTiskanihInozemnihCasopisa,
			Integer brojTiskanihDomacihCasopisa,
			Integer brojElektronickihCasopisa,
			Integer brojFinanciranihBibliografskihBaza
			) {
		
		// Only reaches Object's constructor; the class keeps no other state.
		super();
		
		this.ukupnaPovrsina = ukupnaPovrsina;
		this.brojZaposlenih = brojZaposlenih;
		this.brojSvezakaKnjige = brojSvezakaKnjige;
		this.brojMjestaUCitaonici = brojMjestaUCitaonici;
		this.povrsinaCitaonice = povrsinaCitaonice;
		this.brojNaslovaObvezneLiterature = brojNaslovaObvezneLiterature;
		this.brojSvezakaObvezneLiterature = brojSvezakaObvezneLiterature;
		this.brojTiskanihInozemnihCasopisa = brojTiskanihInozemnihCasopisa;
		this.brojTiskanihDomacihCasopisa = brojTiskanihDomacihCasopisa;
		this.brojElektronickihCasopisa = brojElektronickihCasopisa;
		this.brojFinanciranihBibliografskihBaza = brojFinanciranihBibliografskihBaza;
		
	}

	public Integer getUkupnaPovrsina() {
		return ukupnaPovrsina;
	}

	public void setUkupnaPovrsina(Integer ukupnaPovrsina) {
		this.ukupnaPovrsina = ukupnaPovrsina;
	}

	public Integer getBrojZaposlenih() {
		return brojZaposlenih;
	}

	public void setBrojZaposlenih(Integer brojZaposlenih) {
		this.brojZaposlenih = brojZaposlenih;
	}
	
	public Integer getBrojSvezakaKnjige() {
		return brojSvezakaKnjige;
	}

	public void setBrojSvezakaKnjige(Integer brojSvezakaKnjige) {
		this.brojSvezakaKnjige = brojSvezakaKnjige;
	}

	public Integer getBrojMjestaUCitaonici() {
		return brojMjestaUCitaonici;
	}

	public void setBrojMjestaUCitaonici(Integer brojMjestaUCitaonici) {
		this.brojMjestaUCitaonici = brojMjestaUCitaonici;
	}

	public Integer getPovrsinaCitaonice() {
		return povrsinaCitaonice;
	}

	public void setPovrsinaCitaonice(Integer povrsinaCitaonice) {
		this.povrsinaCitaonice = povrsinaCitaonice;
	}

	public Integer getBrojNaslovaObvezneLiterature() {
		return brojNaslovaObvezneLiterature;
	}

	public void setBrojNaslovaObvezneLiterature(Integer brojNaslovaObvezneLiterature) {
		this.brojNaslovaObvezneLiterature = brojNaslovaObvezneLiterature;
	}
	
	public Integer getBrojSvezakaObvezneLiterature() {
		return brojSvezakaObvezneLiterature;
	}

	public void setBrojSvezakaObvezneLiterature(Integer brojSvezakaObvezneLiterature) {
		this.brojSvezakaObvezneLiterature = brojSvezakaObvezneLiterature;
	}

	public Integer getBrojTiskanihInozemnihCasopisa() {
		return brojTiskanihInozemnihCasopisa;
	}

	public void setBrojTiskanihInozemnihCasopisa(Integer brojTiskanihInozemnihCasopisa) {
		this.brojTiskanihInozemnihCasopisa = brojTiskanihInozemnihCasopisa;
	}

	public Integer getBrojTiskanihDomacihCasopisa() {
		return brojTiskanihDomacihCasopisa;
	}

	public void setBrojTiskanihDomacihCasopisa(Integer brojTiskanihDomacihCasopisa) {
		this.brojTiskanihDomacihCasopisa = brojTiskanihDomacihCasopisa;
	}

	public Integer getBrojElektronickihCasopisa() {
		return brojElektronickihCasopisa;
	}

	public void setBrojElektronickihCasopisa(Integer brojElektronickihCasopisa) {
		this.brojElektronickihCasopisa = brojElektronickihCasopisa;
	}

	public Integer getBrojFinanciranihBibliografskihBaza() {
		return brojFinanciranihBibliografskihBaza;
	}

	public void setBrojFinanciranihBibliografskihBaza(Integer brojFinanciranihBibliografskihBaza) {
		this.brojFinanciranihBibliografskihBaza = brojFinanciranihBibliografskihBaza;
	}

}
