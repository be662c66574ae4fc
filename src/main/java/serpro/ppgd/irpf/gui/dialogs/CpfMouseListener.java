/*
 * Runs the given ok action on a double click when the list has at least one selected row. The
 * one-argument constructor wires the panel's cpfList and a call to btnOkActionPerformed with a
 * null event.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import serpro.ppgd.irpf.gui.CpfTable;

/**
 * Duplo clique numa declaração da lista grava essa declaração, como o Ok.
 */
class CpfMouseListener extends MouseAdapter {

    private final CpfTable lista;
    private final Runnable ok;

    CpfMouseListener(PainelGravarEntrega painel) {
        this(painel.cpfList, () -> painel.btnOkActionPerformed(null));
    }

    CpfMouseListener(CpfTable lista, Runnable ok) {
        this.lista = lista;
        this.ok = ok;
    }

    @Override
    public final void mouseClicked(MouseEvent evt) {
        // Only a click count of exactly 2 counts, and a double click with nothing selected is
        // ignored.
        if (evt.getClickCount() == 2 && lista.getSelectedRowCount() > 0) {
            ok.run();
        }
    }

}
