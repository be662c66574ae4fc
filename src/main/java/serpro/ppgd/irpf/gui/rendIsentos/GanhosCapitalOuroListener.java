/*
 * Forwards the click to PainelRendIsentos.abrirGanhosCapitalOuro, passing on the panel it was
 * built with and the event.
 */
package serpro.ppgd.irpf.gui.rendIsentos;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Abre o quadro auxiliar de ganhos em ouro.
 */
final class GanhosCapitalOuroListener implements ActionListener {

	private final PainelRendIsentos painel;

	GanhosCapitalOuroListener(PainelRendIsentos painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		PainelRendIsentos.abrirGanhosCapitalOuro(painel, e);
	}
}
