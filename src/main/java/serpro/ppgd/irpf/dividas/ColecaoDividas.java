package serpro.ppgd.irpf.dividas;

import serpro.ppgd.negocio.Colecao;

/**
 * As dívidas e ônus reais da declaração.
 */
public class ColecaoDividas extends Colecao<Divida> {

	/**
	 * New debts start empty; no key is assigned, unlike dependents.
	 */
	public Divida instanciaNovoObjeto() {
		return new Divida();
	}
}
