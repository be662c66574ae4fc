/*
 * Tests the monthly variable-income ledger. Each month index, 0 for January, holds common and
 * day-trade operations, and their market fields add up, with sign, to a net result, a base and a
 * tax. A loss carries forward to later months separately for each operation type. Withheld tax
 * reduces what is payable, and any excess passes to the next month. Yearly totals of the holder
 * and the dependents merge into one map. The last test follows the gains into a full declaration's
 * exclusive-taxation summary and checks that they still recompute after saving and reopening.
 */
package serpro.ppgd.irpf.rendavariavel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.TesteComDeclaracao;
import serpro.ppgd.irpf.TesteComPasta;
import serpro.ppgd.negocio.Valor;

/**
 * fechar(), inherited from TesteComPasta, is called between saving and reopening in the last test.
 */
class RendaVariavelTest extends TesteComPasta {

	@Test
	void resultadoDoMesDaBaseEImpostoPorTipoDeOperacao() {
		// A bare RendaVariavel, with no declaration around it, already computes every monthly
		// figure checked here.
		GanhosLiquidosOuPerdas janeiro = new RendaVariavel().getGanhosPorIndice(0);
		Operacoes comuns = janeiro.getOperacoesComuns();
		comuns.getMercadoVistaAcoes().setConteudo("1.000,00");
		comuns.getMercadoOpcoesAcoes().setConteudo("-200,00");
		// The common result is 1.000,00 - 200,00 + 0,05 = 800,05; the day-trade field set below
		// stays out of it.
		comuns.getMercadoTermoOutros().setConteudo("0,05");
		janeiro.getOperacoesDayTrade().getMercadoFuturoIndices().setConteudo("500,00");

		// With no earlier loss, the base equals the monthly result.
		assertEquals("800,05", comuns.getResultadoLiquidoMes().formatado());
		assertEquals("800,05", comuns.getBaseCalculoImposto().formatado());
		// 15% de 800,05 = 120,0075, arredondado ao centavo
		assertEquals("120,01", comuns.getImpostoDevido().formatado());
		// Day trade is taxed on its own at 20%: 500,00 gives 100,00.
		assertEquals("100,00", janeiro.getOperacoesDayTrade().getImpostoDevido().formatado());
		// The total is 120,01 + 100,00. With nothing withheld or paid, all of it is payable.
		assertEquals("220,01", janeiro.getTotalImpostoDevido().formatado());
		assertEquals("220,01", janeiro.getImpostoApagar().formatado());
	}

	@Test
	void prejuizoPassaAosMesesSeguintesEmCadaTipoDeOperacao() {
		RendaVariavel renda = new RendaVariavel();
		// Prejuízo do ano anterior, informado em janeiro
		renda.getGanhosPorIndice(0).getOperacoesComuns().getResultadoNegativoMesAnterior().setConteudo("100,00");
		// A negative month adds its loss to what is carried: 100,00 + 300,00.
		renda.getGanhosPorIndice(1).getOperacoesComuns().getMercadoVistaAcoes().setConteudo("-300,00");
		Operacoes marco = renda.getGanhosPorIndice(2).getOperacoesComuns();
		assertEquals("400,00", marco.getResultadoNegativoMesAnterior().formatado());
		// In January the carried loss is typed in; by March it is derived, so it is read-only.
		assertTrue(marco.getResultadoNegativoMesAnterior().isReadOnly());

		// Ganho menor que o prejuízo: base zero, o resto segue
		marco.getMercadoVistaAcoes().setConteudo("150,00");
		assertEquals("0,00", marco.getBaseCalculoImposto().formatado());
		// 400,00 - 150,00 = 250,00 reaches April, at index 3.
		assertEquals("250,00", renda.getGanhosPorIndice(3).getOperacoesComuns().getResultadoNegativoMesAnterior().formatado());
		// Ganho igual ao prejuízo: nada a tributar nem a compensar
		marco.getMercadoVistaAcoes().setConteudo("400,00");
		assertEquals("0,00", marco.getBaseCalculoImposto().formatado());
		// The loss left to carry stops at zero and does not go negative.
		assertEquals("0,00", marco.getPrejuizoCompensar().formatado());
		// Ganho maior: só o excesso é tributado
		marco.getMercadoVistaAcoes().setConteudo("1.400,00");
		// 1.400,00 - 400,00 = 1.000,00, and 15% of that is 150,00.
		assertEquals("1.000,00", marco.getBaseCalculoImposto().formatado());
		assertEquals("150,00", marco.getImpostoDevido().formatado());
		// O prejuízo das operações comuns não abate o day-trade
		Operacoes dayTradeMarco = renda.getGanhosPorIndice(2).getOperacoesDayTrade();
		dayTradeMarco.getMercadoFuturoDolar().setConteudo("100,00");
		// Day trade in March carries no loss, so the whole 100,00 is the base, taxed at 20%.
		assertEquals("100,00", dayTradeMarco.getBaseCalculoImposto().formatado());
		assertEquals("20,00", dayTradeMarco.getImpostoDevido().formatado());
	}

