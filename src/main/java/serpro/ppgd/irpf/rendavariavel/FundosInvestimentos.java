package serpro.ppgd.irpf.rendavariavel;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Fundos de investimento imobiliário nos doze meses do ano-base. O prejuízo a compensar e o IR
 * retido a compensar de um mês passam ao mês seguinte; em janeiro o resultado negativo é o que
 * ficou do ano anterior.
 */
public class FundosInvestimentos extends ObjetoNegocio implements ApuracaoMensal {

	private Colecao<MesFundosInvestimentos> meses = new Colecao<>();

	public FundosInvestimentos() {
		for (int mes = 0; mes < 12; mes++) {
			MesFundosInvestimentos atual = new MesFundosInvestimentos();
			// January has no earlier month to receive IR from, so that field is read-only. Its
			// negative result stays editable for the previous year's loss.
			if (mes == 0) {
				atual.getImpostoRetidoFonteLei11033MesesAnteriores().setReadOnly(true);
			} else {
				// This reads month mes − 1, so each month must be added before the next iteration.
				// Keep the add at the end of the loop.
				MesFundosInvestimentos anterior = meses.itens().get(mes - 1);
				RendaVariavel.repassa(anterior.getPrejuizoCompensar(), atual.getResultadoNegativoMesAnterior());
				RendaVariavel.repassa(anterior.getImpostoRetidoFonteLei11033MesesCompensar(), atual.getImpostoRetidoFonteLei11033MesesAnteriores());
			}
			meses.itens().add(atual);
		}
	}

	/** @param indice de 0 (janeiro) a 11 (dezembro) */
	public MesFundosInvestimentos getMes(int indice) {
		// Indexes outside 0–11 fail on the list access.
		return meses.itens().get(indice);
	}

	/** Avisa o observador de cada mudança que altera os totais (base, IR retido, imposto pago). */
	public void addObservador(Observador observador) {
		// Only base, IR retido and imposto pago are observed; these are the three values summed by
		// the total getters.
		for (MesFundosInvestimentos mes : meses.itens()) {
			mes.getBaseCalculoImposto().addObservador(observador);
			mes.getImpostoRetidoFonteLei11033().addObservador(observador);
			mes.getImpostoPago().addObservador(observador);
		}
	}

	private Valor soma(Function<MesFundosInvestimentos, Valor> campo) {
		Valor total = new Valor();
		for (MesFundosInvestimentos mes : meses.itens()) {
			total.append('+', campo.apply(mes));
		}
		return total;
	}

	public Valor getTotalBaseCalcImposto() {
		return soma(MesFundosInvestimentos::getBaseCalculoImposto);
	}

	public Valor getTotalImpostoPago() {
		return soma(MesFundosInvestimentos::getImpostoPago);
	}

	public Valor getTotalImpostoRetidoFonteLei11033() {
		return soma(MesFundosInvestimentos::getImpostoRetidoFonteLei11033);
	}

	public boolean isVazio() {
		// Empty only when all twelve months are empty.
		for (MesFundosInvestimentos mes : meses.itens()) {
			if (!mes.isVazio()) {
				return false;
			}
		}
		return true;
	}

	public boolean temResultadoLiquido() {
		for (MesFundosInvestimentos mes : meses.itens()) {
			if (!mes.getResultadoLiquidoMes().isVazio()) {
				return true;
			}
		}
		return false;
	}

	/** Totais do ano, somados os doze meses, pelas chaves do registro de totais de FII. */
	public Map<String, Valor> obterTotalAnual() {
		Map<String, Valor> total = new LinkedHashMap<>();
		// Each key sums the twelve monthly values, and the map keeps this insertion order.
		total.put("VR_TOTALANUALRESULTADOLIQUIDOSRENDAVARIAVEL_FII", soma(MesFundosInvestimentos::getResultadoLiquidoMes));
		total.put("VR_TOTALANUALRESULTADONEGATIVOMESANTERIOR_FII", soma(MesFundosInvestimentos::getResultadoNegativoMesAnterior));
		total.put("VR_TOTALANUALBASECALCULOIMPOSTO_FII", soma(MesFundosInvestimentos::getBaseCalculoImposto));
		total.put("VR_TOTALANUALPREJUIZOCOMPENSAR_FII", soma(MesFundosInvestimentos::getPrejuizoCompensar));
		total.put("VR_TOTALANUALIMPOSTODEVIDO_FII", soma(MesFundosInvestimentos::getImpostoDevido));
		total.put("VR_TOTALANUALIMPOSTOPAGAR_FII", soma(MesFundosInvestimentos::getImpostoApagar));
		total.put("VR_TOTALANUALIMPOSTORETIDONAFONTE_FII", soma(MesFundosInvestimentos::getImpostoRetidoFonteLei11033));
		return total;
	}
}
