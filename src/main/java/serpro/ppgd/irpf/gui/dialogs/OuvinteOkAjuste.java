package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Liga o botão Ok do quadro de Ajuste da tela de nova declaração à sua validação.
 */
final class OuvinteOkAjuste implements ActionListener {

    /** Painel ao qual o listener está associado */
    private PainelNovaDeclaracao painel;

    OuvinteOkAjuste(PainelNovaDeclaracao painel) {
        super();
        this.painel = painel;
    }

    /** {@inheritDoc} */
    public final void actionPerformed(ActionEvent evt) {
        // The event is passed on unchanged, so the panel sees the Ajuste button as its source.
        PainelNovaDeclaracao.acionarOkAjuste(painel, evt);
    }

}
