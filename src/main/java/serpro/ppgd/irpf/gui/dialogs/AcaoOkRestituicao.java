/*
 * Forwards the Ok click of the refund-data panel to that panel's static botaoOkAcionado handler.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Botão Ok dos dados para restituição.
 */
final class AcaoOkRestituicao implements ActionListener {

    private final PainelDadosRestituicao painel;

    AcaoOkRestituicao(PainelDadosRestituicao painel) {
        super();
        this.painel = painel;
    }

    public final void actionPerformed(ActionEvent evt) {
        // Passes the stored panel and the event unchanged.
        PainelDadosRestituicao.botaoOkAcionado(painel, evt);
    }
}
