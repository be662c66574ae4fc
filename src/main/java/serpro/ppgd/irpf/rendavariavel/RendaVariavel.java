package serpro.ppgd.irpf.rendavariavel;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Renda variável (operações comuns e day-trade) dos doze meses do ano-base. O prejuízo a
 * compensar de um mês é o resultado negativo até o mês anterior do mês seguinte, em cada tipo de
 * operação; o IR retido a compensar passa do mesmo modo. Em janeiro o resultado negativo é o que
 * ficou do ano anterior, informado pelo usuário.
 */
public class RendaVariavel extends ObjetoNegocio implements ApuracaoMensal {

	/**
	 * Always twelve months, index 0 being January, built in order so that each month can observe
	 * the one before it.
	 */
	private Colecao<GanhosLiquidosOuPerdas> meses = new Colecao<>();

	public RendaVariavel() {
		for (int mes = 0; mes < 12; mes++) {
			GanhosLiquidosOuPerdas ganhos = new GanhosLiquidosOuPerdas();
			// January's negative results from the prior month stay editable because the user
			// enters the previous year's figure; only the withheld-tax fields are locked.
			if (mes == 0) {
				// Sem meses anteriores no ano, não há IR retido a trazer
				ganhos.getIrFonteDayTradeMesesAnteriores().setReadOnly(true);
				ganhos.getImpostoRetidoFonteLei11033MesesAnteriores().setReadOnly(true);
			} else {
				// Indexing mes - 1 depends on the previous month already being in the list, which
				// holds because months are added in order at the end of each pass.
				GanhosLiquidosOuPerdas anterior = meses.itens().get(mes - 1);
				// Each month's loss to compensate feeds the next month, separately for common and
				// day-trade operations, so a change in January travels down the whole chain to
				// December.
				repassa(anterior.getOperacoesComuns().getPrejuizoCompensar(), ganhos.getOperacoesComuns().getResultadoNegativoMesAnterior());
				repassa(anterior.getOperacoesDayTrade().getPrejuizoCompensar(), ganhos.getOperacoesDayTrade().getResultadoNegativoMesAnterior());
				repassa(anterior.getIrFonteDayTradeAcompensar(), ganhos.getIrFonteDayTradeMesesAnteriores());
				repassa(anterior.getImpostoRetidoFonteLei11033MesesCompensar(), ganhos.getImpostoRetidoFonteLei11033MesesAnteriores());
			}
			meses.itens().add(ganhos);
		}
	}

	/** O destino, só de leitura, segue o valor da origem. */
	static void repassa(Valor origem, Valor destino) {
		// The destination is read-only so the user cannot overwrite a carried value. It is not
		// filled at registration and only takes the origin's value when the origin notifies a
		// change.
		destino.setReadOnly(true);
		origem.addObservador(new Observador() {
			@Override
			public void notifica(Object informacao, String propriedade, Object valorAntigo, Object valorNovo) {
				destino.setConteudo(origem);
			}
		});
	}

	/** @param indice de 0 (janeiro, Calendar.JANUARY) a 11 (dezembro) */
	public GanhosLiquidosOuPerdas getGanhosPorIndice(int indice) {
		return meses.itens().get(indice);
	}

	/**
	 * Avisa o observador de cada mudança que altera os totais do ano (base de cálculo, IR de
	 * day-trade, IR da Lei nº 11.033/2004 e imposto pago).
	 */
	public void addObservador(Observador observador) {
		// Only these five fields in each month are watched, so a new total that depends on another
		// field needs that field registered here too.
		for (GanhosLiquidosOuPerdas ganhos : meses.itens()) {
			ganhos.getOperacoesComuns().getBaseCalculoImposto().addObservador(observador);
			ganhos.getOperacoesDayTrade().getBaseCalculoImposto().addObservador(observador);
			ganhos.getIrFonteDayTradeMesAtual().addObservador(observador);
			ganhos.getImpostoRetidoFonteLei11033().addObservador(observador);
			ganhos.getImpostoPago().addObservador(observador);
		}
	}

	private Valor soma(Function<GanhosLiquidosOuPerdas, Valor> campo) {
		// Each call builds a fresh Valor and appends all twelve months with '+'.
		Valor total = new Valor();
		for (GanhosLiquidosOuPerdas ganhos : meses.itens()) {
			total.append('+', campo.apply(ganhos));
		}
		return total;
	}

