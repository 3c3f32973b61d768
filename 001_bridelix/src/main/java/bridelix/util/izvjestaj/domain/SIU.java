/*
 * Holds an Integer code with two Strings and adds one method that joins the description and the
 * code into a single display string.
 */
package bridelix.util.izvjestaj.domain;

public class SIU {
	
	private Integer sifSkupaIshodaUcenja;
	private String labelaSIU;
	private String opisIshodaUcenja;
	
	public SIU(Integer sifSkupaIshodaUcenja, String labelaSIU, String opisIshodaUcenja) {
		this.sifSkupaIshodaUcenja = sifSkupaIshodaUcenja;
		this.labelaSIU = labelaSIU;
		this.opisIshodaUcenja = opisIshodaUcenja;
	}

	public Integer getSifSkupaIshodaUcenja() {
		return sifSkupaIshodaUcenja;
	}

	public void setSifSkupaIshodaUcenja(Integer sifSkupaIshodaUcenja) {
		this.sifSkupaIshodaUcenja = sifSkupaIshodaUcenja;
	}

	public String getLabelaSIU() {
		return labelaSIU;
	}

	public void setLabelaSIU(String labelaSIU) {
		this.labelaSIU = labelaSIU;
	}

	public String getOpisIshodaUcenja() {
		return opisIshodaUcenja;
	}

	public void setOpisIshodaUcenja(String opisIshodaUcenja) {
		this.opisIshodaUcenja = opisIshodaUcenja;
	}

	/**
	 * Builds "description (code)" by concatenation; for example description "A" and code 7 give "A
	 * (7)". A null field appears as the text "null" rather than throwing.
	 */
	public String getSIUzaIzvjestaj(){
		return opisIshodaUcenja + " (" + sifSkupaIshodaUcenja + ")"; 
	}
}
