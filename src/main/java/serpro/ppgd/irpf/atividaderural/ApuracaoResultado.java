package serpro.ppgd.irpf.atividaderural;

import classes.Mensagens;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.Valor;

/**
 * Apuração do resultado da atividade rural, comum ao Brasil e ao exterior. Sobre o resultado do
 * ano (getResultado): pelo resultado, o positivo compensa o saldo de prejuízos anteriores e o
 * negativo soma-se a ele; pelo limite de 20% da receita bruta, o tributável é o limite e o saldo
 * de prejuízos se perde. O não tributável são os adiantamentos recebidos no ano menos os de anos
 * anteriores entregues neste. Os campos calculados são só de leitura.
 */
public abstract class ApuracaoResultado extends ObjetoNegocio {

	/**
	 * The values stored in opcaoFormaApuracao. calcular tests only for "1". An empty option or any
	 * other value follows the rules by result, just as "2" does.
	 */
	public static final String PELO_LIMITE_20_POR_CENTO = "1";
	public static final String PELO_RESULTADO = "2";

	private Valor prejuizoExercicioAnterior = new Valor(this, "Saldo de prejuízo(s) a compensar de exercício(s) anterior(es)");
	private Valor limiteVintePorCentoReceitaBruta = new Valor(this, "Limite de 20% sobre a receita bruta total");
	private Alfa opcaoFormaApuracao = new Alfa(this, "Opção pela forma de apuração do resultado tributável", 1);
	private Valor compensacaoPrejuizoExerciciosAnteriores = new Valor(this, "Compensação de prejuízo(s) de exercício(s) anterior(es)");
	private Valor resultadoTributavel = new Valor(this, "Resultado tributável");
	private Valor prejuizoCompensar = new Valor(this, "Saldo de prejuízo(s) a compensar");
	private Valor receitaRecebidaContaVenda = new Valor(this, "Adiantamento(s) recebido(s) por conta de venda para entrega futura");
	private Valor valorAdiantamento = new Valor(this, "Adiantamento(s) de anos anteriores entregue(s) no ano");
	private Valor resultadoNaoTributavel = new Valor(this, "Resultado não tributável");

	protected ApuracaoResultado() {
		// These four fields are always overwritten by calcular. They get no calculation observer
		// of their own.
		compensacaoPrejuizoExerciciosAnteriores.setReadOnly(true);
		resultadoTributavel.setReadOnly(true);
		prejuizoCompensar.setReadOnly(true);
		resultadoNaoTributavel.setReadOnly(true);
		// Only the informed fields are observed. Any change to one of them recalculates every
		// derived field.
		observaCalculo(prejuizoExercicioAnterior);
		observaCalculo(limiteVintePorCentoReceitaBruta);
		observaCalculo(opcaoFormaApuracao);
		observaCalculo(receitaRecebidaContaVenda);
		observaCalculo(valorAdiantamento);
		opcaoFormaApuracao.addValidador(new ValidadorOpcaoFormaApuracao());
	}

	/** O resultado do ano em reais (receita menos despesa, ou o do exterior convertido). */
	protected abstract Valor getResultado();

	/** Refaz o cálculo a cada alteração do campo. */
	protected final void observaCalculo(Valor campo) {
		// Subclasses call this for the informed fields they add, so their changes also
		// recalculate.
		campo.addObservador(new ObservadorCalculo());
	}

	/**
	 * Private because the option is the only Alfa field that feeds the calculation.
	 */
	private void observaCalculo(Alfa campo) {
		campo.addObservador(new ObservadorCalculo());
	}

