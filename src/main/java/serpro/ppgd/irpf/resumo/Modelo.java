/*
 * Computes one tax model from the declaration's sheets and keeps every intermediate figure as a
 * Valor for display. calcular drives the run in a fixed order. It first fills the income,
 * exempt-income, asset and debt fields, then asks the subclass for the tax base from the summed
 * taxable income and applies the progressive table. It then lets the subclass adjust the tax, sums
 * what was already paid, and splits the difference into a balance to pay or a refund. Subclasses
 * implement calcularBase and may override calcularImpostoDevido; amounts are converted with
 * emReais and written back with atribui.
 */
package serpro.ppgd.irpf.resumo;

import static serpro.ppgd.irpf.ValorImpostoGanhosCapital.atribui;
import static serpro.ppgd.irpf.ValorImpostoGanhosCapital.emReais;

import java.math.BigDecimal;
import java.math.RoundingMode;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.dividas.Divida;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;
import serpro.ppgd.irpf.rendpf.RendPF;
import serpro.ppgd.irpf.rendpj.RendPJDependente;
import serpro.ppgd.irpf.rendpj.RendPJTitular;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Um modelo de cálculo do imposto (completa ou simplificada): os rendimentos tributáveis das
 * fichas, a base de cálculo, o imposto pela tabela progressiva anual, o imposto já pago ou
 * retido e o saldo a pagar ou a restituir. As subclasses dizem o que se tira dos rendimentos.
 */
public abstract class Modelo extends ObjetoNegocio {

	/**
	 * These income fields are filled by calcularRendimentos and read back by
	 * recuperarTotalRendimentosTributaveis, so they keep the previous run's values until calcular
	 * runs again.
	 */
	private Valor rendRecebidoPJTitular = new Valor(this, "Rendimentos recebidos de PJ pelo titular");
	private Valor rendRecebidoPJDependentes = new Valor(this, "Rendimentos recebidos de PJ pelos dependentes");
	private Valor rendRecebidoPFEXTTitular = new Valor(this, "Rendimentos recebidos de PF/exterior pelo titular");
	private Valor rendRecebidoPFEXTDependentes = new Valor(this, "Rendimentos recebidos de PF/exterior pelos dependentes");
	private Valor resultadoTributavelAR = new Valor(this, "Resultado tributável da atividade rural");
	/**
	 * The base is never negative, because calcular clamps the subclass's base at zero.
	 */
	private Valor baseCalculo = new Valor(this, "Base de cálculo do imposto");
	/**
	 * Both tax-due fields receive the same amount in calcular.
	 */
	private Valor impostoDevidoI = new Valor(this, "Imposto devido I");
	private Valor impostoDevidoII = new Valor(this, "Imposto devido II");
	private Valor impostoRetidoFonteTitular = new Valor(this, "Imposto retido na fonte do titular");
	private Valor impostoRetidoFonteDependentes = new Valor(this, "Imposto retido na fonte dos dependentes");
	private Valor carneLeaoTitular = new Valor(this, "Carnê-leão do titular");
	private Valor carneLeaoDependentes = new Valor(this, "Carnê-leão dos dependentes");
	private Valor impostoComplementar = new Valor(this, "Imposto complementar");
	private Valor impostoPagoExterior = new Valor(this, "Imposto pago no exterior");
	private Valor impostoRetidoFonteLei11033 = new Valor(this, "Imposto retido na fonte (Lei nº 11.033/2004)");
	/**
	 * Both totals are derived in calcularImpostoPago from the paid amounts above; they have no
	 * separate input.
	 */
	private Valor totalImpostoRetidoNaFonte = new Valor(this, "Total do imposto retido na fonte");
	private Valor totalImpostoPago = new Valor(this, "Total do imposto pago");
	private Valor saldoImpostoPagar = new Valor(this, "Saldo de imposto a pagar");
	private Valor impostoRestituir = new Valor(this, "Imposto a restituir");
	/**
	 * These five fields only summarize the declaration; none of them enters the base or the tax.
	 */
	private Valor rendIsentosNaoTributaveis = new Valor(this, "Rendimentos isentos e não tributáveis");
	private Valor rendSujeitoTribExclusiva = new Valor(this, "Rendimentos sujeitos à tributação exclusiva/definitiva");
	private Valor bensDireitosExercicioAnterior = new Valor(this, "Bens e direitos em 31/12 do ano anterior");
	private Valor bensDireitosExercicioAtual = new Valor(this, "Bens e direitos em 31/12 do ano-base");
	private Valor dividasExercicioAnterior = new Valor(this, "Dívidas em 31/12 do ano anterior");
	private Valor dividasExercicioAtual = new Valor(this, "Dívidas em 31/12 do ano-base");

