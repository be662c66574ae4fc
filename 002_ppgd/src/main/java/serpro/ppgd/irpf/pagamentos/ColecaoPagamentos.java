package serpro.ppgd.irpf.pagamentos;

import serpro.ppgd.negocio.Colecao;

/**
 * Os pagamentos dedutíveis da declaração.
 */
public class ColecaoPagamentos extends Colecao<Pagamento> {

	public Pagamento instanciaNovoObjeto() {
		return new Pagamento();
	}
}
