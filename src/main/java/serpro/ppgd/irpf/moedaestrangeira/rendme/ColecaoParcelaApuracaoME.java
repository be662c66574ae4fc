package serpro.ppgd.irpf.moedaestrangeira.rendme;

import serpro.ppgd.negocio.Colecao;

/**
 * Parcelas recebidas de uma alienação a prestação, cada uma com a sua cotação do dólar.
 */
public class ColecaoParcelaApuracaoME extends Colecao<DadoME> {

	/**
	 * Each installment is a full DadoME with its own exchange rate.
	 */
	public DadoME instanciaNovoObjeto() {
		return new DadoME();
	}
}
