/*
 * Calls the instance method btnCancelarActionPerformed of the gravação-para-entrega panel with the
 * click event.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Botão Cancelar do painel de gravação para entrega.
 */
final class CancelarListener2 implements ActionListener {

    private PainelGravarEntrega painel;

    CancelarListener2(PainelGravarEntrega painel) {
        super();
        this.painel = painel;
    }

    public final void actionPerformed(ActionEvent evt) {
        painel.btnCancelarActionPerformed(evt);
    }

}
