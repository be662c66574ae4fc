/*
 * Masked editor for dates; the Informacao receives the eight digits without the slashes.
 */
package serpro.ppgd.gui.xbeans;

/** Editor de Data (dd/mm/aaaa). */
public class JEditData extends JEditMascara {

	private static final long serialVersionUID = 1L;

	public JEditData() {
		super();
		setMascara("##/##/####");
	}
}
