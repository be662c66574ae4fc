package serpro.ppgd.irpf.atividaderural;

import serpro.ppgd.negocio.Colecao;

/**
 * Os bens da atividade rural.
 */
public class ColecaoBemAR extends Colecao<BemAR> {

	/**
	 * Creates a blank BemAR for this collection.
	 */
	public BemAR instanciaNovoObjeto() {
		return new BemAR();
	}
}
