/*
 * Forwards each action event on the "Por Desconto Simplificado" option to the comparative panel's
 * radioSimplificadoActionPerformed.
 */
package serpro.ppgd.irpf.gui.comparativo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Escolha da opção "Por Desconto Simplificado" no painel comparativo.
 */
final class ListenerRadioSimplificado implements ActionListener {

	private final PainelComparativoAuxiliar painel;

	ListenerRadioSimplificado(PainelComparativoAuxiliar painel) {
		this.painel = painel;
	}

	@Override
	public void actionPerformed(ActionEvent evento) {
		painel.radioSimplificadoActionPerformed(evento);
	}
}
