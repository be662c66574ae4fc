/*
 * Forwards the click to PainelRendIsentos.abrirMeacaoDissolucao, passing on the panel it was built
 * with and the event.
 */
package serpro.ppgd.irpf.gui.rendIsentos;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Abre o quadro auxiliar de meação e dissolução.
 */
final class MeacaoDissolucaoListener implements ActionListener {

	private final PainelRendIsentos painel;

	MeacaoDissolucaoListener(PainelRendIsentos painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		PainelRendIsentos.abrirMeacaoDissolucao(painel, e);
	}
}
