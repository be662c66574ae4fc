package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class MensagensTest {

	@Test
	void formataArgumentosEDevolveAChaveQuandoNaoExiste() {
		assertEquals("O campo CPF está inválido.", Mensagens.getMensagem("campo_invalido", new String[] { "CPF" }));
		assertEquals("chave.que.nao.existe", Mensagens.getMensagem("chave.que.nao.existe"));
	}

}
