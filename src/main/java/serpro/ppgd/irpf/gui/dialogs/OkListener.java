package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Botão Ok do painel de gravação para entrega: grava a declaração selecionada.
 */
final class OkListener implements ActionListener {

    private PainelGravarEntrega painel;

    OkListener(PainelGravarEntrega painel) {
        super();
        this.painel = painel;
    }

    /**
     * Forwards each click unchanged to the panel given at construction; the listener keeps no
     * state of its own.
     */
    public final void actionPerformed(ActionEvent evt) {
        painel.btnOkActionPerformed(evt);
    }

}
