package serpro.ppgd.irpf.gui.rendavariavel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Liga o clique no ícone de recolher a fechar todas as seções.
 */
final class RecolherTodos extends MouseAdapter {

	private PainelRendaVariavelMensal painel;

	RecolherTodos(PainelRendaVariavelMensal painel) {
		super();
		this.painel = painel;
	}

	@Override
	public final void mouseClicked(MouseEvent evento) {
		// Passes the click and the panel given at construction to the static handler; nothing else
		// is stored.
		PainelRendaVariavelMensal.recolherTodos(painel, evento);
	}
}
