/*
 * A single-record form for annual update entries, showing a code and a pair of academic years with
 * the newest year first. Changes are blocked in two ways: the "Izmijeni (F9)" action is refused,
 * and the year field is locked for update.
 */
package bridelix.app.standalone.gui.form.vrednovanje;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import bridelix.db.wrapper.vrednovanje.GodisnjeAzuriranjeWrapper;

public class GodisnjeAzuriranjeForm extends FreeForm {
	protected GodisnjeAzuriranjeWrapper godisnjeAzuriranje;

	public GodisnjeAzuriranjeForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		rwec.setAttachPattern("/godisnjeAzuriranje");
		setWrapper(godisnjeAzuriranje = new GodisnjeAzuriranjeWrapper(rwec));
		// Descending order on akGodina puts the latest year first.
		godisnjeAzuriranje.setOrderBy(new WrapperField[] { godisnjeAzuriranje.akGodina }, new String[] { "DESC" });
	}

	public void setDefaultFormFields() {
		FormField sifGodisnjegAzuriranjaFF = new TextFormField("F.sifGodisnjegAzuriranja", "Šifra godišnjeg ažuriranja", "", 7, this);
		addFormField(sifGodisnjegAzuriranjaFF, this.godisnjeAzuriranje.sifGodisnjegAzuriranja, false);
		
		FormField akGodinaFF = new TextFormField("F.akGodina", "Akademska godina", "", 4, this);
		addFormField(akGodinaFF, godisnjeAzuriranje.akGodina);
		akGodinaFF.setUpdateEnabled(false);
		
		simpleLayoutAddSpaces(-1);
		// The "/" label places the second year right after the first, so the pair reads as a
		// range.
		FormField akGodina2FF = new TextFormField("F.akGodina2", "/", "", 4, this);
		addFormField(akGodina2FF, godisnjeAzuriranje.akGodina2);
	}

	@Override
	protected boolean isActionPermittedRoot(String action) {
		// The action label must match exactly; any other label goes to the superclass check.
		if (action.equals("Izmijeni (F9)"))
			return false;
		return super.isActionPermittedRoot(action);
	}
}
