/*
 * Prints a report of error texts per organisational unit. For each row, the caller hands the unit
 * code, unit name and error text to outputToReport, which copies them into the shared static
 * fields and then processes the row. The group block registered in the constructor adds these
 * three fields; its header prints the unit code and name, while each row prints a dash and the
 * wrapped error text.
 */
package bridelix.util.izvjestaj;

import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;
import hr.fer.zpm.app.standalone.gui.report.FreeReport;
import hr.fer.zpm.app.standalone.gui.report.ReportGroupBlock;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.Font;
import java.sql.SQLException;

public class GodisnjeAzuriranjeGreske extends FreeReport {

	/**
	 * These are static, so every instance shares them; outputToReport overwrites them before each
	 * row is processed.
	 */
	private static WrapperField sifOrgJed = new IntegerField();
	private static WrapperField nazOrgJed = new CharField();
	private static WrapperField greska = new CharField();

	private Font helveticaBold_9 = new Font("Helvetica", Font.BOLD, 9);
	private Font helveticaPlain_9 = new Font("Helvetica", Font.PLAIN, 9);

	public GodisnjeAzuriranjeGreske(String naslov) {
		setPaper(new CommonStyleSheet.A4PortraitPaper(this));
		this.addGroup(new BlockSifOrgJed());
	}

	public void outputToReport(WrapperField sifOrgJed, WrapperField nazOrgJed, WrapperField greska)
			throws SQLException {

		this.passInputValuesToParameters(sifOrgJed, GodisnjeAzuriranjeGreske.sifOrgJed);
		this.passInputValuesToParameters(nazOrgJed, GodisnjeAzuriranjeGreske.nazOrgJed);
		this.passInputValuesToParameters(greska, GodisnjeAzuriranjeGreske.greska);

		// This must come after the three copies, so that onEveryRow and the group block read the
		// current row's values.
		super.procesRow();
	}

	@Override
	public void onEveryRow() throws SQLException {
		setFont(helveticaPlain_9);

		printcol(3, "-");

		printWrapped(greska.getString(), 0.25, 6.5);
	}

	private class BlockSifOrgJed extends ReportGroupBlock {

		@Override
		public void initGroupBlock() {
			add(sifOrgJed);
			add(nazOrgJed);
			add(greska);
		}
		
		@Override
		public void beforeGroup() {
			needLines(5);

			setFont(helveticaPlain_9);
			print("Ustanova:");
			setFont(helveticaBold_9);
			print(sifOrgJed.getFormatted());
			print(nazOrgJed.getFormatted());

			print(2, -32000);
			
			// The header line ends differently depending on whether the row carries error text.
			if (!greska.isNull()) {
				println("");
			} else {
				println();
			}
		}

		@Override
		public void afterGroup() {
			println();
		}
	}
}
