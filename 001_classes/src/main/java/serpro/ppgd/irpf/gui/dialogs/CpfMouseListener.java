package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Duplo clique numa declaração da lista grava essa declaração, como o Ok.
 */
final class CpfMouseListener extends MouseAdapter {

    private PainelGravarEntrega painel;

    CpfMouseListener(PainelGravarEntrega painel) {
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
