package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Botão Voltar da escolha do tipo de declaração a importar.
 */
final class DeclarationTypeBackListener implements ActionListener {

    private final PainelEscolherTipoNovo painel;

    DeclarationTypeBackListener(PainelEscolherTipoNovo painel) {
        super();
        this.painel = painel;
    }

    public final void actionPerformed(ActionEvent evt) {
        // The handler is static and takes the panel explicitly; this listener keeps no other
        // state.
        PainelEscolherTipoNovo.backSelected(painel, evt);
    }
}
