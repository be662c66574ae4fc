package serpro.ppgd.negocio;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Base dos objetos do modelo; é o dono dos seus campos (Informacao).
 */
public abstract class ObjetoNegocio implements Serializable {

	/**
	 * Campos conferidos na busca de pendências. Devolve uma lista nova, que a subclasse pode
	 * guardar e preencher.
	 */
	protected List<Informacao> recuperarListaCamposPendencia() {
		return new ArrayList<>();
	}

	/** O total passa a ser a soma das linhas a cada mudança de uma delas. */
	protected static void somarEmTotal(List<Valor> linhas, Valor total) {
		// Each notice rebuilds the sum from zero, so the total is always the current sum of the
		// lines. Anything written into the total directly is lost on the next line change.
		Observador soma = new Observador() {
			@Override
			public void notifica(Object origem, String propriedade, Object valorAntigo, Object valorNovo) {
				Valor somaLinhas = new Valor();
				for (Valor linha : linhas) {
					somaLinhas.append('+', linha);
				}
				total.setConteudo(somaLinhas);
			}
		};
		// Only changes to the lines trigger the sum. With an empty list, the total is never
		// touched.
		for (Valor linha : linhas) {
			linha.addObservador(soma);
		}
	}
}
