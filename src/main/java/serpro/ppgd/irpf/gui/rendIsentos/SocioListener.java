/*
 * Forwards the click to PainelRendIsentos.abrirRendSocio, passing on the panel it was built with
 * and the event.
 */
package serpro.ppgd.irpf.gui.rendIsentos;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Abre o quadro auxiliar de rendimentos de sócio.
 */
final class SocioListener implements ActionListener {

	private final PainelRendIsentos painel;

	SocioListener(PainelRendIsentos painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		PainelRendIsentos.abrirRendSocio(painel, e);
	}
}
