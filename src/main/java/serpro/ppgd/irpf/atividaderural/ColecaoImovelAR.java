package serpro.ppgd.irpf.atividaderural;

import serpro.ppgd.negocio.Colecao;

/**
 * Os imóveis explorados no exterior.
 */
public class ColecaoImovelAR extends Colecao<ImovelAR> {

	/**
	 * Creates a blank ImovelAR, the kind used abroad.
	 */
	public ImovelAR instanciaNovoObjeto() {
		return new ImovelAR();
	}
}
