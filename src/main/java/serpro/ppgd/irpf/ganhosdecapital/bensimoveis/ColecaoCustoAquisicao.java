package serpro.ppgd.irpf.ganhosdecapital.bensimoveis;

import serpro.ppgd.negocio.Colecao;

/**
 * As partes do custo de aquisição de um imóvel.
 */
public class ColecaoCustoAquisicao extends Colecao<ItemCustoAquisicao> {

	/**
	 * Each call gives a new, unshared cost part.
	 */
	public ItemCustoAquisicao instanciaNovoObjeto() {
		return new ItemCustoAquisicao();
	}
}
