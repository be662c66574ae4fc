/*
 * Forwards the click to PainelRendIsentos.abrirLucrosDividendos, passing on the panel it was built
 * with and the event.
 */
package serpro.ppgd.irpf.gui.rendIsentos;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Abre o quadro auxiliar de lucros e dividendos.
 */
final class LucrosDividendosListener implements ActionListener {

	private final PainelRendIsentos painel;

	LucrosDividendosListener(PainelRendIsentos painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		PainelRendIsentos.abrirLucrosDividendos(painel, e);
	}
}
