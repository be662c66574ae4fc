package serpro.ppgd.irpf.moedaestrangeira.rendreaisme;

import serpro.ppgd.negocio.Colecao;

/**
 * Bens, direitos e aplicações adquiridos com rendimentos em moeda estrangeira.
 */
public class ColecaoRendReaisME extends Colecao<ItemDadosRendReaisME> {

	/**
	 * New items are ItemDadosRendReaisME, so they are apurado as ItemDadosRendME.
	 */
	public ItemDadosRendReaisME instanciaNovoObjeto() {
		return new ItemDadosRendReaisME();
	}
}
