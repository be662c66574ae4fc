/*
 * Same combo binding as AlfaComboField, here for a CPF value. A chosen ElementoTabela row stores
 * its column 0 in the field and shows its column 1, and ComboFocusLostListener2 is attached to the
 * text field. It differs in leaving the combo with no selection whenever the bound value is empty:
 * at startup, in setItems and in setInformacao. It also moves the caret to the start after a
 * selection.
 */
package classes;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import serpro.ppgd.gui.xbeans.JButtonMensagem;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.PainelBotao;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Informacao;

public final class CpfComboField extends JEditCampo implements ActionListener {

    private static final long serialVersionUID = 1L;

    /**
     * Has no initializer because buildComponente assigns it and the constructor uses it right
     * after super(). An initializer would run after super() and reset it to null.
     */
    protected AutoCompleteComboBox combo;

    public CpfComboField() {

        super(new CPF());

        combo.addActionListener(this);

        combo.getTextEditor().addFocusListener(new ComboFocusLostListener2(this));

        this.getInformacao().getObservadores().addPropertyChangeListener("ComboReiniciado", this);
    }

    @Override
    public int getBaseline(int width, int height) {
        JComboBox combo;
        if ((combo = (JComboBox) getComponenteEditor()) != null) {
            return combo.getBaseline(width, height);
        }
        return -1;
    }

    @Override
    public Component.BaselineResizeBehavior getBaselineResizeBehavior() {
        JComboBox combo;
        if ((combo = (JComboBox) getComponenteEditor()) != null) {
            return combo.getBaselineResizeBehavior();
        }
        return Component.BaselineResizeBehavior.OTHER;
    }

    /**
     * A selected row stores its column 0. Empty text with no selection stores "", and text
     * matching no row stores "-1".
     */
    public void updateValueFromCombo() {
        ElementoTabela itemSelected;
        if ((itemSelected = (ElementoTabela) combo.getSelectedItem()) != null) {
            campo.setConteudo(itemSelected.getConteudo(0));
            // The caret moves to 0 so a long display text shows from its first character.
            combo.getTextEditor().setCaretPosition(0);
        } else if (combo.getTextEditor().getText().isEmpty()) {
            campo.setConteudo("");
        } else {
            campo.setConteudo("-1");
        }
    }

    @Override
    protected void buildComponente() {
        this.removeAll();
        this.setLayout(new BorderLayout());
        if (combo == null) {
            combo = new AutoCompleteComboBox();
            // Deferred to the event queue so it runs after construction, leaving the combo with no
            // selection at startup when the bound CPF is empty (a filled one stays shown).
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (campo == null || campo.isVazio()) {
                        combo.setSelectedIndex(-1);
                    }
                }
            });
        }
        this.add(combo, BorderLayout.CENTER);
        JButtonMensagem btnMsg;
        if ((btnMsg = getButtonMensagem()) != null) {
            PainelBotao pnl = new PainelBotao(btnMsg);
            this.add(pnl, BorderLayout.EAST);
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
    }

    @Override
    public void implementacaoPropertyChange(PropertyChangeEvent evt) {
        if ((evt.getPropertyName() != null) && (evt.getPropertyName().equals("ComboReiniciado"))) {
            // The "ComboReiniciado" event registered in the constructor resyncs the combo with the
            // current value.
            informacaoModificada();
        }
    }

    @Override
    protected void informacaoModificada() {
        // Matches the formatted CPF against column 0 of the visible rows, ignoring case; if
        // nothing matches, the current selection is kept.
        combo.selectMatchingItem(((CPF) this.campo).formatado());
    }

    public void setItems(List<ElementoTabela> items) {
        if (items != null) {
            combo.setModel(new FilterableComboBoxModel(items));
            if (!items.isEmpty()) {
                // A filled value is looked up in the new rows. An empty one leaves no row
                // selected, rather than the model's default of its first row.
                if (!((CPF) this.campo).isVazio()) {
                    this.informacaoModificada();
                } else {
                    combo.setSelectedIndex(-1);
                }
            }
        }
    }

    @Override
    protected void readOnlyPropertyChange(boolean preencher) {
        combo.setEnabled(!preencher);
    }

    @Override
    public void setEstiloFonte(int estiloFonte) {
        Font f = this.combo.getFont();
        // The int argument picks deriveFont's style overload, so the size is kept.
        Font f1 = f.deriveFont(estiloFonte);
        combo.setFont(f1);
    }

    @Override
    public void setIncrementoTamanhoFonte(int incrementoTamanhoFonte) {
        this.incrementoTamanhoFonte = incrementoTamanhoFonte;
        Font f = combo.getFont();
        // The original size is captured once, so increments do not stack: size 12 with increment 2
        // gives 14, and a later increment of 1 gives 13.
        if (tamanhoOriginal == -1) {
            tamanhoOriginal = f.getSize2D();
        }
        Font f1 = f.deriveFont(tamanhoOriginal + incrementoTamanhoFonte);
        combo.setFont(f1);
    }

    @Override
    public int getIncrementoTamanhoFonte() {
        return incrementoTamanhoFonte;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Blocking validators defer the copy to the focus-lost path.
        if (!this.getInformacao().getListaValidadoresImpeditivos().isEmpty()) {
            return;
        }
        updateValueFromCombo();
    }

    @Override
    public void setInformacao(Informacao<?> informacao) {
        super.setInformacao(informacao);
        // A new empty value clears the selection left over from the previously bound value.
        if (informacao.isVazio()) {
            combo.setSelectedIndex(-1);
        }
    }
}
