/*
 * Forwards the Correct click of the non-blocking pendências notice to that panel's static
 * correctButtonActionPerformed.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Corrigir, no aviso de pendências que não impedem a entrega.
 */
final class CorrectButtonListener implements ActionListener {

    private PainelGravarTransmitirPendenciasNaoImpeditivas painel;

    CorrectButtonListener(PainelGravarTransmitirPendenciasNaoImpeditivas painel) {
        super();
        this.painel = painel;
    }

    public final void actionPerformed(ActionEvent evt) {
        // Passes the panel stored at construction and the unchanged event.
        PainelGravarTransmitirPendenciasNaoImpeditivas.correctButtonActionPerformed(painel, evt);
    }

}
