/*
 * Forwards the button click to PainelRendIsentos.abrirTransferencias, passing on the panel it was
 * built with and the event.
 */
package serpro.ppgd.irpf.gui.rendIsentos;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Abre o quadro auxiliar de transferências patrimoniais.
 */
final class TransferenciasPatrimoniaisListener implements ActionListener {

	private final PainelRendIsentos painel;

	TransferenciasPatrimoniaisListener(PainelRendIsentos painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		PainelRendIsentos.abrirTransferencias(painel, e);
	}
}
