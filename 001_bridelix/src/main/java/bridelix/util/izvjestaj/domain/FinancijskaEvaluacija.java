/*
 * Value holder for one row of figures compared across two periods. It holds a String rbrKategorija
 * and a nazVrFinEvaluacija, and for each period a year, a currency code and an amount. Nothing is
 * computed or converted, so the two periods may carry different currency codes. Every field is
 * boxed, so any of them may be null.
 */
package bridelix.util.izvjestaj.domain;

public class FinancijskaEvaluacija {
    /**
     * Kept as a String, so any ordering by it compares text and puts "10" before "2".
     */
    private String rbrKategorija;
    private String nazVrFinEvaluacija;
    private Integer pretProslaGodina;
    private Integer sifValutaPretProslaGodina;
    /**
     * Stored as a Double with no rounding, so sums of such amounts can show binary fraction error.
     */
    private Double pretproslaGodinaIznos;
    private Integer proslaGodina;
    private Integer sifValutaProslaGodina;
    private Double proslaGodinaIznos;

    /**
     * Parameters come as rbrKategorija and nazVrFinEvaluacija, then the year, currency code and
     * amount for the pretProsla period, then the same three for the prosla period. The year and
     * the currency code are both Integer, so swapping them still compiles without complaint.
     */
    public FinancijskaEvaluacija(String rbrKategorija, String nazVrFinEvaluacija, Integer pretProslaGodina, Integer sifValutaPretProslaGodina, Double pretproslaGodinaIznos, Integer proslaGodina, Integer sifValutaProslaGodina, Double proslaGodinaIznos) {
        this.rbrKategorija = rbrKategorija;
        this.nazVrFinEvaluacija = nazVrFinEvaluacija;
        this.pretProslaGodina = pretProslaGodina;
        this.sifValutaPretProslaGodina = sifValutaPretProslaGodina;
        this.pretproslaGodinaIznos = pretproslaGodinaIznos;
        this.proslaGodina = proslaGodina;
        this.sifValutaProslaGodina = sifValutaProslaGodina;
        this.proslaGodinaIznos = proslaGodinaIznos;
    }

    public String getRbrKategorija() {
        return rbrKategorija;
    }

    public void setRbrKategorija(String rbrKategorija) {
        this.rbrKategorija = rbrKategorija;
    }

    public String getNazVrFinEvaluacija() {
        return nazVrFinEvaluacija;
    }

    public void setNazVrFinEvaluacija(String nazVrFinEvaluacija) {
        this.nazVrFinEvaluacija = nazVrFinEvaluacija;
    }

    public Integer getPretProslaGodina() {
        return pretProslaGodina;
    }

    public void setPretProslaGodina(Integer pretProslaGodina) {
        this.pretProslaGodina = pretProslaGodina;
    }

    public Double getPretproslaGodinaIznos() {
        return pretproslaGodinaIznos;
    }

    public void setPretproslaGodinaIznos(Double pretproslaGodinaIznos) {
        this.pretproslaGodinaIznos = pretproslaGodinaIznos;
    }

    public Integer getProslaGodina() {
        return proslaGodina;
    }

    public void setProslaGodina(Integer proslaGodina) {
        this.proslaGodina = proslaGodina;
    }

    public Double getProslaGodinaIznos() {
        return proslaGodinaIznos;
    }

    public void setProslaGodinaIznos(Double proslaGodinaIznos) {
        this.proslaGodinaIznos = proslaGodinaIznos;
    }

    public Integer getSifValutaPretProslaGodina() {
        return sifValutaPretProslaGodina;
    }

    public void setSifValutaPretProslaGodina(Integer sifValutaPretProslaGodina) {
        this.sifValutaPretProslaGodina = sifValutaPretProslaGodina;
    }

    public Integer getSifValutaProslaGodina() {
        return sifValutaProslaGodina;
    }

    public void setSifValutaProslaGodina(Integer sifValutaProslaGodina) {
        this.sifValutaProslaGodina = sifValutaProslaGodina;
    }
}
