package serpro.ppgd.irpf.rendavariavel;

import java.math.BigDecimal;
import java.util.List;

import serpro.ppgd.irpf.ValorImpostoGanhosCapital;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Operações de um mês num tipo de operação (comuns ou day-trade): o resultado de cada mercado, o
 * resultado líquido, o prejuízo de meses anteriores compensado, a base de cálculo e o imposto
 * devido pela alíquota do tipo.
 */
public class Operacoes extends ObjetoNegocio {

	/**
	 * Percent values. apurar applies them as BigDecimal.valueOf(aliquota, 2), so 15 becomes 0.15.
	 */
	public static final int ALIQUOTA_COMUNS = 15;
	public static final int ALIQUOTA_DAY_TRADE = 20;

	// Alíquota do imposto, em porcento
	private final int aliquota;

	// Resultados de cada mercado no mês (ganho positivo, perda negativa)
	private Valor mercadoVistaAcoes = new Valor(this, "Mercado à vista - ações");
	private Valor mercadoVistaOuro = new Valor(this, "Mercado à vista - ouro");
	private Valor mercadoVistaForaBolsa = new Valor(this, "Mercado à vista - ouro at. fin. fora bolsa");
	private Valor mercadoOpcoesAcoes = new Valor(this, "Mercado opções - ações");
	private Valor mercadoOpcoesOuro = new Valor(this, "Mercado opções - ouro");
	private Valor mercadoOpcoesForaDeBolsa = new Valor(this, "Mercado opções - fora de bolsa");
	private Valor mercadoOpcoesOutros = new Valor(this, "Mercado opções - outros");
	private Valor mercadoFuturoDolar = new Valor(this, "Mercado futuro - dólar dos EUA");
	private Valor mercadoFuturoIndices = new Valor(this, "Mercado futuro - índices");
	private Valor mercadoFuturoJuros = new Valor(this, "Mercado futuro - juros");
	private Valor mercadoFuturoOutros = new Valor(this, "Mercado futuro - outros");
	private Valor mercadoTermoAcoes = new Valor(this, "Mercado a termo - ações/ouro");
	private Valor mercadoTermoOutros = new Valor(this, "Mercado a termo - outros");

	private Valor resultadoLiquidoMes = new Valor(this, "Resultado líquido do mês");
	// Prejuízo ainda não compensado até o mês anterior (valor positivo); em janeiro, o do ano anterior
	private Valor resultadoNegativoMesAnterior = new Valor(this, "Resultado negativo até o mês anterior");
	private Valor baseCalculoImposto = new Valor(this, "Base de cálculo do imposto");
	private Valor prejuizoCompensar = new Valor(this, "Prejuízo a compensar");
	private Valor impostoDevido = new Valor(this, "Imposto devido");

