/*
 * An edit field for a Codigo whose values come from a table, using an auto-completing combo. Data
 * flows both ways. When the user picks an item, actionPerformed calls updateValueFromCombo, which
 * writes column 0 of the chosen element into the information. When the content changes,
 * conteudoPropertyChange calls informacaoModificada, which selects the matching item.
 * setInformacao and the "ComboReiniciado" property change both rebuild the combo's model through
 * carregarTabela.
 */
package classes;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;

import javax.swing.JComponent;

import serpro.ppgd.gui.xbeans.JButtonMensagem;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.PainelBotao;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Informacao;

/**
 * Combo com auto-completar de um Codigo ligado a uma tabela (bancos, municipios, ocupacoes,
 * atividades). Guarda a coluna 0 do elemento escolhido e mostra a coluna 1.
 */
public final class CampoBanco extends JEditCampo implements ActionListener {

    private static final long serialVersionUID = 1L;

    /**
     * Has no field initializer and is created only in buildComponente. The constructor body uses
     * it at once, so that build has to have happened during super(); an initializer would reset it
     * to null after super() returns.
     */
    AutoCompleteComboBox combo;

    public CampoBanco() {
        super();
        combo.addActionListener(this);
        combo.getTextEditor().addFocusListener(new CaretFocusGainedListener(this));
        combo.getTextEditor().addFocusListener(new CodigoFocusLostListener(this));
    }

    @Override
    public int getBaseline(int width, int height) {
        return combo.getBaseline(width, height);
    }

    @Override
    public Component.BaselineResizeBehavior getBaselineResizeBehavior() {
        return combo.getBaselineResizeBehavior();
    }

    public void updateValueFromCombo() {
        ElementoTabela itemSelected;
        // An empty selection stores an empty string rather than leaving the previous code in
        // place.
        if ((itemSelected = (ElementoTabela) combo.getSelectedItem()) != null) {
            campo.setConteudo(itemSelected.getConteudo(0));
        } else {
            campo.setConteudo("");
        }
    }

    @Override
    protected void buildComponente() {
        this.removeAll();
        this.setLayout(new BorderLayout());
        // On a rebuild the existing combo is reused, so its listeners and model survive removeAll.
        if (combo == null) {
            combo = new AutoCompleteComboBox();
        }
        this.add(combo, BorderLayout.CENTER);
        JButtonMensagem btnMsg;
        // The message button is added at the east side only when the field has one.
        if ((btnMsg = getButtonMensagem()) != null) {
            this.add(new PainelBotao(btnMsg), BorderLayout.EAST);
        }
    }

    @Override
    public JComponent getComponenteEditor() {
        return combo;
    }

    @Override
    public JComponent getComponenteFoco() {
        return combo;
    }

    @Override
    protected void habilitadoPropertyChange(boolean habilitado) {
        combo.setEnabled(habilitado);
    }

    @Override
    public void conteudoPropertyChange(PropertyChangeEvent evt) {
        informacaoModificada();
    }

    @Override
    public void implementacaoPropertyChange(PropertyChangeEvent evt) {
        // Only this property name reloads the table; other implementation changes are ignored.
        if ("ComboReiniciado".equals(evt.getPropertyName())) {
            carregarTabela();
        }
    }

    @Override
    protected void informacaoModificada() {
        // The information is null until setInformacao runs. The item is matched by the unformatted
        // content, the same raw code that updateValueFromCombo stores.
        if (campo != null) {
            combo.selectMatchingItem(campo.naoFormatado());
        }
    }

    @Override
    public void setInformacao(Informacao<?> informacao) {
        super.setInformacao(informacao);
        carregarTabela();
    }

    private void carregarTabela() {
        // Trocar a tabela nao e escolha do usuario: sem o ouvinte, o campo guarda o codigo que tinha
        combo.removeActionListener(this);
        // The cast requires the information to be a Codigo; any other kind fails here with a
        // ClassCastException.
        combo.setModel(new FilterableComboBoxModel(((Codigo) campo).getColecaoElementoTabela()));
        // Starts with no selection; informacaoModificada then selects the item matching the
        // current code.
        combo.setSelectedIndex(-1);
        informacaoModificada();
        combo.addActionListener(this);
    }

    @Override
    protected void readOnlyPropertyChange(boolean preencher) {
        // A true preencher makes the field read-only, so the combo is disabled.
        combo.setEnabled(!preencher);
    }

    @Override
    public void setEstiloFonte(int estiloFonte) {
        combo.setFont(combo.getFont().deriveFont(estiloFonte));
    }

    @Override
    public void setIncrementoTamanhoFonte(int incrementoTamanhoFonte) {
        this.incrementoTamanhoFonte = incrementoTamanhoFonte;
        Font f = combo.getFont();
        // A value of -1 means the base size has not been captured yet. Capturing it once keeps
        // increments from piling up: with a base of 12, an increment of 2 gives 14, and a later
        // increment of 4 gives 16, not 18.
        if (tamanhoOriginal == -1) {
            tamanhoOriginal = f.getSize2D();
        }
        combo.setFont(f.deriveFont(tamanhoOriginal + incrementoTamanhoFonte));
    }

    @Override
    public int getIncrementoTamanhoFonte() {
        return incrementoTamanhoFonte;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // While the information has blocking validators, a combo action does not write the
        // selection back.
        if (!this.getInformacao().getListaValidadoresImpeditivos().isEmpty()) {
            return;
        }
        updateValueFromCombo();
    }
}
