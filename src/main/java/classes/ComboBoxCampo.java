/*
 * An editable combo box field backed by an NI model, wrapped around an AutoCompleteComboBox.
 * Picking an item fires actionPerformed, which copies the first column of the chosen
 * ElementoTabela into the model. A "ComboReiniciado" event on the model goes the other way and
 * reselects the item that matches the formatted NI. If blocking validators exist, the model is
 * written only after focus-lost validation passes.
 */
package classes;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;

import serpro.ppgd.gui.xbeans.JButtonMensagem;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.PainelBotao;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.NI;

/** componente gen&eacute;rico de caixa de sele&ccedil;&atilde;o customiz&aacute;vel para o IRPF */
public final class ComboBoxCampo extends JEditCampo implements ActionListener  {

	private static final long serialVersionUID = 1L;

	protected AutoCompleteComboBox combo;

	public ComboBoxCampo() {
		super(new NI());
		
		// The combo must already exist here. The constructor registers a selection listener, a
		// focus-lost validator and a listener for "ComboReiniciado".
		combo.addActionListener(this);
		combo.getTextEditor().addFocusListener(new ComboBoxFocusLostListener(this));
		getInformacao().getObservadores().addPropertyChangeListener("ComboReiniciado", this);
	}

	/**
	 * Passes the baseline query to the combo so layouts can align this field with others; -1 means
	 * there is no baseline.
	 */
	public int getBaseline(int w, int h) {
		JComboBox c = (JComboBox) this.getComponenteEditor();
		if (c != null) {
			return c.getBaseline(w, h);
		} else {
			return -1;
		}
	}
	public BaselineResizeBehavior getBaselineResizeBehavior(){
		JComboBox c = (JComboBox) this.getComponenteEditor();
		if (c != null) {
			return c.getBaselineResizeBehavior();
		} else {
			return BaselineResizeBehavior.OTHER;
		}
	}

	/**
	 * The model gets column 0 of the selected item, "" for empty text, or "-1" for typed text with
	 * no matching item.
	 */
	public void atualizaConteudo(){
		ElementoTabela itemSelecionado = (ElementoTabela) combo.getSelectedItem();
		if (itemSelecionado != null) {
			this.campo.setConteudo(itemSelecionado.getConteudo(0));
			combo.getTextEditor().setCaretPosition(0);
		} else {
			if (combo.getTextEditor().getText().isEmpty()){
				this.campo.setConteudo("");
			} else {
				// texto digitado sem item correspondente na lista
				this.campo.setConteudo("-1");
			}
		}
	}
	
	protected void buildComponente() {
		removeAll();
		this.setLayout(new BorderLayout());
		// Keeps an existing combo when the layout is rebuilt, so its model and listeners are not
		// lost after removeAll.
		if (combo == null) {
			combo = new AutoCompleteComboBox();
		}
		add(combo, BorderLayout.CENTER);

		JButtonMensagem mens = getButtonMensagem();
		if (mens != null) {
			add(new PainelBotao(mens), BorderLayout.EAST);
		}
	}

	public void conteudoPropertyChange(PropertyChangeEvent evt){
	}

	@Override
	public JComponent getComponenteEditor() {
		return this.combo;
	}

	public JComponent getComponenteFoco() {
		return combo;
	}

	protected void habilitadoPropertyChange(boolean valor) {
		combo.setEnabled(valor);
	}

	public void implementacaoPropertyChange(PropertyChangeEvent evt) {
		if(evt.getPropertyName() != null && evt.getPropertyName().equals("ComboReiniciado")) {
			informacaoModificada();
		}
	}

	/**
	 * Selects the list item whose text matches the model's formatted value.
	 */
	protected void informacaoModificada() {
		NI modelNI = (NI) campo;
		combo.selectMatchingItem(modelNI.formatado());
	}

	/**
	 * A null list is ignored. An empty list installs an empty model and leaves the selection
	 * alone. Otherwise the field reselects the stored value, or clears the selection to -1 when
	 * the model is empty.
	 */
	public void setItens(List<ElementoTabela> itens) {
		if (itens == null) {
			return;
		}
		combo.setModel(new FilterableComboBoxModel(itens));
		if (!itens.isEmpty()) {
			NI modelNI = (NI) campo;

			if (!modelNI.isVazio()) {
				informacaoModificada();
			} else {
				combo.setSelectedIndex(-1);
			}
		}
	}

	/**
	 * When blocking validators exist, the focus-lost listener updates the content instead, and
	 * only after they accept.
	 */
	public void actionPerformed(ActionEvent e) {
		if (!getInformacao().getListaValidadoresImpeditivos().isEmpty()) {
			return;
		}

		atualizaConteudo();
	}

	/**
	 * Read-only and enabled are opposites here: making the field read-only disables the combo.
	 */
	protected void readOnlyPropertyChange(boolean valor) {
		combo.setEnabled(!valor);
	}

	@Override
	public void setEstiloFonte(int valor) {
		Font fonteAtual = combo.getFont();
		Font novaFonte = fonteAtual.deriveFont(valor);
		combo.setFont(novaFonte);
	}

	@Override
	public void setIncrementoTamanhoFonte(int incremento) {
		this.incrementoTamanhoFonte = incremento;
		// recupera a fonte atual do campo
		Font fonteAtual = combo.getFont();
		// guarda o tamanho original para montar o novo a partir dele
		if (tamanhoOriginal == -1) {
			tamanhoOriginal = fonteAtual.getSize2D();
		}
		// define a nova fonte
		Font novaFonte = fonteAtual.deriveFont(tamanhoOriginal + incremento);
		combo.setFont(novaFonte);
	}

	@Override
	public int getIncrementoTamanhoFonte() {
		return incrementoTamanhoFonte;
	}
}
