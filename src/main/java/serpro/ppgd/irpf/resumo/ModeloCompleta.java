/*
 * Itemized-deduction model. calcularBase sums the official social security contributions, the
 * capped private pension, a fixed amount per dependent, education expenses capped per person,
 * medical expenses, both kinds of alimony and the livro-caixa. It stores each amount in its own
 * field and returns income minus their total. calcularImpostoDevido then subtracts the ECA
 * donations, capped at a percentage of the table tax. Payments are selected by matching their code
 * against the lists below, and only the amount paid above the non-deductible share counts.
 * Modelo.calcular calls both methods in that order and clamps the returned base at zero.
 */
package serpro.ppgd.irpf.resumo;

import static serpro.ppgd.irpf.ValorImpostoGanhosCapital.atribui;
import static serpro.ppgd.irpf.ValorImpostoGanhosCapital.emReais;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.doacoes.ColecaoDoacoes;
import serpro.ppgd.irpf.pagamentos.Pagamento;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Valor;

/**
 * Tributação por deduções legais: dos rendimentos tributáveis saem a previdência oficial e
 * privada, os dependentes, as despesas com instrução e médicas, as pensões alimentícias e o
 * livro-caixa; do imposto saem as doações ao ECA.
 */
public class ModeloCompleta extends Modelo {

	/** Códigos de pagamento: instrução, despesas médicas, pensões e previdência privada. */
	static final List<String> CODIGOS_INSTRUCAO = List.of("01", "02");
	/**
	 * Medical codes are summed without any cap, unlike education and private pension.
	 */
	static final List<String> CODIGOS_MEDICAS = List.of("09", "10", "11", "12", "13", "14", "15", "16", "17", "18",
			"19", "20", "21", "22", "23", "24", "25", "26");
	/**
	 * Judicial and notarial alimony use separate code lists and are stored in separate fields.
	 */
	static final List<String> CODIGOS_PENSAO_JUDICIAL = List.of("30", "31");
	static final List<String> CODIGOS_PENSAO_CARTORIAL = List.of("33", "34");
	static final List<String> CODIGOS_PREVIDENCIA_PRIVADA = List.of("36", "37");

	/** A previdência privada e o FAPI deduzem até 12% dos rendimentos tributáveis. */
	private static final BigDecimal LIMITE_PREVIDENCIA_PRIVADA = new BigDecimal("0.12");

	private Valor totalRendimentos = new Valor(this, "Total de rendimentos tributáveis");
	private Valor previdenciaOficial = new Valor(this, "Contribuição à previdência oficial");
	private Valor previdenciaFAPI = new Valor(this, "Contribuição à previdência complementar/FAPI");
	private Valor deducaoDependentes = new Valor(this, "Dependentes");
	private Valor despesasInstrucao = new Valor(this, "Despesas com instrução");
	private Valor despesasMedicas = new Valor(this, "Despesas médicas");
	private Valor pensaoAlimenticia = new Valor(this, "Pensão alimentícia judicial");
	private Valor pensaoCartoral = new Valor(this, "Pensão alimentícia por escritura pública");
	private Valor livroCaixa = new Valor(this, "Livro-caixa");
	private Valor totalDeducoes = new Valor(this, "Total de deduções");
	private Valor imposto = new Valor(this, "Imposto");
	private Valor deducaoIncentivo = new Valor(this, "Dedução de incentivo");
	private Valor impostoDevido = new Valor(this, "Imposto devido");
	private Valor impostoPagoSobreRendaVariavel = new Valor(this, "Imposto pago sobre renda variável");

	@Override
	protected BigDecimal calcularBase(DeclaracaoIRPF declaracao, BigDecimal rendimentos) {
		// The income received here is Modelo's raw total, before any clamping.
		atribui(totalRendimentos, rendimentos);

		// Official contributions come from the PJ items of the taxpayer and dependents and from
		// the PF sheets, summed without a limit.
		BigDecimal prevOficial = emReais(declaracao.getRendPJ().getColecaoRendPJTitular().getTotaisContribuicaoPrevOficial())
				.add(emReais(declaracao.getRendPJ().getColecaoRendPJDependente().getTotaisContribuicaoPrevOficial()))
				.add(emReais(declaracao.getRendPFTitular().getTotalPrevidencia()))
				.add(emReais(declaracao.getRendPFDependente().getTotalPrevidencia()));
		atribui(previdenciaOficial, prevOficial);

		List<Pagamento> pagamentos = declaracao.getPagamentos().itens();
		// The deduction is capped at 12% of taxable income: with income of 100,000.00 and
		// contributions of 15,000.00, only 12,000.00 is deducted.
		atribui(previdenciaFAPI, soma(pagamentos, CODIGOS_PREVIDENCIA_PRIVADA).min(rendimentos.multiply(LIMITE_PREVIDENCIA_PRIVADA)));
		// A fixed deduction is multiplied by the number of dependents listed, so with no
		// dependents it is zero.
		atribui(deducaoDependentes, decimal(ConstantesGlobais.DEDUCAO_POR_DEPENDENTE)
				.multiply(BigDecimal.valueOf(declaracao.getDependentes().itens().size())));
		atribui(despesasInstrucao, instrucao(pagamentos));
		atribui(despesasMedicas, soma(pagamentos, CODIGOS_MEDICAS));
		atribui(pensaoAlimenticia, soma(pagamentos, CODIGOS_PENSAO_JUDICIAL));
		atribui(pensaoCartoral, soma(pagamentos, CODIGOS_PENSAO_CARTORIAL));

		// O livro-caixa só se deduz dos rendimentos do trabalho não assalariado (carnê-leão)
		BigDecimal caixa = emReais(declaracao.getRendPFTitular().getTotalLivroCaixa())
				.min(emReais(getRendRecebidoPFEXTTitular()));
		// The taxpayer's livro-caixa is capped at getRendRecebidoPFEXTTitular, which
		// calcularRendimentos fills before this method runs. Each dependent's livro-caixa is
		// capped at that dependent's own PF/exterior total, so one person's excess never offsets
		// another person's income.
		for (ItemRendPFDependente item : declaracao.getRendPFDependente().itens()) {
			caixa = caixa.add(emReais(item.getRendimentos().getTotalLivroCaixa()).min(totalRendPF(item.getRendimentos())));
		}
		atribui(livroCaixa, caixa);

		// The total adds the eight fields as stored, so every cap above is already applied.
		BigDecimal deducoes = emReais(previdenciaOficial).add(emReais(previdenciaFAPI)).add(emReais(deducaoDependentes))
				.add(emReais(despesasInstrucao)).add(emReais(despesasMedicas)).add(emReais(pensaoAlimenticia))
				.add(emReais(pensaoCartoral)).add(emReais(livroCaixa));
		atribui(totalDeducoes, deducoes);
		// The result may be negative when deductions exceed income; Modelo.calcular clamps it at
		// zero.
		return rendimentos.subtract(deducoes);
	}