	/** Refaz todos os valores do modelo a partir das fichas da declaração. */
	public void calcular(DeclaracaoIRPF declaracao) {
		// This call must run first. The total taxable income and the subclass's base both read the
		// fields it fills and would otherwise use old values.
		calcularRendimentos(declaracao);
		BigDecimal base = calcularBase(declaracao, emReais(recuperarTotalRendimentosTributaveis()));
		// A negative base, for example when deductions exceed the income, becomes zero before the
		// table is applied.
		atribui(baseCalculo, base.max(BigDecimal.ZERO));
		// The table tax is taken from the clamped base, and the subclass may then reduce it; the
		// result is the tax due.
		BigDecimal devido = calcularImpostoDevido(declaracao, calcularImposto(emReais(baseCalculo)));
		atribui(impostoDevidoI, devido);
		atribui(impostoDevidoII, devido);
		// This step only sums payments and withholdings; it does not depend on the base or on the
		// tax due.
		calcularImpostoPago(declaracao);
		// A positive difference is owed and a negative one is refunded. For example, 1,000.00 due
		// and 1,200.00 paid give −200.00, so the balance to pay is 0.00 and the refund is 200.00.
		// At most one of the two is non-zero.
		BigDecimal saldo = devido.subtract(emReais(totalImpostoPago));
		atribui(saldoImpostoPagar, saldo.max(BigDecimal.ZERO));
		atribui(impostoRestituir, saldo.negate().max(BigDecimal.ZERO));
	}

	/** Base de cálculo: os rendimentos tributáveis menos as deduções do modelo. */
	protected abstract BigDecimal calcularBase(DeclaracaoIRPF declaracao, BigDecimal rendimentos);

	/** Imposto devido a partir do imposto da tabela; o modelo completo tira os incentivos. */
	protected BigDecimal calcularImpostoDevido(DeclaracaoIRPF declaracao, BigDecimal imposto) {
		return imposto;
	}

	private void calcularRendimentos(DeclaracaoIRPF declaracao) {
		BigDecimal pjTitular = BigDecimal.ZERO;
		// The taxpayer's PJ income is summed item by item, while the dependents' amount comes from
		// their collection's own total.
		for (RendPJTitular rendimento : declaracao.getRendPJ().getColecaoRendPJTitular().itens()) {
			pjTitular = pjTitular.add(emReais(rendimento.getRendRecebidoPJ()));
		}
		atribui(rendRecebidoPJTitular, pjTitular);
		atribui(rendRecebidoPJDependentes, emReais(declaracao.getRendPJ().getColecaoRendPJDependente().getTotaisRendRecebidoPJ()));
		atribui(rendRecebidoPFEXTTitular, totalRendPF(declaracao.getRendPFTitular()));
		BigDecimal pfDependentes = BigDecimal.ZERO;
		for (ItemRendPFDependente item : declaracao.getRendPFDependente().itens()) {
			pfDependentes = pfDependentes.add(totalRendPF(item.getRendimentos()));
		}
		atribui(rendRecebidoPFEXTDependentes, pfDependentes);
		// The rural result adds the Brazil result to the result abroad.
		atribui(resultadoTributavelAR, emReais(declaracao.getAtividadeRural().getBrasil().getApuracaoResultado().getResultadoTributavel())
				.add(emReais(declaracao.getAtividadeRural().getExterior().getApuracaoResultado().getResultadoTributavel())));
		// The exempt and exclusively taxed totals are copied for the summary only.
		atribui(rendIsentosNaoTributaveis, emReais(declaracao.getRendIsentos().getTotal()));
		atribui(rendSujeitoTribExclusiva, emReais(declaracao.getRendTributacaoExclusiva().getTotal()));

		BigDecimal bensAnterior = BigDecimal.ZERO;
		BigDecimal bensAtual = BigDecimal.ZERO;
		// Each asset adds to both the previous-year and the current-year totals; debts below
		// follow the same pattern.
		for (Bem bem : declaracao.getBens().itens()) {
			bensAnterior = bensAnterior.add(emReais(bem.getValorExercicioAnterior()));
			bensAtual = bensAtual.add(emReais(bem.getValorExercicioAtual()));
		}
		atribui(bensDireitosExercicioAnterior, bensAnterior);
		atribui(bensDireitosExercicioAtual, bensAtual);
		BigDecimal dividasAnterior = BigDecimal.ZERO;
		BigDecimal dividasAtual = BigDecimal.ZERO;
		for (Divida divida : declaracao.getDividas().itens()) {
			dividasAnterior = dividasAnterior.add(emReais(divida.getValorExercicioAnterior()));
			dividasAtual = dividasAtual.add(emReais(divida.getValorExercicioAtual()));
		}
		atribui(dividasExercicioAnterior, dividasAnterior);
		atribui(dividasExercicioAtual, dividasAtual);
	}

