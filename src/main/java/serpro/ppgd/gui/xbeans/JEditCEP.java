/*
 * Masked editor for CEP; the Informacao receives the eight digits without the hyphen.
 */
package serpro.ppgd.gui.xbeans;

/** Editor de CEP (#####-###). */
public class JEditCEP extends JEditMascara {

	private static final long serialVersionUID = 1L;

	public JEditCEP() {
		super();
		setMascara("#####-###");
	}
}
