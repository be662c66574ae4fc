package serpro.ppgd.irpf.gui.dialogs;

/**
 * O Ok do painel de entrega só vale com uma declaração selecionada.
 */
final class CpfTransmitirListener extends CpfSelecaoListener {

    CpfTransmitirListener(PainelGravarTransmitir painel) {
        // The same enabling rule is applied to the delivery panel's list and Ok button.
        super(painel.cpfList, painel.btnOk);
    }

}
