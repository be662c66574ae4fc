/*
 * Checks the CPF, CNPJ, NIT and non-empty validators. Each one is attached to a fresh field, given
 * content, and judged by the severity of its own result.
 */
package serpro.ppgd.negocio.validadoresBasicos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CNPJ;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ValidadorDefault;

class ValidadoresBasicosTest {

	/** Severidade do retorno do validador para o conteúdo dado (0 quando aceito). */
	private static int severidade(Informacao campo, ValidadorDefault validador, String conteudo) {
		// Attaching the validator ties it to the field whose content it reads through
		// getInformacao().
		campo.addValidador(validador);
		campo.setConteudo(conteudo);
		// Only this validator's result is taken, not the whole field's.
		return validador.validar().getSeveridade();
	}

	@Test
	void cpf() {
		assertEquals(0, severidade(new CPF(), new ValidadorCPF((byte) 3), "529.982.247-25"));
		// A last digit off by one fails.
		assertEquals(3, severidade(new CPF(), new ValidadorCPF((byte) 3), "52998224724"));
		// 11111111111 passes the check-digit arithmetic, so this rejection comes from refusing
		// repeated digits.
		assertEquals(3, severidade(new CPF(), new ValidadorCPF((byte) 3), "11111111111"));
		// Empty content passes; refusing empty content is left to ValidadorNaoNulo.
		assertEquals(0, severidade(new CPF(), new ValidadorCPF((byte) 3), ""));
	}

	@Test
	void cnpj() {
		assertEquals(0, severidade(new CNPJ(null, "CNPJ"), new ValidadorCNPJ((byte) 3), "11.222.333/0001-81"));
		assertEquals(3, severidade(new CNPJ(null, "CNPJ"), new ValidadorCNPJ((byte) 3), "11222333000180"));
		assertEquals(3, severidade(new CNPJ(null, "CNPJ"), new ValidadorCNPJ((byte) 3), "22222222222222"));
	}

	@Test
	void nit() {
		assertEquals(0, severidade(new Alfa(), new ValidadorNIT((byte) 3, "NIT"), "12012345672"));
		// Changing only the last digit makes it fail.
		assertEquals(3, severidade(new Alfa(), new ValidadorNIT((byte) 3, "NIT"), "12012345673"));
		assertEquals(3, severidade(new Alfa(), new ValidadorNIT((byte) 3, "NIT"), "00000000000"));
	}

	@Test
	void naoNuloRecusaVazioComMensagem() {
		Alfa nome = new Alfa(null, "Nome", 60);
		ValidadorNaoNulo validador = new ValidadorNaoNulo((byte) 3);
		assertEquals(3, severidade(nome, validador, ""));
		// The message names the field by the label given to Alfa.
		assertTrue(validador.validar().getMensagemValidacao().contains("Nome"));
	}
}
