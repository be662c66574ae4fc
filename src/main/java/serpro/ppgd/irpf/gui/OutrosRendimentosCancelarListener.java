/*
 * Passes each Cancel button press on to the outros-rendimentos item editing panel, which does the
 * cancelling; the listener keeps no state of its own.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Botão Cancelar da edição de item de outros rendimentos.
 */
final class OutrosRendimentosCancelarListener implements ActionListener {

	/**
	 * Fixed at construction, so every press reaches this same panel.
	 */
	private final PainelEdicaoItemOutrosRendimentos painel;

	OutrosRendimentosCancelarListener(PainelEdicaoItemOutrosRendimentos painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		painel.cancelButtonActionPerformed(e);
	}
}
