/*
 * Forwards the Deliver click of the non-blocking pendências notice to that panel's static
 * deliverButtonActionPerformed.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Entregar, no aviso de pendências que não impedem a entrega.
 */
final class DeliverButtonListener implements ActionListener {

    private PainelGravarTransmitirPendenciasNaoImpeditivas painel;

    DeliverButtonListener(PainelGravarTransmitirPendenciasNaoImpeditivas painel) {
        super();
        this.painel = painel;
    }

    public final void actionPerformed(ActionEvent evt) {
        // Passes the panel stored at construction and the unchanged event.
        PainelGravarTransmitirPendenciasNaoImpeditivas.deliverButtonActionPerformed(painel, evt);
    }

}
