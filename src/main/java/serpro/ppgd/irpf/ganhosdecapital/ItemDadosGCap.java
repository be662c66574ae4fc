package serpro.ppgd.irpf.ganhosdecapital;

import static serpro.ppgd.irpf.ValorImpostoGanhosCapital.atribui;
import static serpro.ppgd.irpf.ValorImpostoGanhosCapital.emReais;

import java.math.BigDecimal;
import java.math.RoundingMode;

import serpro.ppgd.irpf.ValorImpostoGanhosCapital;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Uma alienação com ganho de capital: o bem, os adquirentes, os valores da operação, o ganho, o
 * imposto e, na alienação a prazo, as parcelas recebidas no ano. Cada mudança num valor informado
 * refaz o cálculo (calcular).
 */
public abstract class ItemDadosGCap extends ObjetoNegocio {

	private Alfa descricao = new Alfa(this, "Especificação", 200);
	private DadosApuracao dadosApuracao = new DadosApuracao();
	private ColecaoAdquirentes adquirentes = new ColecaoAdquirentes();
	private Logico indAlienacaoPrazo = new Logico(this, "Alienação a prazo");
	private Valor custoAquisicao = new Valor(this, "Custo de Aquisição");
	private Valor custoCorretagem = new Valor(this, "Custo de Corretagem");
	private Valor valorLiquidoAlienacao = new Valor(this, "Valor Líquido de Alienação");
	private Valor aliquota = new Valor(this, "Alíquota");
	private ValorImpostoGanhosCapital impostoDevido = new ValorImpostoGanhosCapital(this, "Imposto Devido");
	private Valor impostoPago = new Valor(this, "Imposto Pago");
	private ColecaoCPGC colCPGC = new ColecaoCPGC();
	private Valor valorRecebidoAnosAnteriores = new Valor(this, "Valor Recebido em Anos Anteriores");
	private Logico indRecebimentoUltimaParcela = new Logico(this, "Última parcela recebida no ano");
	private Data dataRecebimentoUltimaParcela = new Data(this, "Data de Recebimento da Última Parcela");

	/**
	 * calcular sets fields whose observers may call calcular again. While this flag is set, those
	 * nested calls return at once instead of recursing.
	 */
	private transient boolean calculando;

	/** Refaz o cálculo quando um valor informado muda. */
	private transient Observador recalculo;

