/*
 * Links a course code to a learning-outcome set code as a plain pair.
 */
package bridelix.util.izvjestaj.domain;

public class PredSIU {

	private Integer sifPred;
	private Integer sifSkupaIshodaUcenja;
	
	/**
	 * equals and hashCode are not overridden, so two pairs with the same codes remain distinct
	 * objects in sets.
	 */
	public PredSIU(Integer sifPred, Integer sifSkupaIshodaUcenja) {
		
		super();
		
		this.sifPred = sifPred;
		this.sifSkupaIshodaUcenja = sifSkupaIshodaUcenja;
	}
	
	public Integer getSifPred() {
		return sifPred;
	}

	public void setSifPred(Integer sifPred) {
		this.sifPred = sifPred;
	}

	public Integer getSifSkupaIshodaUcenja() {
		return sifSkupaIshodaUcenja;
	}
	
	public void setSifSkupaIshodaUcenja(Integer sifSkupaIshodaUcenja) {
		this.sifSkupaIshodaUcenja = sifSkupaIshodaUcenja;
	}
}
