/*
 * Shows the stored declarations in a three-column, single-selection table backed by the list that
 * carregar fetches from IRPFFacade. Callers map a selected row back to its IdentificadorDeclaracao
 * with obterIdentificadorDeclaracao, and listen for selection changes through addSelecaoListener.
 */
package serpro.ppgd.irpf.gui;

import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;

/**
 * Tabela das declarações guardadas do usuário (IRPFFacade.getListaIdDeclaracoes), uma por linha:
 * CPF, nome e tipo.
 */
public class CpfTable extends JTable {

	private static final long serialVersionUID = 1L;

	private List<IdentificadorDeclaracao> declaracoes;

	public CpfTable() {
		setModel(new ModeloTabelaBase(null, "CPF", "Nome", "Declaração") {

			private static final long serialVersionUID = 1L;

			@Override
			public int getRowCount() {
				// declaracoes is filled by carregar, which the constructor calls right after
				// installing this model.
				return declaracoes.size();
			}

			@Override
			public Object getValueAt(int linha, int coluna) {
				IdentificadorDeclaracao id = declaracoes.get(linha);
				switch (coluna) {
				case 0:
					return id.getCpf().formatado();
				case 1:
					return id.getNome().formatado();
				default:
					return descricaoTipo(id);
				}
			}
		});
		getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		carregar();
		// Widths are set after setModel because JTable builds its columns from the model at that
		// point; widths set earlier would be lost.
		getColumnModel().getColumn(0).setPreferredWidth(110);
		getColumnModel().getColumn(1).setPreferredWidth(300);
		getColumnModel().getColumn(2).setPreferredWidth(220);
	}

	/** Lê de novo a lista das declarações guardadas. */
	public void carregar() {
		// Replaces the whole list and then tells the table that every row changed.
		declaracoes = IRPFFacade.getListaIdDeclaracoes().itens();
		((AbstractTableModel) getModel()).fireTableDataChanged();
	}

	private static String descricaoTipo(IdentificadorDeclaracao id) {
		String tipo;
		if (id.isEspolio()) {
			// Espólio is checked before saída, so it wins if both hold; for example, a
			// retificadora espólio shows "Final de Espólio - Retificadora".
			tipo = "Final de Espólio";
		} else if (id.isSaida()) {
			tipo = "Saída Definitiva do País";
		} else {
			tipo = "Ajuste Anual";
		}
		return tipo + (id.isRetificadora() ? " - Retificadora" : " - Original");
	}

	/** A identificação da declaração da linha. */
	public IdentificadorDeclaracao obterIdentificadorDeclaracao(int linha) {
		return declaracoes.get(linha);
	}

	public void addSelecaoListener(ListSelectionListener ouvinte) {
		getSelectionModel().addListSelectionListener(ouvinte);
	}

}
