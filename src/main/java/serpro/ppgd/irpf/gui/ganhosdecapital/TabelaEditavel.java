/*
 * Puts a ModeloTabelaEditavel in a JTable whose Delete key asks the model to remove the chosen
 * row; the model holds the rows and the table only forwards the key.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JTable;
import javax.swing.KeyStroke;

/**
 * Tabela sobre um ModeloTabelaEditavel: a tecla Delete exclui o item da linha escolhida.
 */
public class TabelaEditavel extends JTable {

	private static final long serialVersionUID = 1L;

	public TabelaEditavel(ModeloTabelaEditavel<?> modelo) {
		super(modelo);
		// A cell edit ends when focus leaves the table, so the typed value reaches the model
		// before other code reads it.
		putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		setSurrendersFocusOnKeystroke(true);
		getTableHeader().setReorderingAllowed(false);
		// This input map lets Delete act while focus is on the table or on a child, such as a cell
		// editor.
		getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), "excluirItem");
		getActionMap().put("excluirItem", new AbstractAction() {
			private static final long serialVersionUID = 1L;

			@Override
			public void actionPerformed(ActionEvent e) {
				// During a cell edit, Delete belongs to the editor and removes nothing; with no
				// row chosen, -1 is passed to excluir.
				if (!isEditing()) {
					((ModeloTabelaEditavel<?>) getModel()).excluir(getSelectedRow());
				}
			}
		});
	}
}
