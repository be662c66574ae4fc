package serpro.ppgd.irpf.gui.rendavariavel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Liga o clique no título do mercado à vista a expandir ou recolher a seção.
 */
final class ToggleMercadoVista extends MouseAdapter {

	private PainelRendaVariavelMensal painel;

	ToggleMercadoVista(PainelRendaVariavelMensal painel) {
		super();
		this.painel = painel;
	}

	@Override
	public final void mouseClicked(MouseEvent evento) {
		// Passes the click and the panel given at construction to the static handler; nothing else
		// is stored.
		PainelRendaVariavelMensal.alternarMercadoVista(painel, evento);
	}
}
