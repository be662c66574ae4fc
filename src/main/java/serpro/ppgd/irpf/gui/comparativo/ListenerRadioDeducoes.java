/*
 * Forwards each action event on the "Por Deduções Legais" option to the comparative panel's
 * radioDeducoesActionPerformed.
 */
package serpro.ppgd.irpf.gui.comparativo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Escolha da opção "Por Deduções Legais" no painel comparativo.
 */
final class ListenerRadioDeducoes implements ActionListener {

	private final PainelComparativoAuxiliar painel;

	ListenerRadioDeducoes(PainelComparativoAuxiliar painel) {
		this.painel = painel;
	}

	@Override
	public void actionPerformed(ActionEvent evento) {
		painel.radioDeducoesActionPerformed(evento);
	}
}
