// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.report.MDFrameReportExcelTab.
package hr.fer.zpm.app.standalone.gui.report;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JLabel;

import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.util.WorkbookUtil;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.util.OSCall;

/**
 * Excel tab: an .xls (POI HSSF) with one sheet per form (single: the default grid form only, else
 * every form of the frame): a bold header row of the column labels, then the rows as text.
 */
public class MDFrameReportExcelTab extends ReportTab {

    private final boolean single;

    public MDFrameReportExcelTab(ClassicFormFrame frame, boolean single) {
        super(frame, "Prikaži Excel");
        this.single = single;
        addSetting("Sadržaj:", new JLabel(single ? "redovi liste" : "redovi svih obrazaca ekrana (list po obrascu)"));
    }

    @Override
    String getTabTitle() { return "Excel"; }

    @Override
    void produce() throws Exception {
        List<ReportData> forms = ReportData.read(frame, single);
        File file = File.createTempFile("pregled", ".xls");
        file.deleteOnExit();
        try (HSSFWorkbook wb = new HSSFWorkbook(); OutputStream out = new FileOutputStream(file)) {
            HSSFFont bold = wb.createFont();
            bold.setBold(true);
            HSSFCellStyle head = wb.createCellStyle();
            head.setFont(bold);
            Set<String> names = new HashSet<>();
            for (ReportData d : forms) {
                String name = WorkbookUtil.createSafeSheetName(d.name == null || d.name.isEmpty() ? "List" : d.name);
                for (int i = 2; !names.add(name.toLowerCase()); i++)
                    name = WorkbookUtil.createSafeSheetName(d.name + " " + i);
                HSSFSheet sheet = wb.createSheet(name);
                HSSFRow h = sheet.createRow(0);
                for (int c = 0; c < d.headers.size(); c++) {
                    h.createCell(c).setCellValue(d.headers.get(c));
                    h.getCell(c).setCellStyle(head);
                }
                for (int r = 0; r < d.rows.size(); r++) {
                    HSSFRow row = sheet.createRow(r + 1);
                    String[] v = d.rows.get(r);
                    for (int c = 0; c < v.length; c++) row.createCell(c).setCellValue(v[c]);
                }
                for (int c = 0; c < d.headers.size(); c++) sheet.autoSizeColumn(c);
            }
            if (forms.isEmpty()) wb.createSheet("List");
            wb.write(out);
        }
        OSCall.startBrowser(file.getAbsolutePath());
    }
}
