package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * O Ok do painel de gravação para entrega só vale com uma declaração selecionada.
 */
final class CpfSelecaoListener implements ListSelectionListener {

    private PainelGravarEntrega painel;

    CpfSelecaoListener(PainelGravarEntrega painel) {
        super();
        this.painel = painel;
    }

    public final void valueChanged(ListSelectionEvent evt) {
        painel.btnOk.setEnabled(painel.cpfList.getSelectedRowCount() > 0);
    }

}
