/*
 * Keeps one asset's apuração in reais current. A single observer watches the total's inputs, the
 * identification's foreign tax and installment flag, and the parcel collection, and any
 * notification reruns calcula. For a cash sale calcula computes the total directly; for an
 * installment sale it spreads cost and foreign tax over the parcels and sums them into the total.
 */
package serpro.ppgd.irpf.moedaestrangeira.rendreais;

import serpro.ppgd.irpf.moedaestrangeira.Identificacao;
import serpro.ppgd.irpf.ValorImpostoGanhosCapital;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;

/**
 * Bem adquirido com rendimentos em reais: a identificação, a apuração total e, na alienação a
 * prestação, a apuração de cada parcela. Refaz a apuração a cada valor informado.
 */
public class ItemDadosRendReais extends ObjetoNegocio {

	private DadoReais dadoReais = new DadoReais();
	/**
	 * Must follow dadoReais, because the identification shares its CPF and field initializers run
	 * in declaration order.
	 */
	private Identificacao identificacao = new Identificacao(dadoReais.getCpf());
	private ColecaoParcelaApuracaoReais colecaoParcelaApuracaoReais = new ColecaoParcelaApuracaoReais(dadoReais);

	public ItemDadosRendReais() {
		DadoReais dado = dadoReais;
		Observador calculo = new Observador() {
			@Override
			public void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
				if ("ObjetoInserido".equals(propriedade)) {
					// A newly inserted parcel gets the observer on its alienação and tax paid. Its
					// cost is not watched, since calculaParcelas writes it.
					DadoReais parcela = (DadoReais) valorNovo;
					parcela.getAlienacao().addObservador(this);
					parcela.getTotalImpostoPago().addObservador(this);
				}
				calcula();
			}
		};
		for (Informacao<?> entrada : new Informacao<?>[] { dado.getAlienacao(), dado.getAquisicao(), dado.getReducao7713(),
				dado.getReducaoMP252(), dado.getCompensacaoMP252(), identificacao.getValorImpostoPagoExterior(),
				identificacao.getIndicadorPrestacao() }) {
			entrada.addObservador(calculo);
		}
		colecaoParcelaApuracaoReais.addObservador(calculo);
	}

	/** Apura à vista pelo total, ou a prestação pelas parcelas. */
	public void calcula() {
		java.math.BigDecimal exterior = ValorImpostoGanhosCapital.emReais(identificacao.getValorImpostoPagoExterior());
		// Example: a total alienação of 100000 and a parcel of 40000 give factor 0.4. With cost
		// 60000 and foreign tax 1000, the parcel gets cost 24000 and tax 400.
		if (identificacao.isPrestacao()) {
			dadoReais.calculaParcelas(colecaoParcelaApuracaoReais.itens(), exterior);
		} else {
			dadoReais.calcula(exterior);
		}
	}

	public DadoReais getDadoReais() {
		return dadoReais;
	}

	public Identificacao getIdentificacao() {
		return identificacao;
	}

	public ColecaoParcelaApuracaoReais getColecaoParcelaApuracaoReais() {
		return colecaoParcelaApuracaoReais;
	}
}