	/** Refaz os campos calculados a partir dos informados. */
	protected void calcular() {
		// Subclasses fill this field in their calcular before calling super, so it already holds
		// this year's result here.
		Valor resultado = getResultado();
		// The 20% limit ignores the result, even a negative one. The prior losses are not used and
		// the balance to carry is zeroed.
		if (PELO_LIMITE_20_POR_CENTO.equals(opcaoFormaApuracao.naoFormatado())) {
			compensacaoPrejuizoExerciciosAnteriores.clear();
			resultadoTributavel.setConteudo(limiteVintePorCentoReceitaBruta);
			prejuizoCompensar.clear();
		} else if (resultado.comparacao(">", new Valor())) {
			// The compensation is the smaller of result and prior loss. Example: result 1000 and
			// loss 300 give 300, so 700 is taxable and the balance is 0. Result 200 and loss 300
			// give 200, so 0 is taxable and the balance is 100.
			Valor compensacao = resultado.comparacao(">", prejuizoExercicioAnterior) ? prejuizoExercicioAnterior : resultado;
			compensacaoPrejuizoExerciciosAnteriores.setConteudo(compensacao);
			// Reads the compensation field set just above, so these three lines must stay in this
			// order.
			resultadoTributavel.setConteudo(resultado.operacao('-', compensacaoPrejuizoExerciciosAnteriores));
			prejuizoCompensar.setConteudo(prejuizoExercicioAnterior.operacao('-', compensacaoPrejuizoExerciciosAnteriores));
		} else {
			compensacaoPrejuizoExerciciosAnteriores.clear();
			resultadoTributavel.clear();
			// A zero or negative result is not compensated, and a loss adds to the balance.
			// Example: balance 300 and result -200 give 500.
			prejuizoCompensar.setConteudo(prejuizoExercicioAnterior.operacao('-', resultado));
		}
		// Computed in every branch, whatever the option.
		resultadoNaoTributavel.setConteudo(receitaRecebidaContaVenda.operacao('-', valorAdiantamento));
	}

	/** Apaga os campos informados (e com eles os calculados). */
	public void clear() {
		prejuizoExercicioAnterior.clear();
		limiteVintePorCentoReceitaBruta.clear();
		opcaoFormaApuracao.clear();
		receitaRecebidaContaVenda.clear();
		valorAdiantamento.clear();
	}

	public Valor getPrejuizoExercicioAnterior() {
		return prejuizoExercicioAnterior;
	}

	public Valor getLimiteVintePorCentoReceitaBruta() {
		return limiteVintePorCentoReceitaBruta;
	}

	public Alfa getOpcaoFormaApuracao() {
		return opcaoFormaApuracao;
	}

	public Valor getCompensacaoPrejuizoExerciciosAnteriores() {
		return compensacaoPrejuizoExerciciosAnteriores;
	}

	public Valor getResultadoTributavel() {
		return resultadoTributavel;
	}

	public Valor getPrejuizoCompensar() {
		return prejuizoCompensar;
	}

	public Valor getReceitaRecebidaContaVenda() {
		return receitaRecebidaContaVenda;
	}

	public Valor getValorAdiantamento() {
		return valorAdiantamento;
	}

	public Valor getResultadoNaoTributavel() {
		return resultadoNaoTributavel;
	}

	private class ObservadorCalculo extends Observador {

		@Override
		public void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
			// The origin and the old and new values are ignored. Every notification reruns the
			// whole calculation.
			calcular();
		}
	}

	/** Com resultado positivo, uma das formas de apuração tem de ser escolhida. */
	private class ValidadorOpcaoFormaApuracao extends ValidadorDefault {

		ValidadorOpcaoFormaApuracao() {
			super((byte) 3);
		}

		@Override
		public RetornoValidacao validarImplementado() {
			String opcao = opcaoFormaApuracao.naoFormatado();
			// With a zero or negative result no option is demanded.
			if (getResultado().comparacao(">", new Valor()) && !PELO_LIMITE_20_POR_CENTO.equals(opcao)
					&& !PELO_RESULTADO.equals(opcao)) {
				return new RetornoValidacao(Mensagens.getMensagem("ar_apuracao_resultado_opcao_obrigatoria"), getSeveridade());
			}
			// Null means the option is accepted.
			return null;
		}
	}
}
