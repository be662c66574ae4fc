package serpro.ppgd.negocio;

import java.io.Serializable;

/**
 * Uma linha de uma tabela de códigos: coluna 0 é o código, coluna 1 a descrição.
 */
public class ElementoTabela implements Serializable {

	private final String[] colunas;

	public ElementoTabela(String... colunas) {
		// The array is cloned, so changes to the caller's array do not alter the row.
		this.colunas = colunas.clone();
	}

	public String getConteudo(int coluna) {
		// Asking for a column the row lacks throws ArrayIndexOutOfBoundsException.
		return colunas[coluna];
	}

	/** A descrição (coluna 1), ou o código quando a linha só tem uma coluna. */
	@Override
	public String toString() {
		return colunas.length > 1 ? colunas[1] : colunas[0];
	}
}
