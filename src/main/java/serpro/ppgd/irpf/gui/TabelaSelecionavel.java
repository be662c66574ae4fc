package serpro.ppgd.irpf.gui;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * Tabela de uma lista da declaração: ordena pelas colunas e aceita várias linhas escolhidas.
 */
public class TabelaSelecionavel extends JTable {

	private static final long serialVersionUID = 1L;

	public TabelaSelecionavel(ModeloTabelaBase modelo) {
		super(modelo);
		// Sorting makes view rows differ from model rows; callers must convert with
		// convertRowIndexToModel.
		setAutoCreateRowSorter(true);
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	}

}
