/*
 * Holds one study programme's row for a workload report. It extends StudijskiProgram with three
 * descriptive strings, three Double hour totals and a list of
 * IzvjestajOpterecenjeSPNastavniciPolje entries. The constructor fills the six scalar values, and
 * the list is supplied separately through its setter. Until that setter runs, the list getter
 * returns null.
 */
package bridelix.util.izvjestaj.domain;

import java.util.List;

public class IzvjestajOpterecenjeStudProg extends StudijskiProgram {

	private String nacinIzvodjenja;
	private String mjestoIzvodjenja;
	private String dvopredmetniStudij;
	private Double ukupnoNormaSatiStudProg;
	private Double nsVlastitiKadarAsistenti;
	private Double nsVlastitiKadarNastavniciPoljeStudProg;
	/**
	 * Stays null after construction, because no constructor argument feeds it. Only
	 * setIzvjestajOpterecenjeSPNastavniciPolje fills it.
	 */
	private List<IzvjestajOpterecenjeSPNastavniciPolje> izvjestajOpterecenjeSPNastavniciPoljeList;

	public IzvjestajOpterecenjeStudProg(String nacinIzvodjenja, String mjestoIzvodjenja,
			String dvopredmetniStudij, Double ukupnoNormaSatiStudProg, Double nsVlastitiKadarAsistenti,
			Double nsVlastitiKadarNastavniciPoljeStudProg) {

		// None of the constructor's arguments reach the superclass. Inherited state comes only
		// from StudijskiProgram's no-argument constructor and must be set afterwards through
		// inherited setters.
		super();
		this.nacinIzvodjenja = nacinIzvodjenja;
		this.mjestoIzvodjenja = mjestoIzvodjenja;
		this.dvopredmetniStudij = dvopredmetniStudij;
		this.ukupnoNormaSatiStudProg = ukupnoNormaSatiStudProg;
		this.nsVlastitiKadarAsistenti = nsVlastitiKadarAsistenti;
		this.nsVlastitiKadarNastavniciPoljeStudProg = nsVlastitiKadarNastavniciPoljeStudProg;
	}

	public String getNacinIzvodjenja() {
		return nacinIzvodjenja;
	}

	public void setNacinIzvodjenja(String nacinIzvodjenja) {
		this.nacinIzvodjenja = nacinIzvodjenja;
	}

	public String getMjestoIzvodjenja() {
		return mjestoIzvodjenja;
	}

	public void setMjestoIzvodjenja(String mjestoIzvodjenja) {
		this.mjestoIzvodjenja = mjestoIzvodjenja;
	}

	public String getDvopredmetniStudij() {
		return dvopredmetniStudij;
	}

	public void setDvopredmetniStudij(String dvopredmetniStudij) {
		this.dvopredmetniStudij = dvopredmetniStudij;
	}

	public Double getUkupnoNormaSatiStudProg() {
		return ukupnoNormaSatiStudProg;
	}

	public void setUkupnoNormaSatiStudProg(Double ukupnoNormaSatiStudProg) {
		this.ukupnoNormaSatiStudProg = ukupnoNormaSatiStudProg;
	}

	public Double getNsVlastitiKadarAsistenti() {
		return nsVlastitiKadarAsistenti;
	}

	public void setNsVlastitiKadarAsistenti(Double nsVlastitiKadarAsistenti) {
		this.nsVlastitiKadarAsistenti = nsVlastitiKadarAsistenti;
	}

	public Double getNsVlastitiKadarNastavniciPoljeStudProg() {
		return nsVlastitiKadarNastavniciPoljeStudProg;
	}

	public void setNsVlastitiKadarNastavniciPoljeStudProg(
			Double nsVlastitiKadarNastavniciPoljeStudProg) {
		this.nsVlastitiKadarNastavniciPoljeStudProg = nsVlastitiKadarNastavniciPoljeStudProg;
	}

	/**
	 * Stores the caller's list reference itself. Later additions or removals the caller makes on
	 * that list show up through the getter.
	 */
	public void setIzvjestajOpterecenjeSPNastavniciPolje(
			List<IzvjestajOpterecenjeSPNastavniciPolje> izvjestajOpterecenjeSPNastavniciPoljeList) {
		this.izvjestajOpterecenjeSPNastavniciPoljeList = izvjestajOpterecenjeSPNastavniciPoljeList;
	}

	public List<IzvjestajOpterecenjeSPNastavniciPolje> getIzvjestajOpterecenjeSPNastavniciPolje() {
		return this.izvjestajOpterecenjeSPNastavniciPoljeList;
	}
}
