/*
 * Forwards the Definitive Exit button click to PainelEscolherTipoNovo.definitiveExitSelected.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Botão Declaração de Saída Definitiva do País da importação.
 */
final class DefinitiveExitListener implements ActionListener {

    private final PainelEscolherTipoNovo painel;

    DefinitiveExitListener(PainelEscolherTipoNovo painel) {
        super();
        this.painel = painel;
    }

    public final void actionPerformed(ActionEvent evt) {
        // Passes the panel stored at construction and the event unchanged.
        PainelEscolherTipoNovo.definitiveExitSelected(painel, evt);
    }
}