	/** Rendimentos de pessoa física e do exterior de um ano de carnê-leão. */
	static BigDecimal totalRendPF(RendPF rendPF) {
		// Adds four totals: individuals, rents, other and abroad. It is used for the taxpayer's
		// sheet and for each dependent's sheet, and ModeloCompleta uses it to cap the livro-caixa.
		return emReais(rendPF.getTotalPessoaFisica()).add(emReais(rendPF.getTotalAlugueis()))
				.add(emReais(rendPF.getTotalOutros())).add(emReais(rendPF.getTotalExterior()));
	}

	private void calcularImpostoPago(DeclaracaoIRPF declaracao) {
		BigDecimal retidoTitular = BigDecimal.ZERO;
		// Withheld tax is summed per item, for the taxpayer here and for the dependents below.
		for (RendPJTitular rendimento : declaracao.getRendPJ().getColecaoRendPJTitular().itens()) {
			retidoTitular = retidoTitular.add(emReais(rendimento.getImpostoRetidoFonte()));
		}
		atribui(impostoRetidoFonteTitular, retidoTitular);
		BigDecimal retidoDependentes = BigDecimal.ZERO;
		for (RendPJDependente rendimento : declaracao.getRendPJ().getColecaoRendPJDependente().itens()) {
			retidoDependentes = retidoDependentes.add(emReais(rendimento.getImpostoRetidoFonte()));
		}
		atribui(impostoRetidoFonteDependentes, retidoDependentes);
		atribui(carneLeaoTitular, emReais(declaracao.getRendPFTitular().getTotalDarfPago()));
		atribui(carneLeaoDependentes, emReais(declaracao.getRendPFDependente().getTotalDarfPago()));
		atribui(impostoComplementar, emReais(declaracao.getImpostoPago().getImpostoComplementar()));
		atribui(impostoPagoExterior, emReais(declaracao.getImpostoPago().getImpostoPagoExterior()));
		// This field must be assigned before the next line, which reads it back.
		atribui(impostoRetidoFonteLei11033, emReais(declaracao.getImpostoPago().getImpostoRetidoFonte()));
		// Total withheld is the taxpayer's withholding plus the dependents' plus the Lei 11.033
		// withholding.
		atribui(totalImpostoRetidoNaFonte, retidoTitular.add(retidoDependentes).add(emReais(impostoRetidoFonteLei11033)));
		// Total paid adds the taxpayer's and dependents' carnê-leão, the complementary tax and the
		// tax paid abroad to the withheld total. Each of these fields is assigned above, so the
		// order of these lines matters.
		atribui(totalImpostoPago, emReais(totalImpostoRetidoNaFonte).add(emReais(carneLeaoTitular))
				.add(emReais(carneLeaoDependentes)).add(emReais(impostoComplementar)).add(emReais(impostoPagoExterior)));
	}

