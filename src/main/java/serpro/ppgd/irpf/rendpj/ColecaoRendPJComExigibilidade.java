/*
 * Holds the suspended-liability company income items. It sums either the suspended income or the
 * judicial deposit over all items. An empty collection yields an empty Valor.
 */
package serpro.ppgd.irpf.rendpj;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Valor;

/**
 * Os rendimentos de pessoa jurídica com exigibilidade suspensa do titular, ou os dos dependentes.
 */
public class ColecaoRendPJComExigibilidade extends Colecao<RendPJComExigibilidadeSuspensa> {

	public RendPJComExigibilidadeSuspensa instanciaNovoObjeto() {
		return new RendPJComExigibilidadeSuspensa();
	}

	public Valor getTotaisRendPJExigSuspensa() {
		Valor total = new Valor();
		for (RendPJComExigibilidadeSuspensa rendimento : itens()) {
			total.append('+', rendimento.getRendExigSuspensa());
		}
		return total;
	}

	public Valor getTotaisDepositoJudicial() {
		Valor total = new Valor();
		for (RendPJComExigibilidadeSuspensa rendimento : itens()) {
			total.append('+', rendimento.getDepositoJudicial());
		}
		return total;
	}
}
