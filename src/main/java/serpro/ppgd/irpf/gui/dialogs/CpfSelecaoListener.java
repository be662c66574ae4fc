package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import serpro.ppgd.irpf.gui.CpfTable;

/**
 * O Ok do painel de gravação para entrega só vale com uma declaração selecionada.
 */
class CpfSelecaoListener implements ListSelectionListener {

    private final CpfTable lista;
    private final JButton ok;

    CpfSelecaoListener(PainelGravarEntrega painel) {
        this(painel.cpfList, painel.btnOk);
    }

    CpfSelecaoListener(CpfTable lista, JButton ok) {
        this.lista = lista;
        this.ok = ok;
    }

    public final void valueChanged(ListSelectionEvent evt) {
        // This is recomputed on every selection change, so clearing the selection disables Ok
        // again.
        ok.setEnabled(lista.getSelectedRowCount() > 0);
    }

}
