package serpro.ppgd.negocio;

/**
 * Anos da declaração: exercício (ano da entrega) e ano-base (ano dos rendimentos).
 */
public final class ConstantesGlobais {

	public static final String EXERCICIO = "2024";
	public static final String ANO_BASE = "2023";
	public static final String EXERCICIO_ANTERIOR = "2023";
	public static final String ANO_BASE_ANTERIOR = "2022";

	/** Valor zero, no formato dos campos de valor dos registros. */
	public static final String ZERO = "0,00";

	/**
	 * Tabela progressiva anual do ano-base: limite superior de cada faixa (a última não tem),
	 * alíquota em % e parcela a deduzir de cada faixa.
	 */
	public static final String[] TABELA_LIMITES_FAIXAS = { "24.511,92", "33.919,80", "45.012,60", "55.976,16" };
	/**
	 * The three arrays line up by index. There is one limit fewer than there are rates, since the
	 * last band has no ceiling. For example, 40.000,00 falls in index 2: 40.000,00 × 15% −
	 * 4.382,38 = 1.617,62.
	 */
	public static final String[] TABELA_ALIQUOTAS = { "0,00", "7,50", "15,00", "22,50", "27,50" };
	public static final String[] TABELA_PARCELAS_DEDUZIR = { "0,00", "1.838,39", "4.382,38", "7.758,32", "10.557,13" };

	/** Limite anual do desconto simplificado (20% dos rendimentos tributáveis). */
	public static final String LIMITE_DESCONTO_SIMPLIFICADO = "16.754,34";
	/** Dedução anual por dependente. */
	public static final String DEDUCAO_POR_DEPENDENTE = "2.275,08";
	/** Limite anual das despesas com instrução, por pessoa. */
	public static final String LIMITE_DESPESAS_INSTRUCAO = "3.561,50";

	private ConstantesGlobais() {
	}
}
