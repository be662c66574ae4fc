/*
 * Masked editor for CPF; the Informacao receives the eleven digits without dots or hyphen.
 */
package serpro.ppgd.gui.xbeans;

/** Editor de CPF (###.###.###-##). */
public class JEditCPF extends JEditMascara {

	private static final long serialVersionUID = 1L;

	public JEditCPF() {
		super();
		setMascara("###.###.###-##");
	}
}
