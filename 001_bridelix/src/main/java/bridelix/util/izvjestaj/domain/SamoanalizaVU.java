/*
 * Extends OrganizacijskaJedinica with a set of Double and Integer totals for one unit, a link to
 * another OrganizacijskaJedinica and a list of SamoanalizaStudijskogPrograma entries. The
 * constructor forwards four identifying values to the superclass and fills every numeric field.
 * The link and the list start as null and are attached later through their setters. Two getters
 * substitute zero for a null value; every other getter returns the stored value as is, so callers
 * must be ready for null there.
 */
package bridelix.util.izvjestaj.domain;

import java.util.List;

public class SamoanalizaVU extends OrganizacijskaJedinica {

	/**
	 * These fields have no access modifier, so code elsewhere in the
	 * bridelix.util.izvjestaj.domain package can read and write them directly, bypassing the
	 * setters and the null-to-zero getters.
	 */
	Double brojRedovitihStudenata;
	Double brojIzvanrednihStudenata;

	Double brojRedovitihStudenataSveucilisni;
	Double brojIzvanrednihStudenataSveucilisni;

	Double brojRedovitihStudenataStrucni;
	Double brojIzvanrednihStudenataStrucni;

	/**
	 * Held as Double, so arithmetic on these values is floating point. A null here reaches callers
	 * unchanged, because the getters do not default it.
	 */
	Double brojStalnoZaposlenih;
	Double brojNeStalnoZaposlenih;

	Double prostorniKapacitetiUm2;
	Integer brojPrimjerakaObvezneLiterature;
	Integer brojNaslovaObvezneLiterature;

	/**
	 * Not set by the constructor, so it stays null until setMaticnoVU is called.
	 */
	private OrganizacijskaJedinica maticnoVU;

	/**
	 * Also null until setAnalizaStudijskiProgram runs. The getter hands back the stored list
	 * reference itself, so changes made through it are seen by this object.
	 */
	private List<SamoanalizaStudijskogPrograma> analizaStudijskiProgram;

	public SamoanalizaVU(Integer sifra, String kratica, String vrsta, String naziv, Double brojRedovitihStudenata,
			Double brojIzvanrednihStudenata, Double brojRedovitihStudenataSveucilisni,
			Double brojIzvanrednihStudenataSveucilisni, Double brojRedovitihStudenataStrucni,
			Double brojIzvanrednihStudenataStrucni, Double brojStalnoZaposlenih, Double brojNeStalnoZaposlenih,
			Double prostorniKapacitetiUm2, Integer brojPrimjerakaObvezneLiterature,
			Integer brojNaslovaObvezneLiterature) {
		// Passes sifra, kratica, vrsta and naziv in that order. The remaining eleven arguments are
		// assigned to the fields below by position, so callers must keep the parameter order
		// exactly.
		super(sifra, kratica, vrsta, naziv);
		this.brojRedovitihStudenata = brojRedovitihStudenata;
		this.brojIzvanrednihStudenata = brojIzvanrednihStudenata;

		this.brojRedovitihStudenataSveucilisni = brojRedovitihStudenataSveucilisni;
		this.brojIzvanrednihStudenataSveucilisni = brojIzvanrednihStudenataSveucilisni;

		this.brojRedovitihStudenataStrucni = brojRedovitihStudenataStrucni;
		this.brojIzvanrednihStudenataStrucni = brojIzvanrednihStudenataStrucni;

		this.brojStalnoZaposlenih = brojStalnoZaposlenih;
		this.brojNeStalnoZaposlenih = brojNeStalnoZaposlenih;
		this.prostorniKapacitetiUm2 = prostorniKapacitetiUm2;
		this.brojPrimjerakaObvezneLiterature = brojPrimjerakaObvezneLiterature;
		this.brojNaslovaObvezneLiterature = brojNaslovaObvezneLiterature;
	}

	public Double getBrojRedovitihStudenata() {
		// Returns 0D when the field is null; for example, a unit built with null here reports 0.0.
		// Totals that add this value therefore do not hit a NullPointerException on unboxing.
		return brojRedovitihStudenata == null ? 0D : brojRedovitihStudenata;
	}

