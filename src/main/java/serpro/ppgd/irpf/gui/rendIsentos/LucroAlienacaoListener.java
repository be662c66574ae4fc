/*
 * Forwards the click to PainelRendIsentos.abrirGanhosCapital, passing on the panel it was built
 * with and the event.
 */
package serpro.ppgd.irpf.gui.rendIsentos;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Abre os ganhos de capital isentos (linha 04).
 */
final class LucroAlienacaoListener implements ActionListener {

	private final PainelRendIsentos painel;

	LucroAlienacaoListener(PainelRendIsentos painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		PainelRendIsentos.abrirGanhosCapital(painel, e);
	}
}
