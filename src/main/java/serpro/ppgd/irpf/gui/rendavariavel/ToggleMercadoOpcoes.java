package serpro.ppgd.irpf.gui.rendavariavel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Liga o clique no título do mercado de opções a expandir ou recolher a seção.
 */
final class ToggleMercadoOpcoes extends MouseAdapter {

	private PainelRendaVariavelMensal painel;

	ToggleMercadoOpcoes(PainelRendaVariavelMensal painel) {
		super();
		this.painel = painel;
	}

	@Override
	public final void mouseClicked(MouseEvent evento) {
		// Passes the click and the panel given at construction to the static handler; nothing else
		// is stored.
		PainelRendaVariavelMensal.alternarMercadoOpcoes(painel, evento);
	}
}
