/*
 * Binds an Alfa value to an editable, filtering combo box whose items are ElementoTabela rows.
 * Column 0 of the chosen row is stored in the field, and column 1 is the text the user sees and
 * types against. Combo action events reach actionPerformed, which copies the row into the field
 * unless blocking validators exist; in that case ComboFocusLostListener validates and copies when
 * focus is lost. The reverse path, from field to combo, runs through informacaoModificada, which
 * setItems and the "ComboReiniciado" property event trigger.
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

import serpro.ppgd.gui.xbeans.JButtonMensagem;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.PainelBotao;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.ElementoTabela;

public final class AlfaComboField extends JEditCampo implements ActionListener {

    private static final long serialVersionUID = 1L;

    /**
     * Must keep no initializer, because the constructor reads it right after super() and only
     * buildComponente assigns it. An initializer runs after super() and would reset it to null.
     */
    protected AutoCompleteComboBox combo;

    public AlfaComboField() {
        super(new Alfa());

        combo.addActionListener(this);

        combo.getTextEditor().addFocusListener(new ComboFocusLostListener(this));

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
     * Maps the combo state to the field. A selected row stores its column 0, and no selection with
     * empty text stores "". No selection with text left over, for example "xyz" matching no row,
     * stores "-1".
     */
    public void updateValueFromCombo() {
        ElementoTabela itemSelected;
        if ((itemSelected = (ElementoTabela) combo.getSelectedItem()) != null) {
            campo.setConteudo(itemSelected.getConteudo(0));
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
            informacaoModificada();
        }
    }

    @Override
    protected void informacaoModificada() {
        // Selects the visible row whose column 0 equals the formatted value, ignoring case; if no
        // row matches, the current selection stays as it was.
        combo.selectMatchingItem(((Alfa) this.campo).formatado());
    }

    public void setItems(List<ElementoTabela> items) {
        if (items != null) {
            combo.setModel(new FilterableComboBoxModel(items));
            if (!items.isEmpty()) {
                // A "-1" left by unmatched text counts as empty. The new list then starts with no
                // row selected, instead of the model's default of its first row.
                if (!((Alfa) this.campo).isVazio() && !((Alfa) this.campo).naoFormatado().equals("-1")) {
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
        Font f1 = f.deriveFont(estiloFonte);
        combo.setFont(f1);
    }

    @Override
    public void setIncrementoTamanhoFonte(int incrementoTamanhoFonte) {
        this.incrementoTamanhoFonte = incrementoTamanhoFonte;
        Font f = combo.getFont();
        // The first size seen is kept, so increments do not stack: from 12, an increment of 2
        // gives 14, and a later increment of 3 gives 15, not 17.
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
        // With blocking validators present, the value is copied only after they pass on focus
        // loss.
        if (!this.getInformacao().getListaValidadoresImpeditivos().isEmpty()) {
            return;
        }
        updateValueFromCombo();
    }
}
