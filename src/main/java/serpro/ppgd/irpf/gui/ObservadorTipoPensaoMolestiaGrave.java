package serpro.ppgd.irpf.gui;

import serpro.ppgd.negocio.Observador;

/**
 * Troca do tipo de beneficiário na edição de pensão por moléstia grave: recarrega os beneficiários.
 */
final class ObservadorTipoPensaoMolestiaGrave extends Observador {

	private final PainelEdicaoItemPensaoMolestiaGrave painel;

	ObservadorTipoPensaoMolestiaGrave(PainelEdicaoItemPensaoMolestiaGrave painel) {
		this.painel = painel;
	}

	public final void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
		// Every notification reruns this, whatever the property and values; the arguments are
		// ignored.
		painel.atualizarHabilitacaoCampos();
	}
}
