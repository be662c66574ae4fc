/*
 * Checks two field behaviours: validation reports the most severe failure among several
 * validators, and observers hear of a change only when the content really differs.
 */
package serpro.ppgd.negocio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class InformacaoTest {

	/** Validador de teste: recusa o texto dado, com a severidade dada. */
	private static ValidadorDefault recusa(String texto, byte severidade) {
		return new ValidadorDefault(severidade) {
			@Override
			public RetornoValidacao validarImplementado() {
				// Returning null means the content is accepted. The message carries the severity,
				// so the test can tell which validator was reported.
				return getInformacao().naoFormatado().equals(texto) ? new RetornoValidacao("recusado " + getSeveridade(), getSeveridade()) : null;
			}
		};
	}

	@Test
	void aSeveridadeMaiorChegaPrimeiroEOCampoValidoDaRetornoOk() {
		Alfa nome = new Alfa(null, "Nome", 60);
		// The validators are added with severities 1, 4, 3, out of order, so the result does not
		// depend on insertion order.
		nome.addValidador(recusa("x", (byte) 1));
		nome.addValidador(recusa("x", (byte) 4));
		nome.addValidador(recusa("x", (byte) 3));

		nome.setConteudo("x");
		RetornoValidacao maisSevero = nome.validar().getPrimeiroRetornoValidacaoMaisSevero();
		assertEquals(4, maisSevero.getSeveridade());
		assertEquals("recusado 4", maisSevero.getMensagemValidacao());
		assertFalse(nome.isValido());

		nome.setConteudo("y");
		assertTrue(nome.isValido());
		// A valid field still gives a result, with severity 0.
		assertEquals(0, nome.getPrimeiroRetornoValidacaoMaisSevero().getSeveridade());
	}

	@Test
	void observadorSabeDaMudancaMasNaoDoMesmoConteudo() {
		CPF cpf = new CPF(null, "CPF");
		List<Object[]> avisos = new ArrayList<>();
		cpf.addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
				avisos.add(new Object[] { origem, propriedade, valorAntigo, valorNovo });
			}
		});

		cpf.setConteudo("52998224725");
		// The same CPF, written with punctuation, counts as no change. The single event has an
		// empty string as its old value and the formatted CPF as its new one.
		cpf.setConteudo("529.982.247-25");
		assertEquals(1, avisos.size());
		assertEquals(cpf, avisos.get(0)[0]);
		assertEquals("CPF", avisos.get(0)[1]);
		assertEquals("", avisos.get(0)[2]);
		assertEquals("529.982.247-25", avisos.get(0)[3]);
	}
}
