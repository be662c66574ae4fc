package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Botão OK da edição de item de rendimentos com CPF/CNPJ da fonte.
 */
final class OkActionListener implements ActionListener {

	private final PainelEdicaoItemRendimentosNI painel;

	OkActionListener(PainelEdicaoItemRendimentosNI painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		// This only forwards to the panel's package-private handler.
		painel.okButtonActionPerformed(e);
	}
}
