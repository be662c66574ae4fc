package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Liga o botão Ok do quadro de Saída da tela de nova declaração à sua validação.
 */
final class OuvinteOkSaida implements ActionListener {

    /** Painel ao qual o listener está associado */
    private PainelNovaDeclaracao painel;

    OuvinteOkSaida(PainelNovaDeclaracao painel) {
        super();
        this.painel = painel;
    }

    /** {@inheritDoc} */
    public final void actionPerformed(ActionEvent evt) {
        // The event is handed over unchanged together with the panel, so the Saída button stays
        // its source.
        PainelNovaDeclaracao.acionarOkSaida(painel, evt);
    }

}
