package serpro.ppgd.irpf.declaracao.assistida.informerendimentos;

import serpro.ppgd.negocio.Colecao;

/**
 * Pensões alimentícias de um rendimento recebido acumuladamente.
 */
public class ColecaoItemPensaoAlimenticiaRendAcm extends Colecao<ItemPensaoAlimenticiaRendAcm> {

	/**
	 * Creates a blank ItemPensaoAlimenticiaRendAcm.
	 */
	public ItemPensaoAlimenticiaRendAcm instanciaNovoObjeto() {
		return new ItemPensaoAlimenticiaRendAcm();
	}
}
