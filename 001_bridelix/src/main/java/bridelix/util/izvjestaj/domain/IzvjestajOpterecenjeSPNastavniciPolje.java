/*
 * Adds one Double, normaSatiNastavniciPolje, to what the class inherits from Polje. The
 * one-argument constructor leaves the inherited state to Polje's no-argument constructor. The
 * five-argument constructor first passes its four leading values to Polje's constructor.
 */
package bridelix.util.izvjestaj.domain;

public class IzvjestajOpterecenjeSPNastavniciPolje extends Polje {
    private Double normaSatiNastavniciPolje;

    public IzvjestajOpterecenjeSPNastavniciPolje(Double normaSatiNastavniciPolje) {
        this.normaSatiNastavniciPolje = normaSatiNastavniciPolje;
    }

    public IzvjestajOpterecenjeSPNastavniciPolje(Short sifraPolja, Short sifraPodrucja, String nazivPolja, String nazivPodrucja, Double normaSatiNastavniciPolje) {
        super(sifraPolja, sifraPodrucja, nazivPolja, nazivPodrucja);
        this.normaSatiNastavniciPolje = normaSatiNastavniciPolje;
    }

    public Double getNormaSatiNastavniciPolje() {
        return normaSatiNastavniciPolje;
    }

    public void setNormaSatiNastavniciPolje(Double normaSatiNastavniciPolje) {
        this.normaSatiNastavniciPolje = normaSatiNastavniciPolje;
    }
}
