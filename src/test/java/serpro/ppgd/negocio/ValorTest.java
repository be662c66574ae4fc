/*
 * Checks Valor: parsing formatted or digits-only text, arithmetic with negative numbers, the
 * remainder, and the error message when the integer part has too many digits.
 */
package serpro.ppgd.negocio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ValorTest {

	@Test
	void formataELeTextoFormatadoOuNao() {
		Valor valor = new Valor("1.234,56");
		assertEquals("1.234,56", valor.formatado());
		// Digits only, in cents.
		assertEquals("123456", valor.naoFormatado());

		// Input without separators is read as cents.
		valor.setConteudo("-123456");
		assertEquals("-1.234,56", valor.formatado());
		// Empty text formats as zero.
		assertEquals("0,00", new Valor("").formatado());
	}

	@Test
	void somaSubtraiERestoComNegativo() {
		Valor total = new Valor();
		total.append('+', "10,00");
		total.append('+', new Valor("2,50"));
		assertEquals("12,50", total.formatado());

		// operacao returns a new Valor and leaves total as it was, as the check below shows.
		Valor diferenca = total.operacao('-', "20,00");
		assertEquals("-7,50", diferenca.formatado());
		assertEquals("7,50", diferenca.getValorAbsoluto().formatado());
		assertTrue(diferenca.comparacao("<", "0,00"));
		assertEquals("12,50", total.formatado());

		// resto zero conta como vazio: múltiplo exato
		assertTrue(new Valor("359,42").operacao('%', "179,71").isVazio());
		// This one leaves 0,01.
		assertFalse(new Valor("359,43").operacao('%', "179,71").isVazio());
	}

	@Test
	void parteInteiraGrandeDemaisDaMensagemDeEstouro() {
		// Three integer digits and two decimals, so 999,99 is the largest value accepted.
		Valor valor = new Valor(null, "Renda", 3, 2);
		valor.setMsgErroEstourodigitos("Renda grande demais");
		valor.setConteudo("999,99");
		assertTrue(valor.validar().isValido());

		valor.setConteudo("1.000,00");
		RetornoValidacao retorno = valor.validar().getPrimeiroRetornoValidacaoMaisSevero();
		// Overflow is reported at severity 3 with the custom message.
		assertEquals(3, retorno.getSeveridade());
		assertEquals("Renda grande demais", retorno.getMensagemValidacao());
	}
}
