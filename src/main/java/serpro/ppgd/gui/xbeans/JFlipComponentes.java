/*
 * Keeps two alternative components in the same place through a CardLayout, under the card names A
 * and B, and shows one at a time. Fill both slots with the setters before calling the exibe
 * methods.
 */
package serpro.ppgd.gui.xbeans;

import java.awt.CardLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

/** Guarda dois componentes alternativos no mesmo lugar e mostra um de cada vez. */
public class JFlipComponentes extends JPanel {

	private static final long serialVersionUID = 1L;

	private static final String COMPONENTE_A = "A";

	private static final String COMPONENTE_B = "B";

	private final CardLayout cartoes = new CardLayout();

	private JComponent componenteA;

	private JComponent componenteB;

	public JFlipComponentes() {
		super();
		setLayout(cartoes);
	}

	public void setComponenteA(JComponent componente) {
		// Removing the previous component first keeps a single child per card name.
		if (componenteA != null) {
			remove(componenteA);
		}
		componenteA = componente;
		add(componente, COMPONENTE_A);
	}

	public void setComponenteB(JComponent componente) {
		if (componenteB != null) {
			remove(componenteB);
		}
		componenteB = componente;
		add(componente, COMPONENTE_B);
	}

	public void exibeComponenteA() {
		cartoes.show(this, COMPONENTE_A);
	}

	public void exibeComponenteB() {
		cartoes.show(this, COMPONENTE_B);
	}
}