	/** @param aliquota ALIQUOTA_COMUNS ou ALIQUOTA_DAY_TRADE */
	public Operacoes(int aliquota) {
		this.aliquota = aliquota;
		resultadoLiquidoMes.setReadOnly(true);
		baseCalculoImposto.setReadOnly(true);
		prejuizoCompensar.setReadOnly(true);
		impostoDevido.setReadOnly(true);
		Observador calculo = new Observador() {
			@Override
			public void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
				calcular();
			}
		};
		// Every market and the carried loss trigger a recalculation. The derived fields do not, so
		// calcular does not trigger itself.
		for (Valor mercado : mercados()) {
			mercado.addObservador(calculo);
		}
		resultadoNegativoMesAnterior.addObservador(calculo);
	}

	/**
	 * One list serves summing, observing and isVazio, so a new market must be added here to count
	 * in all three.
	 */
	private List<Valor> mercados() {
		return List.of(mercadoVistaAcoes, mercadoVistaOuro, mercadoVistaForaBolsa, mercadoOpcoesAcoes, mercadoOpcoesOuro,
				mercadoOpcoesForaDeBolsa, mercadoOpcoesOutros, mercadoFuturoDolar, mercadoFuturoIndices, mercadoFuturoJuros,
				mercadoFuturoOutros, mercadoTermoAcoes, mercadoTermoOutros);
	}

	/** Resultado líquido = soma dos mercados; dele se apuram a base e o imposto. */
	private void calcular() {
		Valor resultado = new Valor();
		// Example: markets of 800 and −300 give a net result of 500.
		for (Valor mercado : mercados()) {
			resultado.append('+', mercado);
		}
		resultadoLiquidoMes.setConteudo(resultado);
		apurar(resultadoLiquidoMes, resultadoNegativoMesAnterior, baseCalculoImposto, prejuizoCompensar, impostoDevido, aliquota);
	}

	/**
	 * Descontado do resultado o prejuízo anterior, o saldo positivo é a base de cálculo e o
	 * negativo fica como prejuízo a compensar nos meses seguintes; imposto = base × aliquota%.
	 */
	static void apurar(Valor resultado, Valor negativoAnterior, Valor base, Valor prejuizo, Valor imposto, int aliquota) {
		// Shared with MesFundosInvestimentos, which passes its own aliquota. One of base and
		// prejuízo is always cleared, so they are never both filled by this call.
		Valor saldo = resultado.operacao('-', negativoAnterior);
		// Example at 15%: result 500 less prior loss 200 gives base 300 and imposto 45. Result
		// −100 with prior loss 50 gives saldo −150, so base is cleared and prejuízo is 150. A
		// saldo of exactly zero sets base to zero and clears prejuízo.
		if (saldo.comparacao(">=", "0,00")) {
			prejuizo.clear();
			base.setConteudo(saldo);
		} else {
			base.clear();
			prejuizo.setConteudo(saldo.getValorAbsoluto());
		}
		ValorImpostoGanhosCapital.atribui(imposto, ValorImpostoGanhosCapital.emReais(base).multiply(BigDecimal.valueOf(aliquota, 2)));
	}

	/** Nenhum mercado nem prejuízo anterior informado. */
	boolean isVazio() {
		// Only the markets and the carried loss count; the derived fields are ignored.
		for (Valor mercado : mercados()) {
			if (!mercado.isVazio()) {
				return false;
			}
		}
		return resultadoNegativoMesAnterior.isVazio();
	}

	public Valor getMercadoVistaAcoes() {
		return mercadoVistaAcoes;
	}

	public Valor getMercadoVistaOuro() {
		return mercadoVistaOuro;
	}

	public Valor getMercadoVistaForaBolsa() {
		return mercadoVistaForaBolsa;
	}

	public Valor getMercadoOpcoesAcoes() {
		return mercadoOpcoesAcoes;
	}

	public Valor getMercadoOpcoesOuro() {
		return mercadoOpcoesOuro;
	}

	public Valor getMercadoOpcoesForaDeBolsa() {
		return mercadoOpcoesForaDeBolsa;
	}

	public Valor getMercadoOpcoesOutros() {
		return mercadoOpcoesOutros;
	}

	public Valor getMercadoFuturoDolar() {
		return mercadoFuturoDolar;
	}

	public Valor getMercadoFuturoIndices() {
		return mercadoFuturoIndices;
	}

	public Valor getMercadoFuturoJuros() {
		return mercadoFuturoJuros;
	}

	public Valor getMercadoFuturoOutros() {
		return mercadoFuturoOutros;
	}

	public Valor getMercadoTermoAcoes() {
		return mercadoTermoAcoes;
	}

	public Valor getMercadoTermoOutros() {
		return mercadoTermoOutros;
	}

	public Valor getResultadoLiquidoMes() {
		return resultadoLiquidoMes;
	}

	public Valor getResultadoNegativoMesAnterior() {
		return resultadoNegativoMesAnterior;
	}

	public Valor getBaseCalculoImposto() {
		return baseCalculoImposto;
	}

	public Valor getPrejuizoCompensar() {
		return prejuizoCompensar;
	}

	public Valor getImpostoDevido() {
		return impostoDevido;
	}
}
