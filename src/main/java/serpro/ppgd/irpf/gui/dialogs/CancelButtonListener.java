/*
 * One Cancel listener serves two panels. Each constructor sets only its own field and leaves the
 * other null. actionPerformed forwards the click to the static cancel handler of whichever panel
 * was given.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Botão Cancelar da relação de declarações ou das pendências não impeditivas da entrega.
 */
final class CancelButtonListener implements ActionListener {

    private PainelImprimirRelacaoDeclaracoes painelRelacao;
    private PainelGravarTransmitirPendenciasNaoImpeditivas painelPendencias;

    CancelButtonListener(PainelImprimirRelacaoDeclaracoes painel) {
        super();
        this.painelRelacao = painel;
    }

    CancelButtonListener(PainelGravarTransmitirPendenciasNaoImpeditivas painel) {
        super();
        this.painelPendencias = painel;
    }

    public final void actionPerformed(ActionEvent evt) {
        // The relação field is checked first; the pendências handler runs whenever that field is
        // null.
        if (painelRelacao != null) {
            PainelImprimirRelacaoDeclaracoes.cancelActionPerformed(painelRelacao, evt);
        } else {
            PainelGravarTransmitirPendenciasNaoImpeditivas.cancelButtonActionPerformed(painelPendencias, evt);
        }
    }
}
