package serpro.ppgd.irpf.gui.rendIsentos;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Abre o quadro auxiliar de ganhos líquidos em ações.
 */
final class GanhosLiquidosAcoesListener implements ActionListener {

	private final PainelRendIsentos painel;

	GanhosLiquidosAcoesListener(PainelRendIsentos painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		// Row 18 button. abrirGanhosLiquidosAcoes reads the collection from the facade on every
		// click.
		PainelRendIsentos.abrirGanhosLiquidosAcoes(painel, e);
	}
}
