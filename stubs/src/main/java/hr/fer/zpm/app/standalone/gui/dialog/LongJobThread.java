// Stand-in for the framework class hr.fer.zpm.app.standalone.gui.dialog.LongJobThread.
package hr.fer.zpm.app.standalone.gui.dialog;

/**
 * A long job run by LongJobDialog. The subclass does its work in run() and calls super.run() at
 * the end, which tells the dialog the job is over.
 */
public class LongJobThread extends Thread {

    /** The dialog waiting for this job (set by LongJobDialog.setJob). */
    LongJobDialog dialog;

    public LongJobThread() { }

    public void run() {
        if (dialog != null) dialog.jobFinished();
    }
}