	@Test
	void irRetidoAbateOImpostoEOExcessoFicaParaOMesSeguinte() {
		RendaVariavel renda = new RendaVariavel();
		GanhosLiquidosOuPerdas janeiro = renda.getGanhosPorIndice(0);
		// The day-trade tax due is 20% of 100,00 = 20,00.
		janeiro.getOperacoesDayTrade().getMercadoVistaAcoes().setConteudo("100,00");
		janeiro.getIrFonteDayTradeMesAtual().setConteudo("30,00");
		janeiro.getImpostoRetidoFonteLei11033().setConteudo("5,00");
		assertEquals("0,00", janeiro.getImpostoApagar().formatado());
		// Only 20,00 of the 30,00 day-trade withholding is used. The other withholding is
		// therefore applied after it; applied first, it would leave 15,00 here instead of 10,00.
		assertEquals("10,00", janeiro.getIrFonteDayTradeAcompensar().formatado());
		// The day-trade withholding already covered the tax, so all of the Lei 11.033 amount is
		// carried.
		assertEquals("5,00", janeiro.getImpostoRetidoFonteLei11033MesesCompensar().formatado());

		GanhosLiquidosOuPerdas fevereiro = renda.getGanhosPorIndice(1);
		// January's leftover becomes February's day-trade withholding from earlier months.
		assertEquals("10,00", fevereiro.getIrFonteDayTradeMesesAnteriores().formatado());
		fevereiro.getOperacoesComuns().getMercadoVistaAcoes().setConteudo("1.000,00");
		// 150,00 - 10,00 (day-trade) - 5,00 (Lei 11.033)
		assertEquals("135,00", fevereiro.getImpostoApagar().formatado());
		// February uses all of the 10,00, so nothing carries further.
		assertEquals("0,00", fevereiro.getIrFonteDayTradeAcompensar().formatado());
	}

	@Test
	void totaisDoAnoSomamTitularEDependentes() {
		RendaVariavel titular = new RendaVariavel();
		titular.getGanhosPorIndice(0).getOperacoesComuns().getMercadoVistaAcoes().setConteudo("1.000,00");
		// The June day-trade loss lowers the yearly net result but does not offset January's
		// common gain.
		titular.getGanhosPorIndice(5).getOperacoesDayTrade().getMercadoVistaAcoes().setConteudo("-50,00");
		ColecaoRendaVariavelDependente dependentes = new ColecaoRendaVariavelDependente();
		ItemRendaVariavelDependente dependente = dependentes.instanciaNovoObjeto();
		dependente.getRendaVariavel().getGanhosPorIndice(11).getOperacoesComuns().getMercadoVistaAcoes().setConteudo("200,00");
		dependentes.itens().add(dependente);

		Map<String, Valor> total = titular.obterTotalAnual();
		// 1.000,00 - 50,00.
		assertEquals("950,00", total.get("TotalResultadosLiquidos").formatado());
		// Somados os meses: o prejuízo de 50,00 do day-trade fica de junho a dezembro
		assertEquals("350,00", total.get("PrejuizoCompensar").formatado());
		// somarTotalAnual adds the dependents' map into total, key by key, and changes total
		// itself, as the reads below show.
		RendaVariavel.somarTotalAnual(total, dependentes.obterTotalAnual());
		// 950,00 + 200,00.
		assertEquals("1.150,00", total.get("TotalResultadosLiquidos").formatado());
		// The June loss has no base, so the base is 1.000,00 + 200,00; tax at 15% gives 150,00 +
		// 30,00.
		assertEquals("1.200,00", total.get("BaseCalculoImposto").formatado());
		assertEquals("180,00", total.get("ImpostoDevido").formatado());
		// True when some dependent has a result; false for an empty collection.
		assertTrue(dependentes.temResultadoLiquido());
		assertFalse(new ColecaoRendaVariavelDependente().temResultadoLiquido());
	}

