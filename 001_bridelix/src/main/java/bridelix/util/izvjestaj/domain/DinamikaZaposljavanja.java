/*
 * Plain value holder for one row of figures keyed by akGodina, with three counts beside it. All
 * four are set through the constructor and can be read or replaced through getters and setters. No
 * method computes or validates anything. Every field is a boxed Integer, so any of them may be
 * null, and a caller that unboxes one to int must check it first.
 */
package bridelix.util.izvjestaj.domain;

public class DinamikaZaposljavanja {
    private Integer akGodina;
    private Integer brZaposlenihNastavnika;
    private Integer brZaposlenihSuradnika;
    private Integer brOtpustenihNastavnika;

    /**
     * Arguments are stored in the order given. Nothing checks that the counts are non-negative or
     * that akGodina is set.
     */
    public DinamikaZaposljavanja(Integer akGodina, Integer brZaposlenihNastavnika, Integer brZaposlenihSuradnika, Integer brOtpustenihNastavnika) {
        this.akGodina = akGodina;
        this.brZaposlenihNastavnika = brZaposlenihNastavnika;
        this.brZaposlenihSuradnika = brZaposlenihSuradnika;
        this.brOtpustenihNastavnika = brOtpustenihNastavnika;
    }

    public Integer getAkGodina() {
        return akGodina;
    }

    public void setAkGodina(Integer akGodina) {
        this.akGodina = akGodina;
    }

    public Integer getBrZaposlenihNastavnika() {
        return brZaposlenihNastavnika;
    }

    public void setBrZaposlenihNastavnika(Integer brZaposlenihNastavnika) {
        this.brZaposlenihNastavnika = brZaposlenihNastavnika;
    }

    public Integer getBrZaposlenihSuradnika() {
        return brZaposlenihSuradnika;
    }

    public void setBrZaposlenihSuradnika(Integer brZaposlenihSuradnika) {
        this.brZaposlenihSuradnika = brZaposlenihSuradnika;
    }

    public Integer getBrOtpustenihNastavnika() {
        return brOtpustenihNastavnika;
    }

    public void setBrOtpustenihNastavnika(Integer brOtpustenihNastavnika) {
        this.brOtpustenihNastavnika = brOtpustenihNastavnika;
    }
}
