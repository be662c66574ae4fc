package serpro.ppgd.irpf.gui.declaracao.assistida.informeplanosaude;

import serpro.ppgd.negocio.Observador;

/**
 * Troca da pessoa associada ao pagamento: refaz o ícone de pendência da escolha.
 */
final class NomeSelecionadoObserver extends Observador {

	private final PainelItemPagamentosPlanoSaude painel;

	NomeSelecionadoObserver(PainelItemPagamentosPlanoSaude painel) {
		this.painel = painel;
	}

	/**
	 * The event values are ignored; the icon is recomputed from the item's current fields.
	 */
	public final void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
		PainelItemPagamentosPlanoSaude.atualizarIconeSelecao(painel);
	}
}
