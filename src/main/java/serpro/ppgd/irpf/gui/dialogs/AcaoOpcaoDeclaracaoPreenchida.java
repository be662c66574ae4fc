/*
 * Forwards the action of the pre-filled declaration option to the import-type panel's static
 * opcaoPreenchidaSelecionada.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opção da declaração pré-preenchida.
 */
final class AcaoOpcaoDeclaracaoPreenchida implements ActionListener {

    private final PainelEscolheTipoImportacao painel;

    AcaoOpcaoDeclaracaoPreenchida(PainelEscolheTipoImportacao painel) {
        super();
        this.painel = painel;
    }

    public final void actionPerformed(ActionEvent evt) {
        // Passes the panel held since construction and the event unchanged.
        PainelEscolheTipoImportacao.opcaoPreenchidaSelecionada(painel, evt);
    }
}