	/** Soma, nos doze meses, do campo das operações comuns e do de day-trade. */
	private Valor somaOperacoes(Function<Operacoes, Valor> campo) {
		// For each month, common plus day-trade, then summed over the year. For example, 100,00
		// common and 50,00 day-trade in one month add 150,00 to the year.
		return soma(ganhos -> campo.apply(ganhos.getOperacoesComuns()).operacao('+', campo.apply(ganhos.getOperacoesDayTrade())));
	}

	public Valor getTotalBaseCalculo() {
		return somaOperacoes(Operacoes::getBaseCalculoImposto);
	}

	public Valor getTotalIRFonteDayTrade() {
		return soma(GanhosLiquidosOuPerdas::getIrFonteDayTradeMesAtual);
	}

	public Valor getTotalImpostoRetidoFonteLei11033() {
		return soma(GanhosLiquidosOuPerdas::getImpostoRetidoFonteLei11033);
	}

	public Valor getTotalImpostoPago() {
		return soma(GanhosLiquidosOuPerdas::getImpostoPago);
	}

	/** Nada informado em nenhum mês. */
	public boolean isVazio() {
		for (GanhosLiquidosOuPerdas ganhos : meses.itens()) {
			if (!ganhos.isVazio()) {
				return false;
			}
		}
		return true;
	}

	/** Algum mês tem resultado líquido, em operações comuns ou day-trade. */
	public boolean temResultadoLiquido() {
		for (GanhosLiquidosOuPerdas ganhos : meses.itens()) {
			if (!ganhos.getOperacoesComuns().getResultadoLiquidoMes().isVazio()
					|| !ganhos.getOperacoesDayTrade().getResultadoLiquidoMes().isVazio()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Totais do ano, somados os doze meses (operações comuns e day-trade juntas): resultados
	 * líquidos, resultados negativos, base de cálculo, prejuízo a compensar, imposto devido e, da
	 * consolidação, imposto devido, IR de day-trade dos meses anteriores e a compensar e imposto a
	 * pagar.
	 */
	public Map<String, Valor> obterTotalAnual() {
		// LinkedHashMap keeps insertion order, so the keys come out in the order they are put
		// here.
		Map<String, Valor> total = new LinkedHashMap<>();
		total.put("TotalResultadosLiquidos", somaOperacoes(Operacoes::getResultadoLiquidoMes));
		total.put("TotalResultadosNegativos", somaOperacoes(Operacoes::getResultadoNegativoMesAnterior));
		total.put("BaseCalculoImposto", somaOperacoes(Operacoes::getBaseCalculoImposto));
		total.put("PrejuizoCompensar", somaOperacoes(Operacoes::getPrejuizoCompensar));
		total.put("ImpostoDevido", somaOperacoes(Operacoes::getImpostoDevido));
		total.put("ImpostoDevidoConsolidacao", soma(GanhosLiquidosOuPerdas::getTotalImpostoDevido));
		total.put("IRDayTradeMesesAnteriores", soma(GanhosLiquidosOuPerdas::getIrFonteDayTradeMesesAnteriores));
		total.put("IRDayTradeCompensar", soma(GanhosLiquidosOuPerdas::getIrFonteDayTradeAcompensar));
		total.put("TotalImpostoAPagar", soma(GanhosLiquidosOuPerdas::getImpostoApagar));
		return total;
	}

	/** Soma em total cada valor de parcela com a mesma chave (a chave que falta em total entra). */
	public static void somarTotalAnual(Map<String, Valor> total, Map<String, Valor> parcela) {
		for (Map.Entry<String, Valor> entrada : parcela.entrySet()) {
			Valor acumulado = total.get(entrada.getKey());
			if (acumulado == null) {
				// A key absent from total is added, so total ends with the union of both key sets.
				// The entry is the parcela's value plus 0,00 built by operacao, not the parcela's
				// own Valor, which later appends into total would otherwise act on.
				total.put(entrada.getKey(), entrada.getValue().operacao('+', "0,00"));
			} else {
				// The Valor already held in total is updated in place.
				acumulado.append('+', entrada.getValue());
			}
		}
	}
}
