/*
 * Holds one course's code and name with two string lists, IUList and nastavnikList, which grow
 * through addIU and addNastavnikString.
 */
package bridelix.util.izvoz.domain;

import java.util.ArrayList;

public class PredIUNastavnik {

	private Integer sifPred;
	private String nazPred;
	private ArrayList<String> IUList;
	private ArrayList<String> nastavnikList;
	
	/**
	 * The lists are kept as passed, not copied, so the caller and this object see each other's
	 * additions; a null list makes the matching add method throw NullPointerException.
	 */
	public PredIUNastavnik(Integer sifPred, String nazPred,
			ArrayList<String> IU, ArrayList<String> nastavnik) {
		this.sifPred = sifPred;
		this.nazPred = nazPred;
		this.IUList = IU;
		this.nastavnikList = nastavnik;
	}

	public Integer getSifPred() {
		return sifPred;
	}

	public void setSifPred(Integer sifPred) {
		this.sifPred = sifPred;
	}

	public String getNazPred() {
		return nazPred;
	}

	public void setNazPred(String nazPred) {
		this.nazPred = nazPred;
	}

	/**
	 * Returns the live list, so changes through it alter this object.
	 */
	public ArrayList<String> getIUList() {
		return IUList;
	}

	public void setIUList(ArrayList<String> iU) {
		IUList = iU;
	}

	public ArrayList<String> getNastavnikList() {
		return nastavnikList;
	}

	public void setNastavnikList(ArrayList<String> nastavnik) {
		this.nastavnikList = nastavnik;
	}
	
	public void addIU(String IU) {
		IUList.add(IU);
	}
	
	public void addNastavnikString(String nastavnikString) {
		nastavnikList.add(nastavnikString);
	}
	
}
