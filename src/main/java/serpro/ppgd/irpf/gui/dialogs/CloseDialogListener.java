package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Liga o botão OK dos créditos ao fechamento do diálogo.
 */
final class CloseDialogListener implements ActionListener {

    /** Painel ao qual o listener está associado */
    private PainelCreditos painel;

    CloseDialogListener(PainelCreditos painel) {
        super();
        this.painel = painel;
    }

    /** {@inheritDoc} */
    public final void actionPerformed(ActionEvent evt) {
        // The event is passed through unchanged, and the dialog is closed by the panel's OK
        // handler, not here.
        painel.okButtonActionPerformed(evt);
    }

}
