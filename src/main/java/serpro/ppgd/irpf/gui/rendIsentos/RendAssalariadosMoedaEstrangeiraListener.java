/*
 * Forwards the button click to PainelRendIsentos.abrirRendAssalariadoMoedaEstrangeira, passing on
 * the panel it was built with and the action event.
 */
package serpro.ppgd.irpf.gui.rendIsentos;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Abre o quadro auxiliar de rendimentos em moeda estrangeira.
 */
final class RendAssalariadosMoedaEstrangeiraListener implements ActionListener {

	private final PainelRendIsentos painel;

	RendAssalariadosMoedaEstrangeiraListener(PainelRendIsentos painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		PainelRendIsentos.abrirRendAssalariadoMoedaEstrangeira(painel, e);
	}
}
