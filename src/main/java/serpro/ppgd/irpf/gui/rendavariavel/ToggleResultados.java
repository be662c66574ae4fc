package serpro.ppgd.irpf.gui.rendavariavel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Liga o clique no título dos resultados a expandir ou recolher a seção.
 */
final class ToggleResultados extends MouseAdapter {

	private PainelRendaVariavelMensal painel;

	ToggleResultados(PainelRendaVariavelMensal painel) {
		super();
		this.painel = painel;
	}

	@Override
	public final void mouseClicked(MouseEvent evento) {
		// Hands the click and its panel to the static handler on PainelRendaVariavelMensal; no
		// other state here.
		PainelRendaVariavelMensal.alternarResultados(painel, evento);
	}
}
