package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * O Ok do painel de entrega só vale com uma declaração selecionada.
 */
final class CpfTransmitirListener implements ListSelectionListener {

    private PainelGravarTransmitir painel;

    CpfTransmitirListener(PainelGravarTransmitir painel) {
        super();
        this.painel = painel;
    }

    public final void valueChanged(ListSelectionEvent evt) {
        painel.btnOk.setEnabled(painel.cpfList.getSelectedRowCount() > 0);
    }

}
