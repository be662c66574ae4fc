/*
 * Forwards the click to PainelRendIsentos.abrirVoluntariosCopa, passing on the panel it was built
 * with and the event.
 */
package serpro.ppgd.irpf.gui.rendIsentos;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Abre o quadro auxiliar de voluntários da Copa.
 */
final class VoluntariosCopaListener implements ActionListener {

	private final PainelRendIsentos painel;

	VoluntariosCopaListener(PainelRendIsentos painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		PainelRendIsentos.abrirVoluntariosCopa(painel, e);
	}
}
