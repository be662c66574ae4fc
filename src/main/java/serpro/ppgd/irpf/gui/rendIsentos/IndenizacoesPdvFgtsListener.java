package serpro.ppgd.irpf.gui.rendIsentos;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Abre o quadro auxiliar de indenizações, PDV e FGTS.
 */
final class IndenizacoesPdvFgtsListener implements ActionListener {

	private final PainelRendIsentos painel;

	IndenizacoesPdvFgtsListener(PainelRendIsentos painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		// Row 03 button. Opens the NI list panel, the same panel type that row 12 uses.
		PainelRendIsentos.abrirIndenizacoes(painel, e);
	}
}
