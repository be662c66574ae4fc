package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Botão Cancelar da edição de item de rendimentos com CPF/CNPJ da fonte.
 */
final class CancelActionListener implements ActionListener {

	private final PainelEdicaoItemRendimentosNI painel;

	CancelActionListener(PainelEdicaoItemRendimentosNI painel) {
		this.painel = painel;
	}

	/**
	 * Forwards the event to the panel's own cancel handler.
	 */
	public final void actionPerformed(ActionEvent e) {
		painel.cancelButtonActionPerformed(e);
	}
}
