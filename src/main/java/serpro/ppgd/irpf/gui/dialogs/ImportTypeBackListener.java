/*
 * Forwards each action event to the static PainelEscolheTipoImportacaoNovo.backSelected, together
 * with the panel given at construction.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Botão Voltar da escolha do tipo de importação.
 */
final class ImportTypeBackListener implements ActionListener {

    private final PainelEscolheTipoImportacaoNovo painel;

    ImportTypeBackListener(PainelEscolheTipoImportacaoNovo painel) {
        super();
        this.painel = painel;
    }

    public final void actionPerformed(ActionEvent evt) {
        // The handler is static, so the panel it acts on is passed in explicitly.
        PainelEscolheTipoImportacaoNovo.backSelected(painel, evt);
    }
}
