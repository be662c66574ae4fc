package serpro.ppgd.irpf.moedaestrangeira.especie;

import serpro.ppgd.negocio.Colecao;

/**
 * As vendas de uma moeda em espécie.
 */
public class ColecaoParcelaEspecie extends Colecao<ParcelaEspecie> {

	/**
	 * Each new sale is created empty, with the observers set up in its constructor.
	 */
	public ParcelaEspecie instanciaNovoObjeto() {
		return new ParcelaEspecie();
	}
}
