/*
 * New items are ImovelARBrasil, so each one carries a Nirf.
 */
package serpro.ppgd.irpf.atividaderural.brasil;

import serpro.ppgd.negocio.Colecao;

/**
 * Os imóveis explorados no Brasil.
 */
public class ColecaoImovelARBrasil extends Colecao<ImovelARBrasil> {

	public ImovelARBrasil instanciaNovoObjeto() {
		return new ImovelARBrasil();
	}
}
