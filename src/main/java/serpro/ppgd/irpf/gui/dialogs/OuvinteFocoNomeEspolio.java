package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Ao receber o foco, o campo Nome destaca o quadro de Espólio na tela de nova declaração.
 */
final class OuvinteFocoNomeEspolio extends FocusAdapter {

    /** Painel ao qual o listener está associado */
    private PainelNovaDeclaracao painel;

    OuvinteFocoNomeEspolio(PainelNovaDeclaracao painel) {
        super();
        this.painel = painel;
    }

    /** {@inheritDoc} */
    public final void focusGained(FocusEvent evt) {
        // Same selector as the Cpf and Ok listeners of Espólio; the event itself is ignored, only
        // the panel matters.
        PainelNovaDeclaracao.selecionarEspolio(painel);
    }

}
