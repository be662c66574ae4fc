/*
 * Checks that adding and removing through the list from itens() notifies observers with
 * ObjetoInserido and then ObjetoExcluido. The listener records whichever of the new or old value
 * is not null.
 */
package serpro.ppgd.negocio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ColecaoTest {

	@Test
	void incluirPelaListaAvisaObjetoInseridoComOItem() {
		Colecao<String> colecao = new Colecao<>();
		List<String> avisos = new ArrayList<>();
		colecao.addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
				avisos.add(propriedade + ":" + (valorNovo != null ? valorNovo : valorAntigo));
			}
		});

		colecao.itens().add("a");
		colecao.itens().remove("a");
		assertEquals(List.of("ObjetoInserido:a", "ObjetoExcluido:a"), avisos);
	}
}
