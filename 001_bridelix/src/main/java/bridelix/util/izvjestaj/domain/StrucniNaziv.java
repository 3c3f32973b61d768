/*
 * Read-only holder of a Short code and two Strings: the constructor sets all three, and only
 * getters are exposed.
 */
package bridelix.util.izvjestaj.domain;

public class StrucniNaziv
{
	private Short sifra;
	private String kratica;
	private String naziv;
	
	public StrucniNaziv(Short sifra, String kratica, String naziv)
	{
		this.sifra = sifra;
		this.kratica = kratica;
		this.naziv = naziv;
	}
	
	public String getKratica()
	{
		return kratica;
	}
	
	public String getNaziv()
	{
		return naziv;
	}
	
	public Short getSifra()
	{
		return sifra;
	}
}
