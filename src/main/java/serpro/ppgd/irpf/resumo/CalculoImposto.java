package serpro.ppgd.irpf.resumo;

import static serpro.ppgd.irpf.ValorImpostoGanhosCapital.atribui;
import static serpro.ppgd.irpf.ValorImpostoGanhosCapital.emReais;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.irpf.TabelasCodigos;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Inteiro;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Resultado do modelo de tributação escolhido: o saldo a pagar, com as suas quotas, ou o imposto
 * a restituir, e a conta bancária do crédito da restituição ou do débito automático das quotas.
 */
public class CalculoImposto extends ObjetoNegocio {

	/** Até 8 quotas, nenhuma menor que 50,00; saldo abaixo de 100,00 em quota única. */
	public static final int MAXIMO_QUOTAS = 8;
	/**
	 * Kept as formatted strings because they are compared through Valor.comparacao, not as
	 * numbers.
	 */
	static final String VALOR_MINIMO_QUOTA = "50,00";
	static final String SALDO_MINIMO_PARCELAMENTO = "100,00";
	/** Saldo abaixo de 10,00 não é pago (menor valor de um DARF). */
	static final String SALDO_MINIMO_PAGAMENTO = "10,00";
	/** Conteúdo de debitoAutomatico quando as quotas são debitadas na conta informada. */
	public static final String DEBITO_AUTORIZADO = "autorizado";

	/**
	 * In the bank table, column 0 holds the code and this column holds "S" for banks that debit
	 * quotas.
	 */
	private static final int COLUNA_DEBITO = 2;

	private Valor saldoImpostoPagar = new Valor(this, "Saldo de imposto a pagar");
	private Valor impostoRestituir = new Valor(this, "Imposto a restituir");
	private Inteiro numQuotas = new Inteiro(this, "Número de quotas");
	private Valor valorQuota = new Valor(this, "Valor da quota");
	private Alfa debitoAutomatico = new Alfa(this, "Débito automático", 10);
	private Alfa indicadorPrimeiraQuota = new Alfa(this, "Débito da primeira quota", 1);
	private Codigo banco = new Codigo(this, "Banco", new ArrayList<>());
	private Alfa agencia = new Alfa(this, "Agência", 4);
	private Alfa contaCredito = new Alfa(this, "Conta", 13);
	private Alfa dvContaCredito = new Alfa(this, "DV da conta", 2);
	private Valor impostoEspecie = new Valor(this, "Imposto sobre ganhos em espécie");
	private Valor impostoComplementar = new Valor(this, "Imposto complementar");
	private Valor carneLeaoTitular = new Valor(this, "Carnê-leão do titular");
	private Valor carneLeaoDependentes = new Valor(this, "Carnê-leão dos dependentes");
	private Valor totalContribEmpregadoDomestico = new Valor(this, "Contribuição patronal do empregado doméstico");