	@Test
	void ganhoLiquidoChegaATributacaoExclusivaEVoltaAoReabrir() throws Exception {
		// Here RendaVariavel belongs to an opened declaration, so its changes reach the
		// exclusive-taxation summary.
		DeclaracaoIRPF declaracao = TesteComDeclaracao.abrir();
		RendaVariavel renda = declaracao.getRendaVariavel();
		renda.getGanhosPorIndice(0).getOperacoesComuns().getMercadoVistaAcoes().setConteudo("-400,00");
		// January's 400,00 loss offsets February's gain, leaving a base of 1.000,00.
		renda.getGanhosPorIndice(1).getOperacoesComuns().getMercadoVistaAcoes().setConteudo("1.400,00");
		renda.getGanhosPorIndice(1).getImpostoPago().setConteudo("150,00");
		// base 1.000,00 - imposto pago 150,00
		assertEquals("850,00", declaracao.getRendTributacaoExclusiva().getGanhosRendaVariavel().formatado());

		// Os fundos somam à parte; o saldo negativo da renda variável conta como zero
		renda.getGanhosPorIndice(1).getImpostoPago().setConteudo("1.200,00");
		// The funds' result is added on top of the variable-income balance, which is now floored
		// at zero.
		declaracao.getFundosInvestimentos().getMes(3).getResultadoLiquidoMes().setConteudo("500,00");
		assertEquals("500,00", declaracao.getRendTributacaoExclusiva().getGanhosRendaVariavel().formatado());
		// The funds' own tax is 20% of 500,00.
		assertEquals("100,00", declaracao.getFundosInvestimentos().getMes(3).getImpostoDevido().formatado());

		// Um dependente incluído depois também entra no total
		ItemRendaVariavelDependente dependente = declaracao.getRendaVariavelDependente().instanciaNovoObjeto();
		// The dependent joins the list before its value is set, and the total still picks that
		// value up.
		declaracao.getRendaVariavelDependente().itens().add(dependente);
		dependente.getRendaVariavel().getGanhosPorIndice(2).getOperacoesDayTrade().getMercadoOpcoesOuro().setConteudo("300,00");
		// (1.000,00 + 300,00 - 1.200,00) + 500,00
		assertEquals("600,00", declaracao.getRendTributacaoExclusiva().getTotal().formatado());

		// The declaration read back is a new object, so what follows checks persisted values and
		// rebuilt links.
		IRPFFacade.getInstancia().salvarDeclaracao(declaracao);
		fechar();
		DeclaracaoIRPF reaberta = IRPFFacade.getInstancia().abrirDeclaracao(TesteComDeclaracao.CPF);
		Operacoes fevereiro = reaberta.getRendaVariavel().getGanhosPorIndice(1).getOperacoesComuns();
		// The carried loss is rebuilt from January's saved -400,00.
		assertEquals("400,00", fevereiro.getResultadoNegativoMesAnterior().formatado());
		assertEquals("1.000,00", fevereiro.getBaseCalculoImposto().formatado());
		// 20% of the dependent's 300,00 day trade.
		assertEquals("60,00", reaberta.getRendaVariavelDependente().itens().get(0).getRendaVariavel()
				.getGanhosPorIndice(2).getOperacoesDayTrade().getImpostoDevido().formatado());
		assertEquals("600,00", reaberta.getRendTributacaoExclusiva().getGanhosRendaVariavel().formatado());
		// O observador segue ligado depois de reabrir
		reaberta.getRendaVariavel().getGanhosPorIndice(1).getImpostoPago().setConteudo("0,00");
		// With tax paid back at zero: 1.000,00 + 300,00 + 500,00 = 1.800,00.
		assertEquals("1.800,00", reaberta.getRendTributacaoExclusiva().getTotal().formatado());
	}
}
