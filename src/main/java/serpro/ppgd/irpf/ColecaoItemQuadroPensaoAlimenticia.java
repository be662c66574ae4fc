package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Colecao;

/**
 * Quadro de pensão alimentícia: alimentando e valor.
 */
public class ColecaoItemQuadroPensaoAlimenticia extends Colecao<ItemQuadroPensaoAlimenticia> {

	/**
	 * Unlike the auxiliary quadros, an item needs no declaration and is not prefilled.
	 */
	public ItemQuadroPensaoAlimenticia instanciaNovoObjeto() {
		return new ItemQuadroPensaoAlimenticia();
	}
}
