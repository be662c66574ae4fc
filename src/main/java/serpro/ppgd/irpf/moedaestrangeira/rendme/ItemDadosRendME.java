package serpro.ppgd.irpf.moedaestrangeira.rendme;

import java.math.BigDecimal;

import serpro.ppgd.irpf.moedaestrangeira.Identificacao;
import serpro.ppgd.irpf.ValorImpostoGanhosCapital;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;

/**
 * Bem adquirido com rendimentos auferidos originalmente em moeda estrangeira: a identificação,
 * a apuração total e, na alienação a prestação, a de cada parcela. Refaz a apuração a cada valor
 * informado.
 */
public class ItemDadosRendME extends ObjetoNegocio {

	private DadoME dadoME = new DadoME();
	/**
	 * The identification shares this apuração's CPF object.
	 */
	private Identificacao identificacao = new Identificacao(dadoME.getCpf());
	private ColecaoParcelaApuracaoME colecaoParcelaApuracaoME = new ColecaoParcelaApuracaoME();

	public ItemDadosRendME() {
		Observador calculo = new Observador() {
			@Override
			public void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
				// A new installment gets this observer on its sale amount, rate and tax paid.
				// Edits to those fields recalculate the asset.
				if ("ObjetoInserido".equals(propriedade)) {
					DadoME parcela = (DadoME) valorNovo;
					parcela.getAlienacao().addObservador(this);
					parcela.getCotacaoVista().addObservador(this);
					parcela.getTotalImpostoPago().addObservador(this);
				}
				calcula();
			}
		};
		// Edits to these total fields, to the foreign tax or to the installment flag trigger a
		// full recalculation.
		for (Informacao<?> entrada : new Informacao<?>[] { dadoME.getAlienacao(), dadoME.getAquisicao(), dadoME.getCotacaoVista(),
				dadoME.getReducao7713(), dadoME.getReducaoMP252(), dadoME.getCompensacaoMP252(),
				identificacao.getValorImpostoPagoExterior(), identificacao.getIndicadorPrestacao() }) {
			entrada.addObservador(calculo);
		}
		colecaoParcelaApuracaoME.addObservador(calculo);
	}

	/** Apura à vista pelo total, ou a prestação pelas parcelas. */
	public void calcula() {
		// The foreign tax is informed once per asset. In installment sales calculaParcelas splits
		// it among the installments.
		BigDecimal exterior = ValorImpostoGanhosCapital.emReais(identificacao.getValorImpostoPagoExterior());
		if (identificacao.isPrestacao()) {
			dadoME.calculaParcelas(colecaoParcelaApuracaoME.itens(), exterior);
		} else {
			dadoME.calcula(exterior);
		}
	}

	public DadoME getDadoME() {
		return dadoME;
	}

	public Identificacao getIdentificacao() {
		return identificacao;
	}

	public ColecaoParcelaApuracaoME getColecaoParcelaApuracaoME() {
		return colecaoParcelaApuracaoME;
	}
}
