package serpro.ppgd.irpf.gui;

import javax.swing.table.AbstractTableModel;

import serpro.ppgd.negocio.Colecao;

/**
 * Modelo de tabela sobre uma coleção da declaração: uma linha por item.
 */
public abstract class ModeloTabelaBase extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	private final Colecao<?> colecao;

	protected ModeloTabelaBase(Colecao<?> colecao) {
		this.colecao = colecao;
	}

	public Colecao<?> getColecao() {
		return colecao;
	}

	@Override
	public int getRowCount() {
		return colecao.itens().size();
	}

}
