/*
 * Represents an organisational unit identified by the numeric code sifra, with an abbreviation, a
 * name and a type held either as text or as a VrstaOrganizacijskeJedinice object, depending on the
 * constructor. Place and address are optional, and the place can only be set through its setter.
 * Equality and hashing use sifra alone.
 */
package bridelix.util.izvjestaj.domain;

public class OrganizacijskaJedinica {

	private Integer sifra;

	private String kratica;

	private String vrsta;

	private String naziv;

	private VrstaOrganizacijskeJedinice vrstaOrgJed;

	private Mjesto mjesto;
	
	private String adresa;

	/**
	 * Leaves vrstaOrgJed, mjesto and adresa null.
	 */
	public OrganizacijskaJedinica(Integer sifra, String kratica, String vrsta,
			String naziv) {
		this.sifra = sifra;
		this.kratica = kratica;
		this.vrsta = vrsta;
		this.naziv = naziv;
	}

	/**
	 * Leaves the text type vrsta null, so getVrsta returns null for units built this way.
	 */
	public OrganizacijskaJedinica(Integer sifra, String kratica, VrstaOrganizacijskeJedinice vrstaOrgJed,
			String naziv) {
		this.sifra = sifra;
		this.kratica = kratica;
		this.vrstaOrgJed = vrstaOrgJed;
		this.naziv = naziv;
	}
	
	public OrganizacijskaJedinica(Integer sifra, String kratica, String vrsta,
			String naziv, String adresa) {
		this.sifra = sifra;
		this.kratica = kratica;
		this.vrsta = vrsta;
		this.naziv = naziv;
		this.adresa = adresa;
	}

	public void setVrstaOrgJed(VrstaOrganizacijskeJedinice vrstaOrgJed) {
		this.vrstaOrgJed = vrstaOrgJed;
	}

	public void setMjesto(Mjesto mjesto) {
		this.mjesto = mjesto;
	}

	public String getKratica() {
		return kratica;
	}

	public String getNaziv() {
		return naziv;
	}

	public Integer getSifra() {
		return sifra;
	}

	public String getVrsta() {
		return vrsta;
	}

	public String getAdresa() {
		return adresa;
	}
	
	public void setAdresa(String adresa) {
		this.adresa = adresa;
	}

	public VrstaOrganizacijskeJedinice getVrstaOrgJed() {
		return vrstaOrgJed;
	}

	public Mjesto getMjesto() {
		return mjesto;
	}

	@Override
	public boolean equals(Object obj) {
		// Only sifra is compared, so two units with the same code but different names or addresses
		// are equal and collapse into one entry in a set or map.
		if ((obj instanceof OrganizacijskaJedinica)
				&& ((OrganizacijskaJedinica) obj).getSifra().equals(getSifra())) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Agrees with equals by hashing only sifra; a null code hashes to 0.
		return sifra == null ? 0 : sifra.hashCode();
	}
}
