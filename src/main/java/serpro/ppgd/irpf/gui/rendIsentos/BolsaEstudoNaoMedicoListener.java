/*
 * Forwards a button click to PainelRendIsentos.abrirBolsaEstudos, passing on the panel given at
 * construction and the event.
 */
package serpro.ppgd.irpf.gui.rendIsentos;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Abre o quadro auxiliar de bolsas de estudo.
 */
final class BolsaEstudoNaoMedicoListener implements ActionListener {

	private final PainelRendIsentos painel;

	BolsaEstudoNaoMedicoListener(PainelRendIsentos painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		PainelRendIsentos.abrirBolsaEstudos(painel, e);
	}
}
