/*
 * Forwards the action of the previous-year declaration option to the import-type panel's static
 * opcaoAnteriorSelecionada.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opção da declaração do exercício anterior.
 */
final class AcaoOpcaoDeclaracaoAnterior implements ActionListener {

    private final PainelEscolheTipoImportacao painel;

    AcaoOpcaoDeclaracaoAnterior(PainelEscolheTipoImportacao painel) {
        super();
        this.painel = painel;
    }

    public final void actionPerformed(ActionEvent evt) {
        // Passes the panel held since construction and the event unchanged.
        PainelEscolheTipoImportacao.opcaoAnteriorSelecionada(painel, evt);
    }
}
