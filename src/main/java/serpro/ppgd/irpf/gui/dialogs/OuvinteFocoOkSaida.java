package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Ao receber o foco, o botão Ok destaca o quadro de Saída na tela de nova declaração.
 */
final class OuvinteFocoOkSaida extends FocusAdapter {

    /** Painel ao qual o listener está associado */
    private PainelNovaDeclaracao painel;

    OuvinteFocoOkSaida(PainelNovaDeclaracao painel) {
        super();
        this.painel = painel;
    }

    /** {@inheritDoc} */
    public final void focusGained(FocusEvent evt) {
        // Focus reaching the Ok button highlights Saída, matching what the Cpf and Nome fields of
        // Saída do.
        PainelNovaDeclaracao.selecionarSaida(painel);
    }

}
