/*
 * Pairs a field's code and name with its parent area's code and name.
 */
package bridelix.util.izvjestaj.domain;

public class Polje {
	
	/**
	 * Short wrappers hold codes from -32768 to 32767 and may be null.
	 */
	private Short sifraPolja; 
	private Short sifraPodrucja;
	private String nazivPolja;
	private String nazivPodrucja;
	
	/**
	 * Leaves all four values null until the setters fill them.
	 */
	public Polje() {
		
	}
	
	public Polje(Short sifraPolja,
	Short sifraPodrucja,
	String nazivPolja,
	String nazivPodrucja
	) {
		
		super();
		
		this.sifraPolja = sifraPolja;
		this.sifraPodrucja = sifraPodrucja;
		this.nazivPolja = nazivPolja;
		this.nazivPodrucja = nazivPodrucja;
		
	}

	public Short getSifraPolja() {
		return sifraPolja;
	}
	
	public void setSifraPolja(Short sifraPolja) {
		this.sifraPolja = sifraPolja;
	}
	
	public Short getSifraPodrucja() {
		return sifraPodrucja;
	}
	
	public void setSifraPodrucja(Short sifraPodrucja) {
		this.sifraPodrucja = sifraPodrucja;
	}

	public String getNazivPolja() {
		return nazivPolja;
	}
	
	public void setNazivPolja(String nazivPolja) {
		this.nazivPolja = nazivPolja;
	}

	public String getNazivPodrucja() {
		return nazivPodrucja;
	}

	public void setNazivPodrucja(String nazivPodrucja) {
		this.nazivPodrucja = nazivPodrucja;
	}

	
	
	
}
