/*
 * When the combo's text field loses focus, settles any leftover typed text. It then runs blocking
 * validators before copying the selection into the field, and finally triggers validation.
 */
package classes;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import serpro.ppgd.negocio.ElementoTabela;

final class ComboFocusLostListener extends FocusAdapter {

    private AlfaComboField owner;

    ComboFocusLostListener(AlfaComboField combo) {
        owner = combo;
    }

    @Override
    public void focusLost(FocusEvent fe) {
        // A null opposite component means focus went to another window, and that case is ignored.
        if (fe.getOppositeComponent() != null && owner.isFocusLostAtivo()) {
            if (!owner.combo.getTextEditor().getText().isEmpty() && owner.combo.getSelectedIndex() == -1) {
                // A single remaining filtered row is taken as the choice; otherwise the unmatched
                // text is cleared.
                if (owner.combo.getItemCount() == 1) {
                    owner.combo.setSelectedIndex(0);
                } else {
                    owner.combo.getTextEditor().setText("");
                    owner.campo.setConteudo("");
                    owner.combo.setPopupVisible(false);
                }
            }

            if (!(owner.getInformacao().getListaValidadoresImpeditivos().isEmpty())) {
                ElementoTabela itemSelected = (ElementoTabela) owner.combo.getModel().getSelectedItem();

                // A failing check returns before the value is updated and before validation runs.
                if (!(owner.verificaValidacoesImpeditivas(itemSelected))) {
                    return;
                }

                owner.updateValueFromCombo();
            }

            owner.chamaValidacao();
        }
    }
}
