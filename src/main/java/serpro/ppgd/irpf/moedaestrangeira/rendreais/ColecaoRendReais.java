package serpro.ppgd.irpf.moedaestrangeira.rendreais;

import serpro.ppgd.negocio.Colecao;

/**
 * Bens, direitos e aplicações adquiridos com rendimentos auferidos originalmente em reais.
 */
public class ColecaoRendReais extends Colecao<ItemDadosRendReais> {

	/**
	 * Factory used when a new asset is added to the collection.
	 */
	public ItemDadosRendReais instanciaNovoObjeto() {
		return new ItemDadosRendReais();
	}
}
