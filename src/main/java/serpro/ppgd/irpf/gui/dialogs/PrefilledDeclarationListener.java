/*
 * Forwards the button's action event, together with the panel given at construction, to the static
 * PainelEscolheTipoImportacaoNovo.prefilledDeclarationSelected.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Botão da declaração pré-preenchida no assistente de importação.
 */
final class PrefilledDeclarationListener implements ActionListener {

    private final PainelEscolheTipoImportacaoNovo painel;

    PrefilledDeclarationListener(PainelEscolheTipoImportacaoNovo painel) {
        super();
        this.painel = painel;
    }

    public final void actionPerformed(ActionEvent evt) {
        PainelEscolheTipoImportacaoNovo.prefilledDeclarationSelected(painel, evt);
    }
}
