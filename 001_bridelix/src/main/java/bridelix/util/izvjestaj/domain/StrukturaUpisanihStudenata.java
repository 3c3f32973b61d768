/*
 * Holds one row of eleven boxed values: three Integers and two Strings that identify the row, then
 * two groups of three Integer counts, the Redovni group and the Izvanredni group. The constructor
 * sets every field in parameter order, and the getter and setter pairs read and write them with no
 * checks. StrukturaUpisanihStudenataPrveRazine extends it with three extra values.
 */
package bridelix.util.izvjestaj.domain;

public class StrukturaUpisanihStudenata
{
	/**
	 * These first five fields match by name and type the five values ProlaznostStudAkProg passes
	 * to StudProgAkGod. This class does not extend StudProgAkGod, so code written against that
	 * type cannot accept these rows.
	 */
	private Integer sifStudProg;
	private String nazStudProg;
	private Integer sifVrStudProg;
	private String nazMjesto;
	private Integer akGodina;
	/**
	 * Each group keeps three separate counts with no rule tying them together. For example,
	 * nothing stops an Upisani value from exceeding the matching UpisnaKvota or Prijavljeni value,
	 * and any of them may be null.
	 */
	private Integer brPrijavljeniRedovni;
	private Integer brUpisaniRedovni;
	private Integer brUpisnaKvotaRedovni;
	private Integer brPrijavljeniIzvanredni;
	private Integer brUpisaniIzvanredni;
	private Integer brUpisnaKvotaIzvanredni;
	
	/**
	 * All eleven parameters are assigned by position, and six of them are consecutive Integers. A
	 * call that swaps two counts still compiles and silently stores them in the wrong fields.
	 */
	public StrukturaUpisanihStudenata(Integer sifStudProg, String nazStudProg, Integer sifVrStudProg,
			String nazMjesto, Integer akGodina, Integer brPrijavljeniRedovni, Integer brUpisaniRedovni,
			Integer brUpisnaKvotaRedovni, Integer brPrijavljeniIzvanredni, Integer brUpisaniIzvanredni,
			Integer brUpisnaKvotaIzvanredni)
	{
		this.sifStudProg = sifStudProg;
		this.nazStudProg = nazStudProg;
		this.sifVrStudProg = sifVrStudProg;
		this.nazMjesto = nazMjesto;
		this.akGodina = akGodina;
		this.brPrijavljeniRedovni = brPrijavljeniRedovni;
		this.brUpisaniRedovni = brUpisaniRedovni;
		this.brUpisnaKvotaRedovni = brUpisnaKvotaRedovni;
		this.brPrijavljeniIzvanredni = brPrijavljeniIzvanredni;
		this.brUpisaniIzvanredni = brUpisaniIzvanredni;
		this.brUpisnaKvotaIzvanredni = brUpisnaKvotaIzvanredni;
	}

	public Integer getSifStudProg()
	{
		return sifStudProg;
	}

	public void setSifStudProg(Integer sifStudProg)
	{
		this.sifStudProg = sifStudProg;
	}

	public String getNazStudProg()
	{
		return nazStudProg;
	}

	public void setNazStudProg(String nazStudProg)
	{
		this.nazStudProg = nazStudProg;
	}

	public Integer getSifVrStudProg()
	{
		return sifVrStudProg;
	}

	public void setSifVrStudProg(Integer sifVrStudProg)
	{
		this.sifVrStudProg = sifVrStudProg;
	}

	public String getNazMjesto()
	{
		return nazMjesto;
	}

	public void setNazMjesto(String nazMjesto)
	{
		this.nazMjesto = nazMjesto;
	}

	public Integer getAkGodina()
	{
		return akGodina;
	}

	public void setAkGodina(Integer akGodina)
	{
		this.akGodina = akGodina;
	}

	public Integer getBrPrijavljeniRedovni()
	{
		return brPrijavljeniRedovni;
	}

	public void setBrPrijavljeniRedovni(Integer brPrijavljeniRedovni)
	{
		this.brPrijavljeniRedovni = brPrijavljeniRedovni;
	}

	public Integer getBrUpisaniRedovni()
	{
		return brUpisaniRedovni;
	}

	public void setBrUpisaniRedovni(Integer brUpisaniRedovni)
	{
		this.brUpisaniRedovni = brUpisaniRedovni;
	}

	public Integer getBrUpisnaKvotaRedovni()
	{
		return brUpisnaKvotaRedovni;
	}

	public void setBrUpisnaKvotaRedovni(Integer brUpisnaKvotaRedovni)
	{
		this.brUpisnaKvotaRedovni = brUpisnaKvotaRedovni;
	}

	public Integer getBrPrijavljeniIzvanredni()
	{
		return brPrijavljeniIzvanredni;
	}

	public void setBrPrijavljeniIzvanredni(Integer brPrijavljeniIzvanredni)
	{
		this.brPrijavljeniIzvanredni = brPrijavljeniIzvanredni;
	}

	public Integer getBrUpisaniIzvanredni()
	{
		return brUpisaniIzvanredni;
	}

	public void setBrUpisaniIzvanredni(Integer brUpisaniIzvanredni)
	{
		this.brUpisaniIzvanredni = brUpisaniIzvanredni;
	}

	public Integer getBrUpisnaKvotaIzvanredni()
	{
		return brUpisnaKvotaIzvanredni;
	}

	public void setBrUpisnaKvotaIzvanredni(Integer brUpisnaKvotaIzvanredni)
	{
		this.brUpisnaKvotaIzvanredni = brUpisnaKvotaIzvanredni;
	}
	
}
