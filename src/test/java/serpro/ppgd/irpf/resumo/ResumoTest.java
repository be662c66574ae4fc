/*
 * Tests the declaration summary. The complete and simplified models are computed from the same
 * data, and the comparison picks the better one. The summary's tax figures follow the declaration
 * type chosen. Other tests cover the progressive table at its bracket edges, the cap on the
 * simplified discount, instalment limits and bank-data checks. The last test checks that
 * instalments and bank data survive saving and reopening.
 */
package serpro.ppgd.irpf.resumo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.TesteComDeclaracao;
import serpro.ppgd.irpf.TesteComPasta;
import serpro.ppgd.irpf.ValorImpostoGanhosCapital;
import serpro.ppgd.irpf.atividaderural.ApuracaoResultado;
import serpro.ppgd.irpf.atividaderural.brasil.ApuracaoResultadoBrasil;
import serpro.ppgd.irpf.pagamentos.Pagamento;
import serpro.ppgd.negocio.Valor;

class ResumoTest extends TesteComPasta {

	/**
	 * Runs Modelo.calcularImposto and formats the result as a Valor. toPlainString gives a dot
	 * decimal, so it is swapped for a comma before Valor reads it.
	 */
	private static String imposto(String base) {
		return new Valor(Modelo.calcularImposto(Modelo.decimal(base)).toPlainString().replace('.', ',')).formatado();
	}

	/**
	 * Builds the payment from the collection's own factory, fills in the code, the holder type and
	 * the amount, then adds it to the list.
	 */
	private static void pagamento(DeclaracaoIRPF d, String codigo, String valor) {
		Pagamento p = d.getPagamentos().instanciaNovoObjeto();
		p.getCodigo().setConteudo(codigo);
		p.getTipo().setConteudo(Pagamento.TIPO_TITULAR);
		p.getValorPago().setConteudo(valor);
		d.getPagamentos().itens().add(p);
	}

	/**
	 * Resultado rural tributável, um dependente, instrução acima do limite e despesas médicas,
	 * 1.000,00 já pagos: a completa restitui, a simplificada cobra, a comparação escolhe a
	 * completa, e o cálculo do imposto segue a opção da declaração.
	 */
	@Test
	void calculaOsDoisModelosECompara() {
		DeclaracaoIRPF d = new DeclaracaoIRPF();
		ApuracaoResultadoBrasil rural = d.getAtividadeRural().getBrasil().getApuracaoResultado();
		// Taxed on the result: 100.000,00 - 40.000,00 = 60.000,00 of taxable income.
		rural.getReceitaBrutaTotal().setConteudo("100.000,00");
		rural.getDespesaCusteio().setConteudo("40.000,00");
		rural.getOpcaoFormaApuracao().setConteudo(ApuracaoResultado.PELO_RESULTADO);
		// Savings count only among exempt income, never in the taxable total.
		d.getRendIsentos().getPoupanca().setConteudo("1.000,00");
		d.getDependentes().itens().add(d.getDependentes().instanciaNovoObjeto());
		pagamento(d, "01", "5.000,00");
		// In the deduction total the 5.000,00 payment is cut to 3.561,50, while the 20.000,00
		// counts in full.
		pagamento(d, "10", "20.000,00");
		// Both models measure their result against this 1.000,00 already paid.
		d.getImpostoPago().getImpostoComplementar().setConteudo("1.000,00");

		ModeloCompleta completa = d.getModeloCompleta();
		assertEquals("60.000,00", completa.getTotalRendimentos().formatado());
		assertEquals("1.000,00", completa.getRendIsentosNaoTributaveis().formatado());
		// 2.275,08 + 3.561,50 (instrução no limite) + 20.000,00
		assertEquals("25.836,58", completa.getTotalDeducoes().formatado());
		assertEquals("742,13", completa.getImpostoDevidoII().formatado());
		// Refund is 1.000,00 paid - 742,13 due.
		assertEquals("257,87", completa.getImpostoRestituir().formatado());
		// 20% of 60.000,00, which is below the cap tested further down.
		assertEquals("12.000,00", d.getModeloSimplificada().getDescontoSimplificado().formatado());
		assertEquals("3.041,68", d.getModeloSimplificada().getImpostoDevidoII().formatado());
		// 3.041,68 due - 1.000,00 paid.
		assertEquals("2.041,68", d.getComparativo().getSaldoPagarSimplificada().formatado());
		// The complete model refunds while the simplified one charges, so the complete one wins.
		assertEquals(IdentificadorDeclaracao.TIPO_COMPLETA, d.getComparativo().getOpcaoMaisVantajosa());

		CalculoImposto calculo = d.getResumo().getCalculoImposto();
		// Switching the declaration type switches which model the summary reports.
		d.getIdentificadorDeclaracao().getTipoDeclaracao().setConteudo(IdentificadorDeclaracao.TIPO_COMPLETA);
		assertEquals("257,87", calculo.getImpostoRestituir().formatado());
		assertTrue(calculo.getSaldoImpostoPagar().isVazio());
		d.getIdentificadorDeclaracao().getTipoDeclaracao().setConteudo(IdentificadorDeclaracao.TIPO_SIMPLIFICADA);
		assertEquals("2.041,68", calculo.getSaldoImpostoPagar().formatado());
		calculo.getNumQuotas().setConteudo(3);
		// 2.041,68 split into 3 gives exactly 680,56.
		assertEquals("680,56", calculo.getValorQuota().formatado());
	}

