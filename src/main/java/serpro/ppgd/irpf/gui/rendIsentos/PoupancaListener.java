/*
 * Forwards the click to PainelRendIsentos.abrirPoupanca, passing on the panel it was built with
 * and the event.
 */
package serpro.ppgd.irpf.gui.rendIsentos;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Abre o quadro auxiliar de poupança.
 */
final class PoupancaListener implements ActionListener {

	private final PainelRendIsentos painel;

	PoupancaListener(PainelRendIsentos painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		PainelRendIsentos.abrirPoupanca(painel, e);
	}
}
