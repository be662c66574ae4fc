package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Botão Cancelar da escolha do tipo de importação: esconde o diálogo.
 */
final class AcaoCancelarImportacaoDialogo implements ActionListener {

    private final PainelEscolheTipoImportacao painel;

    /**
     * The panel is fixed at construction; the listener holds no other state.
     */
    AcaoCancelarImportacaoDialogo(PainelEscolheTipoImportacao painel) {
        super();
        this.painel = painel;
    }

    public final void actionPerformed(ActionEvent evt) {
        // Forwards the unchanged event to the panel's static handler together with the panel this
        // listener was built for.
        PainelEscolheTipoImportacao.botaoCancelarAcionado(painel, evt);
    }
}
