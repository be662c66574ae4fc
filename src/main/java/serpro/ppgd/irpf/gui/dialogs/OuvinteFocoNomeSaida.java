package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Ao receber o foco, o campo Nome destaca o quadro de Saída na tela de nova declaração.
 */
final class OuvinteFocoNomeSaida extends FocusAdapter {

    /** Painel ao qual o listener está associado */
    private PainelNovaDeclaracao painel;

    OuvinteFocoNomeSaida(PainelNovaDeclaracao painel) {
        super();
        this.painel = painel;
    }

    /** {@inheritDoc} */
    public final void focusGained(FocusEvent evt) {
        // Shares this call with the Cpf and Ok listeners of Saída; only the panel is passed, not
        // the event.
        PainelNovaDeclaracao.selecionarSaida(painel);
    }

}
