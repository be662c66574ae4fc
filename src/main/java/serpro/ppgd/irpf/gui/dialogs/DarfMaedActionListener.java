package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Classe que vai fazer a ligação entre os botões do dialog e suas chamadas */
final class DarfMaedActionListener implements ActionListener {

	/** Painel ao qual o listener está associado */
	private PainelImprimirDARFMaed painel;

	/** Construtor que recebe o painel */
	DarfMaedActionListener(PainelImprimirDARFMaed darfmaed) {
		super();
		this.painel = darfmaed;
	}

	/**
	 * Every action event from the bound button is forwarded to cancelar.
	 */
	public final void actionPerformed(ActionEvent evt) {
		painel.cancelar(evt);
	}

}
