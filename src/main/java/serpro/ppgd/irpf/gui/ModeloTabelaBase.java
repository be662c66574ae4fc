package serpro.ppgd.irpf.gui;

import javax.swing.table.AbstractTableModel;

import serpro.ppgd.negocio.Colecao;

/**
 * Modelo de tabela sobre uma coleção da declaração: uma linha por item e uma coluna por título
 * dado (sem títulos, a subclasse diz as colunas). Sem coleção, a subclasse diz as linhas.
 */
public abstract class ModeloTabelaBase extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	private final Colecao<?> colecao;

	private final String[] nomesColunas;

	protected ModeloTabelaBase(Colecao<?> colecao, String... nomesColunas) {
		this.colecao = colecao;
		// With no names given, varargs gives an empty array, not null, and getColumnCount is 0
		// unless the subclass overrides it.
		this.nomesColunas = nomesColunas;
	}

	public Colecao<?> getColecao() {
		return colecao;
	}

	@Override
	public int getRowCount() {
		// The collection must not be null here; models built without one must override this.
		return colecao.itens().size();
	}

	@Override
	public int getColumnCount() {
		return nomesColunas.length;
	}

	@Override
	public String getColumnName(int coluna) {
		return nomesColunas[coluna];
	}

}
