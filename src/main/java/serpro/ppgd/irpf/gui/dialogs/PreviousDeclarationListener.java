/*
 * Forwards the button's action event, together with the panel given at construction, to the static
 * PainelEscolheTipoImportacaoNovo.previousDeclarationSelected.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Botão da declaração do exercício anterior no assistente de importação.
 */
final class PreviousDeclarationListener implements ActionListener {

    private final PainelEscolheTipoImportacaoNovo painel;

    PreviousDeclarationListener(PainelEscolheTipoImportacaoNovo painel) {
        super();
        this.painel = painel;
    }

    public final void actionPerformed(ActionEvent evt) {
        PainelEscolheTipoImportacaoNovo.previousDeclarationSelected(painel, evt);
    }
}
