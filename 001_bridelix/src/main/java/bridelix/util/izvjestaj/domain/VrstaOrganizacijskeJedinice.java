/*
 * Sorts a unit-type code sifra into one of three groups by looking it up in three fixed int
 * arrays. The arrays share no code, so at most one isDio method returns true; a code in none, such
 * as 8, makes all three false.
 */
package bridelix.util.izvjestaj.domain;

public class VrstaOrganizacijskeJedinice {

	private int[] PRIPADA_SVEUCILISTU = {1, 4, 5, 6, 37, 16};
	private int[] PRIPADA_VISOKOJ_SKOLI = {2};
	private int[] PRIPADA_VELEUCILISTU = {3, 7, 38};

	private Short sifra;
	private String naziv;

	public VrstaOrganizacijskeJedinice(Short sifra, String naziv){
		this.sifra = sifra;
		this.naziv = naziv;
	}

	public String getNaziv() {
		return naziv;
	}

	public Short getSifra() {
		return sifra;
	}

	public boolean isDioSveucilista() {
		for (int i = 0; i < PRIPADA_SVEUCILISTU.length; i++) {
			// sifra is a Short compared with an int, so it is unboxed; a null sifra throws
			// NullPointerException. For example, sifra 37 matches here and returns true.
			if (sifra == PRIPADA_SVEUCILISTU[i]) {
				return true;
			}
		}
		return false;
	}

	public boolean isDioVisokeSkole() {
		for (int i = 0; i < PRIPADA_VISOKOJ_SKOLI.length; i++) {
			if (sifra == PRIPADA_VISOKOJ_SKOLI[i]) {
				return true;
			}
		}
		return false;
	}

	public boolean isDioVeleucilista() {
		for (int i = 0; i < PRIPADA_VELEUCILISTU.length; i++) {
			if (sifra == PRIPADA_VELEUCILISTU[i]) {
				return true;
			}
		}
		return false;
	}
}
