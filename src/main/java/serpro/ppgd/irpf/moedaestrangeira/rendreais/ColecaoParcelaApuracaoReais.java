package serpro.ppgd.irpf.moedaestrangeira.rendreais;

import java.math.BigDecimal;

import serpro.ppgd.irpf.ValorImpostoGanhosCapital;
import serpro.ppgd.negocio.Colecao;

/**
 * Parcelas recebidas de uma alienação a prestação, cada uma apurada em reais.
 */
public class ColecaoParcelaApuracaoReais extends Colecao<DadoReais> {

	// Apuração total do bem, com o valor da alienação contratado
	private transient DadoReais total;

	public ColecaoParcelaApuracaoReais(DadoReais total) {
		this.total = total;
	}

	public DadoReais instanciaNovoObjeto() {
		return new DadoReais();
	}

	/** Há ajuste quando as parcelas recebidas não somam o valor total da alienação. */
	public boolean isComAjuste() {
		BigDecimal recebido = BigDecimal.ZERO;
		for (DadoReais parcela : itens()) {
			recebido = recebido.add(ValorImpostoGanhosCapital.emReais(parcela.getAlienacao()));
		}
		// Returns false when there are no installments. Otherwise the comparison is exact: 40,000
		// plus 30,000 received out of 100,000 contracted means there is an adjustment.
		return !itens().isEmpty() && recebido.compareTo(ValorImpostoGanhosCapital.emReais(total.getAlienacao())) != 0;
	}
}
