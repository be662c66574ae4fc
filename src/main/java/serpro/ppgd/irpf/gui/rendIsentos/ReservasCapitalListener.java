package serpro.ppgd.irpf.gui.rendIsentos;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Abre o quadro auxiliar de incorporação de reservas ao capital.
 */
final class ReservasCapitalListener implements ActionListener {

	private final PainelRendIsentos painel;

	ReservasCapitalListener(PainelRendIsentos painel) {
		this.painel = painel;
	}

	/**
	 * Delegates to abrirIncorporacaoReservaCapital, passing the stored panel and the event
	 * unchanged.
	 */
	public final void actionPerformed(ActionEvent e) {
		PainelRendIsentos.abrirIncorporacaoReservaCapital(painel, e);
	}
}
