/*
 * Forwards the Final Estate button click to PainelEscolherTipoNovo.estateFinalSelected.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Botão Declaração Final de Espólio da importação.
 */
final class EstateFinalListener implements ActionListener {

    private final PainelEscolherTipoNovo painel;

    EstateFinalListener(PainelEscolherTipoNovo painel) {
        super();
        this.painel = painel;
    }

    public final void actionPerformed(ActionEvent evt) {
        // Passes the panel stored at construction and the event unchanged.
        PainelEscolherTipoNovo.estateFinalSelected(painel, evt);
    }
}
