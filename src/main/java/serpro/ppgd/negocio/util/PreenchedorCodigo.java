package serpro.ppgd.negocio.util;

import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;

/**
 * Monta, linha a linha, a tabela de um Codigo:
 * {@code pc.add("T").add("Titular").EOL(); ... pc.aplicaAlteracoes();}
 */
public class PreenchedorCodigo {

	private final Codigo codigo;
	private final List<ElementoTabela> linhas = new ArrayList<>();
	private final List<String> colunas = new ArrayList<>();

	public PreenchedorCodigo(Codigo codigo) {
		this.codigo = codigo;
	}

	/** Acrescenta uma coluna à linha atual. */
	public PreenchedorCodigo add(String coluna) {
		colunas.add(coluna);
		return this;
	}

	/** Fecha a linha atual. */
	public PreenchedorCodigo EOL() {
		// The columns are copied into an array before clearing, so each row keeps its own values.
		linhas.add(new ElementoTabela(colunas.toArray(new String[0])));
		colunas.clear();
		return this;
	}

	/** Instala as linhas montadas como a tabela do Codigo. */
	public void aplicaAlteracoes() {
		// Columns added after the last EOL are left out of the table.
		codigo.setColecaoElementoTabela(linhas);
	}
}
