/*
 * Forwards the button click to PainelRendIsentos.abrirMedicosResidentes, passing on the panel it
 * was built with and the event.
 */
package serpro.ppgd.irpf.gui.rendIsentos;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Abre o quadro auxiliar de bolsas de médico-residente.
 */
final class MedicosResidentesListener implements ActionListener {

	private final PainelRendIsentos painel;

	MedicosResidentesListener(PainelRendIsentos painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		PainelRendIsentos.abrirMedicosResidentes(painel, e);
	}
}
