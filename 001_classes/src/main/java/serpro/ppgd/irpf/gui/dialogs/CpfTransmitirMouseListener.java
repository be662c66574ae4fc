package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Duplo clique numa declaração da lista entrega essa declaração, como o Ok.
 */
final class CpfTransmitirMouseListener extends MouseAdapter {

    private PainelGravarTransmitir painel;

    CpfTransmitirMouseListener(PainelGravarTransmitir painel) {
        super();
        this.painel = painel;
    }

    @Override
    public final void mouseClicked(MouseEvent evt) {
        if (evt.getClickCount() == 2 && painel.cpfList.getSelectedRowCount() > 0) {
            painel.btnOkActionPerformed(null);
        }
    }

}
