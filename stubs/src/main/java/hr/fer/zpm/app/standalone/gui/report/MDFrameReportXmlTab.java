// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.report.MDFrameReportXmlTab.
package hr.fer.zpm.app.standalone.gui.report;

import java.io.File;
import java.util.List;

import javax.swing.JLabel;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.util.OSCall;

/**
 * XML tab: the same data as the Excel tab as a UTF-8 XML file,
 * {@code <report title><form name><row><field label>value</field>...</row></form></report>}.
 */
public class MDFrameReportXmlTab extends ReportTab {

    private final boolean single;

    public MDFrameReportXmlTab(ClassicFormFrame frame, boolean single) {
        super(frame, "Prikaži XML");
        this.single = single;
        addSetting("Sadržaj:", new JLabel(single ? "redovi liste" : "redovi svih obrazaca ekrana"));
    }

    @Override
    String getTabTitle() { return "XML"; }

    @Override
    void produce() throws Exception {
        List<ReportData> forms = ReportData.read(frame, single);
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = doc.createElement("report");
        root.setAttribute("title", frame.getTitle() == null ? "" : frame.getTitle());
        doc.appendChild(root);
        for (ReportData d : forms) {
            Element form = doc.createElement("form");
            form.setAttribute("name", d.name == null ? "" : d.name);
            root.appendChild(form);
            for (String[] v : d.rows) {
                Element row = doc.createElement("row");
                form.appendChild(row);
                for (int c = 0; c < v.length; c++) {
                    Element field = doc.createElement("field");
                    field.setAttribute("label", d.headers.get(c));
                    field.setTextContent(v[c]);
                    row.appendChild(field);
                }
            }
        }
        File file = File.createTempFile("pregled", ".xml");
        file.deleteOnExit();
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
        t.transform(new DOMSource(doc), new StreamResult(file));
        OSCall.startBrowser(file.getAbsolutePath());
    }
}