	@Test
	void tabelaProgressivaNosLimitesDasFaixas() {
		// Each pair of bases straddles a bracket edge. One real above the exempt top already
		// yields 0,08 once rounded to the cent.
		assertEquals("0,00", imposto("24.511,92"));
		assertEquals("0,08", imposto("24.512,92"));
		assertEquals("705,60", imposto("33.919,80"));
		assertEquals("2.369,51", imposto("45.012,60"));
		// A faixa de 27,5% continua a de 22,5% no limite
		assertEquals("4.836,32", imposto("55.976,16"));
		assertEquals("4.836,32", imposto("55.976,17"));
		// A base in the top bracket.
		assertEquals("16.942,87", imposto("100.000,00"));
	}

	@Test
	void descontoSimplificadoLimitadoAoTetoDoAno() {
		DeclaracaoIRPF d = new DeclaracaoIRPF();
		ApuracaoResultadoBrasil rural = d.getAtividadeRural().getBrasil().getApuracaoResultado();
		rural.getOpcaoFormaApuracao().setConteudo(ApuracaoResultado.PELO_RESULTADO);
		rural.getReceitaBrutaTotal().setConteudo("83.771,70");
		// 20% of 83.771,70 = 16.754,34, exactly the cap, so the larger income below stays at it.
		assertEquals("16.754,34", d.getModeloSimplificada().getDescontoSimplificado().formatado());
		rural.getReceitaBrutaTotal().setConteudo("200.000,00");
		assertEquals("16.754,34", d.getModeloSimplificada().getDescontoSimplificado().formatado());
		rural.getReceitaBrutaTotal().setConteudo("50.000,00");
		// Below the cap the discount is the plain 20%: 10.000,00.
		assertEquals("10.000,00", d.getModeloSimplificada().getDescontoSimplificado().formatado());
	}

