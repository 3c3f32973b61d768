package bridelix.util.izvjestaj.domain;

/**
 * Holds only the two brOdlazna counters and has no brDolazna values. It does not extend
 * MobilnostVU, so it cannot be passed where a MobilnostVU or MobilnostNastavnikVU is expected,
 * even though it shares two field names.
 */
public class MobilnostNenastavnoVU {

	private Integer brOdlaznaDo3mj;
	private Integer brOdlaznaViseOd3mj;

	public MobilnostNenastavnoVU(Integer brOdlaznaDo3mj, Integer brOdlaznaViseOd3mj) {
		this.brOdlaznaDo3mj = brOdlaznaDo3mj;
		this.brOdlaznaViseOd3mj = brOdlaznaViseOd3mj;
	}

	public Integer getBrOdlaznaDo3mj() {
		return brOdlaznaDo3mj;
	}

	public void setBrOdlaznaDo3mj(Integer brOdlaznaDo3mj) {
		this.brOdlaznaDo3mj = brOdlaznaDo3mj;
	}

	public Integer getBrOdlaznaViseOd3mj() {
		return brOdlaznaViseOd3mj;
	}

	public void setBrOdlaznaViseOd3mj(Integer brOdlaznaViseOd3mj) {
		this.brOdlaznaViseOd3mj = brOdlaznaViseOd3mj;
	}
}
