package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Ao receber o foco, o campo Cpf destaca o quadro de Saída na tela de nova declaração.
 */
final class OuvinteFocoCpfSaida extends FocusAdapter {

    /** Painel ao qual o listener está associado */
    private PainelNovaDeclaracao painel;

    OuvinteFocoCpfSaida(PainelNovaDeclaracao painel) {
        super();
        this.painel = painel;
    }

    /** {@inheritDoc} */
    public final void focusGained(FocusEvent evt) {
        // Cpf, Nome and Ok of Saída all call this selector, so focus on any of them highlights
        // Saída.
        PainelNovaDeclaracao.selecionarSaida(painel);
    }

}
