package serpro.ppgd.gui.xbeans;

/** Editor de NIRF, numero do imovel rural (#.###.###-#). */
public class JEditNirf extends JEditMascara {

	private static final long serialVersionUID = 1L;

	public JEditNirf() {
		super();
		// Eight digits are stored; the '.' and '-' are literals.
		setMascara("#.###.###-#");
	}
}
