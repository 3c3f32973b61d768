/*
 * Extends StrukturaUpisanihStudenata with three Double values and adds getter and setter pairs for
 * them, leaving every inherited field to the superclass.
 */
package bridelix.util.izvjestaj.domain;

public class StrukturaUpisanihStudenataPrveRazine extends StrukturaUpisanihStudenata
{
	private Double uspjehDM;
	private Double postotakRjesenostiDM;
	private Double prosjekOcjenaDM;
	
	public StrukturaUpisanihStudenataPrveRazine(Integer sifStudProg, String nazStudProg, Integer sifVrStudProg,
			String nazMjesto, Integer akGodina, Integer brPrijavljeniRedovni, Integer brUpisaniRedovni,
			Integer brUpisnaKvotaRedovni, Integer brPrijavljeniIzvanredni, Integer brUpisaniIzvanredni,
			Integer brUpisnaKvotaIzvanredni, Double uspjehDM, Double postotakRjesenostiDM, Double prosjekOcjenaDM)
	{
		// Hands the first eleven arguments to the superclass in the order it received them, so the
		// inherited fields are filled exactly as a direct StrukturaUpisanihStudenata construction
		// would fill them.
		super(sifStudProg, nazStudProg, sifVrStudProg, nazMjesto, akGodina, brPrijavljeniRedovni, brUpisaniRedovni,
				brUpisnaKvotaRedovni, brPrijavljeniIzvanredni, brUpisaniIzvanredni, brUpisnaKvotaIzvanredni);
		// The three Doubles are stored without checks and may be null.
		this.uspjehDM = uspjehDM;
		this.postotakRjesenostiDM = postotakRjesenostiDM;
		this.prosjekOcjenaDM = prosjekOcjenaDM;
	}

	public Double getUspjehDM()
	{
		return uspjehDM;
	}

	public void setUspjehDM(Double uspjehDM)
	{
		this.uspjehDM = uspjehDM;
	}

	public Double getProsjekOcjenaDM()
	{
		return prosjekOcjenaDM;
	}

	public void setProsjekOcjenaDM(Double prosjekOcjenaDM)
	{
		this.prosjekOcjenaDM = prosjekOcjenaDM;
	}

	public Double getPostotakRjesenostiDM()
	{
		return postotakRjesenostiDM;
	}

	public void setPostotakRjesenostiDM(Double postotakRjesenostiDM)
	{
		this.postotakRjesenostiDM = postotakRjesenostiDM;
	}
	
	

}
