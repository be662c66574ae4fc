package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Botão OK da edição de item de outros rendimentos.
 */
final class OutrosRendimentosOkListener implements ActionListener {

	private final PainelEdicaoItemOutrosRendimentos painel;

	OutrosRendimentosOkListener(PainelEdicaoItemOutrosRendimentos painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		// This only forwards to the panel's validation and close logic.
		painel.okButtonActionPerformed(e);
	}
}
