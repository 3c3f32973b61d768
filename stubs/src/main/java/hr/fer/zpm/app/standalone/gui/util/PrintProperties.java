// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.util.PrintProperties.
package hr.fer.zpm.app.standalone.gui.util;

/** Marks a dialog that carries print settings; the program uses no member of it. */
public interface PrintProperties {
}
