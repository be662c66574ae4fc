/*
 * Forwards the click to PainelRendIsentos.abrirOutros, passing on the panel it was built with and
 * the event.
 */
package serpro.ppgd.irpf.gui.rendIsentos;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Abre o quadro auxiliar de outros rendimentos.
 */
final class OutrosListener implements ActionListener {

	private final PainelRendIsentos painel;

	OutrosListener(PainelRendIsentos painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		PainelRendIsentos.abrirOutros(painel, e);
	}
}