	protected ItemDadosGCap() {
		valorLiquidoAlienacao.setReadOnly(true);
		aliquota.setReadOnly(true);
		impostoDevido.setReadOnly(true);
		indRecebimentoUltimaParcela.setReadOnly(true);
		dataRecebimentoUltimaParcela.setReadOnly(true);
		observar(dadosApuracao.getAlienacao(), dadosApuracao.getCustoPermuta(), dadosApuracao.getDataAquisicao(),
				dadosApuracao.getDataAlienacao(), custoCorretagem, indAlienacaoPrazo, valorRecebidoAnosAnteriores);
		// Any notification from the instalment collection recomputes. Only a notification carrying
		// a new ParcelaCPGC also hooks that instalment's date, amount and paid tax.
		colCPGC.addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
				if (valorNovo instanceof ParcelaCPGC) {
					ParcelaCPGC parcela = (ParcelaCPGC) valorNovo;
					observar(parcela.getDataRecebimento(), parcela.getValorRecebido(), parcela.getImpostoPago());
				}
				calcular();
			}
		});
	}

	/** Cada mudança nestes campos refaz o cálculo. */
	protected final void observar(Informacao... campos) {
		// One observer shared by all watched fields, created on first use.
		if (recalculo == null) {
			recalculo = new Observador() {
				@Override
				public void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
					calcular();
				}
			};
		}
		for (Informacao campo : campos) {
			campo.addObservador(recalculo);
		}
	}

	/**
	 * Valor líquido = alienação − corretagem; o ganho (calcularGanho); a alíquota da faixa do ganho;
	 * o imposto, inteiro na alienação à vista ou, a prazo, repartido entre as parcelas recebidas.
	 */
	public final void calcular() {
		if (calculando) {
			return;
		}
		calculando = true;
		try {
			// Net sale value = sale − brokerage; for example, 200.000,00 − 10.000,00 = 190.000,00.
			atribui(valorLiquidoAlienacao, emReais(getDadosApuracao().getAlienacao()).subtract(emReais(custoCorretagem)));
			// Net must be set first, because calcularGanho in subclasses reads it
			// (calcularResultado1 does).
			Valor ganho = calcularGanho();
			atribui(aliquota, ValorImpostoGanhosCapital.aliquota(ganho));
			ValorImpostoGanhosCapital impostoGanho = new ValorImpostoGanhosCapital();
			impostoGanho.calcular(ganho);
			boolean prazo = isAlienacaoPrazo();
			// On an instalment sale the paid tax is the sum of the instalments, so it is locked.
			// On a cash sale it is typed in.
			impostoPago.setReadOnly(prazo);
			if (prazo) {
				calcularParcelas(ganho, impostoGanho);
			} else {
				// Cash sale: the whole tax is due at once and the last-instalment fields are
				// emptied.
				impostoDevido.setConteudo(impostoGanho);
				indRecebimentoUltimaParcela.clear();
				dataRecebimentoUltimaParcela.clear();
			}
			// Runs last, after the tax due and the tax paid are final.
			calcularImpostoFinal();
		} finally {
			// Reset in finally so an exception does not leave the item refusing every later
			// recalculation.
			calculando = false;
		}
	}

	/**
	 * Cada parcela leva a parte do ganho e do imposto proporcional ao valor recebido sobre o valor
	 * de alienação; o imposto do item é a soma das parcelas, assim como o imposto pago. A última
	 * parcela foi recebida quando os anos anteriores e as parcelas do ano cobrem a alienação.
	 */
	private void calcularParcelas(Valor ganho, Valor impostoGanho) {
		BigDecimal alienacao = emReais(getDadosApuracao().getAlienacao());
		BigDecimal recebido = BigDecimal.ZERO;
		BigDecimal devido = BigDecimal.ZERO;
		BigDecimal pago = BigDecimal.ZERO;
		Data ultima = null;
		for (ParcelaCPGC parcela : colCPGC.itens()) {
			BigDecimal valor = emReais(parcela.getValorRecebido());
			// With a zero or negative sale value there is no proportion to take, since dividing by
			// it is impossible. The instalment's shares are cleared.
			if (alienacao.signum() > 0) {
				// A loss counts as zero gain per instalment. With a sale of 100.000,00, gain
				// 40.000,00, tax 6.000,00 and an instalment of 25.000,00, the instalment gets gain
				// 10.000,00 and tax 1.500,00.
				atribui(parcela.getGanhoCapital(), proporcao(emReais(ganho).max(BigDecimal.ZERO), valor, alienacao));
				atribui(parcela.getImpostoDevido(), proporcao(emReais(impostoGanho), valor, alienacao));
			} else {
				parcela.getGanhoCapital().clear();
				parcela.getImpostoDevido().clear();
			}
			recebido = recebido.add(valor);
			devido = devido.add(emReais(parcela.getImpostoDevido()));
			pago = pago.add(emReais(parcela.getImpostoPago()));
			// Keeps the latest date. On a tie the instalment listed first wins, because maisNova
			// must be true to replace it.
			if (ultima == null || parcela.getDataRecebimento().maisNova(ultima)) {
				ultima = parcela.getDataRecebimento();
			}
		}
		atribui(impostoDevido, devido);
		atribui(impostoPago, pago);
		// Paid off when earlier years plus this year's instalments reach the sale value. For
		// example, 60.000,00 + 40.000,00 ≥ 100.000,00 gives SIM.
		boolean quitada = alienacao.signum() > 0
				&& emReais(valorRecebidoAnosAnteriores).add(recebido).compareTo(alienacao) >= 0;
		indRecebimentoUltimaParcela.setConteudo(quitada ? Logico.SIM : Logico.NAO);
		// The date is set only when paid off and at least one instalment exists this year.
		if (quitada && ultima != null) {
			dataRecebimentoUltimaParcela.setConteudo(ultima);
		} else {
			dataRecebimentoUltimaParcela.clear();
		}
	}

	/** total × parte / inteiro. */
	protected static BigDecimal proporcao(BigDecimal total, BigDecimal parte, BigDecimal inteiro) {
		// Scale 10 with HALF_UP; rounding to cents is left to the caller. A zero inteiro throws
		// ArithmeticException, so callers check it first.
		return total.multiply(parte).divide(inteiro, 10, RoundingMode.HALF_UP);
	}

	/** Calcula os resultados do bem e devolve o ganho sobre o qual incide o imposto. */
	protected abstract Valor calcularGanho();

	/** O ganho mostrado como resultado final nas fichas. */
	public abstract Valor getGanho();

	/** Passo final depois do imposto devido (compensação do imposto retido). */
	protected void calcularImpostoFinal() {
	}

	public boolean isAlienacaoPrazo() {
		// Only the SIM answer means an instalment sale; an unanswered field is treated as a cash
		// sale.
		return Logico.SIM.equals(indAlienacaoPrazo.naoFormatado());
	}

	public Alfa getDescricao() {
		return descricao;
	}

	public DadosApuracao getDadosApuracao() {
		return dadosApuracao;
	}

	public ColecaoAdquirentes getAdquirentes() {
		return adquirentes;
	}

	public Logico getIndAlienacaoPrazo() {
		return indAlienacaoPrazo;
	}

	public Valor getCustoAquisicao() {
		return custoAquisicao;
	}

	public Valor getCustoCorretagem() {
		return custoCorretagem;
	}

	public Valor getValorLiquidoAlienacao() {
		return valorLiquidoAlienacao;
	}

	public Valor getAliquota() {
		return aliquota;
	}

	public ValorImpostoGanhosCapital getImpostoDevido() {
		return impostoDevido;
	}

	public Valor getImpostoPago() {
		return impostoPago;
	}

	public ColecaoCPGC getColCPGC() {
		return colCPGC;
	}

	public Valor getValorRecebidoAnosAnteriores() {
		return valorRecebidoAnosAnteriores;
	}

	public Logico getIndRecebimentoUltimaParcela() {
		return indRecebimentoUltimaParcela;
	}

	public Data getDataRecebimentoUltimaParcela() {
		return dataRecebimentoUltimaParcela;
	}
}
