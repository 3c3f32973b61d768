/*
 * Adds one tipMobilnost string to the four Integer counters of MobilnostVU. The constructor passes
 * those counters unchanged to the superclass in the same order.
 */
package bridelix.util.izvjestaj.domain;

public class MobilnostNastavnikVU extends MobilnostVU {
	
	private String tipMobilnost;

	public MobilnostNastavnikVU(Integer brOdlaznaDo3mj, Integer brOdlaznaViseOd3mj,
			Integer brDolaznaDo3mj, Integer brDolaznaViseOd3mj, String tipMobilnost) {
		super(brOdlaznaDo3mj, brOdlaznaViseOd3mj, brDolaznaDo3mj, brDolaznaViseOd3mj);
		this.tipMobilnost = tipMobilnost;
	}

	public String getTipMobilnost() {
		return tipMobilnost;
	}

	public void setTipMobilnost(String tipMobilnost) {
		this.tipMobilnost = tipMobilnost;
	}
}
