package serpro.ppgd.irpf.gui;

import serpro.ppgd.negocio.Observador;

/**
 * Troca do tipo de beneficiário na edição de rendimentos com CPF/CNPJ da fonte: recarrega os beneficiários.
 */
final class TipoObservador extends Observador {

	private final PainelEdicaoItemRendimentosNI painel;

	TipoObservador(PainelEdicaoItemRendimentosNI painel) {
		this.painel = painel;
	}

	/**
	 * Ignores the arguments: every notification, whatever the property or values, refreshes the
	 * editor.
	 */
	public final void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
		painel.updateEditorState();
	}
}
