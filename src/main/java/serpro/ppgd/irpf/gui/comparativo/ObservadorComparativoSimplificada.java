package serpro.ppgd.irpf.gui.comparativo;

import serpro.ppgd.negocio.Observador;

/**
 * Observer on the simplified declaration's balance. Any change triggers a refresh of that option's
 * labels in the panel.
 */
final class ObservadorComparativoSimplificada extends Observador {
	/** Painel associado, onde os labels serão atualizados. */
	private PainelComparativoAuxiliar painel;

	/**
	 * Cria um novo {@link Observador} que atualiza o imposto da declaração simplificada no painel.
	 * @param origem O painel associado.
	 */
	ObservadorComparativoSimplificada(PainelComparativoAuxiliar origem) {
		super();
		this.painel = origem;
	}

	@Override
	public final void notifica(Object origem, String variavel, Object valorAnterior, Object valorAtual) {
		// Notification arguments are ignored. The panel rereads the current values itself.
		this.painel.atualizaImpostoSimplificada();
	}
}
