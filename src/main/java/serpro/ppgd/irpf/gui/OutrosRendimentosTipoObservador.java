package serpro.ppgd.irpf.gui;

import serpro.ppgd.negocio.Observador;

/**
 * Troca do tipo de beneficiário na edição de outros rendimentos: recarrega os beneficiários.
 */
final class OutrosRendimentosTipoObservador extends Observador {

	private final PainelEdicaoItemOutrosRendimentos painel;

	OutrosRendimentosTipoObservador(PainelEdicaoItemOutrosRendimentos painel) {
		this.painel = painel;
	}

	public final void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
		// This ignores the arguments and rebuilds the beneficiary list from the current type.
		painel.atualizarBeneficiario();
	}
}
