/*
 * Holds the accumulated-income items of the informes.
 */
package serpro.ppgd.irpf.declaracao.assistida.informerendimentos;

import serpro.ppgd.negocio.Colecao;

/**
 * Rendimentos recebidos acumuladamente dos informes.
 */
public class ColecaoItemRendAcm extends Colecao<ItemRendAcm> {

	/**
	 * Each new item is a fresh ItemRendAcm with its own collection of alimony payments.
	 */
	public ItemRendAcm instanciaNovoObjeto() {
		return new ItemRendAcm();
	}
}