	public CalculoImposto() {
		TabelasCodigos.preencher(banco, TabelasCodigos.BANCOS);
		// Initial range 1 to 8; atualizarQuotas narrows the maximum as soon as the balance
		// changes.
		numQuotas.setLimiteMinimo(1);
		numQuotas.setLimiteMaximo(MAXIMO_QUOTAS);
		agencia.addValidador(new ValidadorDadosBancarios(this, ValidadorDadosBancarios.AGENCIA));
		contaCredito.addValidador(new ValidadorDadosBancarios(this, ValidadorDadosBancarios.CONTA));
		dvContaCredito.addValidador(new ValidadorDadosBancarios(this, ValidadorDadosBancarios.DV));
		// As quotas seguem o saldo e o número escolhido; o débito, a conta informada. Na leitura da
		// declaração gravada, o saldo vem antes do número de quotas e lhe dá o limite certo.
		Observador quotas = new Observador() {
			@Override
			public void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
				atualizarQuotas();
			}
		};
		saldoImpostoPagar.addObservador(quotas);
		numQuotas.addObservador(quotas);
		Observador debito = new Observador() {
			@Override
			public void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
				atualizarDebito();
			}
		};
		// The balance is not watched by this observer, so every balance change must also call
		// atualizarDebito.
		banco.addObservador(debito);
		contaCredito.addObservador(debito);
	}

	/** Copia o resultado do modelo escolhido e refaz as quotas e o débito. */
	void atualizar(Modelo modelo) {
		saldoImpostoPagar.setConteudo(modelo.getSaldoImpostoPagar());
		impostoRestituir.setConteudo(modelo.getImpostoRestituir());
		impostoComplementar.setConteudo(modelo.getImpostoComplementar());
		carneLeaoTitular.setConteudo(modelo.getCarneLeaoTitular());
		carneLeaoDependentes.setConteudo(modelo.getCarneLeaoDependentes());
		atualizarQuotas();
		atualizarDebito();
	}

	/** Quantas quotas o saldo permite: até 8, cada uma de 50,00 ou mais; abaixo de 100,00, uma. */
	public static int calcularMaximoQuotas(Valor saldo) {
		// Examples: 99,99 gives 1; 130,00 gives 130/50 = 2.6, cut to 2; 1.000,00 gives 20, capped
		// at 8.
		if (saldo.comparacao("<", SALDO_MINIMO_PARCELAMENTO)) {
			return 1;
		}
		int quotas = emReais(saldo).divide(Modelo.decimal(VALOR_MINIMO_QUOTA), 0, RoundingMode.DOWN).intValue();
		return Math.min(MAXIMO_QUOTAS, quotas);
	}

	/**
	 * O número de quotas fica entre 1 e o máximo que o saldo permite (o número gravado acima dele
	 * só é trocado quando o usuário confirma as quotas); a quota é o saldo dividido por ele.
	 * Saldo abaixo de 10,00 não se paga: a quota é zero.
	 */
	private void atualizarQuotas() {
		int maximo = calcularMaximoQuotas(saldoImpostoPagar);
		numQuotas.setLimiteMaximo(maximo);
		// With only one quota allowed there is nothing to choose, so the field is disabled.
		numQuotas.setHabilitado(maximo > 1);
		// An empty number of quotas becomes 1 so the quota value can always be computed.
		if (numQuotas.isVazio()) {
			numQuotas.setConteudo(1);
		}
		// The stored number may exceed the new maximum; calcularValorQuota clamps it.
		valorQuota.setConteudo(calcularValorQuota(saldoImpostoPagar, numQuotas.getConteudoInteiro()));
	}

	/**
	 * Valor de cada quota do saldo no número de quotas dado (entre 1 e o máximo que o saldo
	 * permite); zero quando o saldo fica abaixo de 10,00 e não se paga.
	 */
	public static Valor calcularValorQuota(Valor saldo, int quotas) {
		Valor quota = new Valor();
		if (saldo.comparacao(">=", SALDO_MINIMO_PAGAMENTO)) {
			// Clamped to 1 and to the maximum the balance allows. Example: 130,00 in 3 quotas
			// divides by 2, giving 65,00; 0 quotas divides by 1.
			int divisor = Math.max(1, Math.min(quotas, calcularMaximoQuotas(saldo)));
			// Rounded to centavos, so quotas may not add up to the balance: 250,00 in 3 gives
			// 83,33, which is 249,99 in total.
			atribui(quota, emReais(saldo).divide(BigDecimal.valueOf(divisor), 2, RoundingMode.HALF_UP));
		}
		return quota;
	}

	/** Com saldo a pagar e conta de um banco que debita as quotas, o débito fica autorizado. */
	private void atualizarDebito() {
		// A balance under 10,00, a bank that does not debit, or an empty account each leave the
		// debit off.
		boolean autorizado = saldoImpostoPagar.comparacao(">=", SALDO_MINIMO_PAGAMENTO)
				&& getBancosDebito().contains(banco.naoFormatado()) && !contaCredito.isVazio();
		debitoAutomatico.setConteudo(autorizado ? DEBITO_AUTORIZADO : "");
		// The first-quota flag is "1" only when the debit is authorised, otherwise "0".
		indicadorPrimeiraQuota.setConteudo(autorizado ? "1" : "0");
	}

	/** Códigos dos bancos que fazem o débito automático das quotas. */
	public static List<String> getBancosDebito() {
		// A fresh, ownerless table is built on every call, so the list always follows
		// TabelasCodigos.
		Codigo bancos = new Codigo(null, null, new ArrayList<>());
		TabelasCodigos.preencher(bancos, TabelasCodigos.BANCOS);
		List<String> codigos = new ArrayList<>();
		for (ElementoTabela elemento : bancos.getColecaoElementoTabela()) {
			if ("S".equals(elemento.getConteudo(COLUNA_DEBITO))) {
				codigos.add(elemento.getConteudo(0));
			}
		}
		return codigos;
	}

	public Valor getSaldoImpostoPagar() {
		return saldoImpostoPagar;
	}

	public Valor getImpostoRestituir() {
		return impostoRestituir;
	}

	public Inteiro getNumQuotas() {
		return numQuotas;
	}

	public Valor getValorQuota() {
		return valorQuota;
	}

	public Alfa getDebitoAutomatico() {
		return debitoAutomatico;
	}

	public Alfa getIndicadorPrimeiraQuota() {
		return indicadorPrimeiraQuota;
	}

	public Codigo getBanco() {
		return banco;
	}

	public Alfa getAgencia() {
		return agencia;
	}

	public Alfa getContaCredito() {
		return contaCredito;
	}

	public Alfa getDvContaCredito() {
		return dvContaCredito;
	}

	public Valor getImpostoEspecie() {
		return impostoEspecie;
	}

	public Valor getImpostoComplementar() {
		return impostoComplementar;
	}

	public Valor getCarneLeaoTitular() {
		return carneLeaoTitular;
	}

	public Valor getCarneLeaoDependentes() {
		return carneLeaoDependentes;
	}

	public Valor getTotalContribEmpregadoDomestico() {
		return totalContribEmpregadoDomestico;
	}
}
