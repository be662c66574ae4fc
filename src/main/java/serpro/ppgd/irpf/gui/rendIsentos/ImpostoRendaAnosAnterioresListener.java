package serpro.ppgd.irpf.gui.rendIsentos;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Abre o quadro auxiliar do imposto de anos anteriores compensado judicialmente.
 */
final class ImpostoRendaAnosAnterioresListener implements ActionListener {

	private final PainelRendIsentos painel;

	ImpostoRendaAnosAnterioresListener(PainelRendIsentos painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		// Row 12 button. Its dialog gets a plain title message, not a template filled with a
		// title.
		PainelRendIsentos.abrirImpostoRendasAnterioresCompensadoJudicialmente(painel, e);
	}
}
