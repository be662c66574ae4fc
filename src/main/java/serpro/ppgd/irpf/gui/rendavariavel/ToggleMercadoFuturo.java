package serpro.ppgd.irpf.gui.rendavariavel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Liga o clique no título do mercado futuro a expandir ou recolher a seção.
 */
final class ToggleMercadoFuturo extends MouseAdapter {

	private PainelRendaVariavelMensal painel;

	ToggleMercadoFuturo(PainelRendaVariavelMensal painel) {
		super();
		this.painel = painel;
	}

	@Override
	public final void mouseClicked(MouseEvent evento) {
		// Hands the click and its panel to the static handler on PainelRendaVariavelMensal; no
		// other state here.
		PainelRendaVariavelMensal.alternarMercadoFuturo(painel, evento);
	}
}
