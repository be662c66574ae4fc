package serpro.ppgd.irpf.bens;

import serpro.ppgd.negocio.Colecao;

/**
 * Os bens e direitos da declaração.
 */
public class ColecaoBem extends Colecao<Bem> {

	/**
	 * Creates a blank Bem for this collection.
	 */
	public Bem instanciaNovoObjeto() {
		return new Bem();
	}
}
