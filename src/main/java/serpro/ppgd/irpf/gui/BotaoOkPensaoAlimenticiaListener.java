/*
 * Forwards the OK button's event, together with the panel given at construction, to the static
 * botaoOkActionPerformed of PainelEdicaoItemQuadroPensaoAlimenticia.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Botão OK da edição de item de pensão alimentícia.
 */
final class BotaoOkPensaoAlimenticiaListener implements ActionListener {

	private final PainelEdicaoItemQuadroPensaoAlimenticia painel;

	BotaoOkPensaoAlimenticiaListener(PainelEdicaoItemQuadroPensaoAlimenticia painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		PainelEdicaoItemQuadroPensaoAlimenticia.botaoOkActionPerformed(painel, e);
	}
}
