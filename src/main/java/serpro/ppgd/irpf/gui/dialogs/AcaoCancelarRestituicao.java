/*
 * Forwards the Cancel click of the refund-data panel to that panel's static handler.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Botão Cancelar dos dados para restituição.
 */
final class AcaoCancelarRestituicao implements ActionListener {

    private final PainelDadosRestituicao painel;

    AcaoCancelarRestituicao(PainelDadosRestituicao painel) {
        super();
        this.painel = painel;
    }

    public final void actionPerformed(ActionEvent evt) {
        // Passes the panel stored at construction and the unchanged event; the listener keeps no
        // other state.
        PainelDadosRestituicao.botaoCancelarAcionado(painel, evt);
    }
}
