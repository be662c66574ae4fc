/*
 * Computes the Brazilian rural result from two entered amounts: the result is gross revenue minus
 * costing and investment expenses, and the 20% limit comes from gross revenue. Both outputs are
 * read-only, so only calcular fills them. getResultado answers ApuracaoResultado with resultadoI.
 */
package serpro.ppgd.irpf.atividaderural.brasil;

import static serpro.ppgd.irpf.ValorImpostoGanhosCapital.atribui;
import static serpro.ppgd.irpf.ValorImpostoGanhosCapital.emReais;

import java.math.BigDecimal;

import serpro.ppgd.irpf.atividaderural.ApuracaoResultado;
import serpro.ppgd.negocio.Valor;

/**
 * Apuração do resultado da atividade rural no Brasil: resultado = receita bruta total menos
 * despesas de custeio e investimento; o limite de 20% vem da receita bruta.
 */
public class ApuracaoResultadoBrasil extends ApuracaoResultado {

	private Valor receitaBrutaTotal = new Valor(this, "Receita bruta total");
	private Valor despesaCusteio = new Valor(this, "Despesa de custeio e investimento total");
	private Valor resultadoI = new Valor(this, "Resultado");

	public ApuracaoResultadoBrasil() {
		// The two outputs are locked before the inputs are observed, so revenue and expenses stay
		// the only editable amounts.
		resultadoI.setReadOnly(true);
		getLimiteVintePorCentoReceitaBruta().setReadOnly(true);
		// Only the two inputs go to observaCalculo; the outputs do not, because calcular writes
		// them.
		observaCalculo(receitaBrutaTotal);
		observaCalculo(despesaCusteio);
	}

	@Override
	protected Valor getResultado() {
		return resultadoI;
	}

	@Override
	protected void calcular() {
		// Example: revenue of 100000.00 and expenses of 60000.00 give a result of 40000.00 and a
		// limit of 100000.00 × 0.2 = 20000.00.
		resultadoI.setConteudo(receitaBrutaTotal.operacao('-', despesaCusteio));
		// 20% da receita bruta
		atribui(getLimiteVintePorCentoReceitaBruta(), emReais(receitaBrutaTotal).multiply(new BigDecimal("0.2")));
		// This call comes last, so the superclass step runs after the result and the limit already
		// hold this pass's values.
		super.calcular();
	}

	@Override
	public void clear() {
		// The superclass state is cleared first, then the two inputs that this class owns.
		super.clear();
		receitaBrutaTotal.clear();
		despesaCusteio.clear();
	}

	public Valor getReceitaBrutaTotal() {
		return receitaBrutaTotal;
	}

	public Valor getDespesaCusteio() {
		return despesaCusteio;
	}

	public Valor getResultadoI() {
		return resultadoI;
	}
}
