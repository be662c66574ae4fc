package serpro.ppgd.irpf.ganhosdecapital;

import static serpro.ppgd.irpf.ValorImpostoGanhosCapital.atribui;
import static serpro.ppgd.irpf.ValorImpostoGanhosCapital.emReais;

import java.util.Arrays;
import java.util.List;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Alienação de um bem (imóvel ou móvel): a natureza da operação e o Resultado 1 = valor líquido
 * de alienação − custo de aquisição (na permuta com torna, o custo da torna).
 */
public abstract class ItemDadosBem extends ItemDadosGCap {

	/** Natureza da operação de permuta com recebimento de torna. */
	public static final String NATUREZA_PERMUTA_TORNA = "9";

	/** Limite das alienações de bens de pequeno valor no mês. */
	public static final String LIMITE_PEQUENO_VALOR = "35.000,00";

	/**
	 * The last code must equal NATUREZA_PERMUTA_TORNA, or isPermutaComTorna and the table
	 * disagree.
	 */
	private static final List<ElementoTabela> NATUREZAS = Arrays.asList(
			new ElementoTabela("1", "Compra e venda"),
			new ElementoTabela("2", "Dação em pagamento"),
			new ElementoTabela("3", "Desapropriação"),
			new ElementoTabela("4", "Cessão de direitos"),
			new ElementoTabela("5", "Procuração em causa própria"),
			new ElementoTabela("6", "Promessa de compra e venda"),
			new ElementoTabela("7", "Doação em adiantamento da legítima"),
			new ElementoTabela("8", "Liquidação ou resgate"),
			new ElementoTabela(NATUREZA_PERMUTA_TORNA, "Permuta com recebimento de torna"));

	private Codigo naturezaOperacao = new Codigo(this, "Natureza da Operação", NATUREZAS);
	private Alfa nomeNaturezaOperacao = new Alfa(this, "Natureza", 60);
	private Logico indConjuntoBensSuperiorAoLimiteIsencao = new Logico(this,
			"Alienações do mês superiores ao limite de isenção");
	private Valor resultado1 = new Valor(this, "Resultado 1");

	protected ItemDadosBem() {
		nomeNaturezaOperacao.setReadOnly(true);
		resultado1.setReadOnly(true);
		naturezaOperacao.addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
				int indice = naturezaOperacao.getIndiceElementoTabela();
				// A code absent from the table (index < 0) blanks the name instead of failing.
				nomeNaturezaOperacao.setConteudo(indice < 0 ? "" : naturezaOperacao.getElementoTabela(indice).getConteudo(1));
			}
		});
		// The nature chooses which cost enters Resultado 1, so changing it, or the monthly-limit
		// answer, recomputes.
		observar(naturezaOperacao, indConjuntoBensSuperiorAoLimiteIsencao);
	}

	public boolean isPermutaComTorna() {
		return NATUREZA_PERMUTA_TORNA.equals(naturezaOperacao.naoFormatado());
	}

	/** true quando as alienações do mês não passam do limite de isenção (resposta "N"). */
	public boolean isPequenoValor() {
		// Only the NAO answer counts as small value; an unanswered field does not.
		return Logico.NAO.equals(indConjuntoBensSuperiorAoLimiteIsencao.naoFormatado());
	}

	/** Resultado 1 = valor líquido − custo de aquisição (da torna, na permuta com torna). */
	protected void calcularResultado1() {
		// With net 100.000,00 and cost 60.000,00 the result is 40.000,00. In a swap with boot, a
		// boot cost of 30.000,00 gives 70.000,00. The result goes negative when cost exceeds net.
		Valor custo = isPermutaComTorna() ? getDadosApuracao().getCustoPermuta() : getCustoAquisicao();
		atribui(resultado1, emReais(getValorLiquidoAlienacao()).subtract(emReais(custo)));
	}

	public Codigo getNaturezaOperacao() {
		return naturezaOperacao;
	}

	public Alfa getNomeNaturezaOperacao() {
		return nomeNaturezaOperacao;
	}

	public Logico getIndConjuntoBensSuperiorAoLimiteIsencao() {
		return indConjuntoBensSuperiorAoLimiteIsencao;
	}

	public Valor getResultado1() {
		return resultado1;
	}
}