	/**
	 * Imposto da tabela progressiva anual do ano-base: base × alíquota da faixa − parcela a
	 * deduzir, em centavos arredondados.
	 */
	public static BigDecimal calcularImposto(BigDecimal base) {
		// Walks the band limits while the base still exceeds them. A base equal to a limit stays
		// in that band, and a base above every limit ends with faixa equal to the number of
		// limits.
		int faixa = 0;
		while (faixa < ConstantesGlobais.TABELA_LIMITES_FAIXAS.length
				&& base.compareTo(decimal(ConstantesGlobais.TABELA_LIMITES_FAIXAS[faixa])) > 0) {
			faixa++;
		}
		// The rate and deduction tables therefore need one more entry than the limits, the last
		// one serving the top band.
		BigDecimal aliquota = decimal(ConstantesGlobais.TABELA_ALIQUOTAS[faixa]);
		// Dividing by 100 always terminates, so divide without a scale cannot throw. In a
		// hypothetical band with rate 15 and deduction 2,000.00, a base of 30,000.00 gives
		// 4,500.00 − 2,000.00 = 2,500.00.
		BigDecimal imposto = base.multiply(aliquota).divide(BigDecimal.valueOf(100))
				.subtract(decimal(ConstantesGlobais.TABELA_PARCELAS_DEDUZIR[faixa]));
		// When the deduction exceeds base × rate the tax would be negative, so it is clamped at
		// zero and then rounded half up to cents.
		return imposto.max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
	}

	/** Soma dos rendimentos tributáveis: PJ, PF/exterior (titular e dependentes) e atividade rural. */
	public Valor recuperarTotalRendimentosTributaveis() {
		// Returns a new Valor built from the current field contents without recomputing them, so
		// it is meaningful only after calcularRendimentos.
		Valor total = new Valor();
		total.append('+', rendRecebidoPJTitular);
		total.append('+', rendRecebidoPJDependentes);
		total.append('+', rendRecebidoPFEXTTitular);
		total.append('+', rendRecebidoPFEXTDependentes);
		total.append('+', resultadoTributavelAR);
		return total;
	}

	/** Um valor formatado ("1.234,56") como número. */
	static BigDecimal decimal(String formatado) {
		// Parses a formatted amount, such as a table constant, through Valor and converts it with
		// emReais.
		return emReais(new Valor(formatado));
	}

	public Valor getRendRecebidoPJTitular() {
		return rendRecebidoPJTitular;
	}

	public Valor getRendRecebidoPJDependentes() {
		return rendRecebidoPJDependentes;
	}

	public Valor getRendRecebidoPFEXTTitular() {
		return rendRecebidoPFEXTTitular;
	}

	public Valor getRendRecebidoPFEXTDependentes() {
		return rendRecebidoPFEXTDependentes;
	}

	public Valor getResultadoTributavelAR() {
		return resultadoTributavelAR;
	}

	public Valor getBaseCalculo() {
		return baseCalculo;
	}

	public Valor getImpostoDevidoI() {
		return impostoDevidoI;
	}

	public Valor getImpostoDevidoII() {
		return impostoDevidoII;
	}

	public Valor getImpostoRetidoFonteTitular() {
		return impostoRetidoFonteTitular;
	}

	public Valor getImpostoRetidoFonteDependentes() {
		return impostoRetidoFonteDependentes;
	}

	public Valor getCarneLeaoTitular() {
		return carneLeaoTitular;
	}

	public Valor getCarneLeaoDependentes() {
		return carneLeaoDependentes;
	}

	public Valor getImpostoComplementar() {
		return impostoComplementar;
	}

	public Valor getImpostoPagoExterior() {
		return impostoPagoExterior;
	}

	public Valor getImpostoRetidoFonteLei11033() {
		return impostoRetidoFonteLei11033;
	}

	public Valor getTotalImpostoRetidoNaFonte() {
		return totalImpostoRetidoNaFonte;
	}

	public Valor getTotalImpostoPago() {
		return totalImpostoPago;
	}

	public Valor getSaldoImpostoPagar() {
		return saldoImpostoPagar;
	}

	public Valor getImpostoRestituir() {
		return impostoRestituir;
	}

	public Valor getRendIsentosNaoTributaveis() {
		return rendIsentosNaoTributaveis;
	}

	public Valor getRendSujeitoTribExclusiva() {
		return rendSujeitoTribExclusiva;
	}

	public Valor getBensDireitosExercicioAnterior() {
		return bensDireitosExercicioAnterior;
	}

	public Valor getBensDireitosExercicioAtual() {
		return bensDireitosExercicioAtual;
	}

	public Valor getDividasExercicioAnterior() {
		return dividasExercicioAnterior;
	}

	public Valor getDividasExercicioAtual() {
		return dividasExercicioAtual;
	}
}
