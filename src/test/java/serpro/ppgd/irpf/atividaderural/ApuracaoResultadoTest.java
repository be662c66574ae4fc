/*
 * Checks how ApuracaoResultadoBrasil works out the rural activity result from receita, despesa and
 * prior loss under the two forms of apuração. It also runs the same flow for
 * ApuracaoResultadoExterior after converting dollars to reais. The assertions read derived fields
 * right after each setConteudo, so those fields follow any change in their inputs.
 */
package serpro.ppgd.irpf.atividaderural;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.atividaderural.brasil.ApuracaoResultadoBrasil;
import serpro.ppgd.irpf.atividaderural.exterior.ApuracaoResultadoExterior;

class ApuracaoResultadoTest {

	private static ApuracaoResultadoBrasil apuracao(String receita, String despesa, String prejuizoAnterior) {
		ApuracaoResultadoBrasil a = new ApuracaoResultadoBrasil();
		a.getPrejuizoExercicioAnterior().setConteudo(prejuizoAnterior);
		a.getReceitaBrutaTotal().setConteudo(receita);
		a.getDespesaCusteio().setConteudo(despesa);
		return a;
	}

	@Test
	void resultadoCompensaOPrejuizoAnteriorAteOProprioResultado() {
		// Receita of 100.000,00 less despesa of 60.000,00 gives 40.000,00. The 50.000,00 prior
		// loss offsets all of it, so nothing is taxed and 10.000,00 carries forward.
		ApuracaoResultadoBrasil a = apuracao("100.000,00", "60.000,00", "50.000,00");
		a.getOpcaoFormaApuracao().setConteudo(ApuracaoResultadoBrasil.PELO_RESULTADO);
		assertEquals("40.000,00", a.getResultadoI().formatado());
		assertEquals("20.000,00", a.getLimiteVintePorCentoReceitaBruta().formatado());
		assertEquals("40.000,00", a.getCompensacaoPrejuizoExerciciosAnteriores().formatado());
		assertEquals("0,00", a.getResultadoTributavel().formatado());
		assertEquals("10.000,00", a.getPrejuizoCompensar().formatado());
		// Prejuízo anterior menor que o resultado: compensado inteiro, o resto é tributável
		a.getPrejuizoExercicioAnterior().setConteudo("15.000,00");
		// 40.000,00 less the 15.000,00 prior loss leaves 25.000,00.
		assertEquals("25.000,00", a.getResultadoTributavel().formatado());
		assertEquals("0,00", a.getPrejuizoCompensar().formatado());
	}

	@Test
	void resultadoNegativoSomaAoSaldoDePrejuizos() {
		ApuracaoResultadoBrasil a = apuracao("10.000,00", "12.500,00", "1.000,00");
		assertEquals("-2.500,00", a.getResultadoI().formatado());
		assertEquals("0,00", a.getResultadoTributavel().formatado());
		assertEquals("0,00", a.getCompensacaoPrejuizoExerciciosAnteriores().formatado());
		// The -2.500,00 result adds to the 1.000,00 prior loss, giving 3.500,00 to carry forward.
		assertEquals("3.500,00", a.getPrejuizoCompensar().formatado());
		// Sem resultado positivo, a forma de apuração pode ficar sem escolha
		assertTrue(a.getOpcaoFormaApuracao().validar().isValido());
	}

	@Test
	void limiteDe20PorCentoTributaOLimiteEPerdeOSaldo() {
		ApuracaoResultadoBrasil a = apuracao("100.000,00", "10.000,00", "30.000,00");
		// With a positive 90.000,00 result and a prior loss on hand, the form of apuração must be
		// chosen, so an empty choice fails.
		assertFalse(a.getOpcaoFormaApuracao().validar().isValido());
		a.getOpcaoFormaApuracao().setConteudo(ApuracaoResultadoBrasil.PELO_LIMITE_20_POR_CENTO);
		assertTrue(a.getOpcaoFormaApuracao().validar().isValido());
		assertEquals("20.000,00", a.getResultadoTributavel().formatado());
		assertEquals("0,00", a.getCompensacaoPrejuizoExerciciosAnteriores().formatado());
		// Under the 20% limit, 20.000,00 of the 100.000,00 receita is taxed, no loss is used, and
		// the 30.000,00 balance drops to zero instead of carrying forward.
		assertEquals("0,00", a.getPrejuizoCompensar().formatado());
		// 20% arredonda ao centavo: 0,03 dá 0,006, que vira 0,01
		a.getReceitaBrutaTotal().setConteudo("0,03");
		assertEquals("0,01", a.getLimiteVintePorCentoReceitaBruta().formatado());
	}

	@Test
	void naoTributavelSaoOsAdiantamentosRecebidosMenosOsEntregues() {
		ApuracaoResultadoBrasil a = new ApuracaoResultadoBrasil();
		a.getReceitaRecebidaContaVenda().setConteudo("5.000,00");
		a.getValorAdiantamento().setConteudo("2.000,00");
		// 5.000,00 received less 2.000,00 advanced gives 3.000,00, and clear brings it back to
		// zero.
		assertEquals("3.000,00", a.getResultadoNaoTributavel().formatado());
		a.clear();
		assertEquals("0,00", a.getResultadoNaoTributavel().formatado());
	}

	@Test
	void exteriorConverteODolarEApuraEmReais() {
		ApuracaoResultadoExterior a = new ApuracaoResultadoExterior();
		a.getPrejuizoExercicioAnterior().setConteudo("1.000,00");
		a.getResultadoI_EmDolar().setConteudo("1.000,00");
		// The expected 3.904,20 for 1.000,00 dollars implies a factor of 3.9042; the taxable
		// result is that amount less the 1.000,00 prior loss.
		assertEquals("3.904,20", a.getResultadoI_EmReais().formatado());
		assertEquals("2.904,20", a.getResultadoTributavel().formatado());
		a.getLimiteVintePorCentoReceitaBruta().setConteudo("500,00");
		a.getOpcaoFormaApuracao().setConteudo(ApuracaoResultadoExterior.PELO_LIMITE_20_POR_CENTO);
		// Choosing the 20% limit makes the taxable result equal to the typed limit of 500,00.
		assertEquals("500,00", a.getResultadoTributavel().formatado());
	}
}
