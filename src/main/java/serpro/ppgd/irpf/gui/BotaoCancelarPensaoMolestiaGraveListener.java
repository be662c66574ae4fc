package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Botão Cancelar da edição de item de pensão por moléstia grave.
 */
final class BotaoCancelarPensaoMolestiaGraveListener implements ActionListener {

	private final PainelEdicaoItemPensaoMolestiaGrave painel;

	/**
	 * Keeps the panel so the static handler knows which edit is cancelled.
	 */
	BotaoCancelarPensaoMolestiaGraveListener(PainelEdicaoItemPensaoMolestiaGrave painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		PainelEdicaoItemPensaoMolestiaGrave.botaoCancelarActionPerformed(painel, e);
	}
}
