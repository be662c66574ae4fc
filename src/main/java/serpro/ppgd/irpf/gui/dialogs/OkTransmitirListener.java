/*
 * Passes each action event to btnOkActionPerformed of the PainelGravarTransmitir given at
 * construction, which does the actual work.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Ok do painel de entrega: entrega a declaração selecionada.
 */
final class OkTransmitirListener implements ActionListener {

    private PainelGravarTransmitir painel;

    OkTransmitirListener(PainelGravarTransmitir painel) {
        super();
        this.painel = painel;
    }

    public final void actionPerformed(ActionEvent evt) {
        // Swing delivers this on the event dispatch thread.
        painel.btnOkActionPerformed(evt);
    }

}
