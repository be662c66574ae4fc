/*
 * Forwards the button click to PainelRendIsentos.abrirParcIsentaAposentadoria, passing on the
 * panel it was built with and the event.
 */
package serpro.ppgd.irpf.gui.rendIsentos;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Abre o quadro auxiliar da parcela isenta de aposentadoria.
 */
final class ParcelaIsentaAposentadoriaListener implements ActionListener {

	private final PainelRendIsentos painel;

	ParcelaIsentaAposentadoriaListener(PainelRendIsentos painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		PainelRendIsentos.abrirParcIsentaAposentadoria(painel, e);
	}
}
