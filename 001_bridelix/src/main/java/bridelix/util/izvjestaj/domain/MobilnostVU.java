package bridelix.util.izvjestaj.domain;

/**
 * Holds four Integer counters, split into brOdlazna and brDolazna, each with a Do3mj and a
 * ViseOd3mj variant. All four come from the constructor and can later be replaced.
 * MobilnostNastavnikVU builds on this class by calling its constructor.
 */
public class MobilnostVU {

	/**
	 * The counters are boxed Integers with no defaulting, so a null passed in is returned as null.
	 * Callers that unbox them must handle that case.
	 */
	private Integer brOdlaznaDo3mj;
	private Integer brOdlaznaViseOd3mj;
	private Integer brDolaznaDo3mj;
	private Integer brDolaznaViseOd3mj;

	public MobilnostVU(Integer brOdlaznaDo3mj, Integer brOdlaznaViseOd3mj,
			Integer brDolaznaDo3mj, Integer brDolaznaViseOd3mj) {

		this.brOdlaznaDo3mj = brOdlaznaDo3mj;
		this.brOdlaznaViseOd3mj = brOdlaznaViseOd3mj;
		this.brDolaznaDo3mj = brDolaznaDo3mj;
		this.brDolaznaViseOd3mj = brDolaznaViseOd3mj;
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

	public Integer getBrDolaznaDo3mj() {
		return brDolaznaDo3mj;
	}

	public void setBrDolaznaDo3mj(Integer brDolaznaDo3mj) {
		this.brDolaznaDo3mj = brDolaznaDo3mj;
	}

	public Integer getBrDolaznaViseOd3mj() {
		return brDolaznaViseOd3mj;
	}

	/**
	 * The only way to change brDolaznaViseOd3mj after construction. It has the same effect as the
	 * other setters despite its different name.
	 */
	public void setBrStudDolaznaViseOd3mj(Integer brStudDolaznaViseOd3mj) {
		this.brDolaznaViseOd3mj = brStudDolaznaViseOd3mj;
	}
}