	@Test
	void quotasNosLimites() {
		// These points match one quota per 50,00 of balance, at least one and at most eight: 99,99
		// gives 1, 100,00 gives 2, 399,99 gives 7.
		assertEquals(1, CalculoImposto.calcularMaximoQuotas(new Valor("99,99")));
		assertEquals(2, CalculoImposto.calcularMaximoQuotas(new Valor("100,00")));
		assertEquals(7, CalculoImposto.calcularMaximoQuotas(new Valor("399,99")));
		assertEquals(8, CalculoImposto.calcularMaximoQuotas(new Valor("400,00")));
		assertEquals(8, CalculoImposto.calcularMaximoQuotas(new Valor("90.000,00")));
		// Abaixo de 10,00 nada se paga; pedidas mais quotas que o saldo permite, vale o máximo
		assertTrue(CalculoImposto.calcularValorQuota(new Valor("9,99"), 1).isVazio());
		assertEquals("10,00", CalculoImposto.calcularValorQuota(new Valor("10,00"), 1).formatado());
		// 120,00 allows only 2 quotas, not the 8 asked for, so each is 60,00.
		assertEquals("60,00", CalculoImposto.calcularValorQuota(new Valor("120,00"), 8).formatado());
	}

	@Test
	void dadosBancariosErradosSaoRecusados() {
		CalculoImposto calculo = new CalculoImposto();
		calculo.getBanco().setConteudo("001");
		calculo.getAgencia().setConteudo("0000");
		assertFalse(calculo.getAgencia().validar().isValido());
		calculo.getAgencia().setConteudo("1234");
		assertTrue(calculo.getAgencia().validar().isValido());
		// Conta 12345: soma 5×2+4×3+3×4+2×5+1×6 = 50, resto 6, dígito 5
		calculo.getContaCredito().setConteudo("12345");
		calculo.getDvContaCredito().setConteudo("4");
		assertEquals("Dígito verificador da conta inválido.",
				calculo.getDvContaCredito().validar().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao());
		calculo.getDvContaCredito().setConteudo("5");
		assertTrue(calculo.getDvContaCredito().validar().isValido());
		// No Banco do Brasil a conta tem até 8 algarismos
		calculo.getContaCredito().setConteudo("123456789");
		assertFalse(calculo.getContaCredito().validar().isValido());
		// After the bad account, the check-digit field still lists at least one blocking
		// validator.
		assertFalse(calculo.getDvContaCredito().getListaValidadoresImpeditivos().isEmpty());
	}

	/** O número de quotas escolhido e os dados bancários voltam depois de gravar e reabrir. */
	@Test
	void quotasEContaSobrevivemAGravacao() throws Exception {
		// criar writes a simplified declaration for the test CPF, which is then opened through the
		// facade.
		TesteComDeclaracao.criar(IdentificadorDeclaracao.TIPO_SIMPLIFICADA);
		DeclaracaoIRPF d = IRPFFacade.getInstancia().abrirDeclaracao(TesteComDeclaracao.CPF);
		ApuracaoResultadoBrasil rural = d.getAtividadeRural().getBrasil().getApuracaoResultado();
		rural.getOpcaoFormaApuracao().setConteudo(ApuracaoResultado.PELO_RESULTADO);
		// The same 60.000,00 as the first test, so the simplified tax checked after reopening is
		// again 3.041,68.
		rural.getReceitaBrutaTotal().setConteudo("60.000,00");
		d.getResumo().getCalculoImposto().getNumQuotas().setConteudo(5);
		d.getResumo().getCalculoImposto().getBanco().setConteudo("237");
		IRPFFacade.getInstancia().salvarDeclaracao(d);
		fechar();

		DeclaracaoIRPF lida = IRPFFacade.getInstancia().abrirDeclaracao(TesteComDeclaracao.CPF);
		assertEquals(5, lida.getResumo().getCalculoImposto().getNumQuotas().getConteudoInteiro());
		assertEquals("237", lida.getResumo().getCalculoImposto().getBanco().naoFormatado());
		// The quota value is recomputed from the reopened data and must equal the value before
		// saving.
		assertEquals(d.getResumo().getCalculoImposto().getValorQuota().formatado(),
				lida.getResumo().getCalculoImposto().getValorQuota().formatado());
		// compareTo ignores BigDecimal scale, so 3041.68 matches however many trailing zeros
		// emReais returns.
		assertEquals(0, new BigDecimal("3041.68").compareTo(ValorImpostoGanhosCapital.emReais(lida.getModeloSimplificada().getImpostoDevidoII())));
	}
}