	public void setBrojRedovitihStudenata(Double brojRedovitihStudenata) {
		this.brojRedovitihStudenata = brojRedovitihStudenata;
	}

	public Double getBrojIzvanrednihStudenata() {
		// Uses the same null-to-zero rule as the getter above; the Sveucilisni and Strucni
		// variants further down do not apply it.
		return brojIzvanrednihStudenata == null ? 0D : brojIzvanrednihStudenata;
	}

	public void setBrojIzvanrednihStudenata(Double brojIzvanrednihStudenata) {
		this.brojIzvanrednihStudenata = brojIzvanrednihStudenata;
	}

	public Double getBrojStalnoZaposlenih() {
		return brojStalnoZaposlenih;
	}

	public void setBrojStalnoZaposlenih(Double brojStalnoZaposlenih) {
		this.brojStalnoZaposlenih = brojStalnoZaposlenih;
	}

	public Double getBrojNeStalnoZaposlenih() {
		return brojNeStalnoZaposlenih;
	}

	public void setBrojNeStalnoZaposlenih(Double brojNeStalnoZaposlenih) {
		this.brojNeStalnoZaposlenih = brojNeStalnoZaposlenih;
	}

	public OrganizacijskaJedinica getMaticnoVU() {
		return maticnoVU;
	}

	public void setMaticnoVU(OrganizacijskaJedinica maticnoVU) {
		this.maticnoVU = maticnoVU;
	}

	public List<SamoanalizaStudijskogPrograma> getAnalizaStudijskiProgram() {
		return analizaStudijskiProgram;
	}

	public void setAnalizaStudijskiProgram(List<SamoanalizaStudijskogPrograma> analizaStudijskiProgram) {
		this.analizaStudijskiProgram = analizaStudijskiProgram;
	}

	public Double getProstorniKapacitetiUm2() {
		return prostorniKapacitetiUm2;
	}

	public void setProstorniKapacitetiUm2(Double prostorniKapacitetiUm2) {
		this.prostorniKapacitetiUm2 = prostorniKapacitetiUm2;
	}

	public Integer getBrojPrimjerakaObvezneLiterature() {
		return brojPrimjerakaObvezneLiterature;
	}

	public Integer getBrojNaslovaObvezneLiterature() {
		return brojNaslovaObvezneLiterature;
	}

	public Double getBrojRedovitihStudenataSveucilisni() {
		return brojRedovitihStudenataSveucilisni;
	}

	public void setBrojRedovitihStudenataSveucilisni(Double brojRedovitihStudenataSveucilisni) {
		this.brojRedovitihStudenataSveucilisni = brojRedovitihStudenataSveucilisni;
	}

	public Double getBrojIzvanrednihStudenataSveucilisni() {
		return brojIzvanrednihStudenataSveucilisni;
	}

	public void setBrojIzvanrednihStudenataSveucilisni(Double brojIzvanrednihStudenataSveucilisni) {
		this.brojIzvanrednihStudenataSveucilisni = brojIzvanrednihStudenataSveucilisni;
	}

	public Double getBrojRedovitihStudenataStrucni() {
		return brojRedovitihStudenataStrucni;
	}

	public void setBrojRedovitihStudenataStrucni(Double brojRedovitihStudenataStrucni) {
		this.brojRedovitihStudenataStrucni = brojRedovitihStudenataStrucni;
	}

	public Double getBrojIzvanrednihStudenataStrucni() {
		return brojIzvanrednihStudenataStrucni;
	}

	public void setBrojIzvanrednihStudenataStrucni(Double brojIzvanrednihStudenataStrucni) {
		this.brojIzvanrednihStudenataStrucni = brojIzvanrednihStudenataStrucni;
	}

	public void setBrojPrimjerakaObvezneLiterature(Integer brojPrimjerakaObvezneLiterature) {
		this.brojPrimjerakaObvezneLiterature = brojPrimjerakaObvezneLiterature;
	}

	public void setBrojNaslovaObvezneLiterature(Integer brojNaslovaObvezneLiterature) {
		this.brojNaslovaObvezneLiterature = brojNaslovaObvezneLiterature;
	}

}
