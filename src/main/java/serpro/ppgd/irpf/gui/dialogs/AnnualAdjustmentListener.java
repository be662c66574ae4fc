/*
 * Forwards the Annual Adjustment button click to PainelEscolherTipoNovo.annualAdjustmentSelected.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Botão Declaração de Ajuste Anual da importação.
 */
final class AnnualAdjustmentListener implements ActionListener {

    private final PainelEscolherTipoNovo painel;

    AnnualAdjustmentListener(PainelEscolherTipoNovo painel) {
        super();
        this.painel = painel;
    }

    public final void actionPerformed(ActionEvent evt) {
        // Passes the panel stored at construction and the event unchanged.
        PainelEscolherTipoNovo.annualAdjustmentSelected(painel, evt);
    }
}
