package serpro.ppgd.irpf.gui.rendavariavel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Liga o clique no ícone de expandir a abrir todas as seções.
 */
final class ExpandirTodos extends MouseAdapter {

	private PainelRendaVariavelMensal painel;

	ExpandirTodos(PainelRendaVariavelMensal painel) {
		super();
		this.painel = painel;
	}

	@Override
	public final void mouseClicked(MouseEvent evento) {
		// Hands the click to the static expandirTodos, which ignores the event and expands every
		// section of this panel.
		PainelRendaVariavelMensal.expandirTodos(painel, evento);
	}
}
