package serpro.ppgd.irpf.atividaderural;

import serpro.ppgd.negocio.Colecao;

/**
 * As dívidas da atividade rural (no Brasil ou no exterior).
 */
public class ColecaoDividaAR extends Colecao<DividaAR> {

	/**
	 * Creates a blank DividaAR, shared by the Brazil and abroad sections.
	 */
	public DividaAR instanciaNovoObjeto() {
		return new DividaAR();
	}
}
