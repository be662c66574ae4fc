package serpro.ppgd.irpf.gui.rendIsentos;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Abre o quadro auxiliar de pensão por moléstia grave.
 */
final class PensaoListener implements ActionListener {

	private final PainelRendIsentos painel;

	PensaoListener(PainelRendIsentos painel) {
		this.painel = painel;
	}

	/**
	 * The panel is fixed at construction. Each click passes it again, together with the new event.
	 */
	public final void actionPerformed(ActionEvent e) {
		PainelRendIsentos.abrirPensao(painel, e);
	}
}
