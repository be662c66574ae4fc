package serpro.ppgd.irpf.gui.dialogs;

/**
 * Duplo clique numa declaração da lista entrega essa declaração, como o Ok.
 */
final class CpfTransmitirMouseListener extends CpfMouseListener {

    CpfTransmitirMouseListener(PainelGravarTransmitir painel) {
        // A double click runs the delivery panel's Ok handler with a null event.
        super(painel.cpfList, () -> painel.btnOkActionPerformed(null));
    }

}