	/** Do imposto da tabela saem as doações ao ECA, até 3% dele. */
	@Override
	protected BigDecimal calcularImpostoDevido(DeclaracaoIRPF declaracao, BigDecimal impostoTabela) {
		// Keeps the table tax, before the incentive is subtracted, for display.
		atribui(imposto, impostoTabela);
		BigDecimal doacoes = emReais(declaracao.getDoacoes().getTotal());
		// Donations deduct at most the limit. For example, with a table tax of 10,000.00 and a
		// percentage of 3, donations of 500.00 deduct 300.00.
		atribui(deducaoIncentivo, doacoes.min(limiteDoacoes(impostoTabela)));
		BigDecimal devido = impostoTabela.subtract(emReais(deducaoIncentivo));
		atribui(impostoDevido, devido);
		return devido;
	}

	/** Limite das doações ao ECA deduzidas do imposto. */
	public static BigDecimal limiteDoacoes(BigDecimal impostoTabela) {
		// PERCENTUAL_LIMITE is a percentage, hence the division by 100, which is exact and needs
		// no scale.
		return impostoTabela.multiply(ColecaoDoacoes.PERCENTUAL_LIMITE).divide(BigDecimal.valueOf(100));
	}

	/** Valor dedutível (pago menos a parcela não dedutível) dos pagamentos com um dos códigos. */
	private static BigDecimal soma(List<Pagamento> pagamentos, List<String> codigos) {
		BigDecimal total = BigDecimal.ZERO;
		for (Pagamento pagamento : pagamentos) {
			// Codes are compared unformatted, so they must match the two-digit strings in the
			// lists.
			if (codigos.contains(pagamento.getCodigo().naoFormatado())) {
				total = total.add(dedutivel(pagamento));
			}
		}
		return total;
	}

	private static BigDecimal dedutivel(Pagamento pagamento) {
		// If the non-deductible share is larger than the amount paid, the result is zero, not a
		// negative deduction.
		return emReais(pagamento.getValorPago()).subtract(emReais(pagamento.getParcelaNaoDedutivel())).max(BigDecimal.ZERO);
	}

	/** Despesas com instrução, limitadas por pessoa (titular, cada dependente, cada alimentando). */
	private static BigDecimal instrucao(List<Pagamento> pagamentos) {
		Map<String, BigDecimal> porPessoa = new HashMap<>();
		for (Pagamento pagamento : pagamentos) {
			if (CODIGOS_INSTRUCAO.contains(pagamento.getCodigo().naoFormatado())) {
				// The key joins the payment type with the dependent or alimony recipient, so
				// payments for the same person accumulate before the cap.
				String pessoa = pagamento.getTipo().naoFormatado() + "|" + pagamento.getDependenteOuAlimentando().naoFormatado();
				porPessoa.merge(pessoa, dedutivel(pagamento), BigDecimal::add);
			}
		}
		BigDecimal limite = decimal(ConstantesGlobais.LIMITE_DESPESAS_INSTRUCAO);
		BigDecimal total = BigDecimal.ZERO;
		for (BigDecimal valor : porPessoa.values()) {
			// The limit applies per person, not per payment. For example, 2,000.00 and 3,000.00
			// paid for the same dependent under a 3,500.00 limit deduct 3,500.00.
			total = total.add(valor.min(limite));
		}
		return total;
	}

	public Valor getTotalRendimentos() {
		return totalRendimentos;
	}

	public Valor getPrevidenciaOficial() {
		return previdenciaOficial;
	}

	public Valor getPrevidenciaFAPI() {
		return previdenciaFAPI;
	}

	public Valor getDeducaoDependentes() {
		return deducaoDependentes;
	}

	public Valor getDespesasInstrucao() {
		return despesasInstrucao;
	}

	public Valor getDespesasMedicas() {
		return despesasMedicas;
	}

	public Valor getPensaoAlimenticia() {
		return pensaoAlimenticia;
	}

	public Valor getPensaoCartoral() {
		return pensaoCartoral;
	}

	public Valor getLivroCaixa() {
		return livroCaixa;
	}

	public Valor getTotalDeducoes() {
		return totalDeducoes;
	}

	public Valor getImposto() {
		return imposto;
	}

	public Valor getDeducaoIncentivo() {
		return deducaoIncentivo;
	}

	public Valor getImpostoDevido() {
		return impostoDevido;
	}

	public Valor getImpostoPagoSobreRendaVariavel() {
		return impostoPagoSobreRendaVariavel;
	}
}
