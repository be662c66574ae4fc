package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Liga o botão Ok do quadro de Espólio da tela de nova declaração à sua validação.
 */
final class OuvinteOkEspolio implements ActionListener {

    /** Painel ao qual o listener está associado */
    private PainelNovaDeclaracao painel;

    OuvinteOkEspolio(PainelNovaDeclaracao painel) {
        super();
        this.painel = painel;
    }

    /** {@inheritDoc} */
    public final void actionPerformed(ActionEvent evt) {
        // The original event goes along with the panel, so the panel sees the Espólio button as
        // the source.
        PainelNovaDeclaracao.acionarOkEspolio(painel, evt);
    }

}
