package bridelix.app.standalone.gui.report;

import hr.fer.zpm.app.standalone.gui.report.FreeReport;

/**
 * Objekt slobodne forme koji predstavlja ispisni obrazac u PDF formatu.
 * 
 */
public class MozvagFreeReport extends FreeReport {

	/**
	 * Konstruktor; naslov se ne koristi.
	 * 
	 * @param naslov
	 */
	public MozvagFreeReport(String naslov) {
	}

	/**
	 * Prikaz preview-a s umanjenim zumom.
	 */
	@Override
	public void preview() {
		// Definiranje level zuma prikaza rezultata
		previewerZoom = 0.5;
		// Pozivanje nadređene metode
		super.preview();
	}
}
