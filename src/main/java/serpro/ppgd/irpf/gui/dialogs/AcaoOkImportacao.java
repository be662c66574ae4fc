/*
 * Forwards the Ok click of the import-type choice to the panel's static botaoOkAcionado handler.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Botão Ok da escolha do tipo de importação.
 */
final class AcaoOkImportacao implements ActionListener {

    private final PainelEscolheTipoImportacao painel;

    AcaoOkImportacao(PainelEscolheTipoImportacao painel) {
        super();
        this.painel = painel;
    }

    public final void actionPerformed(ActionEvent evt) {
        // The panel given at construction and the event are passed through unchanged.
        PainelEscolheTipoImportacao.botaoOkAcionado(painel, evt);
    }
}
