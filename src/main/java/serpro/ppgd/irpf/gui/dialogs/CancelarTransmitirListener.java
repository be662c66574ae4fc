package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Cancelar do painel de entrega: fecha o diálogo sem entregar.
 */
final class CancelarTransmitirListener implements ActionListener {

    private PainelGravarTransmitir painel;

    CancelarTransmitirListener(PainelGravarTransmitir painel) {
        super();
        this.painel = painel;
    }

    public final void actionPerformed(ActionEvent evt) {
        // The event is forwarded as received, and closing the dialog is left entirely to the
        // panel's handler.
        painel.btnCancelarActionPerformed(evt);
    }

}
