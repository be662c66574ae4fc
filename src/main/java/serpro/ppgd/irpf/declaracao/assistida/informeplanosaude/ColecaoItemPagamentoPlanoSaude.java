package serpro.ppgd.irpf.declaracao.assistida.informeplanosaude;

import serpro.ppgd.negocio.Colecao;

/**
 * Pagamentos a planos de saúde dos informes.
 */
public class ColecaoItemPagamentoPlanoSaude extends Colecao<ItemPagamentoPlanoSaude> {

	/**
	 * Creates a blank ItemPagamentoPlanoSaude.
	 */
	public ItemPagamentoPlanoSaude instanciaNovoObjeto() {
		return new ItemPagamentoPlanoSaude();
	}
}
