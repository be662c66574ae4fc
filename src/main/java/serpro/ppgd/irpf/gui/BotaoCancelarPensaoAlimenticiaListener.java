/*
 * Forwards the Cancel button's event, together with the panel given at construction, to the static
 * botaoCancelarActionPerformed of PainelEdicaoItemQuadroPensaoAlimenticia.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Botão Cancelar da edição de item de pensão alimentícia.
 */
final class BotaoCancelarPensaoAlimenticiaListener implements ActionListener {

	private final PainelEdicaoItemQuadroPensaoAlimenticia painel;

	BotaoCancelarPensaoAlimenticiaListener(PainelEdicaoItemQuadroPensaoAlimenticia painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		PainelEdicaoItemQuadroPensaoAlimenticia.botaoCancelarActionPerformed(painel, e);
	}
}
