package serpro.ppgd.gui.xbeans;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;

/**
 * Caixa de selecao com a tabela de um Codigo: mostra a coluna 1 de cada elemento e grava a
 * coluna 0. Quando a tabela do Codigo e trocada ("ComboReiniciado") a lista e refeita.
 */
public class JEditCodigo extends JEditCampo {

	private static final long serialVersionUID = 1L;

	private JComboBox<ElementoTabela> combo;

	/** Ligado enquanto a lista e a selecao sao refeitas a partir do modelo. */
	private boolean exibindoConteudo;

	public JEditCodigo() {
		super();
	}

	protected void buildComponente() {
		setLayout(new BorderLayout());
		setOpaque(false);
		combo = new JComboBox<ElementoTabela>();
		add(combo, BorderLayout.CENTER);
		add(new PainelBotao(getButtonMensagem()), BorderLayout.EAST);
		combo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// com validadores impeditivos a gravacao espera a perda de foco
				if (exibindoConteudo || campo == null || !campo.getListaValidadoresImpeditivos().isEmpty()) {
					return;
				}
				gravaSelecao();
			}
		});
		combo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				if (e.getOppositeComponent() == null || !isFocusLostAtivo()) {
					return;
				}
				// On rejection the previous value is restored and the list is rebuilt from it.
				if (!verificaValidacoesImpeditivas(combo.getSelectedItem())) {
					return;
				}
				gravaSelecao();
				chamaValidacao();
			}
		});
	}

	private void gravaSelecao() {
		ElementoTabela item = (ElementoTabela) combo.getSelectedItem();
		// No selection stores an empty string.
		campo.setConteudo(item != null ? item.getConteudo(0) : "");
	}

	public JComponent getComponenteEditor() {
		return combo;
	}

	public JComponent getComponenteFoco() {
		return combo;
	}

	protected void habilitadoPropertyChange(boolean habilitado) {
		// Enabled only when enabled and not read-only, whichever of the two events arrives.
		combo.setEnabled(habilitado && !campo.isReadOnly());
	}

	protected void readOnlyPropertyChange(boolean readOnly) {
		combo.setEnabled(!readOnly && campo.isHabilitado());
	}

	public void conteudoPropertyChange(PropertyChangeEvent evt) {
		selecionaConteudo();
	}

	public void implementacaoPropertyChange(PropertyChangeEvent evt) {
		if ("ComboReiniciado".equals(evt.getPropertyName())) {
			informacaoModificada();
		}
	}

	/** Recarrega a tabela do Codigo e seleciona o elemento do conteudo atual. */
	protected void informacaoModificada() {
		exibindoConteudo = true;
		try {
			// The flag keeps the action listener from writing the model back while the list is
			// rebuilt.
			combo.setModel(new DefaultComboBoxModel<ElementoTabela>(((Codigo) campo).getColecaoElementoTabela().toArray(new ElementoTabela[0])));
		} finally {
			exibindoConteudo = false;
		}
		selecionaConteudo();
	}

	private void selecionaConteudo() {
		exibindoConteudo = true;
		try {
			// setSelectedIndex fires an action event, which the flag suppresses. -1 clears the
			// selection, and other out-of-range indexes throw.
			combo.setSelectedIndex(((Codigo) campo).getIndiceElementoTabela());
		} finally {
			exibindoConteudo = false;
		}
	}
}
